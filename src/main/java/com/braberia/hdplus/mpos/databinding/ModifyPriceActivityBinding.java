/*
 * Wraps the two views of the modify_price_activity layout, looked up under the same bottom_view
 * and top_view IDs as ModifyGoodsActivityBinding but inflated from R.layout.modify_price_activity.
 * bind finds both children, throws a NullPointerException naming the first one absent, and
 * otherwise pairs them with the root LinearLayout that getRoot returns.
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

public final class ModifyPriceActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Plain View fields, so any view class under these IDs passes without a cast failure.
     */
    @NonNull
    public final View bottomView;

    @NonNull
    public final View topView;

    private ModifyPriceActivityBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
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
    public static ModifyPriceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyPriceActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false so bind gets the layout root; a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.modify_price_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifyPriceActivityBinding bind(@NonNull View rootView) {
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
            return new ModifyPriceActivityBinding((LinearLayout) rootView, bottomView, topView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
