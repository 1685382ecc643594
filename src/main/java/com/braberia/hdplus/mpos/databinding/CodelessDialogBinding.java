/*
 * Binds the codeless_dialog layout: a FrameLayout root with a cancel text view, an item name text
 * view and a price EditText. inflate builds the view tree and passes it to bind, which finds the
 * three ids in order and throws on the first one that is absent, so a caller never receives an
 * instance with a missing view.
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

public final class CodelessDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final EditText priceEt;

  private CodelessDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView itemNameTv, @NonNull EditText priceEt) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.itemNameTv = itemNameTv;
    this.priceEt = priceEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root that bind was given.
    return rootView;
  }

  @NonNull
  public static CodelessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodelessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets layout params match the parent's type; the
    // explicit addView below then attaches it, and it requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.codeless_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodelessDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.price_et;
      EditText priceEt = rootView.findViewById(id);
      if (priceEt == null) {
        break missingId;
      }

      // All three lookups succeeded by this point; the cast assumes the root element is a
      // FrameLayout.
      return new CodelessDialogBinding((FrameLayout) rootView, cancelTv, itemNameTv, priceEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
