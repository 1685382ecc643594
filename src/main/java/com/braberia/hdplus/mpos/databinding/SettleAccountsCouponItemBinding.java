/*
 * Wraps one inflated coupon-row layout in a typed object that holds direct references to its
 * twenty-three named child views plus the root ConstraintLayout. Callers either inflate the layout
 * through one of the two inflate overloads or hand an already inflated view to bind. Both paths
 * end in bind, which looks up every child by resource id in a fixed order and either returns a
 * fully populated binding or throws. Once built, the object only hands out the stored references,
 * so views are found once per row rather than on each access.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;
import com.braberia.hdplus.mpos.common.widget.IconFontView;

/**
 * Implements ViewBinding so generic code can reach the row's top view through getRoot; instances
 * come only from bind because the constructor is private.
 */
public final class SettleAccountsCouponItemBinding implements ViewBinding {
  /**
   * The view that bind received, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose top view is another type fails with ClassCastException
   * rather than the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and non-null, because bind refuses to build the object
   * unless each lookup succeeded; callers can use them without null checks.
   */
  @NonNull
  public final TextView addOneTv;

  @NonNull
  public final TextView addTenTv;

  @NonNull
  public final TextView cashCouponAmountTv;

  /**
   * The ConstraintLayout and LinearLayout fields are containers inside the row, found by id like
   * the text views; getRoot, not any of these, returns the outermost view.
   */
  @NonNull
  public final ConstraintLayout cashCouponCl;

  @NonNull
  public final TextView cashCouponTv;

  @NonNull
  public final LinearLayout couponCountLl;

  @NonNull
  public final LinearLayout couponCountRoot;

  @NonNull
  public final TextView couponCountTv;

  @NonNull
  public final ConstraintLayout couponInfoRoot;

  @NonNull
  public final TextView couponMaxCountTv;

  @NonNull
  public final TextView couponMaxUseCntTv;

  @NonNull
  public final TextView couponNameTv;

  @NonNull
  public final TextView couponRuleTv;

  @NonNull
  public final ConstraintLayout duiCouponCl;

  @NonNull
  public final ConstraintLayout goodsCouponCl;

  @NonNull
  public final TextView minusOneTv;

  @NonNull
  public final TextView minusTenTv;

  @NonNull
  public final ConstraintLayout ratioCouponCl;

  @NonNull
  public final TextView ratioCouponRatioTv;

  @NonNull
  public final TextView ratioCouponTv;

  @NonNull
  public final TextView ratioTv;

  /**
   * The two IconFontView fields come from the project's own widget package; bind only locates them
   * and sets no state on them.
   */
  @NonNull
  public final IconFontView selectIfv;

  @NonNull
  public final IconFontView unselectIfv;

