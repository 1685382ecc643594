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
 * This class is a implementation of {@link ViewBinding} for layout file sd_receipt_text_layout.xml.
 * <p>
 * This class contains the following public stuff:
 * public static SdReceiptTextLayoutBinding inflate(LayoutInflater inflater);
 * public static SdReceiptTextLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);
 * public static SdReceiptTextLayoutBinding bind(View rootView);
 * public TextView getRoot();
 * </p>
 */
public final class SdReceiptTextLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView sdReceiptTextTv;

  private SdReceiptTextLayoutBinding(@NonNull TextView rootView, @NonNull TextView sdReceiptTextTv) {
    this.rootView = rootView;
    this.sdReceiptTextTv = sdReceiptTextTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdReceiptTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdReceiptTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sd_receipt_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdReceiptTextLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView sdReceiptTextTv = (TextView) rootView;

    return new SdReceiptTextLayoutBinding((TextView) rootView, sdReceiptTextTv);
  }
}
