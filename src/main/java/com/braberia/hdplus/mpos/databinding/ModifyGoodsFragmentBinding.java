/*
 * Gives typed access to the twenty-five views of the modify_goods_fragment layout: four EditText
 * inputs, four LinearLayout rows, two ConstraintLayout containers and fifteen TextViews. Either
 * inflate method builds the tree from R.layout.modify_goods_fragment and passes the root to bind,
 * which finds each child by ID in a fixed order, stops at the first absent one with a
 * NullPointerException naming it, and otherwise hands all of them with the root to the private
 * constructor. Nothing is read from or written to the views here; callers work through the public
 * fields and getRoot.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class ModifyGoodsFragmentBinding implements ViewBinding {
    /**
     * Top-level ConstraintLayout of the layout, fixed by the cast in bind and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields hold the children found under the matching R.id names in bind, for example amountEt
     * from R.id.amount_et; an instance is built only when all twenty-five were found, so none is
     * null.
     */
    @NonNull
    public final EditText amountEt;

    @NonNull
    public final TextView amountLabelTv;

    @NonNull
    public final LinearLayout amountLl;

    @NonNull
    public final TextView amountTv;

    @NonNull
    public final TextView backTv;

    @NonNull
    public final TextView changeAmountTv;

    @NonNull
    public final TextView changeDiscountTv;

    @NonNull
    public final TextView changePriceTv;

    @NonNull
    public final TextView changeQuantityTv;

    /**
     * discountEt, priceEt and quantityEt are EditText like amountEt, so bind rejects a plain
     * TextView under their IDs with a ClassCastException at the lookup assignment.
     */
    @NonNull
    public final EditText discountEt;

    @NonNull
    public final LinearLayout discountLl;

    /**
     * goodsInfoCl and titleCl are ConstraintLayout, so their IDs must name views of that class or
     * a subclass.
     */
    @NonNull
    public final ConstraintLayout goodsInfoCl;

    @NonNull
    public final TextView itemNameTv;

    @NonNull
    public final TextView memberPriceButtonTv;

    @NonNull
    public final TextView originAmountTv;

    @NonNull
    public final TextView originPriceButtonTv;

    @NonNull
    public final TextView originPriceTv;

    @NonNull
    public final EditText priceEt;

    @NonNull
    public final TextView priceLabelTv;

    @NonNull
    public final LinearLayout priceLl;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final EditText quantityEt;

    @NonNull
    public final LinearLayout quantityLl;

    @NonNull
    public final ConstraintLayout titleCl;

    @NonNull
    public final TextView zengTv;

    /**
     * Private, reached only from bind; the twenty-five child arguments follow the field order, and
     * with fifteen of them TextView a swapped pair would still compile.
     */
    private ModifyGoodsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText amountEt,
            @NonNull TextView amountLabelTv, @NonNull LinearLayout amountLl,
            @NonNull TextView amountTv, @NonNull TextView backTv,
            @NonNull TextView changeAmountTv, @NonNull TextView changeDiscountTv,
            @NonNull TextView changePriceTv, @NonNull TextView changeQuantityTv,
            @NonNull EditText discountEt, @NonNull LinearLayout discountLl,
            @NonNull ConstraintLayout goodsInfoCl, @NonNull TextView itemNameTv,
            @NonNull TextView memberPriceButtonTv, @NonNull TextView originAmountTv,
            @NonNull TextView originPriceButtonTv, @NonNull TextView originPriceTv,
            @NonNull EditText priceEt, @NonNull TextView priceLabelTv,
            @NonNull LinearLayout priceLl, @NonNull TextView priceTv, @NonNull EditText quantityEt,
            @NonNull LinearLayout quantityLl, @NonNull ConstraintLayout titleCl,
            @NonNull TextView zengTv) {
        this.rootView = rootView;
        this.amountEt = amountEt;
        this.amountLabelTv = amountLabelTv;
        this.amountLl = amountLl;
        this.amountTv = amountTv;
        this.backTv = backTv;
        this.changeAmountTv = changeAmountTv;
        this.changeDiscountTv = changeDiscountTv;
        this.changePriceTv = changePriceTv;
        this.changeQuantityTv = changeQuantityTv;
        this.discountEt = discountEt;
        this.discountLl = discountLl;
        this.goodsInfoCl = goodsInfoCl;
        this.itemNameTv = itemNameTv;
        this.memberPriceButtonTv = memberPriceButtonTv;
        this.originAmountTv = originAmountTv;
        this.originPriceButtonTv = originPriceButtonTv;
        this.originPriceTv = originPriceTv;
        this.priceEt = priceEt;
        this.priceLabelTv = priceLabelTv;
        this.priceLl = priceLl;
        this.priceTv = priceTv;
        this.quantityEt = quantityEt;
        this.quantityLl = quantityLl;
        this.titleCl = titleCl;
        this.zengTv = zengTv;
    }

    /**
     * Covariant ConstraintLayout return, so callers need no cast for layout-specific methods.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attachment; the root gets no container layout parameters
     * until added somewhere.
     */
    @NonNull
    public static ModifyGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because the root is then added to it.
     */
    @NonNull
    public static ModifyGoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false so the call returns the layout root that bind expects; a
        // non-null parent still supplies that root's layout parameters.
        View root = inflater.inflate(R.layout.modify_goods_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The same bind path serves both inflate overloads and callers that inflated the layout
        // themselves.
        return bind(root);
    }

    @NonNull
    public static ModifyGoodsFragmentBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so when the block is left by break it still holds the ID
        // that was not found.
        int id;
        // The labeled block ends in a return, so the code after it runs only through a break,
        // which makes the exception the single failure path.
        missingId: {
            // Lookups follow this fixed order; if, say, the first eleven through discount_ll
            // succeed and goods_info_cl is absent, id holds R.id.goods_info_cl at the break and
            // the last thirteen lookups never run.
            id = R.id.amount_et;
            EditText amountEt = rootView.findViewById(id);
            if (amountEt == null) {
                break missingId;
            }

            id = R.id.amount_label_tv;
            TextView amountLabelTv = rootView.findViewById(id);
            if (amountLabelTv == null) {
                break missingId;
            }

            id = R.id.amount_ll;
            LinearLayout amountLl = rootView.findViewById(id);
            if (amountLl == null) {
                break missingId;
            }

            id = R.id.amount_tv;
            TextView amountTv = rootView.findViewById(id);
            if (amountTv == null) {
                break missingId;
            }

            id = R.id.back_tv;
            TextView backTv = rootView.findViewById(id);
            if (backTv == null) {
                break missingId;
            }

            id = R.id.change_amount_tv;
            TextView changeAmountTv = rootView.findViewById(id);
            if (changeAmountTv == null) {
                break missingId;
            }

            id = R.id.change_discount_tv;
            TextView changeDiscountTv = rootView.findViewById(id);
            if (changeDiscountTv == null) {
                break missingId;
            }

            id = R.id.change_price_tv;
            TextView changePriceTv = rootView.findViewById(id);
            if (changePriceTv == null) {
                break missingId;
            }

            id = R.id.change_quantity_tv;
            TextView changeQuantityTv = rootView.findViewById(id);
            if (changeQuantityTv == null) {
                break missingId;
            }

            id = R.id.discount_et;
            EditText discountEt = rootView.findViewById(id);
            if (discountEt == null) {
                break missingId;
            }

            id = R.id.discount_ll;
            LinearLayout discountLl = rootView.findViewById(id);
            if (discountLl == null) {
                break missingId;
            }

            id = R.id.goods_info_cl;
            ConstraintLayout goodsInfoCl = rootView.findViewById(id);
            if (goodsInfoCl == null) {
                break missingId;
            }

            id = R.id.item_name_tv;
            TextView itemNameTv = rootView.findViewById(id);
            if (itemNameTv == null) {
                break missingId;
            }

            id = R.id.member_price_button_tv;
            TextView memberPriceButtonTv = rootView.findViewById(id);
            if (memberPriceButtonTv == null) {
                break missingId;
            }

            id = R.id.origin_amount_tv;
            TextView originAmountTv = rootView.findViewById(id);
            if (originAmountTv == null) {
                break missingId;
            }

            id = R.id.origin_price_button_tv;
            TextView originPriceButtonTv = rootView.findViewById(id);
            if (originPriceButtonTv == null) {
                break missingId;
            }

            id = R.id.origin_price_tv;
            TextView originPriceTv = rootView.findViewById(id);
            if (originPriceTv == null) {
                break missingId;
            }

            id = R.id.price_et;
            EditText priceEt = rootView.findViewById(id);
            if (priceEt == null) {
                break missingId;
            }

            id = R.id.price_label_tv;
            TextView priceLabelTv = rootView.findViewById(id);
            if (priceLabelTv == null) {
                break missingId;
            }

            id = R.id.price_ll;
            LinearLayout priceLl = rootView.findViewById(id);
            if (priceLl == null) {
                break missingId;
            }

            id = R.id.price_tv;
            TextView priceTv = rootView.findViewById(id);
            if (priceTv == null) {
                break missingId;
            }

            id = R.id.quantity_et;
            EditText quantityEt = rootView.findViewById(id);
            if (quantityEt == null) {
                break missingId;
            }

            id = R.id.quantity_ll;
            LinearLayout quantityLl = rootView.findViewById(id);
            if (quantityLl == null) {
                break missingId;
            }

            id = R.id.title_cl;
            ConstraintLayout titleCl = rootView.findViewById(id);
            if (titleCl == null) {
                break missingId;
            }

            // Last lookup; passing it means every required view exists and construction can
            // proceed.
            id = R.id.zeng_tv;
            TextView zengTv = rootView.findViewById(id);
            if (zengTv == null) {
                break missingId;
            }

            // Cast only after all children are found, so a root that is not a ConstraintLayout
            // fails here with ClassCastException while a missing child is reported before it.
            return new ModifyGoodsFragmentBinding((ConstraintLayout) rootView, amountEt,
                    amountLabelTv, amountLl, amountTv, backTv, changeAmountTv, changeDiscountTv,
                    changePriceTv, changeQuantityTv, discountEt, discountLl, goodsInfoCl,
                    itemNameTv, memberPriceButtonTv, originAmountTv, originPriceButtonTv,
                    originPriceTv, priceEt, priceLabelTv, priceLl, priceTv, quantityEt,
                    quantityLl, titleCl, zengTv);
        }
        // Resolves the numeric ID to its resource name, of the form package:id/entry, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked exception, so callers need no try block; the layout fails at bind time rather
        // than at the first use of a missing field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
