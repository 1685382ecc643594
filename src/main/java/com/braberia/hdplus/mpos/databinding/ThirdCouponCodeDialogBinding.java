/*
 * Binds the third_coupon_code_dialog layout. inflate builds the view tree, and bind finds a
 * TextView (cancel_tv) and an EditText (third_coupon_code_et) by ID, keeping both with the
 * FrameLayout root. bind checks cancel_tv first, then third_coupon_code_et, and throws a
 * NullPointerException naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

/**
 * 输入第三方券券料码对话框
 */
public final class ThirdCouponCodeDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final EditText thirdCouponCodeEt;

    private ThirdCouponCodeDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelTv,
                                         @NonNull EditText thirdCouponCodeEt) {
        this.rootView = rootView;
        this.cancelTv = cancelTv;
        this.thirdCouponCodeEt = thirdCouponCodeEt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThirdCouponCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThirdCouponCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot true, the inflater would return parent instead of the new root.
        // Passing false keeps the root for bind, and addView attaches it on request, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.third_coupon_code_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThirdCouponCodeDialogBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so the error below names the view that was not found.
        int id;
        missingId:
        {
            id = R.id.cancel_tv;
            TextView cancelTv = rootView.findViewById(id);
            if (cancelTv != null) {
                id = R.id.third_coupon_code_et;
                EditText thirdCouponCodeEt = rootView.findViewById(id);
                if (thirdCouponCodeEt != null) {
                    // The root is cast to FrameLayout, so calling bind on a view of any other type
                    // fails with ClassCastException before a binding is built.
                    return new ThirdCouponCodeDialogBinding((FrameLayout) rootView, cancelTv, thirdCouponCodeEt);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
