/*
 * Gives typed access to the four child views of the card_pay_dialog layout under a FrameLayout
 * root. Callers either inflate the layout, which then hands the new tree to bind, or call bind on
 * a tree they already have. bind looks up each required id in a fixed order and fails fast on the
 * first one absent, so every field of a returned instance is non-null.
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

public final class CardPayDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final EditText fundNoEt;

  @NonNull
  public final TextView fundNoTitleTv;

  @NonNull
  public final ConstraintLayout titleCl;

  private CardPayDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelTv,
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
  public static CardPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // the parent's type without adding the view. Attaching is then done explicitly below, and a
    // true attachToParent with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.card_pay_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPayDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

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

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException here.
      return new CardPayDialogBinding((FrameLayout) rootView, cancelTv, fundNoEt, fundNoTitleTv,
          titleCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
