/*
 * Wraps the views of the member_coupon_item layout in one object whose public fields give typed
 * access to its coupon text views and its four ConstraintLayout sections. An instance comes either
 * from inflate, which builds the view tree and passes its root on, or from bind called on a tree
 * that already exists. bind resolves every child by id before the private constructor runs, so a
 * built binding never holds a null field. A layout lacking any of these ids fails inside bind
 * instead.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class MemberCouponItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashCouponAmountTv;

  @NonNull
  public final ConstraintLayout cashCouponCl;

  @NonNull
  public final TextView cashCouponTv;

  @NonNull
  public final TextView couponCountTv;

  @NonNull
  public final TextView couponNameTv;

  @NonNull
  public final TextView couponRuleTv;

  @NonNull
  public final ConstraintLayout duiCouponCl;

  @NonNull
  public final ConstraintLayout goodsCouponCl;

  @NonNull
  public final ConstraintLayout ratioCouponCl;

  @NonNull
  public final TextView ratioCouponRatioTv;

  @NonNull
  public final TextView ratioCouponTv;

  @NonNull
  public final TextView ratioTv;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned a
   * view; the arguments are stored as given.
   */
  private MemberCouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashCouponAmountTv, @NonNull ConstraintLayout cashCouponCl,
      @NonNull TextView cashCouponTv, @NonNull TextView couponCountTv,
      @NonNull TextView couponNameTv, @NonNull TextView couponRuleTv,
      @NonNull ConstraintLayout duiCouponCl, @NonNull ConstraintLayout goodsCouponCl,
      @NonNull ConstraintLayout ratioCouponCl, @NonNull TextView ratioCouponRatioTv,
      @NonNull TextView ratioCouponTv, @NonNull TextView ratioTv) {
    this.rootView = rootView;
    this.cashCouponAmountTv = cashCouponAmountTv;
    this.cashCouponCl = cashCouponCl;
    this.cashCouponTv = cashCouponTv;
    this.couponCountTv = couponCountTv;
    this.couponNameTv = couponNameTv;
    this.couponRuleTv = couponRuleTv;
    this.duiCouponCl = duiCouponCl;
    this.goodsCouponCl = goodsCouponCl;
    this.ratioCouponCl = ratioCouponCl;
    this.ratioCouponRatioTv = ratioCouponRatioTv;
    this.ratioCouponTv = ratioCouponTv;
    this.ratioTv = ratioTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind received, the same object on every call.
    return rootView;
  }

  @NonNull
  public static MemberCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand, because inflating with true
    // would return the parent rather than this layout's root, and bind needs the root. A given
    // parent still supplies the root's layout params. If attachToParent is true and parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.member_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCouponItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Twelve lookups run in a fixed order, and the first null leaves the block with id still set.
    // For example, if coupon_count_tv is absent, the first three lookups succeed, the fourth
    // breaks out, and the exception names coupon_count_tv.
    missingId: {
      id = R.id.cash_coupon_amount_tv;
      // The view's type is inferred from the variable, so a view with this id that is not a
      // TextView throws ClassCastException rather than yielding null.
      TextView cashCouponAmountTv = rootView.findViewById(id);
      if (cashCouponAmountTv == null) {
        break missingId;
      }

      id = R.id.cash_coupon_cl;
      ConstraintLayout cashCouponCl = rootView.findViewById(id);
      if (cashCouponCl == null) {
        break missingId;
      }

      id = R.id.cash_coupon_tv;
      TextView cashCouponTv = rootView.findViewById(id);
      if (cashCouponTv == null) {
        break missingId;
      }

      id = R.id.coupon_count_tv;
      TextView couponCountTv = rootView.findViewById(id);
      if (couponCountTv == null) {
        break missingId;
      }

      id = R.id.coupon_name_tv;
      TextView couponNameTv = rootView.findViewById(id);
      if (couponNameTv == null) {
        break missingId;
      }

      id = R.id.coupon_rule_tv;
      TextView couponRuleTv = rootView.findViewById(id);
      if (couponRuleTv == null) {
        break missingId;
      }

      id = R.id.dui_coupon_cl;
      ConstraintLayout duiCouponCl = rootView.findViewById(id);
      if (duiCouponCl == null) {
        break missingId;
      }

      id = R.id.goods_coupon_cl;
      ConstraintLayout goodsCouponCl = rootView.findViewById(id);
      if (goodsCouponCl == null) {
        break missingId;
      }

      id = R.id.ratio_coupon_cl;
      ConstraintLayout ratioCouponCl = rootView.findViewById(id);
      if (ratioCouponCl == null) {
        break missingId;
      }

      id = R.id.ratio_coupon_ratio_tv;
      TextView ratioCouponRatioTv = rootView.findViewById(id);
      if (ratioCouponRatioTv == null) {
        break missingId;
      }

      id = R.id.ratio_coupon_tv;
      TextView ratioCouponTv = rootView.findViewById(id);
      if (ratioCouponTv == null) {
        break missingId;
      }

      id = R.id.ratio_tv;
      TextView ratioTv = rootView.findViewById(id);
      if (ratioTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new MemberCouponItemBinding((ConstraintLayout) rootView, cashCouponAmountTv,
          cashCouponCl, cashCouponTv, couponCountTv, couponNameTv, couponRuleTv, duiCouponCl,
          goodsCouponCl, ratioCouponCl, ratioCouponRatioTv, ratioCouponTv, ratioTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
