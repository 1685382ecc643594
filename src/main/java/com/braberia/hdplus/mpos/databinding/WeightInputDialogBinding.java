/*
 * Binds the three views of the weight-input dialog layout, whose root is a FrameLayout, to final
 * fields. inflate builds the view tree and passes it to bind. bind checks the cancel label, the
 * item name label and the weight field in that order, and throws a NullPointerException naming the
 * first id it cannot find. When all three exist, the private constructor stores them, so a
 * returned binding always holds non-null views.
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
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class WeightInputDialogBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView cancelTv;

  public final TextView itemNameTv;

  public final EditText weightEt;

  private WeightInputDialogBinding(FrameLayout rootView, TextView cancelTv, TextView itemNameTv,
      EditText weightEt) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.itemNameTv = itemNameTv;
    this.weightEt = weightEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here and the view is attached below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.weight_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightInputDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = (TextView) rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = (TextView) rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.weight_et;
      EditText weightEt = (EditText) rootView.findViewById(id);
      if (weightEt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new WeightInputDialogBinding((FrameLayout) rootView, cancelTv, itemNameTv, weightEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
