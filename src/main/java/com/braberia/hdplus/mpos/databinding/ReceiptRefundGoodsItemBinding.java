/*
 * Holds typed references to the views of the receipt_refund_goods_item layout, whose root is a
 * ConstraintLayout with nine child views that have ids. Callers either use inflate, which builds
 * the layout and hands its root to bind, or call bind on a row that is already inflated. bind
 * resolves every id, and only a complete set reaches the private constructor, so no public field
 * is null once an instance exists. A missing id ends in a NullPointerException that names it.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;
import com.braberia.hdplus.mpos.common.widget.IconFontView;

/**
 * 小票退货选择商品列表 item
 */
public final class ReceiptRefundGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView maxQuantityTv;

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
  public final EditText quantityEt;

  @NonNull
  public final TextView seqTv;

  /**
   * Private, so bind is the only route to an instance; the arguments come in the same alphabetical
   * id order that bind uses for its lookups.
   */
  private ReceiptRefundGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemNameTv, @NonNull TextView maxQuantityTv, @NonNull FrameLayout minusFl,
      @NonNull IconFontView minusIfv, @NonNull FrameLayout plusFl, @NonNull IconFontView plusIfv,
      @NonNull TextView priceTv, @NonNull EditText quantityEt, @NonNull TextView seqTv) {
    this.rootView = rootView;
    this.itemNameTv = itemNameTv;
    this.maxQuantityTv = maxQuantityTv;
    this.minusFl = minusFl;
    this.minusIfv = minusIfv;
    this.plusFl = plusFl;
    this.plusIfv = plusIfv;
    this.priceTv = priceTv;
    this.quantityEt = quantityEt;
    this.seqTv = seqTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptRefundGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and gets no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptRefundGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attachToRoot to false lets the inflater build layout params from
    // the parent without adding the view, so bind always gets the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.receipt_refund_goods_item, parent, false);
    // Attaching is done by hand after inflation; a true flag needs a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptRefundGoodsItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    // The success path returns from inside this labelled block, so the code after it runs only
    // when a break fired, and id then holds the id of the lookup that failed.
    missingId: {
      id = R.id.item_name_tv;
      TextView itemNameTv = rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.max_quantity_tv;
      TextView maxQuantityTv = rootView.findViewById(id);
      if (maxQuantityTv == null) {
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

      id = R.id.quantity_et;
      EditText quantityEt = rootView.findViewById(id);
      if (quantityEt == null) {
        break missingId;
      }

      id = R.id.seq_tv;
      TextView seqTv = rootView.findViewById(id);
      if (seqTv == null) {
        break missingId;
      }

      // The cast needs the given view to be a ConstraintLayout; any other view type throws
      // ClassCastException even when every id resolves.
      return new ReceiptRefundGoodsItemBinding((ConstraintLayout) rootView, itemNameTv,
          maxQuantityTv, minusFl, minusIfv, plusFl, plusIfv, priceTv, quantityEt, seqTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, so
    // when only seq_tv is absent the message ends in id/seq_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
