/*
 * Wraps the root of the member_fragment layout; no child views are bound by id, so the binding
 * holds only that ConstraintLayout, which inflate creates and hands to bind.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class MemberFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MemberFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberFragmentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit test is what makes a
    // null root fail, with a NullPointerException naming the parameter. A non-null root of another
    // class fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MemberFragmentBinding((ConstraintLayout) rootView);
  }
}
