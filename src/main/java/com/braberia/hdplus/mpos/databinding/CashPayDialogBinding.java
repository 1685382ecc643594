/*
 * Wraps the cash_pay_dialog layout, a FrameLayout root with text views for the unpaid amount,
 * change label and change amount, an EditText for the paid amount and a separator view. inflate
 * hands the new tree to bind, which resolves all five ids and returns an instance whose public
 * fields are final and non-null for its whole life.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class CashPayDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView changeAmountTv;

  @NonNull
  public final TextView changeLabelTv;

  @NonNull
  public final EditText payAmountEt;

  @NonNull
  public final View splitLine;

  @NonNull
  public final TextView unpaidAmountTv;

  private CashPayDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView changeAmountTv,
      @NonNull TextView changeLabelTv, @NonNull EditText payAmountEt, @NonNull View splitLine,
      @NonNull TextView unpaidAmountTv) {
    this.rootView = rootView;
    this.changeAmountTv = changeAmountTv;
    this.changeLabelTv = changeLabelTv;
    this.payAmountEt = payAmountEt;
    this.splitLine = splitLine;
    this.unpaidAmountTv = unpaidAmountTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached with no parent, so the root's own layout_ attributes
    // are not turned into parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through the explicit addView below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cash_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashPayDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.change_amount_tv;
      TextView changeAmountTv = rootView.findViewById(id);
      if (changeAmountTv == null) {
        break missingId;
      }

      id = R.id.change_label_tv;
      TextView changeLabelTv = rootView.findViewById(id);
      if (changeLabelTv == null) {
        break missingId;
      }

      id = R.id.pay_amount_et;
      EditText payAmountEt = rootView.findViewById(id);
      if (payAmountEt == null) {
        break missingId;
      }

      id = R.id.split_line;
      // split_line is typed as a plain View, so any view class in the layout with this id
      // satisfies the lookup.
      View splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.unpaid_amount_tv;
      TextView unpaidAmountTv = rootView.findViewById(id);
      if (unpaidAmountTv == null) {
        break missingId;
      }

      return new CashPayDialogBinding((FrameLayout) rootView, changeAmountTv, changeLabelTv,
          payAmountEt, splitLine, unpaidAmountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
