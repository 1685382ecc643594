/*
 * Gives typed access to the views of the menu_fragment layout so callers avoid repeated
 * findViewById calls. Either inflate method builds the tree from R.layout.menu_fragment and passes
 * its root to bind, which looks up seventeen child views by ID in a fixed order and only then
 * calls the private constructor. bind stops at the first absent ID and throws a
 * NullPointerException naming it, so an instance exists only when every view was found; getRoot
 * then returns the top-level ConstraintLayout.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class MenuFragmentBinding implements ViewBinding {
    /**
     * Top-level view of the layout, typed ConstraintLayout by the cast in bind and exposed through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field holds the child found under the matching R.id name in bind, such as backTv
     * from R.id.back_tv; none can be null because bind throws before construction when any is
     * absent.
     */
    @NonNull
    public final TextView backTv;

    @NonNull
    public final LinearLayout cashierSettingLl;

    @NonNull
    public final LinearLayout couponWriteOffLl;

    @NonNull
    public final TextView fullNameTv;

    @NonNull
    public final LinearLayout historyReceiptLl;

    @NonNull
    public final ConstraintLayout loginInfoCl;

    @NonNull
    public final TextView loginTimeTv;

    @NonNull
    public final LinearLayout memberRegisterLl;

    @NonNull
    public final LinearLayout modifyPasswordLl;

    @NonNull
    public final LinearLayout otherSettingLl;

    @NonNull
    public final TextView shiftTv;

    @NonNull
    public final TextView shopNameTv;

    @NonNull
    public final LinearLayout syncDataLl;

    @NonNull
    public final LinearLayout systemSettingLl;

    @NonNull
    public final ConstraintLayout titleCl;

    @NonNull
    public final LinearLayout unbindLl;

    @NonNull
    public final ImageView userIv;

    /**
     * Reached only from bind after every lookup succeeded; arguments follow the field order, and
     * since many share a type, a swapped pair would still compile.
     */
    private MenuFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backTv,
            @NonNull LinearLayout cashierSettingLl, @NonNull LinearLayout couponWriteOffLl,
            @NonNull TextView fullNameTv, @NonNull LinearLayout historyReceiptLl,
            @NonNull ConstraintLayout loginInfoCl, @NonNull TextView loginTimeTv,
            @NonNull LinearLayout memberRegisterLl, @NonNull LinearLayout modifyPasswordLl,
            @NonNull LinearLayout otherSettingLl, @NonNull TextView shiftTv,
            @NonNull TextView shopNameTv, @NonNull LinearLayout syncDataLl,
            @NonNull LinearLayout systemSettingLl, @NonNull ConstraintLayout titleCl,
            @NonNull LinearLayout unbindLl, @NonNull ImageView userIv) {
        this.rootView = rootView;
        this.backTv = backTv;
        this.cashierSettingLl = cashierSettingLl;
        this.couponWriteOffLl = couponWriteOffLl;
        this.fullNameTv = fullNameTv;
        this.historyReceiptLl = historyReceiptLl;
        this.loginInfoCl = loginInfoCl;
        this.loginTimeTv = loginTimeTv;
        this.memberRegisterLl = memberRegisterLl;
        this.modifyPasswordLl = modifyPasswordLl;
        this.otherSettingLl = otherSettingLl;
        this.shiftTv = shiftTv;
        this.shopNameTv = shopNameTv;
        this.syncDataLl = syncDataLl;
        this.systemSettingLl = systemSettingLl;
        this.titleCl = titleCl;
        this.unbindLl = unbindLl;
        this.userIv = userIv;
    }

    /**
     * Covariant return type, so callers get ConstraintLayout methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root receives no layout parameters from a container until it is added to
     * one.
     */
    @NonNull
    public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here so inflate returns the layout root itself, which bind
        // needs; the parent, if given, still supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.menu_fragment, parent, false);
        // A true attachToParent needs a non-null parent, because the root is added to it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuFragmentBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break it names the first missing
        // view.
        int id;
        missingId: {
            // For example, if back_tv and cashier_setting_ll are found but coupon_write_off_ll is
            // not, id still holds R.id.coupon_write_off_ll at the break and the remaining fourteen
            // lookups never run.
            id = R.id.back_tv;
            TextView backTv = rootView.findViewById(id);
            if (backTv == null) {
                break missingId;
            }

            id = R.id.cashier_setting_ll;
            LinearLayout cashierSettingLl = rootView.findViewById(id);
            if (cashierSettingLl == null) {
                break missingId;
            }

            id = R.id.coupon_write_off_ll;
            LinearLayout couponWriteOffLl = rootView.findViewById(id);
            if (couponWriteOffLl == null) {
                break missingId;
            }

            id = R.id.full_name_tv;
            TextView fullNameTv = rootView.findViewById(id);
            if (fullNameTv == null) {
                break missingId;
            }

            id = R.id.history_receipt_ll;
            LinearLayout historyReceiptLl = rootView.findViewById(id);
            if (historyReceiptLl == null) {
                break missingId;
            }

            id = R.id.login_info_cl;
            ConstraintLayout loginInfoCl = rootView.findViewById(id);
            if (loginInfoCl == null) {
                break missingId;
            }

            id = R.id.login_time_tv;
            TextView loginTimeTv = rootView.findViewById(id);
            if (loginTimeTv == null) {
                break missingId;
            }

            id = R.id.member_register_ll;
            LinearLayout memberRegisterLl = rootView.findViewById(id);
            if (memberRegisterLl == null) {
                break missingId;
            }

            id = R.id.modify_password_ll;
            LinearLayout modifyPasswordLl = rootView.findViewById(id);
            if (modifyPasswordLl == null) {
                break missingId;
            }

            id = R.id.other_setting_ll;
            LinearLayout otherSettingLl = rootView.findViewById(id);
            if (otherSettingLl == null) {
                break missingId;
            }

            id = R.id.shift_tv;
            TextView shiftTv = rootView.findViewById(id);
            if (shiftTv == null) {
                break missingId;
            }

            id = R.id.shop_name_tv;
            TextView shopNameTv = rootView.findViewById(id);
            if (shopNameTv == null) {
                break missingId;
            }

            id = R.id.sync_data_ll;
            LinearLayout syncDataLl = rootView.findViewById(id);
            if (syncDataLl == null) {
                break missingId;
            }

            id = R.id.system_setting_ll;
            LinearLayout systemSettingLl = rootView.findViewById(id);
            if (systemSettingLl == null) {
                break missingId;
            }

            id = R.id.title_cl;
            ConstraintLayout titleCl = rootView.findViewById(id);
            if (titleCl == null) {
                break missingId;
            }

            id = R.id.unbind_ll;
            LinearLayout unbindLl = rootView.findViewById(id);
            if (unbindLl == null) {
                break missingId;
            }

            id = R.id.user_iv;
            ImageView userIv = rootView.findViewById(id);
            if (userIv == null) {
                break missingId;
            }

            // The root is cast only after all children were found, so a root of another class
            // fails here with ClassCastException while a missing child is reported first.
            return new MenuFragmentBinding((ConstraintLayout) rootView, backTv, cashierSettingLl,
                    couponWriteOffLl, fullNameTv, historyReceiptLl, loginInfoCl, loginTimeTv,
                    memberRegisterLl, modifyPasswordLl, otherSettingLl, shiftTv, shopNameTv,
                    syncDataLl, systemSettingLl, titleCl, unbindLl, userIv);
        }
        // Converts the numeric ID into its resource name, of the form package:id/entry, for a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers need no try block; a layout lacking any of the seventeen views
        // fails at bind time instead of later at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
