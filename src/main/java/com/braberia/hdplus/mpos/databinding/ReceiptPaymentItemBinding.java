/*
 * Binds the receipt payment item layout, whose ConstraintLayout root holds a payment amount text
 * view and a payment name text view. inflate produces the unattached view tree, optionally adds it
 * to the parent, and calls bind. bind looks up both text views, building the binding only when
 * both exist.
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

public final class ReceiptPaymentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paymentAmountTv;

  @NonNull
  public final TextView paymentNameTv;

  private ReceiptPaymentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paymentAmountTv, @NonNull TextView paymentNameTv) {
    this.rootView = rootView;
    this.paymentAmountTv = paymentAmountTv;
    this.paymentNameTv = paymentNameTv;
  }

  /**
   * Returns the ConstraintLayout passed to bind, which is the root of the payment item layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView runs otherwise.
   */
  @NonNull
  public static ReceiptPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the returned view is the item's root and not the parent that
    // bind would otherwise receive.
    View root = inflater.inflate(R.layout.receipt_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptPaymentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The amount view is checked first: if both text views are absent, the error names
    // payment_amount_tv.
    missingId: {
      id = R.id.payment_amount_tv;
      TextView paymentAmountTv = (TextView) rootView.findViewById(id);
      if (paymentAmountTv == null) {
        break missingId;
      }

      id = R.id.payment_name_tv;
      TextView paymentNameTv = (TextView) rootView.findViewById(id);
      if (paymentNameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ReceiptPaymentItemBinding((ConstraintLayout) rootView, paymentAmountTv,
          paymentNameTv);
    }
    // Builds the error text from the resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
