/*
 * Binds the update screen layout. inflate creates R.layout.update_activity_layout, bind looks up
 * its six required child views by id, and the private constructor stores them next to the
 * ConstraintLayout root. Once built, the references are fixed, so callers use the fields directly
 * instead of repeating findViewById calls.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class UpdateActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView progressTv;

  /**
   * Kept as a plain View, so any view class under split_view is accepted.
   */
  @NonNull
  public final View splitView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView updateTv;

  /**
   * Only bind calls this, after checking each of the six views for null, so no field can hold
   * null.
   */
  private UpdateActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appNameTv, @NonNull ImageView logoIv, @NonNull TextView progressTv,
      @NonNull View splitView, @NonNull TextView titleTv, @NonNull TextView updateTv) {
    this.rootView = rootView;
    this.appNameTv = appNameTv;
    this.logoIv = logoIv;
    this.progressTv = progressTv;
    this.splitView = splitView;
    this.titleTv = titleTv;
    this.updateTv = updateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's own layout size attributes have no container to apply to, so it
   * gets no LayoutParams until it is added to one.
   */
  @NonNull
  public static UpdateActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true, addView does it afterwards and needs
   * a non-null parent.
   */
  @NonNull
  public static UpdateActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view of the wrong class under one of these ids, for example something other than an
   * ImageView under logo_iv, throws ClassCastException on assignment instead of reaching the null
   * check.
   */
  @NonNull
  public static UpdateActivityLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.app_name_tv;
      TextView appNameTv = rootView.findViewById(id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = rootView.findViewById(id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.split_view;
      View splitView = rootView.findViewById(id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.update_tv;
      TextView updateTv = rootView.findViewById(id);
      if (updateTv == null) {
        break missingId;
      }

      return new UpdateActivityLayoutBinding((ConstraintLayout) rootView, appNameTv, logoIv,
          progressTv, splitView, titleTv, updateTv);
    }
    // id holds the last id written before the break, which is the one that was not found. Its
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
