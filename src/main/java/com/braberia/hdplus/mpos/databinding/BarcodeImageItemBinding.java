/*
 * Wraps an inflated barcode image item layout, exposing its image and text views as typed fields.
 * inflate builds the tree and hands it to bind, which looks up both views and either returns a
 * binding or throws naming the first missing ID.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class BarcodeImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commonImg;

  @NonNull
  public final TextView commonTv;

  /**
   * Private, so the only way to get an instance is through bind after both views are found.
   */
  private BarcodeImageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView commonImg,
      @NonNull TextView commonTv) {
    this.rootView = rootView;
    this.commonImg = commonImg;
    this.commonTv = commonTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, then adds the root itself;
    // parent only supplies layout params here, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.barcode_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeImageItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If common_img is missing the block exits at once, so the error names common_img even when
      // common_tv is also absent.
      id = R.id.common_img;
      ImageView commonImg = (ImageView) rootView.findViewById(id);
      if (commonImg == null) {
        break missingId;
      }

      id = R.id.common_tv;
      TextView commonTv = (TextView) rootView.findViewById(id);
      if (commonTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view error.
      return new BarcodeImageItemBinding((LinearLayout) rootView, commonImg, commonTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