  /**
   * Only stores references; all lookups and checks happen in bind before this runs. The argument
   * order must match the call at the end of bind exactly, since swapping two same-typed arguments
   * would still compile but wire views to the wrong fields.
   */
  private SettleAccountsCouponItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addOneTv, @NonNull TextView addTenTv,
      @NonNull TextView cashCouponAmountTv, @NonNull ConstraintLayout cashCouponCl,
      @NonNull TextView cashCouponTv, @NonNull LinearLayout couponCountLl,
      @NonNull LinearLayout couponCountRoot, @NonNull TextView couponCountTv,
      @NonNull ConstraintLayout couponInfoRoot, @NonNull TextView couponMaxCountTv,
      @NonNull TextView couponMaxUseCntTv, @NonNull TextView couponNameTv,
      @NonNull TextView couponRuleTv, @NonNull ConstraintLayout duiCouponCl,
      @NonNull ConstraintLayout goodsCouponCl, @NonNull TextView minusOneTv,
      @NonNull TextView minusTenTv, @NonNull ConstraintLayout ratioCouponCl,
      @NonNull TextView ratioCouponRatioTv, @NonNull TextView ratioCouponTv,
      @NonNull TextView ratioTv, @NonNull IconFontView selectIfv,
      @NonNull IconFontView unselectIfv) {
    this.rootView = rootView;
    this.addOneTv = addOneTv;
    this.addTenTv = addTenTv;
    this.cashCouponAmountTv = cashCouponAmountTv;
    this.cashCouponCl = cashCouponCl;
    this.cashCouponTv = cashCouponTv;
    this.couponCountLl = couponCountLl;
    this.couponCountRoot = couponCountRoot;
    this.couponCountTv = couponCountTv;
    this.couponInfoRoot = couponInfoRoot;
    this.couponMaxCountTv = couponMaxCountTv;
    this.couponMaxUseCntTv = couponMaxUseCntTv;
    this.couponNameTv = couponNameTv;
    this.couponRuleTv = couponRuleTv;
    this.duiCouponCl = duiCouponCl;
    this.goodsCouponCl = goodsCouponCl;
    this.minusOneTv = minusOneTv;
    this.minusTenTv = minusTenTv;
    this.ratioCouponCl = ratioCouponCl;
    this.ratioCouponRatioTv = ratioCouponRatioTv;
    this.ratioCouponTv = ratioCouponTv;
    this.ratioTv = ratioTv;
    this.selectIfv = selectIfv;
    this.unselectIfv = unselectIfv;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout as the cast in bind
   * guarantees.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent, the root's layout
   * parameters from the XML are not resolved against a container, so a caller that adds the view
   * later must supply params if it needs them.
   */
  @NonNull
  public static SettleAccountsCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, since addView is called on
   * it directly.
   */
  @NonNull
  public static SettleAccountsCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // adding the view. Attachment, if wanted, is done by hand below, so bind always receives the
    // layout's own root rather than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.settle_accounts_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view inflated elsewhere, as long as it is a ConstraintLayout containing all
   * twenty-three ids; findViewById checks the view itself and searches all its descendants, so the
   * ids may sit at any depth.
   */
  @NonNull
  public static SettleAccountsCouponItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its resource name can be reported.
    int id;
    // id always holds the resource id of the lookup in progress, so after a break it names exactly
    // the view that was missing. For example, if coupon_count_tv is absent, the seven lookups
    // before it succeed, id equals R.id.coupon_count_tv at the break, and the remaining fifteen
    // lookups never run.
    missingId: {
      id = R.id.add_one_tv;
      TextView addOneTv = rootView.findViewById(id);
      if (addOneTv == null) {
        break missingId;
      }

      id = R.id.add_ten_tv;
      TextView addTenTv = rootView.findViewById(id);
      if (addTenTv == null) {
        break missingId;
      }

      id = R.id.cash_coupon_amount_tv;
      TextView cashCouponAmountTv = rootView.findViewById(id);
      if (cashCouponAmountTv == null) {
        break missingId;
      }

      id = R.id.cash_coupon_cl;
      ConstraintLayout cashCouponCl = rootView.findViewById(id);
      if (cashCouponCl == null) {
        break missingId;
      }

      id = R.id.cash_coupon_tv;
      TextView cashCouponTv = rootView.findViewById(id);
      if (cashCouponTv == null) {
        break missingId;
      }

      id = R.id.coupon_count_ll;
      LinearLayout couponCountLl = rootView.findViewById(id);
      if (couponCountLl == null) {
        break missingId;
      }

      id = R.id.coupon_count_root;
      LinearLayout couponCountRoot = rootView.findViewById(id);
      if (couponCountRoot == null) {
        break missingId;
      }

      id = R.id.coupon_count_tv;
      TextView couponCountTv = rootView.findViewById(id);
      if (couponCountTv == null) {
        break missingId;
      }

      id = R.id.coupon_info_root;
      ConstraintLayout couponInfoRoot = rootView.findViewById(id);
      if (couponInfoRoot == null) {
        break missingId;
      }

      id = R.id.coupon_max_count_tv;
      TextView couponMaxCountTv = rootView.findViewById(id);
      if (couponMaxCountTv == null) {
        break missingId;
      }

      id = R.id.coupon_max_use_cnt_tv;
      TextView couponMaxUseCntTv = rootView.findViewById(id);
      if (couponMaxUseCntTv == null) {
        break missingId;
      }

      id = R.id.coupon_name_tv;
      TextView couponNameTv = rootView.findViewById(id);
      if (couponNameTv == null) {
        break missingId;
      }

      id = R.id.coupon_rule_tv;
      TextView couponRuleTv = rootView.findViewById(id);
      if (couponRuleTv == null) {
        break missingId;
      }

      id = R.id.dui_coupon_cl;
      ConstraintLayout duiCouponCl = rootView.findViewById(id);
      if (duiCouponCl == null) {
        break missingId;
      }

      id = R.id.goods_coupon_cl;
      ConstraintLayout goodsCouponCl = rootView.findViewById(id);
      if (goodsCouponCl == null) {
        break missingId;
      }

      id = R.id.minus_one_tv;
      TextView minusOneTv = rootView.findViewById(id);
      if (minusOneTv == null) {
        break missingId;
      }

      id = R.id.minus_ten_tv;
      TextView minusTenTv = rootView.findViewById(id);
      if (minusTenTv == null) {
        break missingId;
      }

      id = R.id.ratio_coupon_cl;
      ConstraintLayout ratioCouponCl = rootView.findViewById(id);
      if (ratioCouponCl == null) {
        break missingId;
      }

      id = R.id.ratio_coupon_ratio_tv;
      TextView ratioCouponRatioTv = rootView.findViewById(id);
      if (ratioCouponRatioTv == null) {
        break missingId;
      }

      id = R.id.ratio_coupon_tv;
      TextView ratioCouponTv = rootView.findViewById(id);
      if (ratioCouponTv == null) {
        break missingId;
      }

      id = R.id.ratio_tv;
      TextView ratioTv = rootView.findViewById(id);
      if (ratioTv == null) {
        break missingId;
      }

      id = R.id.select_ifv;
      IconFontView selectIfv = rootView.findViewById(id);
      if (selectIfv == null) {
        break missingId;
      }

      id = R.id.unselect_ifv;
      IconFontView unselectIfv = rootView.findViewById(id);
      if (unselectIfv == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; any break skips this return and goes to
      // the throw below.
      return new SettleAccountsCouponItemBinding((ConstraintLayout) rootView, addOneTv, addTenTv,
          cashCouponAmountTv, cashCouponCl, cashCouponTv, couponCountLl, couponCountRoot,
          couponCountTv, couponInfoRoot, couponMaxCountTv, couponMaxUseCntTv, couponNameTv,
          couponRuleTv, duiCouponCl, goodsCouponCl, minusOneTv, minusTenTv, ratioCouponCl,
          ratioCouponRatioTv, ratioCouponTv, ratioTv, selectIfv, unselectIfv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a plain NullPointerException, so callers cannot catch a
    // distinct type for this case; it is thrown before any binding object exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
