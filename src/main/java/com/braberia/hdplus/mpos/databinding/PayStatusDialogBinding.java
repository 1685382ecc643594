/*
 * Binds the pay_status_dialog layout, whose root must be a FrameLayout, to eight required child
 * views: one container, one image and six text views. inflate creates the tree, and bind resolves
 * each id before the private constructor stores the references. These references stay fixed for
 * the life of the object.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class PayStatusDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonLl;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView forceFinishTv;

  @NonNull
  public final ImageView payIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private PayStatusDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout buttonLl,
      @NonNull TextView cancelTv, @NonNull TextView closeTv, @NonNull TextView contentTv,
      @NonNull TextView forceFinishTv, @NonNull ImageView payIv, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.buttonLl = buttonLl;
    this.cancelTv = cancelTv;
    this.closeTv = closeTv;
    this.contentTv = contentTv;
    this.forceFinishTv = forceFinishTv;
    this.payIv = payIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayStatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root carries no parent-derived layout params until it is
    // placed somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayStatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so parent must be non-null when it is
    // true.
    View root = inflater.inflate(R.layout.pay_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in alphabetical order starting with buttonLl, so when several are missing only
   * the earliest in that order is named. An id bound to a view of a different class throws
   * ClassCastException at its assignment.
   */
  @NonNull
  public static PayStatusDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.buttonLl;
      LinearLayout buttonLl = rootView.findViewById(id);
      if (buttonLl == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.close_tv;
      TextView closeTv = rootView.findViewById(id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.force_finish_tv;
      TextView forceFinishTv = rootView.findViewById(id);
      if (forceFinishTv == null) {
        break missingId;
      }

      id = R.id.pay_iv;
      ImageView payIv = rootView.findViewById(id);
      if (payIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a root of another type throws ClassCastException only
      // after all eight lookups succeed.
      return new PayStatusDialogBinding((FrameLayout) rootView, buttonLl, cancelTv, closeTv,
          contentTv, forceFinishTv, payIv, timeTv, titleTv);
    }
    // Example: if pay_iv is missing, id still holds R.id.pay_iv and the message ends with a name
    // of the form package:id/pay_iv. time_tv and title_tv are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
