package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

/**
 * This class is a implementation of {@link ViewBinding} for layout file sd_receipt_line_layout.xml.
 * <p>
 * This class contains the following public stuff:
 * public static SdReceiptLineLayoutBinding inflate(LayoutInflater inflater);
 * public static SdReceiptLineLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);
 * public static SdReceiptLineLayoutBinding bind(View rootView);
 * public TextView getRoot();
 * </p>
 */
public final class SdReceiptLineLayoutBinding implements ViewBinding {
  /**
   * This is the only view in the binding. There are no child fields, so callers reach the TextView
   * through getRoot.
   */
  @NonNull
  private final TextView rootView;

  private SdReceiptLineLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdReceiptLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdReceiptLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. addView below does that, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sd_receipt_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdReceiptLineLayoutBinding bind(@NonNull View rootView) {
    // The cast below would accept null. This check makes a null root fail right away instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new SdReceiptLineLayoutBinding((TextView) rootView);
  }
}
