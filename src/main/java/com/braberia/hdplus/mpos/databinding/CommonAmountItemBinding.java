/*
 * Binds the common_amount_item layout, whose root is a ShadowLayout holding a single amount text
 * view. inflate passes the new tree to bind, which checks that one id and throws if it is absent.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.braberia.hdplus.mpos.R;

public final class CommonAmountItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView amountTv;

  private CommonAmountItemBinding(@NonNull ShadowLayout rootView, @NonNull TextView amountTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; the root is attached by the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_amount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAmountItemBinding bind(@NonNull View rootView) {
    // With a single required view there is no labelled block; the id is checked and reported
    // directly.
    TextView amountTv = rootView.findViewById(R.id.amount_tv);
    if (amountTv == null) {
      String missingId = rootView.getResources().getResourceName(R.id.amount_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CommonAmountItemBinding((ShadowLayout) rootView, amountTv);
  }
}
