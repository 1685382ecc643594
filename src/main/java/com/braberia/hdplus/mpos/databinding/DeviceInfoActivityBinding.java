/*
 * Binds the device_info_activity layout: a LinearLayout root with two plain views, one top and one
 * bottom. inflate creates the tree and passes it to bind, which requires both views by ID, top
 * after bottom. The result exposes them as fields and the root through getRoot.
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

public final class DeviceInfoActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast of their own.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final View topView;

  private DeviceInfoActivityBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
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
  public static DeviceInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attach is false; addView below does
    // the attaching when asked.
    View root = inflater.inflate(R.layout.device_info_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceInfoActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is bottom_view then top_view, so if both are absent the exception names
    // bottom_view.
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

      // The root must be a LinearLayout for this cast to pass.
      return new DeviceInfoActivityBinding((LinearLayout) rootView, bottomView, topView);
    }
    // Builds the error message from the resource name of the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
