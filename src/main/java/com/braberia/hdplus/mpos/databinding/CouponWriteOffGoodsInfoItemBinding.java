/*
 * Binds the coupon_write_off_goods_info_item layout: a ConstraintLayout root holding a picture
 * plus code, name, quantity label and quantity texts. inflate creates the views and passes the
 * root to bind. bind checks five IDs in a fixed order and builds the binding only when every one
 * resolves. A caller gets one object whose fields point straight at those children.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class CouponWriteOffGoodsInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCodeTv;

  @NonNull
  public final TextView itemNameTv;

  /**
   * Label and value for the quantity are separate fields, so text set on one does not touch the
   * other.
   */
  @NonNull
  public final TextView itemNumLabelTv;

  @NonNull
  public final TextView itemNumTv;

  @NonNull
  public final ImageView picIv;

  private CouponWriteOffGoodsInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCodeTv, @NonNull TextView itemNameTv, @NonNull TextView itemNumLabelTv,
      @NonNull TextView itemNumTv, @NonNull ImageView picIv) {
    this.rootView = rootView;
    this.itemCodeTv = itemCodeTv;
    this.itemNameTv = itemNameTv;
    this.itemNumLabelTv = itemNumLabelTv;
    this.itemNumTv = itemNumTv;
    this.picIv = picIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponWriteOffGoodsInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponWriteOffGoodsInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here so the inflater returns the item root; passing the parent
    // still lets the root take layout params suited to it.
    View root = inflater.inflate(R.layout.coupon_write_off_goods_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponWriteOffGoodsInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out to the error path below, skipping construction, so
    // no binding is ever built with a missing child.
    missingId: {
      id = R.id.item_code_tv;
      TextView itemCodeTv = rootView.findViewById(id);
      if (itemCodeTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.item_num_label_tv;
      TextView itemNumLabelTv = rootView.findViewById(id);
      if (itemNumLabelTv == null) {
        break missingId;
      }

      id = R.id.item_num_tv;
      TextView itemNumTv = rootView.findViewById(id);
      if (itemNumTv == null) {
        break missingId;
      }

      // The picture is looked up as an ImageView; findViewById casts to that type, so a view of
      // another type under pic_iv fails with ClassCastException.
      id = R.id.pic_iv;
      ImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      // Only reached after all five lookups returned views; the root is cast to ConstraintLayout
      // to match getRoot.
      return new CouponWriteOffGoodsInfoItemBinding((ConstraintLayout) rootView, itemCodeTv,
          itemNameTv, itemNumLabelTv, itemNumTv, picIv);
    }
    // id still holds the first ID whose lookup failed, so the message names exactly one missing
    // view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
