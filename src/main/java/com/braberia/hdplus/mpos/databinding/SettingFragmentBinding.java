/*
 * Binds the setting_fragment layout, a ConstraintLayout root, to eleven child views. They are a
 * back TextView, a title ConstraintLayout, four LinearLayout and TextView pairs sharing the
 * prefixes charge_receipt, refund_receipt, sale_receipt and shift_order_receipt, and one further
 * LinearLayout, device_info_ll. inflate builds the tree and hands it to bind, which confirms every
 * id resolves before filling the final fields in a single constructor call. Once a caller holds an
 * instance, all eleven fields are non-null.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class SettingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final LinearLayout chargeReceiptLl;

  @NonNull
  public final TextView chargeReceiptTv;

  /**
   * Unlike the other LinearLayout fields, this one has no TextView field sharing its prefix.
   */
  @NonNull
  public final LinearLayout deviceInfoLl;

  @NonNull
  public final LinearLayout refundReceiptLl;

  @NonNull
  public final TextView refundReceiptTv;

  @NonNull
  public final LinearLayout saleReceiptLl;

  @NonNull
  public final TextView saleReceiptTv;

  @NonNull
  public final LinearLayout shiftOrderReceiptLl;

  @NonNull
  public final TextView shiftOrderReceiptTv;

  @NonNull
  public final ConstraintLayout titleCl;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private SettingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backTv,
      @NonNull LinearLayout chargeReceiptLl, @NonNull TextView chargeReceiptTv,
      @NonNull LinearLayout deviceInfoLl, @NonNull LinearLayout refundReceiptLl,
      @NonNull TextView refundReceiptTv, @NonNull LinearLayout saleReceiptLl,
      @NonNull TextView saleReceiptTv, @NonNull LinearLayout shiftOrderReceiptLl,
      @NonNull TextView shiftOrderReceiptTv, @NonNull ConstraintLayout titleCl) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.chargeReceiptLl = chargeReceiptLl;
    this.chargeReceiptTv = chargeReceiptTv;
    this.deviceInfoLl = deviceInfoLl;
    this.refundReceiptLl = refundReceiptLl;
    this.refundReceiptTv = refundReceiptTv;
    this.saleReceiptLl = saleReceiptLl;
    this.saleReceiptTv = saleReceiptTv;
    this.shiftOrderReceiptLl = shiftOrderReceiptLl;
    this.shiftOrderReceiptTv = shiftOrderReceiptTv;
    this.titleCl = titleCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentBinding bind(@NonNull View rootView) {
    // id records the lookup in progress. For example, if charge_receipt_tv is missing, back_tv and
    // charge_receipt_ll succeed, id stays R.id.charge_receipt_tv at the break, and the eight later
    // ids are not checked.
    int id;
    missingId: {
      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.charge_receipt_ll;
      LinearLayout chargeReceiptLl = rootView.findViewById(id);
      if (chargeReceiptLl == null) {
        break missingId;
      }

      id = R.id.charge_receipt_tv;
      TextView chargeReceiptTv = rootView.findViewById(id);
      if (chargeReceiptTv == null) {
        break missingId;
      }

      id = R.id.device_info_ll;
      LinearLayout deviceInfoLl = rootView.findViewById(id);
      if (deviceInfoLl == null) {
        break missingId;
      }

      id = R.id.refund_receipt_ll;
      LinearLayout refundReceiptLl = rootView.findViewById(id);
      if (refundReceiptLl == null) {
        break missingId;
      }

      id = R.id.refund_receipt_tv;
      TextView refundReceiptTv = rootView.findViewById(id);
      if (refundReceiptTv == null) {
        break missingId;
      }

      id = R.id.sale_receipt_ll;
      LinearLayout saleReceiptLl = rootView.findViewById(id);
      if (saleReceiptLl == null) {
        break missingId;
      }

      id = R.id.sale_receipt_tv;
      TextView saleReceiptTv = rootView.findViewById(id);
      if (saleReceiptTv == null) {
        break missingId;
      }

      id = R.id.shift_order_receipt_ll;
      LinearLayout shiftOrderReceiptLl = rootView.findViewById(id);
      if (shiftOrderReceiptLl == null) {
        break missingId;
      }

      id = R.id.shift_order_receipt_tv;
      TextView shiftOrderReceiptTv = rootView.findViewById(id);
      if (shiftOrderReceiptTv == null) {
        break missingId;
      }

      // R.id.title_cl is the same constant that SelfFetchOrderFragmentBinding uses; each binding
      // searches only its own root.
      id = R.id.title_cl;
      ConstraintLayout titleCl = rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException. The arguments
      // must stay in the constructor's parameter order.
      return new SettingFragmentBinding((ConstraintLayout) rootView, backTv, chargeReceiptLl,
          chargeReceiptTv, deviceInfoLl, refundReceiptLl, refundReceiptTv, saleReceiptLl,
          saleReceiptTv, shiftOrderReceiptLl, shiftOrderReceiptTv, titleCl);
    }
    // The package:type/entry name from getResourceName makes the NullPointerException name the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
