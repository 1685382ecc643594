/*
 * Binds the store card bind dialog layout, a FrameLayout root holding a cancel text, a fund number
 * input with its caption, and a title bar. inflate produces the view and optionally attaches it,
 * and always hands it to bind. bind finds the four ids in order and constructs the object only
 * when every lookup returns a view. The first absent id ends bind with a NullPointerException
 * carrying that id's resource name.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class StoreCardBindDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelTv;

  /**
   * The editable fund number field. This class exposes it without reading or checking its text.
   */
  @NonNull
  public final EditText fundNoEt;

  /**
   * The caption shown with the fund number input.
   */
  @NonNull
  public final TextView fundNoTitleTv;

  @NonNull
  public final ConstraintLayout titleCl;

  private StoreCardBindDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelTv,
      @NonNull EditText fundNoEt, @NonNull TextView fundNoTitleTv,
      @NonNull ConstraintLayout titleCl) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.fundNoEt = fundNoEt;
    this.fundNoTitleTv = fundNoTitleTv;
    this.titleCl = titleCl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreCardBindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, as for a dialog body that is added
    // elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCardBindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the returned view as the dialog layout's root by passing false. The view is attached
    // only by the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.store_card_bind_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreCardBindDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      // A view at fund_no_et that is not an EditText throws ClassCastException in this assignment,
      // rather than reaching the missing-id exception.
      id = R.id.fund_no_et;
      EditText fundNoEt = rootView.findViewById(id);
      if (fundNoEt == null) {
        break missingId;
      }

      id = R.id.fund_no_title_tv;
      TextView fundNoTitleTv = rootView.findViewById(id);
      if (fundNoTitleTv == null) {
        break missingId;
      }

      id = R.id.title_cl;
      ConstraintLayout titleCl = rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      // The root cast comes last, so a layout whose top is not a FrameLayout fails only after all
      // four children are found.
      return new StoreCardBindDialogBinding((FrameLayout) rootView, cancelTv, fundNoEt,
          fundNoTitleTv, titleCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
