/*
 * Binds the history_receipt_activity layout: a LinearLayout root with two plain views, a top one
 * and a bottom one. inflate creates the tree and passes its root to bind. bind requires
 * bottom_view and then top_view by ID before it builds the binding. The binding then exposes both
 * views and the root.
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

public final class HistoryReceiptActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a plain View; callers needing a specific widget type must cast it themselves.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final View topView;

  private HistoryReceiptActivityBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
      @NonNull View topView) {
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
  public static HistoryReceiptActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryReceiptActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root; if attachToParent is true the root is added
    // to the parent afterwards.
    View root = inflater.inflate(R.layout.history_receipt_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryReceiptActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that the error path can name the view that was missing.
    missingId: {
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

      // Reached only with both views present; the root must be a LinearLayout for the cast to
      // succeed.
      return new HistoryReceiptActivityBinding((LinearLayout) rootView, bottomView, topView);
    }
    // For instance, a layout lacking top_view is reported under that name after bottom_view was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
