/*
 * Holds typed references to the thirty child views of the settle_accounts_fragment layout, plus
 * its root ConstraintLayout, so a screen can read and update them without repeated lookups.
 * Construction goes through inflate, which builds the view tree and optionally attaches it, and
 * then through bind. bind finds each child by id in a fixed sequence and stops with an exception
 * naming the first one that is absent. The result is immutable: every field is final and set once
 * by the private constructor.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;
import com.braberia.hdplus.mpos.common.widget.SwitchView;

/**
 * Built only through bind because the constructor is private; getRoot satisfies ViewBinding so
 * shared code can reach the top view without knowing this type.
 */
public final class SettleAccountsFragmentBinding implements ViewBinding {
  /**
   * The top view given to bind; the cast to ConstraintLayout there guarantees this field's static
   * type at runtime.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of the public fields can be null after construction, because bind throws before calling
   * the constructor if any lookup fails.
   */
  @NonNull
  public final TextView actualExchangeAmountTv;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final TextView clearCouponTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView couponAmountTv;

  @NonNull
  public final TextView couponButtonTv;

  @NonNull
  public final ConstraintLayout couponCl;

  @NonNull
  public final TextView exchangeRateTv;

  @NonNull
  public final TextView fundNoTv;

  @NonNull
  public final TextView limitedExchangeAmountTv;

  @NonNull
  public final ConstraintLayout neglectAmountCl;

  @NonNull
  public final TextView neglectAmountTv;

  @NonNull
  public final TextView neglectButtonTv;

  @NonNull
  public final TextView payableAmountTv;

  @NonNull
  public final LinearLayout paymentInfoLl;

  /**
   * bind only locates the RecyclerView. No adapter or layout manager is set in this class, so
   * whoever uses the binding must attach them before the list shows anything.
   */
  @NonNull
  public final RecyclerView paymentRv;

  @NonNull
  public final ConstraintLayout printCl;

  /**
   * SwitchView and the FrameLayout after it are found by id like the other fields; their behaviour
   * is defined outside this class, and bind only locates them.
   */
  @NonNull
  public final SwitchView printSv;

  @NonNull
  public final FrameLayout printSwitchFl;

  @NonNull
  public final TextView remainAmountTv;

  @NonNull
  public final TextView remainPointTv;

  @NonNull
  public final TextView selectStaffTv;

  @NonNull
  public final ConstraintLayout staffCl;

  @NonNull
  public final TextView thirdCouponAmountTv;

  @NonNull
  public final TextView thirdCouponButtonTv;

  @NonNull
  public final ConstraintLayout thirdCouponCl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout unpaidAmountCl;

  @NonNull
  public final TextView unpaidAmountTv;

