package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

/**
 * This class is a implementation of {@link ViewBinding} for layout file sd_receipt_field_row_layout.xml.
 * <p>
 * This class contains the following public stuff:
 * public static SdReceiptFieldRowLayoutBinding inflate(LayoutInflater inflater);
 * public static SdReceiptFieldRowLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);
 * public static SdReceiptFieldRowLayoutBinding bind(View rootView);
 * public LinearLayout getRoot();
 * </p>
 */
public final class SdReceiptFieldRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView. bind assigns both from the root view.
   */
  @NonNull
  public final LinearLayout sdFieldRowRoot;

  private SdReceiptFieldRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sdFieldRowRoot) {
    this.rootView = rootView;
    this.sdFieldRowRoot = sdFieldRowRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdReceiptFieldRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdReceiptFieldRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only in addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.sd_receipt_field_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdReceiptFieldRowLayoutBinding bind(@NonNull View rootView) {
    // Casting null does not throw. Without this check, a null root would produce a binding holding
    // nulls in @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout sdFieldRowRoot = (LinearLayout) rootView;

    return new SdReceiptFieldRowLayoutBinding((LinearLayout) rootView, sdFieldRowRoot);
  }
}
