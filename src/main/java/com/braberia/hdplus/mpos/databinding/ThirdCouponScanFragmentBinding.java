/*
 * Binds the third_coupon_scan_fragment layout, which has a ConstraintLayout root. It exposes an
 * IconFontView (back_ifv), a RecyclerView (coupon_source_rv) and a TextView (input_code_tv).
 * inflate builds the tree and delegates to bind, which checks those three IDs in that order. The
 * first one not found is reported in a NullPointerException; otherwise all three are stored in
 * final fields through the private constructor.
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
import com.braberia.hdplus.mpos.common.widget.IconFontView;

/**
 * ThirdCouponScanFragmentBinding
 * 第三方券扫描页面
 */
public final class ThirdCouponScanFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IconFontView backIfv;

    @NonNull
    public final RecyclerView couponSourceRv;

    @NonNull
    public final TextView inputCodeTv;

    private ThirdCouponScanFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull IconFontView backIfv, @NonNull RecyclerView couponSourceRv,
            @NonNull TextView inputCodeTv) {
        this.rootView = rootView;
        this.backIfv = backIfv;
        this.couponSourceRv = couponSourceRv;
        this.inputCodeTv = inputCodeTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThirdCouponScanFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThirdCouponScanFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so it returns the new root itself
        // rather than parent. addView then attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.third_coupon_scan_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThirdCouponScanFragmentBinding bind(@NonNull View rootView) {
        // id is assigned before every findViewById, so after a null result breaks out of the
        // nesting, the message names the missing view. For example, with back_ifv present and
        // coupon_source_rv absent, the message names coupon_source_rv.
        int id;
        missingId:
        {
            id = R.id.back_ifv;
            IconFontView backIfv = rootView.findViewById(id);
            if (backIfv != null) {
                id = R.id.coupon_source_rv;
                RecyclerView couponSourceRv = rootView.findViewById(id);
                if (couponSourceRv != null) {
                    id = R.id.input_code_tv;
                    TextView inputCodeTv = rootView.findViewById(id);
                    if (inputCodeTv != null) {
                        // This line is reached only when all three views exist. The root must be a
                        // ConstraintLayout, or the cast throws ClassCastException.
                        return new ThirdCouponScanFragmentBinding((ConstraintLayout) rootView, backIfv, couponSourceRv, inputCodeTv);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
