/*
 * Gives typed access to the views of one recharge_activity_item row: a ConstraintLayout root with
 * a RadioButton, three TextViews and a LinearLayout. inflate inflates the layout, optionally adds
 * it to a parent, and hands the root to bind. bind resolves the five ids in alphabetical order and
 * reaches the private constructor only if each lookup succeeds. A failed lookup ends in a
 * NullPointerException whose message carries that id's resource name.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

/**
 * 充值活动列表 item
 */
public final class RechargeActivityItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView activityContentTv;

  /**
   * couponLl and couponTv are held as separate references, so the LinearLayout and the TextView
   * can be changed independently of each other.
   */
  @NonNull
  public final LinearLayout couponLl;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final TextView rechargeAmountTv;

  /**
   * Holds the RadioButton itself; this class never sets or reads its checked state.
   */
  @NonNull
  public final RadioButton selectRb;

  /**
   * Private; the arguments follow the alphabetical id order that bind uses for its lookups.
   */
  private RechargeActivityItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView activityContentTv, @NonNull LinearLayout couponLl,
      @NonNull TextView couponTv, @NonNull TextView rechargeAmountTv,
      @NonNull RadioButton selectRb) {
    this.rootView = rootView;
    this.activityContentTv = activityContentTv;
    this.couponLl = couponLl;
    this.couponTv = couponTv;
    this.rechargeAmountTv = rechargeAmountTv;
    this.selectRb = selectRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; with attachToRoot false the inflater returns the
    // ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.recharge_activity_item, parent, false);
    // Needs a non-null parent when the flag is true, because addView is called directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeActivityItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    // For a row whose coupon_ll and select_rb are both missing, the break at coupon_ll fires
    // first, so the message names coupon_ll and select_rb is never looked up.
    missingId: {
      id = R.id.activity_content_tv;
      TextView activityContentTv = rootView.findViewById(id);
      if (activityContentTv == null) {
        break missingId;
      }

      id = R.id.coupon_ll;
      LinearLayout couponLl = rootView.findViewById(id);
      if (couponLl == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      TextView couponTv = rootView.findViewById(id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.recharge_amount_tv;
      TextView rechargeAmountTv = rootView.findViewById(id);
      if (rechargeAmountTv == null) {
        break missingId;
      }

      id = R.id.select_rb;
      // The RadioButton lookup comes last, so a row that lacks only select_rb fails at this step
      // after all the other lookups have succeeded.
      RadioButton selectRb = rootView.findViewById(id);
      if (selectRb == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for a root of any other type.
      return new RechargeActivityItemBinding((ConstraintLayout) rootView, activityContentTv,
          couponLl, couponTv, rechargeAmountTv, selectRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
