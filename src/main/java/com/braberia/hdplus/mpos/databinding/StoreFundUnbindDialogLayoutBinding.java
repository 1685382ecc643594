/*
 * Holds typed references to the views of the store_fund_unbind_dialog layout. Either inflate
 * overload builds the layout and hands its root to bind. bind looks up six child views by ID in a
 * fixed order and stops at the first one it cannot find. When all six are found, the private
 * constructor stores them in final fields. When one is missing, bind throws a NullPointerException
 * that names that view's resource, so a layout edit that drops one of these IDs fails as soon as
 * the dialog is bound.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

/**
 * StoreFundUnbindDialogLayoutBinding
 * 资金账户解绑弹出框ViewBinding
 */
public final class StoreFundUnbindDialogLayoutBinding implements ViewBinding {
    /**
     * This is the view that bind received. bind casts it to FrameLayout, so a root of any other
     * type raises ClassCastException there.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView fundNoTv;

    @NonNull
    public final EditText messageCodeEt;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final LinearLayout sdMemberModifyPasswordOldPasswordRoot;

    @NonNull
    public final TextView sendMessageCodeTv;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * checked for null.
     */
    private StoreFundUnbindDialogLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelTv,
            @NonNull TextView fundNoTv, @NonNull EditText messageCodeEt,
            @NonNull TextView phoneTv, @NonNull LinearLayout sdMemberModifyPasswordOldPasswordRoot,
            @NonNull TextView sendMessageCodeTv) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.fundNoTv = fundNoTv;
        this.messageCodeEt = messageCodeEt;
        this.phoneTv = phoneTv;
        this.sdMemberModifyPasswordOldPasswordRoot = sdMemberModifyPasswordOldPasswordRoot;
        this.sendMessageCodeTv = sendMessageCodeTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreFundUnbindDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only so the root gets its layout parameters. Attaching is
     * done separately by addView below, so parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static StoreFundUnbindDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.store_fund_unbind_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreFundUnbindDialogLayoutBinding bind(@NonNull View rootView) {
        // id always holds the ID most recently looked up, so the code after the labelled block
        // reports exactly the view that was not found. For example, if cancel_tv is found but
        // fund_no_tv is not, id still equals R.id.fund_no_tv when the nesting falls through.
        int id;
        missingId:
        {
            id = R.id.cancel_tv;
            TextView cancelTv = rootView.findViewById(id);
            if (cancelTv != null) {
                id = R.id.fund_no_tv;
                TextView fundNoTv = rootView.findViewById(id);
                if (fundNoTv != null) {
                    id = R.id.message_code_et;
                    EditText messageCodeEt = rootView.findViewById(id);
                    if (messageCodeEt != null) {
                        id = R.id.phone_tv;
                        TextView phoneTv = rootView.findViewById(id);
                        if (phoneTv != null) {
                            id = R.id.sd_member_modify_password_old_password_root;
                            LinearLayout sdMemberModifyPasswordOldPasswordRoot = rootView.findViewById(id);
                            if (sdMemberModifyPasswordOldPasswordRoot != null) {
                                id = R.id.send_message_code_tv;
                                TextView sendMessageCodeTv = rootView.findViewById(id);
                                if (sendMessageCodeTv != null) {
                                    // This line is reached only when all six lookups succeeded;
                                    // every other path leaves the block and ends in the throw
                                    // below.
                                    return new StoreFundUnbindDialogLayoutBinding((FrameLayout) rootView, cancelTv, fundNoTv, messageCodeEt, phoneTv, sdMemberModifyPasswordOldPasswordRoot, sendMessageCodeTv);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
