/*
 * Holds typed references to the ten named child views of one shopping cart row, so callers never
 * look them up again. Both inflate overloads end in bind, and bind is also the entry point for a
 * view that is already inflated. bind resolves each child id in a fixed order and calls the
 * private constructor only when every lookup succeeds, so every field of a built object is final
 * and non-null. getRoot hands back the ConstraintLayout the row came from, and a layout that lacks
 * any required id fails inside bind.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;
import com.braberia.hdplus.mpos.common.widget.IconFontView;

public final class ShoppingCartItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualAmountTv;

  @NonNull
  public final TextView barcodeTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final FrameLayout minusFl;

  @NonNull
  public final IconFontView minusIfv;

  @NonNull
  public final FrameLayout plusFl;

  @NonNull
  public final IconFontView plusIfv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView promotionsIv;

  @NonNull
  public final TextView quantityTv;

  private ShoppingCartItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualAmountTv, @NonNull TextView barcodeTv, @NonNull TextView itemNameTv,
      @NonNull FrameLayout minusFl, @NonNull IconFontView minusIfv, @NonNull FrameLayout plusFl,
      @NonNull IconFontView plusIfv, @NonNull TextView priceTv, @NonNull ImageView promotionsIv,
      @NonNull TextView quantityTv) {
    this.rootView = rootView;
    this.actualAmountTv = actualAmountTv;
    this.barcodeTv = barcodeTv;
    this.itemNameTv = itemNameTv;
    this.minusFl = minusFl;
    this.minusIfv = minusIfv;
    this.plusFl = plusFl;
    this.plusIfv = plusIfv;
    this.priceTv = priceTv;
    this.promotionsIv = promotionsIv;
    this.quantityTv = quantityTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingCartItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container and is not attached anywhere.
    // The caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than parent, which is
    // the view bind expects, while parent can still supply layout params. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.shopping_cart_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingCartItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The lookups run in this fixed order. If both barcode_tv and price_tv are absent, the error
      // names barcode_tv, because the block is left at the first miss.
      id = R.id.actual_amount_tv;
      // findViewById searches rootView and all its descendants. The result is cast to the declared
      // type on assignment, so a view of the wrong class at this id throws ClassCastException
      // instead of the null-path error.
      TextView actualAmountTv = rootView.findViewById(id);
      if (actualAmountTv == null) {
        break missingId;
      }

      id = R.id.barcode_tv;
      TextView barcodeTv = rootView.findViewById(id);
      if (barcodeTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.minus_fl;
      FrameLayout minusFl = rootView.findViewById(id);
      if (minusFl == null) {
        break missingId;
      }

      id = R.id.minus_ifv;
      IconFontView minusIfv = rootView.findViewById(id);
      if (minusIfv == null) {
        break missingId;
      }

      id = R.id.plus_fl;
      FrameLayout plusFl = rootView.findViewById(id);
      if (plusFl == null) {
        break missingId;
      }

      id = R.id.plus_ifv;
      IconFontView plusIfv = rootView.findViewById(id);
      if (plusIfv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.promotions_iv;
      ImageView promotionsIv = rootView.findViewById(id);
      if (promotionsIv == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      TextView quantityTv = rootView.findViewById(id);
      if (quantityTv == null) {
        break missingId;
      }

      return new ShoppingCartItemLayoutBinding((ConstraintLayout) rootView, actualAmountTv,
          barcodeTv, itemNameTv, minusFl, minusIfv, plusFl, plusIfv, priceTv, promotionsIv,
          quantityTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
