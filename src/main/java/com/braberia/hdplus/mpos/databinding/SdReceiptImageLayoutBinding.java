package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

/**
 * This class is a implementation of {@link ViewBinding} for layout file sd_receipt_image_layout.xml.
 * <p>
 * This class contains the following public stuff:
 * public static SdReceiptImageLayoutBinding inflate(LayoutInflater inflater);
 * public static SdReceiptImageLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);
 * public static SdReceiptImageLayoutBinding bind(View rootView);
 * public ImageView getRoot();
 * </p>
 */
public final class SdReceiptImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Always the same object as rootView. Both come from the one root view.
   */
  @NonNull
  public final ImageView sdReceiptImageIv;

  private SdReceiptImageLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView sdReceiptImageIv) {
    this.rootView = rootView;
    this.sdReceiptImageIv = sdReceiptImageIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdReceiptImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdReceiptImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives only layout params. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.sd_receipt_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdReceiptImageLayoutBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this check is what keeps a null root from producing a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView sdReceiptImageIv = (ImageView) rootView;

    return new SdReceiptImageLayoutBinding((ImageView) rootView, sdReceiptImageIv);
  }
}
