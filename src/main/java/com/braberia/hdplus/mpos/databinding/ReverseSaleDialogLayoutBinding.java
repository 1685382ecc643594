/*
 * Binds the reverse_sale_dialog_layout layout, rooted at a ShadowLayout from the com.lihang
 * library, to three required TextViews: cancel, confirm and confirm content. bind checks them in
 * that order and constructs only when all three are found, otherwise throwing with the first
 * missing id.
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

public final class ReverseSaleDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView confirmContentTv;

  private ReverseSaleDialogLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView confirmBtn,
      @NonNull TextView confirmContentTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.confirmContentTv = confirmContentTv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReverseSaleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReverseSaleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the root is added
    // to parent by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.reverse_sale_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReverseSaleDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order matters only for the error: with confirm_btn and confirm_content_tv both missing,
    // id is left at R.id.confirm_btn and confirm_content_tv is not searched.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirm_content_tv;
      TextView confirmContentTv = rootView.findViewById(id);
      if (confirmContentTv == null) {
        break missingId;
      }

      // The root itself must be a ShadowLayout or this cast throws ClassCastException.
      return new ReverseSaleDialogLayoutBinding((ShadowLayout) rootView, cancelBtn, confirmBtn,
          confirmContentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
