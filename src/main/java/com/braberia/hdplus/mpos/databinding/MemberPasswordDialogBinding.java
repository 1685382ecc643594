/*
 * Binds the single password EditText of the member_password_dialog layout, whose root must be a
 * FrameLayout. It follows the same inflate-then-bind path as the other bindings, failing with a
 * NullPointerException that names the ID when the view is absent.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class MemberPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText passwordEt;

  private MemberPasswordDialogBinding(@NonNull FrameLayout rootView,
      @NonNull EditText passwordEt) {
    this.rootView = rootView;
    this.passwordEt = passwordEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_password_dialog, parent, false);
    // When attachToParent is true, a null parent makes this throw before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberPasswordDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, password_et is the only ID the error below can ever name.
      id = R.id.password_et;
      EditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root passed in is not a FrameLayout, even when
      // password_et was found.
      return new MemberPasswordDialogBinding((FrameLayout) rootView, passwordEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
