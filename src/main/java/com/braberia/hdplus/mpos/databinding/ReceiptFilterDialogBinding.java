/*
 * Binds the receipt_filter_dialog layout, whose root must be a FrameLayout, to twenty required
 * TextView references. Each inflate overload creates the tree and passes its root to bind. bind
 * resolves every id before the private constructor assigns the fields, so a view under any of
 * these ids must be a TextView or a subclass of it. The object only holds references and never
 * changes the views, so what they show is left to the code that reads these fields.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class ReceiptFilterDialogBinding implements ViewBinding {
  /**
   * Kept private, unlike the child fields, and reached through getRoot. It is the view bind
   * received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView beginTimeTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView customTimeTv;

  @NonNull
  public final TextView deviceTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView lastMonthTv;

  @NonNull
  public final TextView receiptRangeTv;

  @NonNull
  public final TextView receiptTimeTv;

  @NonNull
  public final TextView receiptTypeTv;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final TextView refundTv;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView saleTv;

  @NonNull
  public final TextView sevenDaysTv;

  @NonNull
  public final TextView shopTv;

  @NonNull
  public final TextView thirtyDaysTv;

  @NonNull
  public final TextView thisMonthTv;

  @NonNull
  public final TextView threeDaysTv;

  @NonNull
  public final TextView toTv;

  @NonNull
  public final TextView todayTv;

  /**
   * Private, so instances come only from bind, which passes views already checked for null. Every
   * child parameter has the same type, so the argument order must match the call in bind: a swap
   * would compile but cross the fields.
   */
  private ReceiptFilterDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView beginTimeTv,
      @NonNull TextView confirmTv, @NonNull TextView customTimeTv, @NonNull TextView deviceTv,
      @NonNull TextView endTimeTv, @NonNull TextView lastMonthTv, @NonNull TextView receiptRangeTv,
      @NonNull TextView receiptTimeTv, @NonNull TextView receiptTypeTv,
      @NonNull TextView rechargeTv, @NonNull TextView refundTv, @NonNull TextView resetTv,
      @NonNull TextView saleTv, @NonNull TextView sevenDaysTv, @NonNull TextView shopTv,
      @NonNull TextView thirtyDaysTv, @NonNull TextView thisMonthTv,
      @NonNull TextView threeDaysTv, @NonNull TextView toTv, @NonNull TextView todayTv) {
    this.rootView = rootView;
    this.beginTimeTv = beginTimeTv;
    this.confirmTv = confirmTv;
    this.customTimeTv = customTimeTv;
    this.deviceTv = deviceTv;
    this.endTimeTv = endTimeTv;
    this.lastMonthTv = lastMonthTv;
    this.receiptRangeTv = receiptRangeTv;
    this.receiptTimeTv = receiptTimeTv;
    this.receiptTypeTv = receiptTypeTv;
    this.rechargeTv = rechargeTv;
    this.refundTv = refundTv;
    this.resetTv = resetTv;
    this.saleTv = saleTv;
    this.sevenDaysTv = sevenDaysTv;
    this.shopTv = shopTv;
    this.thirtyDaysTv = thirtyDaysTv;
    this.thisMonthTv = thisMonthTv;
    this.threeDaysTv = threeDaysTv;
    this.toTv = toTv;
    this.todayTv = todayTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false gives root layout params suited to parent without adding it.
    // The manual addView below does the attach and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.receipt_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The twenty ids are checked in alphabetical order from begin_time_tv to today_tv, so when
   * several are missing only the earliest is reported. A non-TextView view under one of these ids
   * throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static ReceiptFilterDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.begin_time_tv;
      TextView beginTimeTv = rootView.findViewById(id);
      if (beginTimeTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.custom_time_tv;
      TextView customTimeTv = rootView.findViewById(id);
      if (customTimeTv == null) {
        break missingId;
      }

      id = R.id.device_tv;
      TextView deviceTv = rootView.findViewById(id);
      if (deviceTv == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.last_month_tv;
      TextView lastMonthTv = rootView.findViewById(id);
      if (lastMonthTv == null) {
        break missingId;
      }

      id = R.id.receipt_range_tv;
      TextView receiptRangeTv = rootView.findViewById(id);
      if (receiptRangeTv == null) {
        break missingId;
      }

      id = R.id.receipt_time_tv;
      TextView receiptTimeTv = rootView.findViewById(id);
      if (receiptTimeTv == null) {
        break missingId;
      }

      id = R.id.receipt_type_tv;
      TextView receiptTypeTv = rootView.findViewById(id);
      if (receiptTypeTv == null) {
        break missingId;
      }

      id = R.id.recharge_tv;
      TextView rechargeTv = rootView.findViewById(id);
      if (rechargeTv == null) {
        break missingId;
      }

      id = R.id.refund_tv;
      TextView refundTv = rootView.findViewById(id);
      if (refundTv == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.sale_tv;
      TextView saleTv = rootView.findViewById(id);
      if (saleTv == null) {
        break missingId;
      }

      id = R.id.seven_days_tv;
      TextView sevenDaysTv = rootView.findViewById(id);
      if (sevenDaysTv == null) {
        break missingId;
      }

      id = R.id.shop_tv;
      TextView shopTv = rootView.findViewById(id);
      if (shopTv == null) {
        break missingId;
      }

      id = R.id.thirty_days_tv;
      TextView thirtyDaysTv = rootView.findViewById(id);
      if (thirtyDaysTv == null) {
        break missingId;
      }

      id = R.id.this_month_tv;
      TextView thisMonthTv = rootView.findViewById(id);
      if (thisMonthTv == null) {
        break missingId;
      }

      id = R.id.three_days_tv;
      TextView threeDaysTv = rootView.findViewById(id);
      if (threeDaysTv == null) {
        break missingId;
      }

      id = R.id.to_tv;
      TextView toTv = rootView.findViewById(id);
      if (toTv == null) {
        break missingId;
      }

      id = R.id.today_tv;
      TextView todayTv = rootView.findViewById(id);
      if (todayTv == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all twenty lookups, so a root of another type is detected
      // only when every child is present.
      return new ReceiptFilterDialogBinding((FrameLayout) rootView, beginTimeTv, confirmTv,
          customTimeTv, deviceTv, endTimeTv, lastMonthTv, receiptRangeTv, receiptTimeTv,
          receiptTypeTv, rechargeTv, refundTv, resetTv, saleTv, sevenDaysTv, shopTv, thirtyDaysTv,
          thisMonthTv, threeDaysTv, toTv, todayTv);
    }
    // Example: if receipt_type_tv is missing, id holds R.id.receipt_type_tv and the message ends
    // with a name shaped like package:id/receipt_type_tv. recharge_tv through today_tv are not
    // looked up. getResourceName itself throws Resources.NotFoundException if the id is unknown to
    // the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
