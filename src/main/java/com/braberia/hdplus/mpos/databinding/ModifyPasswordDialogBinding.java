/*
 * Binds the five views of the modify_password_dialog layout, whose root is a ShadowLayout from the
 * com.lihang library. inflate builds the tree from R.layout.modify_password_dialog and passes the
 * root to bind, which finds each child by ID, throws a NullPointerException naming the first one
 * absent, and otherwise wraps all five with the root for getRoot.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.braberia.hdplus.mpos.R;

public final class ModifyPasswordDialogBinding implements ViewBinding {
    /**
     * Typed ShadowLayout by the cast in bind, so getRoot hands callers that class directly.
     */
    @NonNull
    private final ShadowLayout rootView;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final EditText newPasswordEt;

    /**
     * newPasswordEt2 comes from R.id.new_password_et2, a separate input from newPasswordEt; both
     * must exist for bind to succeed.
     */
    @NonNull
    public final EditText newPasswordEt2;

    @NonNull
    public final EditText originPasswordEt;

    @NonNull
    public final TextView userNameTv;

    private ModifyPasswordDialogBinding(@NonNull ShadowLayout rootView, @NonNull TextView confirmTv,
            @NonNull EditText newPasswordEt, @NonNull EditText newPasswordEt2,
            @NonNull EditText originPasswordEt, @NonNull TextView userNameTv) {
        this.rootView = rootView;
        this.confirmTv = confirmTv;
        this.newPasswordEt = newPasswordEt;
        this.newPasswordEt2 = newPasswordEt2;
        this.originPasswordEt = originPasswordEt;
        this.userNameTv = userNameTv;
    }

    @Override
    @NonNull
    public ShadowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModifyPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here so bind receives the layout root; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.modify_password_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifyPasswordDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order; if confirm_tv and new_password_et are found but
            // new_password_et2 is not, id holds R.id.new_password_et2 at the break and the last
            // two lookups are skipped.
            id = R.id.confirm_tv;
            TextView confirmTv = rootView.findViewById(id);
            if (confirmTv == null) {
                break missingId;
            }

            id = R.id.new_password_et;
            EditText newPasswordEt = rootView.findViewById(id);
            if (newPasswordEt == null) {
                break missingId;
            }

            id = R.id.new_password_et2;
            EditText newPasswordEt2 = rootView.findViewById(id);
            if (newPasswordEt2 == null) {
                break missingId;
            }

            id = R.id.origin_password_et;
            EditText originPasswordEt = rootView.findViewById(id);
            if (originPasswordEt == null) {
                break missingId;
            }

            id = R.id.user_name_tv;
            TextView userNameTv = rootView.findViewById(id);
            if (userNameTv == null) {
                break missingId;
            }

            // A root of another class than ShadowLayout fails this cast with ClassCastException,
            // checked only after all five children exist.
            return new ModifyPasswordDialogBinding((ShadowLayout) rootView, confirmTv,
                    newPasswordEt, newPasswordEt2, originPasswordEt, userNameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
