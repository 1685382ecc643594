/*
 * Gives typed access to the member_login_activity layout: a LinearLayout root, two plain views and
 * a FragmentContainerView. inflate creates the tree and passes its root to bind. bind finds each
 * child by id and only then builds the binding, so every field of an existing instance is
 * non-null.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class MemberLoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final FragmentContainerView memberFragment;

  @NonNull
  public final View topView;

  /**
   * Private, so bind's checks always run before an instance exists.
   */
  private MemberLoginActivityBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
      @NonNull FragmentContainerView memberFragment, @NonNull View topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.memberFragment = memberFragment;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is this layout's LinearLayout root;
    // attaching happens through addView. That call throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.member_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberLoginActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookups run in the order bottom_view, member_fragment, top_view. If member_fragment is
    // missing, only the first lookup succeeds and the exception names member_fragment.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.member_fragment;
      FragmentContainerView memberFragment = rootView.findViewById(id);
      if (memberFragment == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // ClassCastException here if the root given to bind is not a LinearLayout.
      return new MemberLoginActivityBinding((LinearLayout) rootView, bottomView, memberFragment,
          topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
