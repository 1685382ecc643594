/*
 * Binds the neglect_fragment layout, whose root must be a ConstraintLayout, to twelve typed
 * references: text views, containers and one editable field. Each inflate overload inflates the
 * layout and hands the root to bind. bind resolves all twelve ids before the private constructor
 * stores them, so a built object never holds a null field. A layout change that removes or retypes
 * any of these views makes bind throw rather than return a partial binding.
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

public final class NeglectFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final LinearLayout neglectAmountLl;

  @NonNull
  public final TextView neglectAmountTv;

  @NonNull
  public final TextView neglectFenTv;

  @NonNull
  public final TextView neglectHalfYuanTv;

  @NonNull
  public final TextView neglectJiaoTv;

  @NonNull
  public final TextView neglectYuanTv;

  @NonNull
  public final LinearLayout payableAmountLl;

  @NonNull
  public final TextView payableAmountTv;

  @NonNull
  public final ConstraintLayout titleCl;

  @NonNull
  public final EditText unpaidAmountEt;

  @NonNull
  public final LinearLayout unpaidAmountLl;

  private NeglectFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backTv,
      @NonNull LinearLayout neglectAmountLl, @NonNull TextView neglectAmountTv,
      @NonNull TextView neglectFenTv, @NonNull TextView neglectHalfYuanTv,
      @NonNull TextView neglectJiaoTv, @NonNull TextView neglectYuanTv,
      @NonNull LinearLayout payableAmountLl, @NonNull TextView payableAmountTv,
      @NonNull ConstraintLayout titleCl, @NonNull EditText unpaidAmountEt,
      @NonNull LinearLayout unpaidAmountLl) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.neglectAmountLl = neglectAmountLl;
    this.neglectAmountTv = neglectAmountTv;
    this.neglectFenTv = neglectFenTv;
    this.neglectHalfYuanTv = neglectHalfYuanTv;
    this.neglectJiaoTv = neglectJiaoTv;
    this.neglectYuanTv = neglectYuanTv;
    this.payableAmountLl = payableAmountLl;
    this.payableAmountTv = payableAmountTv;
    this.titleCl = titleCl;
    this.unpaidAmountEt = unpaidAmountEt;
    this.unpaidAmountLl = unpaidAmountLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeglectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the root is created detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeglectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so it can produce layout params, and the attach
    // happens in addView below. Passing true here as well would attach root twice, and addView
    // throws for a view that already has a parent. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.neglect_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical order of the id names, from back_tv to unpaid_amount_ll, so only
   * the first missing one in that order is reported. A view found under an id but of another class
   * throws ClassCastException at its assignment instead.
   */
  @NonNull
  public static NeglectFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.neglect_amount_ll;
      LinearLayout neglectAmountLl = rootView.findViewById(id);
      if (neglectAmountLl == null) {
        break missingId;
      }

      id = R.id.neglect_amount_tv;
      TextView neglectAmountTv = rootView.findViewById(id);
      if (neglectAmountTv == null) {
        break missingId;
      }

      id = R.id.neglect_fen_tv;
      TextView neglectFenTv = rootView.findViewById(id);
      if (neglectFenTv == null) {
        break missingId;
      }

      id = R.id.neglect_half_yuan_tv;
      TextView neglectHalfYuanTv = rootView.findViewById(id);
      if (neglectHalfYuanTv == null) {
        break missingId;
      }

      id = R.id.neglect_jiao_tv;
      TextView neglectJiaoTv = rootView.findViewById(id);
      if (neglectJiaoTv == null) {
        break missingId;
      }

      id = R.id.neglect_yuan_tv;
      TextView neglectYuanTv = rootView.findViewById(id);
      if (neglectYuanTv == null) {
        break missingId;
      }

      id = R.id.payable_amount_ll;
      LinearLayout payableAmountLl = rootView.findViewById(id);
      if (payableAmountLl == null) {
        break missingId;
      }

      id = R.id.payable_amount_tv;
      TextView payableAmountTv = rootView.findViewById(id);
      if (payableAmountTv == null) {
        break missingId;
      }

      id = R.id.title_cl;
      ConstraintLayout titleCl = rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      id = R.id.unpaid_amount_et;
      EditText unpaidAmountEt = rootView.findViewById(id);
      if (unpaidAmountEt == null) {
        break missingId;
      }

      id = R.id.unpaid_amount_ll;
      LinearLayout unpaidAmountLl = rootView.findViewById(id);
      if (unpaidAmountLl == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied to rootView itself after every child lookup, so a
      // wrong root type surfaces only once all twelve views were found.
      return new NeglectFragmentBinding((ConstraintLayout) rootView, backTv, neglectAmountLl,
          neglectAmountTv, neglectFenTv, neglectHalfYuanTv, neglectJiaoTv, neglectYuanTv,
          payableAmountLl, payableAmountTv, titleCl, unpaidAmountEt, unpaidAmountLl);
    }
    // Example: if neglect_jiao_tv is absent and every id before it is present, id holds
    // R.id.neglect_jiao_tv here. The message ends with a name of the form
    // package:id/neglect_jiao_tv, and neglect_yuan_tv and the later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
