/*
 * Binds the settlement_payment_item layout, whose root is a ShadowLayout holding one required
 * TextView. It follows the same path as the larger bindings: inflate builds the tree and
 * optionally attaches it, then bind finds the TextView by id or throws.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.braberia.hdplus.mpos.R;

public final class SettlementPaymentItemBinding implements ViewBinding {
  /**
   * bind casts the top view to ShadowLayout, so the layout's root must be that type.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView paymentNameTv;

  private SettlementPaymentItemBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView paymentNameTv) {
    this.rootView = rootView;
    this.paymentNameTv = paymentNameTv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettlementPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettlementPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is this layout's root, which bind
    // needs; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.settlement_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettlementPaymentItemBinding bind(@NonNull View rootView) {
    // A view that is not found breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.payment_name_tv;
      TextView paymentNameTv = rootView.findViewById(id);
      if (paymentNameTv == null) {
        break missingId;
      }

      // The only lookup succeeded, so the single field is non-null.
      return new SettlementPaymentItemBinding((ShadowLayout) rootView, paymentNameTv);
    }
    // On failure id can only be R.id.payment_name_tv, which is expanded to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
