/*
 * Binds the third_coupon_scan_activity layout, whose FrameLayout root must contain a view with ID
 * bottom_view. inflate creates the tree and passes it to bind. bind returns the binding, or throws
 * a NullPointerException naming bottom_view when it is absent. bottomView is typed as a plain
 * View, so callers get only the methods of View from it.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

/**
 * ThirdCouponScanActivityBinding
 * 第三方券扫描
 */
public final class ThirdCouponScanActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View bottomView;

    private ThirdCouponScanActivityBinding(@NonNull FrameLayout rootView, @NonNull View bottomView) {
        this.rootView = rootView;
        this.bottomView = bottomView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThirdCouponScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThirdCouponScanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.third_coupon_scan_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThirdCouponScanActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.bottom_view;
            View bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                // Leaving the labelled block skips the constructor and falls through to the throw.
                // With only one lookup, id can only be R.id.bottom_view here.
                break missingId;
            }

            return new ThirdCouponScanActivityBinding((FrameLayout) rootView, bottomView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
