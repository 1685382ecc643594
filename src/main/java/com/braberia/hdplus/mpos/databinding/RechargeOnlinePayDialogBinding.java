/*
 * Binds the two views of recharge_online_pay_dialog, an image and a text, beneath a ShadowLayout
 * root from the com.lihang library. inflate creates the tree and hands its root to bind, which
 * looks up both IDs before building the binding; a missing ID ends in a NullPointerException that
 * names it.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.braberia.hdplus.mpos.R;

public final class RechargeOnlinePayDialogBinding implements ViewBinding {
  /**
   * Typed as ShadowLayout, so the cast in bind needs that library class, or a subclass of it, at
   * the top of the layout.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView sdPayStatusImg;

  @NonNull
  public final TextView sdPayStatusText;

  private RechargeOnlinePayDialogBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView sdPayStatusImg, @NonNull TextView sdPayStatusText) {
    this.rootView = rootView;
    this.sdPayStatusImg = sdPayStatusImg;
    this.sdPayStatusText = sdPayStatusText;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeOnlinePayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeOnlinePayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent needs a non-null parent; the root is added after inflation
    // and before bind checks its children.
    View root = inflater.inflate(R.layout.recharge_online_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeOnlinePayDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // sd_pay_status_img is checked before sd_pay_status_text, so if both are absent the message
      // names the image ID.
      id = R.id.sd_pay_status_img;
      ImageView sdPayStatusImg = rootView.findViewById(id);
      if (sdPayStatusImg == null) {
        break missingId;
      }

      id = R.id.sd_pay_status_text;
      TextView sdPayStatusText = rootView.findViewById(id);
      if (sdPayStatusText == null) {
        break missingId;
      }

      return new RechargeOnlinePayDialogBinding((ShadowLayout) rootView, sdPayStatusImg,
          sdPayStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
