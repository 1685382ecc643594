/*
 * Holds the views of the card_switch_fragment layout, whose ConstraintLayout root contains a back
 * text view, a RecyclerView for cards, valid and invalid text views and a title ConstraintLayout.
 * Instances come only from bind, reached directly or through inflate. bind resolves five ids in
 * alphabetical order of their names and throws on the first missing one, so a partly matching
 * layout yields no instance at all.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class CardSwitchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final RecyclerView cardRv;

  @NonNull
  public final TextView invalidTv;

  @NonNull
  public final ConstraintLayout titleCl;

  @NonNull
  public final TextView validTv;

  private CardSwitchFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backTv,
      @NonNull RecyclerView cardRv, @NonNull TextView invalidTv, @NonNull ConstraintLayout titleCl,
      @NonNull TextView validTv) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.cardRv = cardRv;
    this.invalidTv = invalidTv;
    this.titleCl = titleCl;
    this.validTv = validTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSwitchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSwitchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive fitting layout params here; the view joins the parent only
    // through the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_switch_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSwitchFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.card_rv;
      RecyclerView cardRv = rootView.findViewById(id);
      if (cardRv == null) {
        break missingId;
      }

      id = R.id.invalid_tv;
      TextView invalidTv = rootView.findViewById(id);
      if (invalidTv == null) {
        break missingId;
      }

      id = R.id.title_cl;
      ConstraintLayout titleCl = rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      id = R.id.valid_tv;
      TextView validTv = rootView.findViewById(id);
      if (validTv == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeeded; the cast assumes the layout's root
      // element is a ConstraintLayout.
      return new CardSwitchFragmentBinding((ConstraintLayout) rootView, backTv, cardRv, invalidTv,
          titleCl, validTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, a missing card_rv leaves id at R.id.card_rv, and that name is what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