  /**
   * Thirty-one parameters in the same order as the constructor call at the end of bind. Many
   * neighbouring parameters share a type, so reordering one side alone would still compile but
   * assign views to the wrong fields.
   */
  private SettleAccountsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualExchangeAmountTv, @NonNull TextView backTv,
      @NonNull ConstraintLayout bottomCl, @NonNull TextView clearCouponTv,
      @NonNull TextView confirmTv, @NonNull TextView couponAmountTv,
      @NonNull TextView couponButtonTv, @NonNull ConstraintLayout couponCl,
      @NonNull TextView exchangeRateTv, @NonNull TextView fundNoTv,
      @NonNull TextView limitedExchangeAmountTv, @NonNull ConstraintLayout neglectAmountCl,
      @NonNull TextView neglectAmountTv, @NonNull TextView neglectButtonTv,
      @NonNull TextView payableAmountTv, @NonNull LinearLayout paymentInfoLl,
      @NonNull RecyclerView paymentRv, @NonNull ConstraintLayout printCl,
      @NonNull SwitchView printSv, @NonNull FrameLayout printSwitchFl,
      @NonNull TextView remainAmountTv, @NonNull TextView remainPointTv,
      @NonNull TextView selectStaffTv, @NonNull ConstraintLayout staffCl,
      @NonNull TextView thirdCouponAmountTv, @NonNull TextView thirdCouponButtonTv,
      @NonNull ConstraintLayout thirdCouponCl, @NonNull TextView titleTv,
      @NonNull ConstraintLayout unpaidAmountCl, @NonNull TextView unpaidAmountTv) {
    this.rootView = rootView;
    this.actualExchangeAmountTv = actualExchangeAmountTv;
    this.backTv = backTv;
    this.bottomCl = bottomCl;
    this.clearCouponTv = clearCouponTv;
    this.confirmTv = confirmTv;
    this.couponAmountTv = couponAmountTv;
    this.couponButtonTv = couponButtonTv;
    this.couponCl = couponCl;
    this.exchangeRateTv = exchangeRateTv;
    this.fundNoTv = fundNoTv;
    this.limitedExchangeAmountTv = limitedExchangeAmountTv;
    this.neglectAmountCl = neglectAmountCl;
    this.neglectAmountTv = neglectAmountTv;
    this.neglectButtonTv = neglectButtonTv;
    this.payableAmountTv = payableAmountTv;
    this.paymentInfoLl = paymentInfoLl;
    this.paymentRv = paymentRv;
    this.printCl = printCl;
    this.printSv = printSv;
    this.printSwitchFl = printSwitchFl;
    this.remainAmountTv = remainAmountTv;
    this.remainPointTv = remainPointTv;
    this.selectStaffTv = selectStaffTv;
    this.staffCl = staffCl;
    this.thirdCouponAmountTv = thirdCouponAmountTv;
    this.thirdCouponButtonTv = thirdCouponButtonTv;
    this.thirdCouponCl = thirdCouponCl;
    this.titleTv = titleTv;
    this.unpaidAmountCl = unpaidAmountCl;
    this.unpaidAmountTv = unpaidAmountTv;
  }

  /**
   * Returns the top view passed to bind; every child field lives inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no layout parameters from
   * the XML until it is added to a container.
   */
  @NonNull
  public static SettleAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent throws from parent.addView, so a
   * parent is required whenever attaching.
   */
  @NonNull
  public static SettleAccountsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root; inflating with
    // true would return parent instead. Passing parent still lets the inflater create matching
    // layout parameters.
    View root = inflater.inflate(R.layout.settle_accounts_fragment, parent, false);
    if (attachToParent) {
      // Adding the view by hand here keeps bind working on the layout root in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains all thirty ids and whose own type is ConstraintLayout;
   * findViewById also matches the view itself and searches all descendants.
   */
  @NonNull
  public static SettleAccountsFragmentBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its resource name can be reported.
    int id;
    // The lookups run in alphabetical order of id name, which fixes which id is reported when
    // several are missing: only the first gap is ever named. For example, with both print_sv and
    // title_tv absent, eighteen lookups succeed, id is R.id.print_sv at the break, and title_tv is
    // never checked.
    missingId: {
      id = R.id.actual_exchange_amount_tv;
      TextView actualExchangeAmountTv = rootView.findViewById(id);
      if (actualExchangeAmountTv == null) {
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

      id = R.id.clear_coupon_tv;
      TextView clearCouponTv = rootView.findViewById(id);
      if (clearCouponTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.coupon_amount_tv;
      TextView couponAmountTv = rootView.findViewById(id);
      if (couponAmountTv == null) {
        break missingId;
      }

      id = R.id.coupon_button_tv;
      TextView couponButtonTv = rootView.findViewById(id);
      if (couponButtonTv == null) {
        break missingId;
      }

      id = R.id.coupon_cl;
      ConstraintLayout couponCl = rootView.findViewById(id);
      if (couponCl == null) {
        break missingId;
      }

      id = R.id.exchange_rate_tv;
      TextView exchangeRateTv = rootView.findViewById(id);
      if (exchangeRateTv == null) {
        break missingId;
      }

      id = R.id.fund_no_tv;
      TextView fundNoTv = rootView.findViewById(id);
      if (fundNoTv == null) {
        break missingId;
      }

      id = R.id.limited_exchange_amount_tv;
      TextView limitedExchangeAmountTv = rootView.findViewById(id);
      if (limitedExchangeAmountTv == null) {
        break missingId;
      }

      id = R.id.neglect_amount_cl;
      ConstraintLayout neglectAmountCl = rootView.findViewById(id);
      if (neglectAmountCl == null) {
        break missingId;
      }

      id = R.id.neglect_amount_tv;
      TextView neglectAmountTv = rootView.findViewById(id);
      if (neglectAmountTv == null) {
        break missingId;
      }

      id = R.id.neglect_button_tv;
      TextView neglectButtonTv = rootView.findViewById(id);
      if (neglectButtonTv == null) {
        break missingId;
      }

      id = R.id.payable_amount_tv;
      TextView payableAmountTv = rootView.findViewById(id);
      if (payableAmountTv == null) {
        break missingId;
      }

      id = R.id.payment_info_ll;
      LinearLayout paymentInfoLl = rootView.findViewById(id);
      if (paymentInfoLl == null) {
        break missingId;
      }

      id = R.id.payment_rv;
      RecyclerView paymentRv = rootView.findViewById(id);
      if (paymentRv == null) {
        break missingId;
      }

      id = R.id.print_cl;
      ConstraintLayout printCl = rootView.findViewById(id);
      if (printCl == null) {
        break missingId;
      }

      id = R.id.print_sv;
      SwitchView printSv = rootView.findViewById(id);
      if (printSv == null) {
        break missingId;
      }

      id = R.id.print_switch_fl;
      FrameLayout printSwitchFl = rootView.findViewById(id);
      if (printSwitchFl == null) {
        break missingId;
      }

      id = R.id.remain_amount_tv;
      TextView remainAmountTv = rootView.findViewById(id);
      if (remainAmountTv == null) {
        break missingId;
      }

      id = R.id.remain_point_tv;
      TextView remainPointTv = rootView.findViewById(id);
      if (remainPointTv == null) {
        break missingId;
      }

      id = R.id.select_staff_tv;
      TextView selectStaffTv = rootView.findViewById(id);
      if (selectStaffTv == null) {
        break missingId;
      }

      id = R.id.staff_cl;
      ConstraintLayout staffCl = rootView.findViewById(id);
      if (staffCl == null) {
        break missingId;
      }

      id = R.id.third_coupon_amount_tv;
      TextView thirdCouponAmountTv = rootView.findViewById(id);
      if (thirdCouponAmountTv == null) {
        break missingId;
      }

      id = R.id.third_coupon_button_tv;
      TextView thirdCouponButtonTv = rootView.findViewById(id);
      if (thirdCouponButtonTv == null) {
        break missingId;
      }

      id = R.id.third_coupon_cl;
      ConstraintLayout thirdCouponCl = rootView.findViewById(id);
      if (thirdCouponCl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unpaid_amount_cl;
      ConstraintLayout unpaidAmountCl = rootView.findViewById(id);
      if (unpaidAmountCl == null) {
        break missingId;
      }

      id = R.id.unpaid_amount_tv;
      TextView unpaidAmountTv = rootView.findViewById(id);
      if (unpaidAmountTv == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument here is non-null.
      return new SettleAccountsFragmentBinding((ConstraintLayout) rootView, actualExchangeAmountTv,
          backTv, bottomCl, clearCouponTv, confirmTv, couponAmountTv, couponButtonTv, couponCl,
          exchangeRateTv, fundNoTv, limitedExchangeAmountTv, neglectAmountCl, neglectAmountTv,
          neglectButtonTv, payableAmountTv, paymentInfoLl, paymentRv, printCl, printSv,
          printSwitchFl, remainAmountTv, remainPointTv, selectStaffTv, staffCl, thirdCouponAmountTv,
          thirdCouponButtonTv, thirdCouponCl, titleTv, unpaidAmountCl, unpaidAmountTv);
    }
    // id still holds the value from the failed lookup; getResourceName expands it to the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with no binding created; bind has only read the view tree, so
    // nothing in it was changed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
