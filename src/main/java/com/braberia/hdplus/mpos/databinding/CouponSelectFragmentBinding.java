/*
 * Gives typed access to the views of the coupon_select_fragment layout: back and confirm texts, a
 * coupon code input, a coupon list, a scan icon and a title bar. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by ID and constructs the
 * binding only when all six are found, so the private constructor is reached only through bind.
 * Callers keep the returned instance, reach children through its public fields and use getRoot as
 * the content to show.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;
import com.braberia.hdplus.mpos.common.widget.IconFontView;

public final class CouponSelectFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the given view to ConstraintLayout,
   * so a layout whose root is another type fails there with ClassCastException before any field is
   * set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText couponCodeEt;

  @NonNull
  public final RecyclerView couponRv;

  @NonNull
  public final IconFontView scanIfv;

  @NonNull
  public final ConstraintLayout titleCl;

  private CouponSelectFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backTv,
      @NonNull TextView confirmTv, @NonNull EditText couponCodeEt, @NonNull RecyclerView couponRv,
      @NonNull IconFontView scanIfv, @NonNull ConstraintLayout titleCl) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.confirmTv = confirmTv;
    this.couponCodeEt = couponCodeEt;
    this.couponRv = couponRv;
    this.scanIfv = scanIfv;
    this.titleCl = titleCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built from any container; use
    // the three-argument overload when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater so that it returns the layout root itself rather than the
    // parent. The parent is still supplied so the root gets layout params suited to it, and
    // attaching is then done by hand.
    View root = inflater.inflate(R.layout.coupon_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponSelectFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // returned null. For example, if back_tv is found but confirm_tv is not, id is R.id.confirm_tv
    // when the exception is built.
    int id;
    missingId: {
      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.coupon_code_et;
      EditText couponCodeEt = rootView.findViewById(id);
      if (couponCodeEt == null) {
        break missingId;
      }

      id = R.id.coupon_rv;
      RecyclerView couponRv = rootView.findViewById(id);
      if (couponRv == null) {
        break missingId;
      }

      id = R.id.scan_ifv;
      IconFontView scanIfv = rootView.findViewById(id);
      if (scanIfv == null) {
        break missingId;
      }

      id = R.id.title_cl;
      ConstraintLayout titleCl = rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every public field of the new binding is
      // non-null.
      return new CouponSelectFragmentBinding((ConstraintLayout) rootView, backTv, confirmTv,
          couponCodeEt, couponRv, scanIfv, titleCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails on the first missing view in lookup order, and the message carries its full resource
    // name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
