/*
 * Holds the root LinearLayout of member_trade_record_activity and the views with IDs bottom_view
 * and top_view. inflate ends in bind, which checks the two IDs in order. Because IDs are shared by
 * name, any LinearLayout root containing both IDs binds here too, including roots of the other
 * layouts that use them.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class MemberTradeRecordActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View; callers must cast to use any subclass behaviour.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final View topView;

  private MemberTradeRecordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomView, @NonNull View topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberTradeRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberTradeRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_trade_record_activity, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberTradeRecordActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottom_view is checked first, so it is the one reported when both views are missing.
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Casting needs a LinearLayout root; another root type throws a ClassCastException here
      // rather than the missing-ID error.
      return new MemberTradeRecordActivityBinding((LinearLayout) rootView, bottomView, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
