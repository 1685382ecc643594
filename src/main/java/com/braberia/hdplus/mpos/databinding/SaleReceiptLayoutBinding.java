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
 * This class is a implementation of {@link ViewBinding} for layout file sale_receipt_layout.xml.
 * <p>
 * This class contains the following public stuff:
 * public static SaleReceiptLayoutBinding inflate(LayoutInflater inflater);
 * public static SaleReceiptLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent);
 * public static SaleReceiptLayoutBinding bind(View rootView);
 * public LinearLayout getRoot();
 * </p>
 */
public final class SaleReceiptLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout saleReceiptRoot;

  private SaleReceiptLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout saleReceiptRoot) {
    this.rootView = rootView;
    this.saleReceiptRoot = saleReceiptRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.sale_receipt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleReceiptLayoutBinding bind(@NonNull View rootView) {
    // No lookup runs here that would fail on null, and casting null never throws. Without this
    // check, a null root would yield a binding whose @NonNull fields hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout. No child lookup is made.
    LinearLayout saleReceiptRoot = (LinearLayout) rootView;

    return new SaleReceiptLayoutBinding((LinearLayout) rootView, saleReceiptRoot);
  }
}
