/*
 * Binds the recharge_detail_fragment layout: a ConstraintLayout root whose descendants include
 * three ConstraintLayout sections, four plain split-line Views and twenty TextViews, each exposed
 * as a public final field. inflate inflates the layout, optionally adds it to a parent, and passes
 * the root to bind. bind looks up all twenty-seven ids one by one, in alphabetical order of their
 * names, and calls the private constructor only when every one resolves, so no field of a returned
 * instance is null. The first id that fails to resolve stops the lookups and is named in a
 * NullPointerException.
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

/**
 * 充值详情 Fragment
 */
public final class RechargeDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actualAmountTv;

  /**
   * No listener is set here; the binding only holds the reference to this TextView.
   */
  @NonNull
  public final TextView backTv;

  /**
   * bottomCl, memberInfoCl and titleCl are ConstraintLayouts exposed alongside the TextViews, so a
   * caller can act on a whole section as one view instead of on each TextView in it.
   */
  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final TextView cashierNameTv;

  @NonNull
  public final TextView flowCodeTv;

  @NonNull
  public final TextView fundNoTv;

  @NonNull
  public final TextView giftAmountTv;

  @NonNull
  public final TextView giftCouponTv;

  @NonNull
  public final TextView giftPointTv;

  @NonNull
  public final TextView growPointTv;

  @NonNull
  public final ConstraintLayout memberInfoCl;

  @NonNull
  public final TextView memberInfoTv;

  @NonNull
  public final TextView orderInfoTv;

  @NonNull
  public final TextView payAmountTv;

  @NonNull
  public final TextView payChannelNameTv;

  @NonNull
  public final TextView paymentInfoTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView printTv;

  @NonNull
  public final TextView rechargeAmountTv;

  @NonNull
  public final TextView rechargeInfoTv;

  @NonNull
  public final TextView shopNameTv;

  /**
   * The four split lines are plain Views with ids split_line_1 to split_line_4; the field names
   * drop the underscore before the digit.
   */
  @NonNull
  public final View splitLine1;

  @NonNull
  public final View splitLine2;

  @NonNull
  public final View splitLine3;

  @NonNull
  public final View splitLine4;

  @NonNull
  public final ConstraintLayout titleCl;

  @NonNull
  public final TextView tradeTimeTv;

  /**
   * Takes twenty-eight parameters: the root, then the twenty-seven views in the same order as the
   * field declarations and the lookups in bind. Adding or removing a view means changing all three
   * in step.
   */
  private RechargeDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualAmountTv, @NonNull TextView backTv,
      @NonNull ConstraintLayout bottomCl, @NonNull TextView cashierNameTv,
      @NonNull TextView flowCodeTv, @NonNull TextView fundNoTv, @NonNull TextView giftAmountTv,
      @NonNull TextView giftCouponTv, @NonNull TextView giftPointTv, @NonNull TextView growPointTv,
      @NonNull ConstraintLayout memberInfoCl, @NonNull TextView memberInfoTv,
      @NonNull TextView orderInfoTv, @NonNull TextView payAmountTv,
      @NonNull TextView payChannelNameTv, @NonNull TextView paymentInfoTv,
      @NonNull TextView phoneTv, @NonNull TextView printTv, @NonNull TextView rechargeAmountTv,
      @NonNull TextView rechargeInfoTv, @NonNull TextView shopNameTv, @NonNull View splitLine1,
      @NonNull View splitLine2, @NonNull View splitLine3, @NonNull View splitLine4,
      @NonNull ConstraintLayout titleCl, @NonNull TextView tradeTimeTv) {
    this.rootView = rootView;
    this.actualAmountTv = actualAmountTv;
    this.backTv = backTv;
    this.bottomCl = bottomCl;
    this.cashierNameTv = cashierNameTv;
    this.flowCodeTv = flowCodeTv;
    this.fundNoTv = fundNoTv;
    this.giftAmountTv = giftAmountTv;
    this.giftCouponTv = giftCouponTv;
    this.giftPointTv = giftPointTv;
    this.growPointTv = growPointTv;
    this.memberInfoCl = memberInfoCl;
    this.memberInfoTv = memberInfoTv;
    this.orderInfoTv = orderInfoTv;
    this.payAmountTv = payAmountTv;
    this.payChannelNameTv = payChannelNameTv;
    this.paymentInfoTv = paymentInfoTv;
    this.phoneTv = phoneTv;
    this.printTv = printTv;
    this.rechargeAmountTv = rechargeAmountTv;
    this.rechargeInfoTv = rechargeInfoTv;
    this.shopNameTv = shopNameTv;
    this.splitLine1 = splitLine1;
    this.splitLine2 = splitLine2;
    this.splitLine3 = splitLine3;
    this.splitLine4 = splitLine4;
    this.titleCl = titleCl;
    this.tradeTimeTv = tradeTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // still returning the ConstraintLayout root itself, which the cast in bind needs.
    View root = inflater.inflate(R.layout.recharge_detail_fragment, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeDetailFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    // For a layout lacking both phone_tv and trade_time_tv, the break at phone_tv fires first and
    // skips every later lookup, so the message names phone_tv only.
    missingId: {
      id = R.id.actual_amount_tv;
      TextView actualAmountTv = rootView.findViewById(id);
      if (actualAmountTv == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      ConstraintLayout bottomCl = rootView.findViewById(id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.cashier_name_tv;
      TextView cashierNameTv = rootView.findViewById(id);
      if (cashierNameTv == null) {
        break missingId;
      }

      id = R.id.flow_code_tv;
      TextView flowCodeTv = rootView.findViewById(id);
      if (flowCodeTv == null) {
        break missingId;
      }

      id = R.id.fund_no_tv;
      TextView fundNoTv = rootView.findViewById(id);
      if (fundNoTv == null) {
        break missingId;
      }

      id = R.id.gift_amount_tv;
      TextView giftAmountTv = rootView.findViewById(id);
      if (giftAmountTv == null) {
        break missingId;
      }

      id = R.id.gift_coupon_tv;
      TextView giftCouponTv = rootView.findViewById(id);
      if (giftCouponTv == null) {
        break missingId;
      }

      id = R.id.gift_point_tv;
      TextView giftPointTv = rootView.findViewById(id);
      if (giftPointTv == null) {
        break missingId;
      }

      id = R.id.grow_point_tv;
      TextView growPointTv = rootView.findViewById(id);
      if (growPointTv == null) {
        break missingId;
      }

      id = R.id.member_info_cl;
      // Besides a missing id, a view of the wrong type under a typed id fails here: the result of
      // findViewById is cast on assignment, so a non-ConstraintLayout under member_info_cl throws
      // ClassCastException rather than breaking.
      ConstraintLayout memberInfoCl = rootView.findViewById(id);
      if (memberInfoCl == null) {
        break missingId;
      }

      id = R.id.member_info_tv;
      TextView memberInfoTv = rootView.findViewById(id);
      if (memberInfoTv == null) {
        break missingId;
      }

      id = R.id.order_info_tv;
      TextView orderInfoTv = rootView.findViewById(id);
      if (orderInfoTv == null) {
        break missingId;
      }

      id = R.id.pay_amount_tv;
      TextView payAmountTv = rootView.findViewById(id);
      if (payAmountTv == null) {
        break missingId;
      }

      id = R.id.pay_channel_name_tv;
      TextView payChannelNameTv = rootView.findViewById(id);
      if (payChannelNameTv == null) {
        break missingId;
      }

      id = R.id.payment_info_tv;
      TextView paymentInfoTv = rootView.findViewById(id);
      if (paymentInfoTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.print_tv;
      TextView printTv = rootView.findViewById(id);
      if (printTv == null) {
        break missingId;
      }

      id = R.id.recharge_amount_tv;
      TextView rechargeAmountTv = rootView.findViewById(id);
      if (rechargeAmountTv == null) {
        break missingId;
      }

      id = R.id.recharge_info_tv;
      TextView rechargeInfoTv = rootView.findViewById(id);
      if (rechargeInfoTv == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      TextView shopNameTv = rootView.findViewById(id);
      if (shopNameTv == null) {
        break missingId;
      }

      // The split lines are looked up as plain View, so a view of any type with these ids passes;
      // only the typed lookups need a matching class to avoid a ClassCastException on assignment.
      id = R.id.split_line_1;
      View splitLine1 = rootView.findViewById(id);
      if (splitLine1 == null) {
        break missingId;
      }

      id = R.id.split_line_2;
      View splitLine2 = rootView.findViewById(id);
      if (splitLine2 == null) {
        break missingId;
      }

      id = R.id.split_line_3;
      View splitLine3 = rootView.findViewById(id);
      if (splitLine3 == null) {
        break missingId;
      }

      id = R.id.split_line_4;
      View splitLine4 = rootView.findViewById(id);
      if (splitLine4 == null) {
        break missingId;
      }

      // titleCl is resolved second to last, after the split lines, because the lookups follow
      // alphabetical id order rather than the layout's visual order.
      id = R.id.title_cl;
      ConstraintLayout titleCl = rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      id = R.id.trade_time_tv;
      TextView tradeTimeTv = rootView.findViewById(id);
      if (tradeTimeTv == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed; the root must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new RechargeDetailFragmentBinding((ConstraintLayout) rootView, actualAmountTv, backTv,
          bottomCl, cashierNameTv, flowCodeTv, fundNoTv, giftAmountTv, giftCouponTv, giftPointTv,
          growPointTv, memberInfoCl, memberInfoTv, orderInfoTv, payAmountTv, payChannelNameTv,
          paymentInfoTv, phoneTv, printTv, rechargeAmountTv, rechargeInfoTv, shopNameTv,
          splitLine1, splitLine2, splitLine3, splitLine4, titleCl, tradeTimeTv);
    }
    // Runs only after a break, when id holds the last value assigned, which is the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
