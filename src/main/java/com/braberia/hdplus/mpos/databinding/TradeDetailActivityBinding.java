/*
 * Binds the trade_detail_activity layout: a LinearLayout root with two plain views, bottom_view
 * and top_view. After inflate builds the tree, bind checks those two IDs in that order. A binding
 * is returned only if both are found; otherwise bind throws a NullPointerException naming the
 * first missing ID.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

/**
 * ViewBinding
 * 交易详情
 */
public final class TradeDetailActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bottomView;

    @NonNull
    public final View topView;

    private TradeDetailActivityBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
            @NonNull View topView) {
        this.rootView = rootView;
        this.bottomView = bottomView;
        this.topView = topView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the new root, which bind needs, instead of
        // parent. addView then attaches it on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.trade_detail_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeDetailActivityBinding bind(@NonNull View rootView) {
        // id tracks the ID being looked up. If bottom_view is found but top_view is missing, id is
        // R.id.top_view when the nested ifs fall through.
        int id;
        missingId:
        {
            id = R.id.bottom_view;
            View bottomView = rootView.findViewById(id);
            if (bottomView != null) {
                id = R.id.top_view;
                View topView = rootView.findViewById(id);
                if (topView != null) {
                    // Because of the LinearLayout cast, a root of any other type throws
                    // ClassCastException here.
                    return new TradeDetailActivityBinding((LinearLayout) rootView, bottomView, topView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
