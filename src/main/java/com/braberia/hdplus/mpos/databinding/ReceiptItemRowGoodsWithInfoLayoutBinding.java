/*
 * Binds the goods row variant that carries extra info areas: two LinearLayout containers, a
 * split-line view and five text views, all reached through final fields. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up all eight views in a fixed order
 * and builds the object only if every one is present. Otherwise it throws with the name of the
 * first missing id. The binding keeps no state beyond these view references.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class ReceiptItemRowGoodsWithInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the container reference is bound. Its children are not looked up here, so code that fills
   * it must add or find them itself.
   */
  @NonNull
  public final LinearLayout cateringLl;

  @NonNull
  public final LinearLayout comboLl;

  /**
   * Typed as a TextView: the cast in bind requires the view with this id to be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView goodsSplitLine;

  @NonNull
  public final TextView itemGoodsAmountTv;

  @NonNull
  public final TextView itemGoodsNameTv;

  @NonNull
  public final TextView itemGoodsNumTv;

  @NonNull
  public final TextView itemGoodsUnitPriceTv;

  @NonNull
  public final TextView packageInfoTv;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only non-null views.
   */
  private ReceiptItemRowGoodsWithInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cateringLl, @NonNull LinearLayout comboLl,
      @NonNull TextView goodsSplitLine, @NonNull TextView itemGoodsAmountTv,
      @NonNull TextView itemGoodsNameTv, @NonNull TextView itemGoodsNumTv,
      @NonNull TextView itemGoodsUnitPriceTv, @NonNull TextView packageInfoTv) {
    this.rootView = rootView;
    this.cateringLl = cateringLl;
    this.comboLl = comboLl;
    this.goodsSplitLine = goodsSplitLine;
    this.itemGoodsAmountTv = itemGoodsAmountTv;
    this.itemGoodsNameTv = itemGoodsNameTv;
    this.itemGoodsNumTv = itemGoodsNumTv;
    this.itemGoodsUnitPriceTv = itemGoodsUnitPriceTv;
    this.packageInfoTv = packageInfoTv;
  }

  /**
   * Returns the LinearLayout root that the eight child lookups were made under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptItemRowGoodsWithInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView is called on it.
   */
  @NonNull
  public static ReceiptItemRowGoodsWithInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes this call return the row's own root, which bind
    // requires. The view is attached by hand below only when asked.
    View root = inflater.inflate(R.layout.receipt_item_row_goods_with_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptItemRowGoodsWithInfoLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The lookup order sets which id is reported when several views are absent. With both
    // containers missing, the message names catering_ll, because its check breaks first.
    missingId: {
      id = R.id.catering_ll;
      // Container lookups cast to LinearLayout, so a view of another type with this id raises
      // ClassCastException.
      LinearLayout cateringLl = (LinearLayout) rootView.findViewById(id);
      if (cateringLl == null) {
        break missingId;
      }

      id = R.id.combo_ll;
      LinearLayout comboLl = (LinearLayout) rootView.findViewById(id);
      if (comboLl == null) {
        break missingId;
      }

      id = R.id.goods_split_line;
      TextView goodsSplitLine = (TextView) rootView.findViewById(id);
      if (goodsSplitLine == null) {
        break missingId;
      }

      id = R.id.item_goods_amount_tv;
      TextView itemGoodsAmountTv = (TextView) rootView.findViewById(id);
      if (itemGoodsAmountTv == null) {
        break missingId;
      }

      id = R.id.item_goods_name_tv;
      TextView itemGoodsNameTv = (TextView) rootView.findViewById(id);
      if (itemGoodsNameTv == null) {
        break missingId;
      }

      id = R.id.item_goods_num_tv;
      TextView itemGoodsNumTv = (TextView) rootView.findViewById(id);
      if (itemGoodsNumTv == null) {
        break missingId;
      }

      id = R.id.item_goods_unit_price_tv;
      TextView itemGoodsUnitPriceTv = (TextView) rootView.findViewById(id);
      if (itemGoodsUnitPriceTv == null) {
        break missingId;
      }

      id = R.id.package_info_tv;
      TextView packageInfoTv = (TextView) rootView.findViewById(id);
      if (packageInfoTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ReceiptItemRowGoodsWithInfoLayoutBinding((LinearLayout) rootView, cateringLl,
          comboLl, goodsSplitLine, itemGoodsAmountTv, itemGoodsNameTv, itemGoodsNumTv,
          itemGoodsUnitPriceTv, packageInfoTv);
    }
    // The label and this local share the name missingId. Java keeps labels and variables in
    // separate namespaces, so the two do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
