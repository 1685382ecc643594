/*
 * Binds recharge_pay_method_fragment: a ConstraintLayout root holding a back text, a RecyclerView
 * and a title ConstraintLayout. inflate builds the tree, adds it to parent when asked, then hands
 * the root to bind. bind searches the IDs in the order back_tv, pay_method_rv, title_cl and calls
 * the private constructor only after all three are found. The fields are final, so the binding
 * reflects one view tree for its whole life.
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

public final class RechargePayMethodFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTv;

  /**
   * Only the reference is bound; nothing here sets its adapter or layout manager, so the caller
   * must do that before items can show.
   */
  @NonNull
  public final RecyclerView payMethodRv;

  @NonNull
  public final ConstraintLayout titleCl;

  private RechargePayMethodFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backTv, @NonNull RecyclerView payMethodRv,
      @NonNull ConstraintLayout titleCl) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.payMethodRv = payMethodRv;
    this.titleCl = titleCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargePayMethodFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not converted into
    // parent-specific params and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargePayMethodFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recharge_pay_method_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargePayMethodFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.pay_method_rv;
      RecyclerView payMethodRv = rootView.findViewById(id);
      if (payMethodRv == null) {
        break missingId;
      }

      // findViewById also checks the root itself, so this returns the root only if the root
      // carries the title_cl ID; otherwise it returns the first matching descendant.
      id = R.id.title_cl;
      ConstraintLayout titleCl = rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have succeeded.
      return new RechargePayMethodFragmentBinding((ConstraintLayout) rootView, backTv, payMethodRv,
          titleCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
