/*
 * Binds the receipt_select_dialog layout, whose root is a FrameLayout, to four typed fields: a
 * cancel TextView, a RecyclerView, and a title LinearLayout with its TextView. inflate builds the
 * layout and passes its root to bind. bind resolves the ids in the order cancel_tv, template_rv,
 * title_ll, title_tv and builds the binding only when all four are present. Otherwise it throws a
 * NullPointerException with the name of the first missing id.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

/**
 * 小票模板选择弹窗
 */
public final class ReceiptSelectDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * This binding only holds the RecyclerView reference and sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView templateRv;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final TextView titleTv;

  private ReceiptSelectDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelTv,
      @NonNull RecyclerView templateRv, @NonNull LinearLayout titleLl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.templateRv = templateRv;
    this.titleLl = titleLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens separately, so bind
    // receives the FrameLayout root and not the parent.
    View root = inflater.inflate(R.layout.receipt_select_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptSelectDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view; breaks out with the id of the first one missing.
    int id;
    // If both title_ll and title_tv were absent, the break at title_ll fires first, so the message
    // names only title_ll.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.template_rv;
      RecyclerView templateRv = rootView.findViewById(id);
      if (templateRv == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException when bind is given a view of another type.
      return new ReceiptSelectDialogBinding((FrameLayout) rootView, cancelTv, templateRv, titleLl,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
