/*
 * Binds the member_center_fragment layout: a root ConstraintLayout plus 45 required child views
 * held in public final fields. Most are TextViews; the rest are ConstraintLayout containers, one
 * FrameLayout, one ImageView, one plain View, a CircleImageView and two IconFontViews from the
 * project's widget package. Control always ends in bind, entered either directly with an existing
 * tree or through inflate, which builds the tree first. bind looks up the children one by one in
 * field order, stops at the first null result and throws with that id's resource name. Only a
 * complete set reaches the private constructor, so a returned instance never has a null field.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;
import com.braberia.hdplus.mpos.common.widget.CircleImageView;
import com.braberia.hdplus.mpos.common.widget.IconFontView;

/**
 * Instances are immutable once built: every field is final and set once in the constructor, and
 * there are no setters. Re-binding after the layout changes means calling bind again on the new
 * tree.
 */
public final class MemberCenterFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the project's CircleImageView, so if the layout puts a different view class under
   * avatar_iv, the lookup in bind fails with ClassCastException, not with the missing-view
   * exception.
   */
  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final ConstraintLayout baseInfoCl;

  @NonNull
  public final TextView baseInfoTv;

  @NonNull
  public final TextView bindStoreCardTv;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final ConstraintLayout consumptionInfoCl;

  @NonNull
  public final TextView consumptionInfoTv;

  @NonNull
  public final TextView couponNumTv;

  /**
   * Typed as plain View, so any view class the layout places under dashed_line satisfies the
   * binding.
   */
  @NonNull
  public final View dashedLine;

  @NonNull
  public final TextView fundNoTv;

  @NonNull
  public final ImageView fundStatusIv;

  @NonNull
  public final TextView growPointTv;

  @NonNull
  public final TextView lastOrderGoodsTv;

  @NonNull
  public final TextView lastOrderTimeTv;

  /**
   * The only FrameLayout field; a layout element of another class under level_fl makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout levelFl;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final TextView lossTv;

  @NonNull
  public final TextView memberAddressTv;

  @NonNull
  public final TextView memberEditTv;

  @NonNull
  public final ConstraintLayout memberLevelCl;

  @NonNull
  public final TextView memberLevelNameTv;

  @NonNull
  public final TextView memberLevelTv;

  @NonNull
  public final TextView memberNameTv;

  @NonNull
  public final TextView memberTradeRecordTv;

  @NonNull
  public final TextView modifyPasswordTv;

  @NonNull
  public final ConstraintLayout paidMemberLevelCl;

  @NonNull
  public final TextView paidMemberNameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView pointNameTv;

  @NonNull
  public final TextView pointTv;

  @NonNull
  public final ConstraintLayout propertyInfoCl;

  @NonNull
  public final TextView propertyInfoTv;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final TextView registerDateTv;

  @NonNull
  public final TextView registerShopTv;

  @NonNull
  public final TextView remainAmountTv;

  /**
   * One of two IconFontView fields, along with switchIfv. Both use the project widget class, so
   * the layout must declare that class or a subclass for these ids.
   */
  @NonNull
  public final IconFontView sexIfv;

  @NonNull
  public final IconFontView switchIfv;

  @NonNull
  public final ConstraintLayout titleCl;

  @NonNull
  public final TextView totalConsumptionAmountTv;

  @NonNull
  public final TextView totalConsumptionNumTv;

  @NonNull
  public final TextView totalFundAmountTv;

  @NonNull
  public final TextView totalFundNumTv;

  /**
   * Private, so bind is the only way to get an instance and its null checks cannot be skipped. The
   * 46 parameters are matched by position, and most share the type TextView, so swapping two of
   * them still compiles but wires a field to the wrong view. Keep this list, the field list and
   * the call in bind in the same order.
   */
  private MemberCenterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull TextView backTv,
      @NonNull ConstraintLayout baseInfoCl, @NonNull TextView baseInfoTv,
      @NonNull TextView bindStoreCardTv, @NonNull TextView birthdayTv,
      @NonNull ConstraintLayout bottomCl, @NonNull ConstraintLayout consumptionInfoCl,
      @NonNull TextView consumptionInfoTv, @NonNull TextView couponNumTv, @NonNull View dashedLine,
      @NonNull TextView fundNoTv, @NonNull ImageView fundStatusIv, @NonNull TextView growPointTv,
      @NonNull TextView lastOrderGoodsTv, @NonNull TextView lastOrderTimeTv,
      @NonNull FrameLayout levelFl, @NonNull TextView logoutTv, @NonNull TextView lossTv,
      @NonNull TextView memberAddressTv, @NonNull TextView memberEditTv,
      @NonNull ConstraintLayout memberLevelCl, @NonNull TextView memberLevelNameTv,
      @NonNull TextView memberLevelTv, @NonNull TextView memberNameTv,
      @NonNull TextView memberTradeRecordTv, @NonNull TextView modifyPasswordTv,
      @NonNull ConstraintLayout paidMemberLevelCl, @NonNull TextView paidMemberNameTv,
      @NonNull TextView phoneTv, @NonNull TextView pointNameTv, @NonNull TextView pointTv,
      @NonNull ConstraintLayout propertyInfoCl, @NonNull TextView propertyInfoTv,
      @NonNull TextView rechargeTv, @NonNull TextView registerDateTv,
      @NonNull TextView registerShopTv, @NonNull TextView remainAmountTv,
      @NonNull IconFontView sexIfv, @NonNull IconFontView switchIfv,
      @NonNull ConstraintLayout titleCl, @NonNull TextView totalConsumptionAmountTv,
      @NonNull TextView totalConsumptionNumTv, @NonNull TextView totalFundAmountTv,
      @NonNull TextView totalFundNumTv) {
    // Each argument is copied into the field of the same name; nothing is checked here because
    // bind has already rejected every null.
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.backTv = backTv;
    this.baseInfoCl = baseInfoCl;
    this.baseInfoTv = baseInfoTv;
    this.bindStoreCardTv = bindStoreCardTv;
    this.birthdayTv = birthdayTv;
    this.bottomCl = bottomCl;
    this.consumptionInfoCl = consumptionInfoCl;
    this.consumptionInfoTv = consumptionInfoTv;
    this.couponNumTv = couponNumTv;
    this.dashedLine = dashedLine;
    this.fundNoTv = fundNoTv;
    this.fundStatusIv = fundStatusIv;
    this.growPointTv = growPointTv;
    this.lastOrderGoodsTv = lastOrderGoodsTv;
    this.lastOrderTimeTv = lastOrderTimeTv;
    this.levelFl = levelFl;
    this.logoutTv = logoutTv;
    this.lossTv = lossTv;
    this.memberAddressTv = memberAddressTv;
    this.memberEditTv = memberEditTv;
    this.memberLevelCl = memberLevelCl;
    this.memberLevelNameTv = memberLevelNameTv;
    this.memberLevelTv = memberLevelTv;
    this.memberNameTv = memberNameTv;
    this.memberTradeRecordTv = memberTradeRecordTv;
    this.modifyPasswordTv = modifyPasswordTv;
    this.paidMemberLevelCl = paidMemberLevelCl;
    this.paidMemberNameTv = paidMemberNameTv;
    this.phoneTv = phoneTv;
    this.pointNameTv = pointNameTv;
    this.pointTv = pointTv;
    this.propertyInfoCl = propertyInfoCl;
    this.propertyInfoTv = propertyInfoTv;
    this.rechargeTv = rechargeTv;
    this.registerDateTv = registerDateTv;
    this.registerShopTv = registerShopTv;
    this.remainAmountTv = remainAmountTv;
    this.sexIfv = sexIfv;
    this.switchIfv = switchIfv;
    this.titleCl = titleCl;
    this.totalConsumptionAmountTv = totalConsumptionAmountTv;
    this.totalConsumptionNumTv = totalConsumptionNumTv;
    this.totalFundAmountTv = totalFundAmountTv;
    this.totalFundNumTv = totalFundNumTv;
  }

  /**
   * Returns the same ConstraintLayout on every call: the view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attach. With a null parent the inflater ignores
   * the root element's layout_ attributes, so callers that need them should supply the container.
   */
  @NonNull
  public static MemberCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, otherwise parent.addView throws
   * NullPointerException after inflation has already run.
   */
  @NonNull
  public static MemberCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build layout params for the
    // root from the parent's type; the attach itself is done separately below.
    View root = inflater.inflate(R.layout.member_center_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same bind checks as one a caller supplies, so a
    // layout missing a required id fails here, at inflate time.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree, including the view itself, holds all 45 ids, and the root
   * itself must be a ConstraintLayout for the final cast. Lookups run in a fixed order, so when
   * several ids are missing the exception names only the earliest one in this sequence.
   */
  @NonNull
  public static MemberCenterFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value is still readable after a break, where
    // it names the lookup that failed.
    int id;
    // Each lookup assigns id before searching, then breaks out of this block on null. Control
    // falls through to the return only when all 45 searches succeed.
    missingId: {
      // Example: if avatar_iv is present but back_tv is absent, id is set to back_tv and that
      // search returns null. The break then leaves id holding back_tv for the message below.
      id = R.id.avatar_iv;
      CircleImageView avatarIv = rootView.findViewById(id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.base_info_cl;
      ConstraintLayout baseInfoCl = rootView.findViewById(id);
      if (baseInfoCl == null) {
        break missingId;
      }

      id = R.id.base_info_tv;
      TextView baseInfoTv = rootView.findViewById(id);
      if (baseInfoTv == null) {
        break missingId;
      }

      id = R.id.bind_store_card_tv;
      TextView bindStoreCardTv = rootView.findViewById(id);
      if (bindStoreCardTv == null) {
        break missingId;
      }

      id = R.id.birthday_tv;
      TextView birthdayTv = rootView.findViewById(id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      ConstraintLayout bottomCl = rootView.findViewById(id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.consumption_info_cl;
      ConstraintLayout consumptionInfoCl = rootView.findViewById(id);
      if (consumptionInfoCl == null) {
        break missingId;
      }

      id = R.id.consumption_info_tv;
      TextView consumptionInfoTv = rootView.findViewById(id);
      if (consumptionInfoTv == null) {
        break missingId;
      }

      id = R.id.coupon_num_tv;
      TextView couponNumTv = rootView.findViewById(id);
      if (couponNumTv == null) {
        break missingId;
      }

      // Unlike the neighbouring lookups, this one asks only for View, so it can fail by absence
      // but not by class mismatch.
      id = R.id.dashed_line;
      View dashedLine = rootView.findViewById(id);
      if (dashedLine == null) {
        break missingId;
      }

      id = R.id.fund_no_tv;
      TextView fundNoTv = rootView.findViewById(id);
      if (fundNoTv == null) {
        break missingId;
      }

      // findViewById's generic result is narrowed to ImageView at this assignment, so a wrong
      // element class shows up here as ClassCastException rather than through the missingId path.
      id = R.id.fund_status_iv;
      ImageView fundStatusIv = rootView.findViewById(id);
      if (fundStatusIv == null) {
        break missingId;
      }

      id = R.id.grow_point_tv;
      TextView growPointTv = rootView.findViewById(id);
      if (growPointTv == null) {
        break missingId;
      }

      id = R.id.last_order_goods_tv;
      TextView lastOrderGoodsTv = rootView.findViewById(id);
      if (lastOrderGoodsTv == null) {
        break missingId;
      }

      id = R.id.last_order_time_tv;
      TextView lastOrderTimeTv = rootView.findViewById(id);
      if (lastOrderTimeTv == null) {
        break missingId;
      }

      id = R.id.level_fl;
      FrameLayout levelFl = rootView.findViewById(id);
      if (levelFl == null) {
        break missingId;
      }

      id = R.id.logout_tv;
      TextView logoutTv = rootView.findViewById(id);
      if (logoutTv == null) {
        break missingId;
      }

      id = R.id.loss_tv;
      TextView lossTv = rootView.findViewById(id);
      if (lossTv == null) {
        break missingId;
      }

      id = R.id.member_address_tv;
      TextView memberAddressTv = rootView.findViewById(id);
      if (memberAddressTv == null) {
        break missingId;
      }

      id = R.id.member_edit_tv;
      TextView memberEditTv = rootView.findViewById(id);
      if (memberEditTv == null) {
        break missingId;
      }

      id = R.id.member_level_cl;
      ConstraintLayout memberLevelCl = rootView.findViewById(id);
      if (memberLevelCl == null) {
        break missingId;
      }

      id = R.id.member_level_name_tv;
      TextView memberLevelNameTv = rootView.findViewById(id);
      if (memberLevelNameTv == null) {
        break missingId;
      }

      id = R.id.member_level_tv;
      TextView memberLevelTv = rootView.findViewById(id);
      if (memberLevelTv == null) {
        break missingId;
      }

      id = R.id.member_name_tv;
      TextView memberNameTv = rootView.findViewById(id);
      if (memberNameTv == null) {
        break missingId;
      }

      id = R.id.member_trade_record_tv;
      TextView memberTradeRecordTv = rootView.findViewById(id);
      if (memberTradeRecordTv == null) {
        break missingId;
      }

      id = R.id.modify_password_tv;
      TextView modifyPasswordTv = rootView.findViewById(id);
      if (modifyPasswordTv == null) {
        break missingId;
      }

      id = R.id.paid_member_level_cl;
      ConstraintLayout paidMemberLevelCl = rootView.findViewById(id);
      if (paidMemberLevelCl == null) {
        break missingId;
      }

      id = R.id.paid_member_name_tv;
      TextView paidMemberNameTv = rootView.findViewById(id);
      if (paidMemberNameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.point_name_tv;
      TextView pointNameTv = rootView.findViewById(id);
      if (pointNameTv == null) {
        break missingId;
      }

      id = R.id.point_tv;
      TextView pointTv = rootView.findViewById(id);
      if (pointTv == null) {
        break missingId;
      }

      id = R.id.property_info_cl;
      ConstraintLayout propertyInfoCl = rootView.findViewById(id);
      if (propertyInfoCl == null) {
        break missingId;
      }

      id = R.id.property_info_tv;
      TextView propertyInfoTv = rootView.findViewById(id);
      if (propertyInfoTv == null) {
        break missingId;
      }

      id = R.id.recharge_tv;
      TextView rechargeTv = rootView.findViewById(id);
      if (rechargeTv == null) {
        break missingId;
      }

      id = R.id.register_date_tv;
      TextView registerDateTv = rootView.findViewById(id);
      if (registerDateTv == null) {
        break missingId;
      }

      id = R.id.register_shop_tv;
      TextView registerShopTv = rootView.findViewById(id);
      if (registerShopTv == null) {
        break missingId;
      }

      id = R.id.remain_amount_tv;
      TextView remainAmountTv = rootView.findViewById(id);
      if (remainAmountTv == null) {
        break missingId;
      }

      // The two IconFontView lookups, sex_ifv and switch_ifv, come late in the sequence, so a
      // wrong class under either is caught only after the 38 earlier lookups have passed.
      id = R.id.sex_ifv;
      IconFontView sexIfv = rootView.findViewById(id);
      if (sexIfv == null) {
        break missingId;
      }

      id = R.id.switch_ifv;
      IconFontView switchIfv = rootView.findViewById(id);
      if (switchIfv == null) {
        break missingId;
      }

      id = R.id.title_cl;
      ConstraintLayout titleCl = rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      id = R.id.total_consumption_amount_tv;
      TextView totalConsumptionAmountTv = rootView.findViewById(id);
      if (totalConsumptionAmountTv == null) {
        break missingId;
      }

      id = R.id.total_consumption_num_tv;
      TextView totalConsumptionNumTv = rootView.findViewById(id);
      if (totalConsumptionNumTv == null) {
        break missingId;
      }

      id = R.id.total_fund_amount_tv;
      TextView totalFundAmountTv = rootView.findViewById(id);
      if (totalFundAmountTv == null) {
        break missingId;
      }

      // Last of the 45 lookups; passing this check is what lets control reach the constructor.
      id = R.id.total_fund_num_tv;
      TextView totalFundNumTv = rootView.findViewById(id);
      if (totalFundNumTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found, so a wrong
      // root class is reported as ClassCastException and never as a missing id.
      return new MemberCenterFragmentBinding((ConstraintLayout) rootView, avatarIv, backTv,
          baseInfoCl, baseInfoTv, bindStoreCardTv, birthdayTv, bottomCl, consumptionInfoCl,
          consumptionInfoTv, couponNumTv, dashedLine, fundNoTv, fundStatusIv, growPointTv,
          lastOrderGoodsTv, lastOrderTimeTv, levelFl, logoutTv, lossTv, memberAddressTv,
          memberEditTv, memberLevelCl, memberLevelNameTv, memberLevelTv, memberNameTv,
          memberTradeRecordTv, modifyPasswordTv, paidMemberLevelCl, paidMemberNameTv, phoneTv,
          pointNameTv, pointTv, propertyInfoCl, propertyInfoTv, rechargeTv, registerDateTv,
          registerShopTv, remainAmountTv, sexIfv, switchIfv, titleCl, totalConsumptionAmountTv,
          totalConsumptionNumTv, totalFundAmountTv, totalFundNumTv);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/name
    // form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers that handle layout problems
    // must catch this type. The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
