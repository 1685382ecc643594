/*
 * Binds the single confirm dialog layout, whose root is a ShadowLayout, to typed references for
 * its content text, OK button and title text. inflate either detaches or attaches the new view and
 * always passes it to bind. bind looks up the three ids in order and builds the object only when
 * all three are present.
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

public final class SingleConfirmDialogBinding implements ViewBinding {
  /**
   * The ShadowLayout root. bind casts the given view to this type, so the dialog layout must have
   * a ShadowLayout at its top.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView sdConfirmContentTv;

  /**
   * Declared as a TextView even though it acts as the OK button. The layout must therefore place a
   * TextView, or a subclass of it, at this id.
   */
  @NonNull
  public final TextView sdConfirmOkBtn;

  @NonNull
  public final TextView sdConfirmTitleTv;

  private SingleConfirmDialogBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView sdConfirmContentTv, @NonNull TextView sdConfirmOkBtn,
      @NonNull TextView sdConfirmTitleTv) {
    this.rootView = rootView;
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
  public static SingleConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because false is passed, and then the optional addView
    // attaches it. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.single_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleConfirmDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checked first, so a layout missing both the content and the title reports
      // sd_confirm_content_tv.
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

      return new SingleConfirmDialogBinding((ShadowLayout) rootView, sdConfirmContentTv,
          sdConfirmOkBtn, sdConfirmTitleTv);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
