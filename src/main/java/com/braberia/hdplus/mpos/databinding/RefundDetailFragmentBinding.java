/*
 * Holds the twenty views of refund_detail_fragment that are found by ID: twelve TextViews, three
 * nested ConstraintLayouts, two RecyclerViews and three plain Views. inflate creates the layout,
 * adds it to parent when asked, and hands the root to bind. bind resolves each ID in field order
 * and calls the private constructor only once every lookup has succeeded. The binding only stores
 * references; the caller fills texts and lists through its public fields.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class RefundDetailFragmentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts whatever root it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All twenty public fields are final and non-null once bind returns, since any null lookup
   * aborts before the constructor runs.
   */
  @NonNull
  public final TextView actualAmountTv;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final TextView cashierNameTv;

  @NonNull
  public final TextView flowCodeTv;

  @NonNull
  public final ConstraintLayout memberInfoCl;

  @NonNull
  public final TextView memberInfoTv;

  @NonNull
  public final TextView orderInfoTv;

  @NonNull
  public final TextView payableAmountTv;

  @NonNull
  public final TextView paymentInfoTv;

  @NonNull
  public final RecyclerView paymentRv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView printTv;

  @NonNull
  public final TextView shopNameTv;

  /**
   * splitLine2 through splitLine4 are typed as View, so the lookup accepts any widget class under
   * these IDs.
   */
  @NonNull
  public final View splitLine2;

  @NonNull
  public final View splitLine3;

  @NonNull
  public final View splitLine4;

  @NonNull
  public final ConstraintLayout titleCl;

  @NonNull
  public final RecyclerView tradeDetailRv;

  @NonNull
  public final TextView tradeTimeTv;

  /**
   * Stores references without checks; bind, its only caller, guarantees that none of them is null.
   */
  private RefundDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actualAmountTv, @NonNull TextView backTv,
      @NonNull ConstraintLayout bottomCl, @NonNull TextView cashierNameTv,
      @NonNull TextView flowCodeTv, @NonNull ConstraintLayout memberInfoCl,
      @NonNull TextView memberInfoTv, @NonNull TextView orderInfoTv,
      @NonNull TextView payableAmountTv, @NonNull TextView paymentInfoTv,
      @NonNull RecyclerView paymentRv, @NonNull TextView phoneTv, @NonNull TextView printTv,
      @NonNull TextView shopNameTv, @NonNull View splitLine2, @NonNull View splitLine3,
      @NonNull View splitLine4, @NonNull ConstraintLayout titleCl,
      @NonNull RecyclerView tradeDetailRv, @NonNull TextView tradeTimeTv) {
    this.rootView = rootView;
    this.actualAmountTv = actualAmountTv;
    this.backTv = backTv;
    this.bottomCl = bottomCl;
    this.cashierNameTv = cashierNameTv;
    this.flowCodeTv = flowCodeTv;
    this.memberInfoCl = memberInfoCl;
    this.memberInfoTv = memberInfoTv;
    this.orderInfoTv = orderInfoTv;
    this.payableAmountTv = payableAmountTv;
    this.paymentInfoTv = paymentInfoTv;
    this.paymentRv = paymentRv;
    this.phoneTv = phoneTv;
    this.printTv = printTv;
    this.shopNameTv = shopNameTv;
    this.splitLine2 = splitLine2;
    this.splitLine3 = splitLine3;
    this.splitLine4 = splitLine4;
    this.titleCl = titleCl;
    this.tradeDetailRv = tradeDetailRv;
    this.tradeTimeTv = tradeTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the root, while attach set to false leaves
    // adding the root to the next step.
    View root = inflater.inflate(R.layout.refund_detail_fragment, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundDetailFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // For example, if payment_rv is absent, the ten earlier IDs have already matched and id holds
    // R.id.payment_rv. The break then skips the remaining nine lookups and the constructor, and
    // the thrown message ends in id/payment_rv.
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

      id = R.id.member_info_cl;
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

      id = R.id.payable_amount_tv;
      TextView payableAmountTv = rootView.findViewById(id);
      if (payableAmountTv == null) {
        break missingId;
      }

      id = R.id.payment_info_tv;
      TextView paymentInfoTv = rootView.findViewById(id);
      if (paymentInfoTv == null) {
        break missingId;
      }

      id = R.id.payment_rv;
      // A view of another class under payment_rv throws ClassCastException at this assignment
      // instead of reaching the null check.
      RecyclerView paymentRv = rootView.findViewById(id);
      if (paymentRv == null) {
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

      id = R.id.shop_name_tv;
      TextView shopNameTv = rootView.findViewById(id);
      if (shopNameTv == null) {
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

      id = R.id.title_cl;
      ConstraintLayout titleCl = rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      id = R.id.trade_detail_rv;
      RecyclerView tradeDetailRv = rootView.findViewById(id);
      if (tradeDetailRv == null) {
        break missingId;
      }

      id = R.id.trade_time_tv;
      TextView tradeTimeTv = rootView.findViewById(id);
      if (tradeTimeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, and it is
      // reached only after all twenty lookups succeed.
      return new RefundDetailFragmentBinding((ConstraintLayout) rootView, actualAmountTv, backTv,
          bottomCl, cashierNameTv, flowCodeTv, memberInfoCl, memberInfoTv, orderInfoTv,
          payableAmountTv, paymentInfoTv, paymentRv, phoneTv, printTv, shopNameTv, splitLine2,
          splitLine3, splitLine4, titleCl, tradeDetailRv, tradeTimeTv);
    }
    // Converts the failing integer ID into its package:type/entry name, so the message identifies
    // the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of inflate to whichever caller built the layout, and no
    // partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
