/*
 * Binds the register_order_code_dialog layout: a FrameLayout root and eight required children,
 * among them an EditText, two TextViews, three LinearLayouts, a FrameLayout and a
 * ConstraintLayout. inflate builds the tree and passes it to bind, which checks every child in a
 * fixed order before constructing, so all public fields are non-null on any returned binding. The
 * first failed lookup stops the checks and throws with that id's resource name.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class RegisterOrderCodeDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout aliPayLl;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final EditText orderCodeEt;

  @NonNull
  public final TextView orderCodeLabelTv;

  @NonNull
  public final LinearLayout otherPayLl;

  @NonNull
  public final FrameLayout scanFl;

  @NonNull
  public final ConstraintLayout titleCl;

  @NonNull
  public final LinearLayout wechatPayLl;

  private RegisterOrderCodeDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout aliPayLl, @NonNull TextView cancelTv, @NonNull EditText orderCodeEt,
      @NonNull TextView orderCodeLabelTv, @NonNull LinearLayout otherPayLl,
      @NonNull FrameLayout scanFl, @NonNull ConstraintLayout titleCl,
      @NonNull LinearLayout wechatPayLl) {
    this.rootView = rootView;
    this.aliPayLl = aliPayLl;
    this.cancelTv = cancelTv;
    this.orderCodeEt = orderCodeEt;
    this.orderCodeLabelTv = orderCodeLabelTv;
    this.otherPayLl = otherPayLl;
    this.scanFl = scanFl;
    this.titleCl = titleCl;
    this.wechatPayLl = wechatPayLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterOrderCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterOrderCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false and applied afterwards with addView, so
    // parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.register_order_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterOrderCodeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order and each overwrites id before testing, so the reported id
    // is the earliest one missing. If both cancel_tv and scan_fl are absent, the message names
    // cancel_tv and scan_fl is never looked up.
    missingId: {
      id = R.id.ali_pay_ll;
      LinearLayout aliPayLl = rootView.findViewById(id);
      if (aliPayLl == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.order_code_et;
      EditText orderCodeEt = rootView.findViewById(id);
      if (orderCodeEt == null) {
        break missingId;
      }

      id = R.id.order_code_label_tv;
      TextView orderCodeLabelTv = rootView.findViewById(id);
      if (orderCodeLabelTv == null) {
        break missingId;
      }

      id = R.id.other_pay_ll;
      LinearLayout otherPayLl = rootView.findViewById(id);
      if (otherPayLl == null) {
        break missingId;
      }

      id = R.id.scan_fl;
      FrameLayout scanFl = rootView.findViewById(id);
      if (scanFl == null) {
        break missingId;
      }

      id = R.id.title_cl;
      ConstraintLayout titleCl = rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      id = R.id.wechat_pay_ll;
      LinearLayout wechatPayLl = rootView.findViewById(id);
      if (wechatPayLl == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a view of another type passed to bind directly fails
      // here with ClassCastException even when all eight children exist.
      return new RegisterOrderCodeDialogBinding((FrameLayout) rootView, aliPayLl, cancelTv,
          orderCodeEt, orderCodeLabelTv, otherPayLl, scanFl, titleCl, wechatPayLl);
    }
    // Only reached via break missingId. For example, with ali_pay_ll and cancel_tv found but
    // order_code_et absent, id is R.id.order_code_et and its name follows the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
