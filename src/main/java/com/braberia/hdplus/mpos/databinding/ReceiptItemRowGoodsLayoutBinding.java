/*
 * Wraps the receipt goods-row layout and exposes its five text views as final fields, so callers
 * can set them without repeated lookups. Both inflate overloads end in bind. bind finds every
 * required view under the root and passes them to the private constructor. The object holds no
 * other state, and its references never change once it is built.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class ReceiptItemRowGoodsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemGoodsAmountTv;

  @NonNull
  public final TextView itemGoodsCodeTv;

  @NonNull
  public final TextView itemGoodsNameTv;

  @NonNull
  public final TextView itemGoodsNumTv;

  @NonNull
  public final TextView itemGoodsUnitPriceTv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these fields can
   * be null.
   */
  private ReceiptItemRowGoodsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemGoodsAmountTv, @NonNull TextView itemGoodsCodeTv,
      @NonNull TextView itemGoodsNameTv, @NonNull TextView itemGoodsNumTv,
      @NonNull TextView itemGoodsUnitPriceTv) {
    this.rootView = rootView;
    this.itemGoodsAmountTv = itemGoodsAmountTv;
    this.itemGoodsCodeTv = itemGoodsCodeTv;
    this.itemGoodsNameTv = itemGoodsNameTv;
    this.itemGoodsNumTv = itemGoodsNumTv;
    this.itemGoodsUnitPriceTv = itemGoodsUnitPriceTv;
  }

  /**
   * Returns the same view that bind received. Adding it to a container is up to the caller, unless
   * the three-argument inflate did that with attachToParent set.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root then gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ReceiptItemRowGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static ReceiptItemRowGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, and bind
    // needs that root. Passing parent still lets the root take layout params from it before any
    // attach.
    View root = inflater.inflate(R.layout.receipt_item_row_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptItemRowGoodsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before searching. A break therefore leaves id naming the first
    // missing view in this order: if both the amount and code views are absent, only the amount id
    // is reported.
    missingId: {
      id = R.id.item_goods_amount_tv;
      // If a view with this id exists but is not a TextView, the cast throws ClassCastException
      // instead of reaching the missing-view path.
      TextView itemGoodsAmountTv = (TextView) rootView.findViewById(id);
      if (itemGoodsAmountTv == null) {
        break missingId;
      }

      id = R.id.item_goods_code_tv;
      TextView itemGoodsCodeTv = (TextView) rootView.findViewById(id);
      if (itemGoodsCodeTv == null) {
        break missingId;
      }

      id = R.id.item_goods_name_tv;
      TextView itemGoodsNameTv = (TextView) rootView.findViewById(id);
      if (itemGoodsNameTv == null) {
        break missingId;
      }

      id = R.id.item_goods_num_tv;
      TextView itemGoodsNumTv = (TextView) rootView.findViewById(id);
      if (itemGoodsNumTv == null) {
        break missingId;
      }

      id = R.id.item_goods_unit_price_tv;
      TextView itemGoodsUnitPriceTv = (TextView) rootView.findViewById(id);
      if (itemGoodsUnitPriceTv == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ReceiptItemRowGoodsLayoutBinding((LinearLayout) rootView, itemGoodsAmountTv,
          itemGoodsCodeTv, itemGoodsNameTv, itemGoodsNumTv, itemGoodsUnitPriceTv);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // identifies the view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
