/*
 * Binds the third_coupon_write_off_fragment layout, which has a ConstraintLayout root, to sixteen
 * typed child views. These are nine TextViews, an ImageView, a RecyclerView, a LinearLayout, two
 * nested ConstraintLayouts, an IconFontView and a ShadowLayout. inflate builds the tree and passes
 * the root to bind. bind looks up the IDs in alphabetical order, from back_ifv to title_cl, with
 * one nested null check per view. The first lookup that returns null ends the search and is
 * reported in a NullPointerException. Only when all sixteen are present does the private
 * constructor store them, so every public field of a returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.braberia.hdplus.mpos.R;
import com.braberia.hdplus.mpos.common.widget.IconFontView;

/**
 * ThirdCouponWriteOffFragmentBinding
 * 第三方卷核销页面
 */
public final class ThirdCouponWriteOffFragmentBinding implements ViewBinding {
    /**
     * This has the same class as couponInfoCl and titleCl but is a separate object. It is the view
     * that bind received, while those two are found from it by ID.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IconFontView backIfv;

    @NonNull
    public final TextView confirmTv;

    @NonNull
    public final ConstraintLayout couponInfoCl;

    @NonNull
    public final TextView couponNameTv;

    @NonNull
    public final TextView couponRemainNumTv;

    @NonNull
    public final ImageView couponSourceLogoIv;

    @NonNull
    public final TextView couponSourceNameTv;

    @NonNull
    public final TextView couponUseNumTv;

    @NonNull
    public final RecyclerView goodsInfoRv;

    @NonNull
    public final TextView minusTv;

    @NonNull
    public final TextView plusTv;

    /**
     * The field is typed as the com.lihang ShadowLayout, so the view with ID shadow_layout must be
     * that class or a subclass. Otherwise the assignment in bind throws ClassCastException rather
     * than the NullPointerException used for missing views.
     */
    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final LinearLayout thirdCouponAmountLl;

    @NonNull
    public final TextView thirdCouponAmountTv;

    @NonNull
    public final TextView thirdCouponTypeTv;

    @NonNull
    public final ConstraintLayout titleCl;

