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
 * This class is a implementation of {@link ViewBinding} for layout file sd_field_row_item_layout.xml.
 * <p>
 * This class contains the following public stuff:
 * public static SdFieldRowItemLayoutBinding inflate(LayoutInflater inflater);
 * public static SdFieldRowItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);
 * public static SdFieldRowItemLayoutBinding bind(View rootView);
 * public TextView getRoot();
 * </p>
 */
public final class SdFieldRowItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Always the same object as rootView. Both are taken from the root itself.
   */
  @NonNull
  public final TextView sdFieldTv;

  private SdFieldRowItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView sdFieldTv) {
    this.rootView = rootView;
    this.sdFieldTv = sdFieldTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdFieldRowItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdFieldRowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.sd_field_row_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdFieldRowItemLayoutBinding bind(@NonNull View rootView) {
    // Both casts below would let a null root through, because casting null never throws. This
    // check stops a binding from holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView sdFieldTv = (TextView) rootView;

    return new SdFieldRowItemLayoutBinding((TextView) rootView, sdFieldTv);
  }
}
