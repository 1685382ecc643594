/*
 * Binds the receipt item row layout, exposing its four text views, an inner goods container, and
 * the root again as sdItemRowRoot. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the given parent, and then call bind. bind looks up five views by id and
 * throws with the first missing id's name if any is absent. The root needs no lookup, because it
 * is the view passed in.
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

public final class ReceiptItemRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sdItemRowGoodsAmountTv;

  @NonNull
  public final TextView sdItemRowGoodsNameTv;

  @NonNull
  public final TextView sdItemRowGoodsNumTv;

  /**
   * Nested container found by id under the root, unlike sdItemRowRoot, which is the root itself.
   */
  @NonNull
  public final LinearLayout sdItemRowGoodsRoot;

  @NonNull
  public final TextView sdItemRowGoodsUnitPriceTv;

  /**
   * Holds the same object as rootView and getRoot(), typed as a LinearLayout for callers that use
   * this name.
   */
  @NonNull
  public final LinearLayout sdItemRowRoot;

  /**
   * Receives the root twice, as rootView and as sdItemRowRoot, both from the same reference in
   * bind.
   */
  private ReceiptItemRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sdItemRowGoodsAmountTv, @NonNull TextView sdItemRowGoodsNameTv,
      @NonNull TextView sdItemRowGoodsNumTv, @NonNull LinearLayout sdItemRowGoodsRoot,
      @NonNull TextView sdItemRowGoodsUnitPriceTv, @NonNull LinearLayout sdItemRowRoot) {
    this.rootView = rootView;
    this.sdItemRowGoodsAmountTv = sdItemRowGoodsAmountTv;
    this.sdItemRowGoodsNameTv = sdItemRowGoodsNameTv;
    this.sdItemRowGoodsNumTv = sdItemRowGoodsNumTv;
    this.sdItemRowGoodsRoot = sdItemRowGoodsRoot;
    this.sdItemRowGoodsUnitPriceTv = sdItemRowGoodsUnitPriceTv;
    this.sdItemRowRoot = sdItemRowRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params come only from the layout itself.
   */
  @NonNull
  public static ReceiptItemRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a non-null parent whenever attachToParent is true, or addView is called on null.
   */
  @NonNull
  public static ReceiptItemRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's root because attach is false here. That keeps bind working
    // on the root in both cases.
    View root = inflater.inflate(R.layout.receipt_item_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptItemRowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each search. When a search returns null, the break carries that id out
    // to the error path.
    missingId: {
      id = R.id.sd_item_row_goods_amount_tv;
      TextView sdItemRowGoodsAmountTv = (TextView) rootView.findViewById(id);
      if (sdItemRowGoodsAmountTv == null) {
        break missingId;
      }

      id = R.id.sd_item_row_goods_name_tv;
      TextView sdItemRowGoodsNameTv = (TextView) rootView.findViewById(id);
      if (sdItemRowGoodsNameTv == null) {
        break missingId;
      }

      id = R.id.sd_item_row_goods_num_tv;
      TextView sdItemRowGoodsNumTv = (TextView) rootView.findViewById(id);
      if (sdItemRowGoodsNumTv == null) {
        break missingId;
      }

      id = R.id.sd_item_row_goods_root;
      LinearLayout sdItemRowGoodsRoot = (LinearLayout) rootView.findViewById(id);
      if (sdItemRowGoodsRoot == null) {
        break missingId;
      }

      id = R.id.sd_item_row_goods_unit_price_tv;
      TextView sdItemRowGoodsUnitPriceTv = (TextView) rootView.findViewById(id);
      if (sdItemRowGoodsUnitPriceTv == null) {
        break missingId;
      }

      // No lookup or null check is needed here, since rootView is non-null by contract. If the
      // root is not a LinearLayout, this cast throws ClassCastException.
      LinearLayout sdItemRowRoot = (LinearLayout) rootView;

      return new ReceiptItemRowLayoutBinding((LinearLayout) rootView, sdItemRowGoodsAmountTv,
          sdItemRowGoodsNameTv, sdItemRowGoodsNumTv, sdItemRowGoodsRoot, sdItemRowGoodsUnitPriceTv,
          sdItemRowRoot);
    }
    // Turns the numeric id into its resource name, so a failed bind reports something like the
    // view's layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
