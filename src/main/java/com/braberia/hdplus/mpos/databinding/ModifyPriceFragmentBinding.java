/*
 * Binds the views of the modify_price_fragment layout, whose root must be a ConstraintLayout, to
 * typed final fields so callers need no lookups of their own. Either inflate overload creates the
 * view tree and hands its root to bind. bind looks up all eight required child views and builds
 * the object through the private constructor. bind can also be called directly on a tree inflated
 * elsewhere, and every field is set once.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class ModifyPriceFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final EditText discountAmountEt;

  @NonNull
  public final LinearLayout discountAmountLl;

  @NonNull
  public final EditText discountRateEt;

  @NonNull
  public final LinearLayout discountRateLl;

  @NonNull
  public final EditText fixedPriceEt;

  @NonNull
  public final LinearLayout payableAmountLl;

  @NonNull
  public final ConstraintLayout titleCl;

  private ModifyPriceFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backTv,
      @NonNull EditText discountAmountEt, @NonNull LinearLayout discountAmountLl,
      @NonNull EditText discountRateEt, @NonNull LinearLayout discountRateLl,
      @NonNull EditText fixedPriceEt, @NonNull LinearLayout payableAmountLl,
      @NonNull ConstraintLayout titleCl) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.discountAmountEt = discountAmountEt;
    this.discountAmountLl = discountAmountLl;
    this.discountRateEt = discountRateEt;
    this.discountRateLl = discountRateLl;
    this.fixedPriceEt = fixedPriceEt;
    this.payableAmountLl = payableAmountLl;
    this.titleCl = titleCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyPriceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyPriceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for root from parent without
    // attaching it. The attach is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.modify_price_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of the id names. A view found under an id but of another
   * class throws ClassCastException at its assignment rather than taking the missing-id path.
   */
  @NonNull
  public static ModifyPriceFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.discount_amount_et;
      EditText discountAmountEt = rootView.findViewById(id);
      if (discountAmountEt == null) {
        break missingId;
      }

      id = R.id.discount_amount_ll;
      LinearLayout discountAmountLl = rootView.findViewById(id);
      if (discountAmountLl == null) {
        break missingId;
      }

      id = R.id.discount_rate_et;
      EditText discountRateEt = rootView.findViewById(id);
      if (discountRateEt == null) {
        break missingId;
      }

      id = R.id.discount_rate_ll;
      LinearLayout discountRateLl = rootView.findViewById(id);
      if (discountRateLl == null) {
        break missingId;
      }

      id = R.id.fixed_price_et;
      EditText fixedPriceEt = rootView.findViewById(id);
      if (fixedPriceEt == null) {
        break missingId;
      }

      id = R.id.payable_amount_ll;
      LinearLayout payableAmountLl = rootView.findViewById(id);
      if (payableAmountLl == null) {
        break missingId;
      }

      id = R.id.title_cl;
      ConstraintLayout titleCl = rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a ConstraintLayout fails only after all eight
      // child lookups succeed.
      return new ModifyPriceFragmentBinding((ConstraintLayout) rootView, backTv, discountAmountEt,
          discountAmountLl, discountRateEt, discountRateLl, fixedPriceEt, payableAmountLl, titleCl);
    }
    // Example: if back_tv exists but discount_amount_et does not, id still holds
    // R.id.discount_amount_et. getResourceName then gives a name of the form
    // package:id/discount_amount_et, which ends the message. Later ids such as title_cl are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
