/*
 * Binds one row of the receipt history list: a ConstraintLayout root holding four TextViews.
 * inflate builds the history_receipt_item layout and hands it to bind, which finds the four views
 * by id and returns a binding only if all four are present. Otherwise it throws a
 * NullPointerException naming the first id that is missing.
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

public final class HistoryReceiptItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView flowCodeTv;

  @NonNull
  public final TextView receiptTypeTv;

  @NonNull
  public final TextView tradeTimeTv;

  /**
   * Only bind calls this, after confirming all four TextViews exist, so none of the fields can be
   * null.
   */
  private HistoryReceiptItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView flowCodeTv, @NonNull TextView receiptTypeTv, @NonNull TextView tradeTimeTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.flowCodeTv = flowCodeTv;
    this.receiptTypeTv = receiptTypeTv;
    this.tradeTimeTv = tradeTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here so that inflate returns the row itself; a list
    // adapter can pass its parent just to get correct row layout params.
    View root = inflater.inflate(R.layout.history_receipt_item, parent, false);
    // When true, parent must not be null, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryReceiptItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup updates id before it runs, so after a break id names the failing view; the
    // checks run in the order amount_tv, flow_code_tv, receipt_type_tv, trade_time_tv.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.flow_code_tv;
      TextView flowCodeTv = rootView.findViewById(id);
      if (flowCodeTv == null) {
        break missingId;
      }

      id = R.id.receipt_type_tv;
      TextView receiptTypeTv = rootView.findViewById(id);
      if (receiptTypeTv == null) {
        break missingId;
      }

      id = R.id.trade_time_tv;
      TextView tradeTimeTv = rootView.findViewById(id);
      if (tradeTimeTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not itself a ConstraintLayout, even when
      // all four children are found.
      return new HistoryReceiptItemBinding((ConstraintLayout) rootView, amountTv, flowCodeTv,
          receiptTypeTv, tradeTimeTv);
    }
    // If amount_tv and flow_code_tv are found but receipt_type_tv is not, id still holds
    // receipt_type_tv, and the message ends in id/receipt_type_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
