/*
 * Holds references to the twenty-two views of the recharge_fragment layout that are found by ID,
 * so callers read fields instead of searching the view tree. Both inflate overloads build the
 * layout and pass its root to bind. bind can also take a root that is already inflated; it looks
 * up every ID beneath that root and only then calls the private constructor, which just stores the
 * references. Because every field is final, a binding stays tied to the one tree it was built
 * from, and inflating again yields a new binding.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;
import com.braberia.hdplus.mpos.common.widget.SwitchView;

public final class RechargeFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and non-null once construction finishes, because bind never reaches
   * the constructor while any lookup is null, so callers can use these fields without null checks.
   */
  @NonNull
  public final RadioButton activityRechargeRb;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final RecyclerView commonAmountRv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RadioButton customRechargeRb;

  @NonNull
  public final LinearLayout fundNoLl;

  @NonNull
  public final TextView fundNoTv;

  @NonNull
  public final EditText giftAmountEt;

  @NonNull
  public final LinearLayout giftAmountLl;

  @NonNull
  public final LinearLayout payMethodLl;

  @NonNull
  public final TextView payMethodTv;

  @NonNull
  public final LinearLayout printLl;

  @NonNull
  public final SwitchView printSv;

  @NonNull
  public final FrameLayout printSwitchFl;

  @NonNull
  public final RecyclerView rechargeActivityRv;

  @NonNull
  public final EditText rechargeAmountEt;

  @NonNull
  public final LinearLayout rechargeAmountLl;

  @NonNull
  public final LinearLayout rechargeMethodLl;

  @NonNull
  public final RadioGroup rechargeMethodRg;

  @NonNull
  public final LinearLayout staffLl;

  @NonNull
  public final TextView staffTv;

  @NonNull
  public final ConstraintLayout titleCl;

  /**
   * Stores its arguments without checks; bind is its only caller and has already rejected nulls,
   * so building a binding never touches the view tree again.
   */
  private RechargeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton activityRechargeRb, @NonNull TextView backTv,
      @NonNull RecyclerView commonAmountRv, @NonNull TextView confirmTv,
      @NonNull RadioButton customRechargeRb, @NonNull LinearLayout fundNoLl,
      @NonNull TextView fundNoTv, @NonNull EditText giftAmountEt,
      @NonNull LinearLayout giftAmountLl, @NonNull LinearLayout payMethodLl,
      @NonNull TextView payMethodTv, @NonNull LinearLayout printLl, @NonNull SwitchView printSv,
      @NonNull FrameLayout printSwitchFl, @NonNull RecyclerView rechargeActivityRv,
      @NonNull EditText rechargeAmountEt, @NonNull LinearLayout rechargeAmountLl,
      @NonNull LinearLayout rechargeMethodLl, @NonNull RadioGroup rechargeMethodRg,
      @NonNull LinearLayout staffLl, @NonNull TextView staffTv,
      @NonNull ConstraintLayout titleCl) {
    this.rootView = rootView;
    this.activityRechargeRb = activityRechargeRb;
    this.backTv = backTv;
    this.commonAmountRv = commonAmountRv;
    this.confirmTv = confirmTv;
    this.customRechargeRb = customRechargeRb;
    this.fundNoLl = fundNoLl;
    this.fundNoTv = fundNoTv;
    this.giftAmountEt = giftAmountEt;
    this.giftAmountLl = giftAmountLl;
    this.payMethodLl = payMethodLl;
    this.payMethodTv = payMethodTv;
    this.printLl = printLl;
    this.printSv = printSv;
    this.printSwitchFl = printSwitchFl;
    this.rechargeActivityRv = rechargeActivityRv;
    this.rechargeAmountEt = rechargeAmountEt;
    this.rechargeAmountLl = rechargeAmountLl;
    this.rechargeMethodLl = rechargeMethodLl;
    this.rechargeMethodRg = rechargeMethodRg;
    this.staffLl = staffLl;
    this.staffTv = staffTv;
    this.titleCl = titleCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent type to build layout params for, so the root's
   * layout_ attributes are not turned into params and the root stays detached.
   */
  @NonNull
  public static RechargeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can create layout params that
    // match the parent's type, while the actual attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.recharge_fragment, parent, false);
    // Passing true needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown while the
    // root is already in parent.
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each ID in a fixed order, and builds the binding
   * only when all twenty-two lookups return a view.
   */
  @NonNull
  public static RechargeFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this label, skipping the return and landing on the error code,
    // with id still holding the ID that failed. For example, if back_tv is absent,
    // activity_recharge_rb has already matched, id equals R.id.back_tv, and the later IDs are
    // never searched.
    missingId: {
      // IDs are checked in field order, so when several views are missing only the first one in
      // this order is reported.
      id = R.id.activity_recharge_rb;
      RadioButton activityRechargeRb = rootView.findViewById(id);
      if (activityRechargeRb == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.common_amount_rv;
      RecyclerView commonAmountRv = rootView.findViewById(id);
      if (commonAmountRv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.custom_recharge_rb;
      RadioButton customRechargeRb = rootView.findViewById(id);
      if (customRechargeRb == null) {
        break missingId;
      }

      id = R.id.fund_no_ll;
      LinearLayout fundNoLl = rootView.findViewById(id);
      if (fundNoLl == null) {
        break missingId;
      }

      id = R.id.fund_no_tv;
      TextView fundNoTv = rootView.findViewById(id);
      if (fundNoTv == null) {
        break missingId;
      }

      id = R.id.gift_amount_et;
      EditText giftAmountEt = rootView.findViewById(id);
      if (giftAmountEt == null) {
        break missingId;
      }

      id = R.id.gift_amount_ll;
      LinearLayout giftAmountLl = rootView.findViewById(id);
      if (giftAmountLl == null) {
        break missingId;
      }

      id = R.id.pay_method_ll;
      LinearLayout payMethodLl = rootView.findViewById(id);
      if (payMethodLl == null) {
        break missingId;
      }

      id = R.id.pay_method_tv;
      TextView payMethodTv = rootView.findViewById(id);
      if (payMethodTv == null) {
        break missingId;
      }

      id = R.id.print_ll;
      LinearLayout printLl = rootView.findViewById(id);
      if (printLl == null) {
        break missingId;
      }

      id = R.id.print_sv;
      // A view of another class under print_sv throws ClassCastException at this assignment rather
      // than reaching the null check, so the layout element must be SwitchView or a subclass of
      // it.
      SwitchView printSv = rootView.findViewById(id);
      if (printSv == null) {
        break missingId;
      }

      id = R.id.print_switch_fl;
      FrameLayout printSwitchFl = rootView.findViewById(id);
      if (printSwitchFl == null) {
        break missingId;
      }

      id = R.id.recharge_activity_rv;
      RecyclerView rechargeActivityRv = rootView.findViewById(id);
      if (rechargeActivityRv == null) {
        break missingId;
      }

      id = R.id.recharge_amount_et;
      EditText rechargeAmountEt = rootView.findViewById(id);
      if (rechargeAmountEt == null) {
        break missingId;
      }

      id = R.id.recharge_amount_ll;
      LinearLayout rechargeAmountLl = rootView.findViewById(id);
      if (rechargeAmountLl == null) {
        break missingId;
      }

      id = R.id.recharge_method_ll;
      LinearLayout rechargeMethodLl = rootView.findViewById(id);
      if (rechargeMethodLl == null) {
        break missingId;
      }

      id = R.id.recharge_method_rg;
      RadioGroup rechargeMethodRg = rootView.findViewById(id);
      if (rechargeMethodRg == null) {
        break missingId;
      }

      id = R.id.staff_ll;
      LinearLayout staffLl = rootView.findViewById(id);
      if (staffLl == null) {
        break missingId;
      }

      id = R.id.staff_tv;
      TextView staffTv = rootView.findViewById(id);
      if (staffTv == null) {
        break missingId;
      }

      id = R.id.title_cl;
      ConstraintLayout titleCl = rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; a root of another
      // type throws ClassCastException here, and only after every lookup has succeeded.
      return new RechargeFragmentBinding((ConstraintLayout) rootView, activityRechargeRb, backTv,
          commonAmountRv, confirmTv, customRechargeRb, fundNoLl, fundNoTv, giftAmountEt,
          giftAmountLl, payMethodLl, payMethodTv, printLl, printSv, printSwitchFl,
          rechargeActivityRv, rechargeAmountEt, rechargeAmountLl, rechargeMethodLl,
          rechargeMethodRg, staffLl, staffTv, titleCl);
    }
    // getResourceName converts the integer ID to package:type/entry form, ending for example in
    // id/back_tv, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it passes straight out of bind and inflate, and no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
