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
 * This class is a implementation of {@link ViewBinding} for layout file sd_receipt_qrcode_layout.xml.
 * <p>
 * This class contains the following public stuff:
 * public static SdReceiptQrcodeLayoutBinding inflate(LayoutInflater inflater);
 * public static SdReceiptQrcodeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);
 * public static SdReceiptQrcodeLayoutBinding bind(View rootView);
 * public ImageView getRoot();
 * </p>
 */
public final class SdReceiptQrcodeLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Always the same object as rootView. The name matches SdReceiptImageLayoutBinding's field, but
   * the two are separate types bound to different layouts.
   */
  @NonNull
  public final ImageView sdReceiptImageIv;

  private SdReceiptQrcodeLayoutBinding(@NonNull ImageView rootView,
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
  public static SdReceiptQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdReceiptQrcodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. Attaching with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.sd_receipt_qrcode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdReceiptQrcodeLayoutBinding bind(@NonNull View rootView) {
    // Casting null never throws. Without this check, a null root would yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an ImageView.
    ImageView sdReceiptImageIv = (ImageView) rootView;

    return new SdReceiptQrcodeLayoutBinding((ImageView) rootView, sdReceiptImageIv);
  }
}
