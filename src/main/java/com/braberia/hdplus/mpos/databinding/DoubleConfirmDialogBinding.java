/*
 * Binds the double_confirm_dialog layout, a ShadowLayout root holding a title, a content text and
 * cancel and OK controls that are plain TextViews. inflate builds the views and passes the root to
 * bind. bind requires four IDs in the order cancel, content, OK, title and only then constructs
 * the binding. A missing ID ends with a NullPointerException that names it.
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

public final class DoubleConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * The cancel and OK controls are typed as TextView, so click handling is attached to text views
   * rather than Button instances.
   */
  @NonNull
  public final TextView sdConfirmCancelBtn;

  @NonNull
  public final TextView sdConfirmContentTv;

  @NonNull
  public final TextView sdConfirmOkBtn;

  @NonNull
  public final TextView sdConfirmTitleTv;

  /**
   * Private; bind is the only way in, so every field is known to be non-null.
   */
  private DoubleConfirmDialogBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView sdConfirmCancelBtn, @NonNull TextView sdConfirmContentTv,
      @NonNull TextView sdConfirmOkBtn, @NonNull TextView sdConfirmTitleTv) {
    this.rootView = rootView;
    this.sdConfirmCancelBtn = sdConfirmCancelBtn;
    this.sdConfirmContentTv = sdConfirmContentTv;
    this.sdConfirmOkBtn = sdConfirmOkBtn;
    this.sdConfirmTitleTv = sdConfirmTitleTv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DoubleConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root free to be set as a dialog's
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoubleConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the ShadowLayout root is returned instead of the
    // parent.
    View root = inflater.inflate(R.layout.double_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoubleConfirmDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null result on any of the four lookups breaks out of this block, skipping construction and
    // reaching the error path with id on the failing view.
    missingId: {
      id = R.id.sd_confirm_cancel_btn;
      TextView sdConfirmCancelBtn = rootView.findViewById(id);
      if (sdConfirmCancelBtn == null) {
        break missingId;
      }

      id = R.id.sd_confirm_content_tv;
      TextView sdConfirmContentTv = rootView.findViewById(id);
      if (sdConfirmContentTv == null) {
        break missingId;
      }

      id = R.id.sd_confirm_ok_btn;
      TextView sdConfirmOkBtn = rootView.findViewById(id);
      if (sdConfirmOkBtn == null) {
        break missingId;
      }

      id = R.id.sd_confirm_title_tv;
      TextView sdConfirmTitleTv = rootView.findViewById(id);
      if (sdConfirmTitleTv == null) {
        break missingId;
      }

      // Only reached when all four views exist; the root is cast to ShadowLayout to match getRoot.
      return new DoubleConfirmDialogBinding((ShadowLayout) rootView, sdConfirmCancelBtn,
          sdConfirmContentTv, sdConfirmOkBtn, sdConfirmTitleTv);
    }
    // Because lookups stop at the first null, at most one missing ID is reported per failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
