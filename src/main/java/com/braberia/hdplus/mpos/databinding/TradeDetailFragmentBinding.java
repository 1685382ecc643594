/*
 * Wraps the trade detail fragment layout in an object whose public final fields point straight at
 * its views, so callers reach each view without their own id lookups. The static inflate methods
 * build the view tree from R.layout.trade_detail_fragment and hand its root to bind, which finds
 * every required child by id and passes them to the private constructor. bind is also the entry
 * point when a view tree already exists. Instances share no state, and a binding never changes its
 * references after construction.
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

public final class TradeDetailFragmentBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind fills it by casting the view it was given, so the layout root must
   * be a ConstraintLayout or construction fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final TextView cashierNameTv;

  @NonNull
  public final TextView changeAmountTv;

  @NonNull
  public final TextView discountAmountTv;

  @NonNull
  public final TextView flowCodeTv;

  @NonNull
  public final TextView itemAmountTv;

  @NonNull
  public final ConstraintLayout memberInfoCl;

  @NonNull
  public final TextView memberInfoTv;

  @NonNull
  public final TextView orderInfoTv;

  @NonNull
  public final TextView paidAmountTv;

  @NonNull
  public final TextView payableAmountTv;

  @NonNull
  public final TextView paymentInfoTv;

  /**
   * The two RecyclerView fields are only located here. No adapter or layout manager is attached,
   * so the caller must set them before any list shows.
   */
  @NonNull
  public final RecyclerView paymentRv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView printTv;

  @NonNull
  public final TextView refundTv;

  @NonNull
  public final TextView reverseTv;

  @NonNull
  public final TextView roundAmountTv;

  @NonNull
  public final TextView shopNameTv;

  /**
   * The four divider views are held as plain View, so bind accepts any view class under these ids.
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
  public final RecyclerView tradeDetailRv;

  @NonNull
  public final TextView tradeTimeTv;

  private TradeDetailFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backTv,
      @NonNull ConstraintLayout bottomCl, @NonNull TextView cashierNameTv,
      @NonNull TextView changeAmountTv, @NonNull TextView discountAmountTv,
      @NonNull TextView flowCodeTv, @NonNull TextView itemAmountTv,
      @NonNull ConstraintLayout memberInfoCl, @NonNull TextView memberInfoTv,
      @NonNull TextView orderInfoTv, @NonNull TextView paidAmountTv,
      @NonNull TextView payableAmountTv, @NonNull TextView paymentInfoTv,
      @NonNull RecyclerView paymentRv, @NonNull TextView phoneTv, @NonNull TextView printTv,
      @NonNull TextView refundTv, @NonNull TextView reverseTv, @NonNull TextView roundAmountTv,
      @NonNull TextView shopNameTv, @NonNull View splitLine1, @NonNull View splitLine2,
      @NonNull View splitLine3, @NonNull View splitLine4, @NonNull ConstraintLayout titleCl,
      @NonNull RecyclerView tradeDetailRv, @NonNull TextView tradeTimeTv) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.bottomCl = bottomCl;
    this.cashierNameTv = cashierNameTv;
    this.changeAmountTv = changeAmountTv;
    this.discountAmountTv = discountAmountTv;
    this.flowCodeTv = flowCodeTv;
    this.itemAmountTv = itemAmountTv;
    this.memberInfoCl = memberInfoCl;
    this.memberInfoTv = memberInfoTv;
    this.orderInfoTv = orderInfoTv;
    this.paidAmountTv = paidAmountTv;
    this.payableAmountTv = payableAmountTv;
    this.paymentInfoTv = paymentInfoTv;
    this.paymentRv = paymentRv;
    this.phoneTv = phoneTv;
    this.printTv = printTv;
    this.refundTv = refundTv;
    this.reverseTv = reverseTv;
    this.roundAmountTv = roundAmountTv;
    this.shopNameTv = shopNameTv;
    this.splitLine1 = splitLine1;
    this.splitLine2 = splitLine2;
    this.splitLine3 = splitLine3;
    this.splitLine4 = splitLine4;
    this.titleCl = titleCl;
    this.tradeDetailRv = tradeDetailRv;
    this.tradeTimeTv = tradeTimeTv;
  }

  /**
   * Returns the same root that bind was given, so the child fields always lie inside the tree this
   * method returns.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attach. Without a parent, the layout's root gets
   * no LayoutParams from a container, so its own width and height attributes have nothing to apply
   * to until it is added somewhere.
   */
  @NonNull
  public static TradeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies LayoutParams for the
   * root, and attaching is done by addView after inflation. Passing attachToParent as true needs a
   * non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static TradeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout missing a required id
    // still throws here.
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order, fetching each with findViewById, which searches
   * rootView and all its descendants. The typed local assignment casts the result, so a view whose
   * class doesn't match the field type throws ClassCastException rather than reaching the null
   * check.
   */
  @NonNull
  public static TradeDetailFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step writes id before the lookup, so on a break id names exactly the view that was
      // absent.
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

      id = R.id.change_amount_tv;
      TextView changeAmountTv = rootView.findViewById(id);
      if (changeAmountTv == null) {
        break missingId;
      }

      id = R.id.discount_amount_tv;
      TextView discountAmountTv = rootView.findViewById(id);
      if (discountAmountTv == null) {
        break missingId;
      }

      id = R.id.flow_code_tv;
      TextView flowCodeTv = rootView.findViewById(id);
      if (flowCodeTv == null) {
        break missingId;
      }

      id = R.id.item_amount_tv;
      TextView itemAmountTv = rootView.findViewById(id);
      if (itemAmountTv == null) {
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

      id = R.id.paid_amount_tv;
      TextView paidAmountTv = rootView.findViewById(id);
      if (paidAmountTv == null) {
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

      id = R.id.refund_tv;
      TextView refundTv = rootView.findViewById(id);
      if (refundTv == null) {
        break missingId;
      }

      id = R.id.reverse_tv;
      TextView reverseTv = rootView.findViewById(id);
      if (reverseTv == null) {
        break missingId;
      }

      id = R.id.round_amount_tv;
      TextView roundAmountTv = rootView.findViewById(id);
      if (roundAmountTv == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      TextView shopNameTv = rootView.findViewById(id);
      if (shopNameTv == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded, so every argument is non-null here.
      return new TradeDetailFragmentBinding((ConstraintLayout) rootView, backTv, bottomCl,
          cashierNameTv, changeAmountTv, discountAmountTv, flowCodeTv, itemAmountTv, memberInfoCl,
          memberInfoTv, orderInfoTv, paidAmountTv, payableAmountTv, paymentInfoTv, paymentRv,
          phoneTv, printTv, refundTv, reverseTv, roundAmountTv, shopNameTv, splitLine1, splitLine2,
          splitLine3, splitLine4, titleCl, tradeDetailRv, tradeTimeTv);
    }
    // Reached only from a break. For example, if back_tv is found but bottom_cl is not, id still
    // holds R.id.bottom_cl, getResourceName turns it into its full resource name, and that name
    // ends the exception message. Only the first absent id in the order above is reported, even
    // when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
