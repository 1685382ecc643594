/*
 * Wraps the two views of the modify_goods_activity layout. inflate builds the tree from
 * R.layout.modify_goods_activity and hands the root to bind, which finds bottom_view and top_view
 * by ID, throws a NullPointerException naming the first one absent, and otherwise pairs them with
 * the root LinearLayout that getRoot returns.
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

public final class ModifyGoodsActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as plain View, so any view class under R.id.bottom_view or R.id.top_view is
     * accepted without a cast failure.
     */
    @NonNull
    public final View bottomView;

    @NonNull
    public final View topView;

    private ModifyGoodsActivityBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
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
    public static ModifyGoodsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyGoodsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here, so bind receives the layout's own root; attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.modify_goods_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifyGoodsActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bottom_view;
            View bottomView = rootView.findViewById(id);
            if (bottomView == null) {
                break missingId;
            }

            id = R.id.top_view;
            View topView = rootView.findViewById(id);
            if (topView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new ModifyGoodsActivityBinding((LinearLayout) rootView, bottomView, topView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
