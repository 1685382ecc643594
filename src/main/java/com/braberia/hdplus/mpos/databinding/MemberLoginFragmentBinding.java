/*
 * Binds the member_login_fragment layout: a ConstraintLayout root holding a TextView, two
 * IconFontView views from the app's common.widget package, a RecyclerView, an EditText and an
 * inner ConstraintLayout. inflate builds the tree and hands the root to bind, and bind may also be
 * called on a tree that already exists. bind finds all six children by id before calling the
 * constructor, so a binding either has every field set or is never created.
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

public final class MemberLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final IconFontView clearIfv;

  @NonNull
  public final RecyclerView memberLoginRv;

  @NonNull
  public final IconFontView scanIfv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ConstraintLayout titleCl;

  /**
   * Private, so an instance can only come from bind once all six views are found.
   */
  private MemberLoginFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backTv,
      @NonNull IconFontView clearIfv, @NonNull RecyclerView memberLoginRv,
      @NonNull IconFontView scanIfv, @NonNull EditText searchEt,
      @NonNull ConstraintLayout titleCl) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.clearIfv = clearIfv;
    this.memberLoginRv = memberLoginRv;
    this.scanIfv = scanIfv;
    this.searchEt = searchEt;
    this.titleCl = titleCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind cast and stored.
    return rootView;
  }

  @NonNull
  public static MemberLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created without a container's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added by addView, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.member_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberLoginFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Six lookups run in order. If search_et is missing, the first four succeed, the fifth breaks
    // out, and the exception names search_et. If several views are missing, only the first in this
    // order is reported.
    missingId: {
      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.clear_ifv;
      // The IconFontView type is inferred from the variable, so a view with this id of another
      // class throws ClassCastException, not a missing-view error.
      IconFontView clearIfv = rootView.findViewById(id);
      if (clearIfv == null) {
        break missingId;
      }

      id = R.id.member_login_rv;
      RecyclerView memberLoginRv = rootView.findViewById(id);
      if (memberLoginRv == null) {
        break missingId;
      }

      id = R.id.scan_ifv;
      IconFontView scanIfv = rootView.findViewById(id);
      if (scanIfv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.title_cl;
      ConstraintLayout titleCl = rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new MemberLoginFragmentBinding((ConstraintLayout) rootView, backTv, clearIfv,
          memberLoginRv, scanIfv, searchEt, titleCl);
    }
    // getResourceName converts the id left by the failed lookup into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
