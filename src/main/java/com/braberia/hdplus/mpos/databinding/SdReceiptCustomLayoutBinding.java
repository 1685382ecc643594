/*
 * Binds the sd_receipt_custom_layout layout: a LinearLayout root with four required TextViews.
 * Both inflate overloads delegate to bind, which resolves the four ids in a fixed order and
 * returns a binding only when every one is found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first absent id.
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

/**
 * This class is a implementation of {@link ViewBinding} for layout file sd_receipt_custom_layout.xml.
 * <p>
 * This class contains the following public stuff:
 * public static SdReceiptCustomLayoutBinding inflate(LayoutInflater inflater);
 * public static SdReceiptCustomLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);
 * public static SdReceiptCustomLayoutBinding bind(View rootView);
 * public LinearLayout getRoot();
 * </p>
 */
public final class SdReceiptCustomLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the three TextView fields below are assigned once in the constructor and are non-null
   * because bind tests each lookup before constructing.
   */
  @NonNull
  public final TextView rechargeGiftAmountTv;

  @NonNull
  public final TextView rechargeGiftCouponCountTv;

  @NonNull
  public final TextView rechargeGiftGrowPointTv;

  @NonNull
  public final TextView rechargeGiftPointTv;

  private SdReceiptCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rechargeGiftAmountTv, @NonNull TextView rechargeGiftCouponCountTv,
      @NonNull TextView rechargeGiftGrowPointTv, @NonNull TextView rechargeGiftPointTv) {
    this.rootView = rootView;
    this.rechargeGiftAmountTv = rechargeGiftAmountTv;
    this.rechargeGiftCouponCountTv = rechargeGiftCouponCountTv;
    this.rechargeGiftGrowPointTv = rechargeGiftGrowPointTv;
    this.rechargeGiftPointTv = rechargeGiftPointTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdReceiptCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdReceiptCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only: the inflater is told not to attach, and addView
    // below attaches instead when attachToParent is true, so a null parent is allowed only with
    // false.
    View root = inflater.inflate(R.layout.sd_receipt_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdReceiptCustomLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if recharge_gift_amount_tv and recharge_gift_coupon_count_tv are found but
    // recharge_gift_grow_point_tv is not, the break leaves id at that third id, and
    // recharge_gift_point_tv is never searched.
    missingId: {
      id = R.id.recharge_gift_amount_tv;
      TextView rechargeGiftAmountTv = rootView.findViewById(id);
      if (rechargeGiftAmountTv == null) {
        break missingId;
      }

      id = R.id.recharge_gift_coupon_count_tv;
      TextView rechargeGiftCouponCountTv = rootView.findViewById(id);
      if (rechargeGiftCouponCountTv == null) {
        break missingId;
      }

      id = R.id.recharge_gift_grow_point_tv;
      TextView rechargeGiftGrowPointTv = rootView.findViewById(id);
      if (rechargeGiftGrowPointTv == null) {
        break missingId;
      }

      id = R.id.recharge_gift_point_tv;
      TextView rechargeGiftPointTv = rootView.findViewById(id);
      if (rechargeGiftPointTv == null) {
        break missingId;
      }

      return new SdReceiptCustomLayoutBinding((LinearLayout) rootView, rechargeGiftAmountTv,
          rechargeGiftCouponCountTv, rechargeGiftGrowPointTv, rechargeGiftPointTv);
    }
    // getResourceName converts the integer id back to its declared name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
