/*
 * Wraps the receipt_template_item layout. inflate builds it and passes the root to bind, which
 * needs a ConstraintLayout root containing template_name_tv and throws otherwise, so the single
 * public field is never null on a returned instance.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

/**
 * 小票模板 item
 */
public final class ReceiptTemplateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView templateNameTv;

  private ReceiptTemplateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView templateNameTv) {
    this.rootView = rootView;
    this.templateNameTv = templateNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind sees the row's root; the optional addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.receipt_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptTemplateItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    // With one required view, the block either returns at once or breaks with id still set to
    // template_name_tv, which is the only name the exception can carry.
    missingId: {
      id = R.id.template_name_tv;
      TextView templateNameTv = rootView.findViewById(id);
      if (templateNameTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ReceiptTemplateItemBinding((ConstraintLayout) rootView, templateNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
