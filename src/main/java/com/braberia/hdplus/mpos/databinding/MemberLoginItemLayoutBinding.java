/*
 * Binds the member_login_item_layout layout: a ConstraintLayout root holding eight TextViews,
 * reached through public fields. Callers get a binding from inflate, which creates the tree and
 * forwards its root, or from bind on a tree that already exists. bind checks every child before
 * the constructor runs, so each field of an instance is non-null. A tree lacking any of the eight
 * ids makes bind throw instead of returning a partial binding.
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

public final class MemberLoginItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView customerPhoneTv;

  @NonNull
  public final TextView fundNoTitleTv;

  @NonNull
  public final TextView fundNoTv;

  @NonNull
  public final TextView fundTypeTitleTv;

  @NonNull
  public final TextView fundTypeTv;

  @NonNull
  public final TextView phoneTitleTv;

  @NonNull
  public final TextView remainAmountTitleTv;

  @NonNull
  public final TextView remainAmountTv;

  /**
   * Private, so only bind can call it, and only after all eight lookups have returned views; each
   * argument is stored as given.
   */
  private MemberLoginItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView customerPhoneTv, @NonNull TextView fundNoTitleTv, @NonNull TextView fundNoTv,
      @NonNull TextView fundTypeTitleTv, @NonNull TextView fundTypeTv,
      @NonNull TextView phoneTitleTv, @NonNull TextView remainAmountTitleTv,
      @NonNull TextView remainAmountTv) {
    this.rootView = rootView;
    this.customerPhoneTv = customerPhoneTv;
    this.fundNoTitleTv = fundNoTitleTv;
    this.fundNoTv = fundNoTv;
    this.fundTypeTitleTv = fundTypeTitleTv;
    this.fundTypeTv = fundTypeTv;
    this.phoneTitleTv = phoneTitleTv;
    this.remainAmountTitleTv = remainAmountTitleTv;
    this.remainAmountTv = remainAmountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root captured by bind, unchanged between calls.
    return rootView;
  }

  @NonNull
  public static MemberLoginItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached and has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberLoginItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is this layout's root and not
    // the parent. A given parent still shapes the root's layout params. attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.member_login_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberLoginItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Eight lookups in a fixed order. For example, if fund_type_tv is missing, the first four
    // succeed, the fifth breaks out with id set to fund_type_tv, and the exception names it. A
    // view with a matching id but a class other than TextView throws ClassCastException instead.
    missingId: {
      id = R.id.customer_phone_tv;
      TextView customerPhoneTv = rootView.findViewById(id);
      if (customerPhoneTv == null) {
        break missingId;
      }

      id = R.id.fund_no_title_tv;
      TextView fundNoTitleTv = rootView.findViewById(id);
      if (fundNoTitleTv == null) {
        break missingId;
      }

      id = R.id.fund_no_tv;
      TextView fundNoTv = rootView.findViewById(id);
      if (fundNoTv == null) {
        break missingId;
      }

      id = R.id.fund_type_title_tv;
      TextView fundTypeTitleTv = rootView.findViewById(id);
      if (fundTypeTitleTv == null) {
        break missingId;
      }

      id = R.id.fund_type_tv;
      TextView fundTypeTv = rootView.findViewById(id);
      if (fundTypeTv == null) {
        break missingId;
      }

      id = R.id.phone_title_tv;
      TextView phoneTitleTv = rootView.findViewById(id);
      if (phoneTitleTv == null) {
        break missingId;
      }

      id = R.id.remain_amount_title_tv;
      TextView remainAmountTitleTv = rootView.findViewById(id);
      if (remainAmountTitleTv == null) {
        break missingId;
      }

      id = R.id.remain_amount_tv;
      TextView remainAmountTv = rootView.findViewById(id);
      if (remainAmountTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new MemberLoginItemLayoutBinding((ConstraintLayout) rootView, customerPhoneTv,
          fundNoTitleTv, fundNoTv, fundTypeTitleTv, fundTypeTv, phoneTitleTv, remainAmountTitleTv,
          remainAmountTv);
    }
    // getResourceName resolves the id of the first missing view for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