    /**
     * bind is the only caller, and it passes arguments in the same order as the fields are
     * declared. Adding a view therefore means updating the field, this parameter list, the lookup
     * chain in bind and the constructor call there together.
     */
    private ThirdCouponWriteOffFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull IconFontView backIfv, @NonNull TextView confirmTv,
            @NonNull ConstraintLayout couponInfoCl, @NonNull TextView couponNameTv,
            @NonNull TextView couponRemainNumTv, @NonNull ImageView couponSourceLogoIv,
            @NonNull TextView couponSourceNameTv, @NonNull TextView couponUseNumTv,
            @NonNull RecyclerView goodsInfoRv, @NonNull TextView minusTv, @NonNull TextView plusTv,
            @NonNull ShadowLayout shadowLayout, @NonNull LinearLayout thirdCouponAmountLl,
            @NonNull TextView thirdCouponAmountTv, @NonNull TextView thirdCouponTypeTv,
            @NonNull ConstraintLayout titleCl) {
        this.rootView = rootView;
        this.backIfv = backIfv;
        this.confirmTv = confirmTv;
        this.couponInfoCl = couponInfoCl;
        this.couponNameTv = couponNameTv;
        this.couponRemainNumTv = couponRemainNumTv;
        this.couponSourceLogoIv = couponSourceLogoIv;
        this.couponSourceNameTv = couponSourceNameTv;
        this.couponUseNumTv = couponUseNumTv;
        this.goodsInfoRv = goodsInfoRv;
        this.minusTv = minusTv;
        this.plusTv = plusTv;
        this.shadowLayout = shadowLayout;
        this.thirdCouponAmountLl = thirdCouponAmountLl;
        this.thirdCouponAmountTv = thirdCouponAmountTv;
        this.thirdCouponTypeTv = thirdCouponTypeTv;
        this.titleCl = titleCl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThirdCouponWriteOffFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThirdCouponWriteOffFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take parent's layout parameters
        // for the root while still returning the root itself. When attachToParent is true, addView
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.third_coupon_write_off_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThirdCouponWriteOffFragmentBinding bind(@NonNull View rootView) {
        // id follows the lookup chain, so the throw below can name the view that broke it. For
        // instance, if the first eleven views exist and shadow_layout does not, id equals
        // R.id.shadow_layout when control leaves the block.
        int id;
        missingId:
        {
            // Each step below has the same shape: set id, look the view up from rootView, and go
            // one level deeper only if the result is non-null.
            id = R.id.back_ifv;
            IconFontView backIfv = rootView.findViewById(id);
            if (backIfv != null) {
                id = R.id.confirm_tv;
                TextView confirmTv = rootView.findViewById(id);
                if (confirmTv != null) {
                    id = R.id.coupon_info_cl;
                    ConstraintLayout couponInfoCl = rootView.findViewById(id);
                    if (couponInfoCl != null) {
                        id = R.id.coupon_name_tv;
                        TextView couponNameTv = rootView.findViewById(id);
                        if (couponNameTv != null) {
                            id = R.id.coupon_remain_num_tv;
                            TextView couponRemainNumTv = rootView.findViewById(id);
                            if (couponRemainNumTv != null) {
                                id = R.id.coupon_source_logo_iv;
                                ImageView couponSourceLogoIv = rootView.findViewById(id);
                                if (couponSourceLogoIv != null) {
                                    id = R.id.coupon_source_name_tv;
                                    TextView couponSourceNameTv = rootView.findViewById(id);
                                    if (couponSourceNameTv != null) {
                                        id = R.id.coupon_use_num_tv;
                                        TextView couponUseNumTv = rootView.findViewById(id);
                                        if (couponUseNumTv != null) {
                                            id = R.id.goods_info_rv;
                                            RecyclerView goodsInfoRv = rootView.findViewById(id);
                                            if (goodsInfoRv != null) {
                                                id = R.id.minus_tv;
                                                TextView minusTv = rootView.findViewById(id);
                                                if (minusTv != null) {
                                                    id = R.id.plus_tv;
                                                    TextView plusTv = rootView.findViewById(id);
                                                    if (plusTv != null) {
                                                        id = R.id.shadow_layout;
                                                        ShadowLayout shadowLayout = rootView.findViewById(id);
                                                        if (shadowLayout != null) {
                                                            id = R.id.third_coupon_amount_ll;
                                                            LinearLayout thirdCouponAmountLl = rootView.findViewById(id);
                                                            if (thirdCouponAmountLl != null) {
                                                                id = R.id.third_coupon_amount_tv;
                                                                TextView thirdCouponAmountTv = rootView.findViewById(id);
                                                                if (thirdCouponAmountTv != null) {
                                                                    id = R.id.third_coupon_type_tv;
                                                                    TextView thirdCouponTypeTv = rootView.findViewById(id);
                                                                    if (thirdCouponTypeTv != null) {
                                                                        id = R.id.title_cl;
                                                                        ConstraintLayout titleCl = rootView.findViewById(id);
                                                                        if (titleCl != null) {
                                                                            // This line is reached only at the innermost level,
                                                                            // after all sixteen checks passed. The root cast
                                                                            // requires a ConstraintLayout.
                                                                            return new ThirdCouponWriteOffFragmentBinding((ConstraintLayout) rootView, backIfv, confirmTv, couponInfoCl, couponNameTv, couponRemainNumTv, couponSourceLogoIv, couponSourceNameTv, couponUseNumTv, goodsInfoRv, minusTv, plusTv, shadowLayout, thirdCouponAmountLl, thirdCouponAmountTv, thirdCouponTypeTv, titleCl);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every null result leads here, with id still naming that view. getResourceName gives its
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
