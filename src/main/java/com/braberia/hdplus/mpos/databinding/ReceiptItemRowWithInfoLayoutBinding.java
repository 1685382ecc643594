/*
 * Binds the receipt item row "with info" layout. It uses the same view ids and field shape as the
 * plain item row, but inflates a different layout resource. inflate creates the view tree
 * unattached, optionally adds it to the parent, and then hands the root to bind. bind resolves
 * five ids in order, reuses the root as sdItemRowRoot, and either returns a fully populated
 * binding or throws naming the first absent id.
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

public final class ReceiptItemRowWithInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sdItemRowGoodsAmountTv;

  @NonNull
  public final TextView sdItemRowGoodsNameTv;

  @NonNull
  public final TextView sdItemRowGoodsNumTv;

  /**
   * Inner LinearLayout located by id, distinct from the root that sdItemRowRoot refers to.
   */
  @NonNull
  public final LinearLayout sdItemRowGoodsRoot;

  @NonNull
  public final TextView sdItemRowGoodsUnitPriceTv;

  /**
   * Same reference as rootView. bind fills it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout sdItemRowRoot;

  /**
   * Private constructor: instances come only from bind, where every argument has already passed
   * its null check.
   */
  private ReceiptItemRowWithInfoLayoutBinding(@NonNull LinearLayout rootView,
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

  /**
   * Returns the root passed to bind, which is also the object held in sdItemRowRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptItemRowWithInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent has to be non-null, because it is used directly to add the
   * view.
   */
  @NonNull
  public static ReceiptItemRowWithInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reads the with_info layout. bind then expects the same ids as the plain row, so both layouts
    // must define them for this call to succeed.
    View root = inflater.inflate(R.layout.receipt_item_row_with_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptItemRowWithInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order amount, name, num, goods root, unit price. If any fails, the break
    // leaves id on that view, so only the earliest absent one is reported.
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

      // The root is reused rather than searched for, so it never takes the missing-view path. A
      // root that is not a LinearLayout fails at this cast instead.
      LinearLayout sdItemRowRoot = (LinearLayout) rootView;

      return new ReceiptItemRowWithInfoLayoutBinding((LinearLayout) rootView,
          sdItemRowGoodsAmountTv, sdItemRowGoodsNameTv, sdItemRowGoodsNumTv, sdItemRowGoodsRoot,
          sdItemRowGoodsUnitPriceTv, sdItemRowRoot);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
