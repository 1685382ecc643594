/*
 * Binds the coupon_source_item layout, whose root is a LinearLayout holding a source logo icon and
 * a source name text. The inflate overloads create the tree and hand it to bind, which requires
 * both children by ID before building the binding. A missing child ends binding with a
 * NullPointerException naming that ID.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;
import com.braberia.hdplus.mpos.common.widget.IconFontView;

public final class CouponSourceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView couponSourceLogoIfv;

  @NonNull
  public final TextView couponSourceNameTv;

  private CouponSourceItemBinding(@NonNull LinearLayout rootView,
      @NonNull IconFontView couponSourceLogoIfv, @NonNull TextView couponSourceNameTv) {
    this.rootView = rootView;
    this.couponSourceLogoIfv = couponSourceLogoIfv;
    this.couponSourceNameTv = couponSourceNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponSourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the item root, not the parent; attaching,
    // if asked for, follows as a separate addView call.
    View root = inflater.inflate(R.layout.coupon_source_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponSourceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break out of this block leaves id pointing at
    // the view that was not found.
    missingId: {
      id = R.id.coupon_source_logo_ifv;
      IconFontView couponSourceLogoIfv = rootView.findViewById(id);
      if (couponSourceLogoIfv == null) {
        break missingId;
      }

      id = R.id.coupon_source_name_tv;
      TextView couponSourceNameTv = rootView.findViewById(id);
      if (couponSourceNameTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the type of rootView and
      // getRoot.
      return new CouponSourceItemBinding((LinearLayout) rootView, couponSourceLogoIfv,
          couponSourceNameTv);
    }
    // getResourceName turns the numeric ID into its package:id/entry name, so the message names,
    // for instance, coupon_source_name_tv rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
