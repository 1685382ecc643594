/*
 * Wraps the main_sale_goods_item_layout layout, one product row, with typed fields for its name,
 * barcode, SKU, price, member price, quantity controls and sold-out overlay. inflate creates the
 * row from the layout resource. bind attaches to a row view that already exists, such as one
 * recycled by a list adapter. Both end in bind, which resolves all sixteen child views or throws.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;
import com.braberia.hdplus.mpos.common.widget.IconFontView;

public final class MainSaleGoodsItemLayoutBinding implements ViewBinding {
  /**
   * Root of one row. Callers get it through getRoot, for example to hand it to a RecyclerView view
   * holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView barcodeTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final IconFontView memberIfv;

  @NonNull
  public final ConstraintLayout memberPriceCl;

  @NonNull
  public final TextView memberPriceTv;

  @NonNull
  public final IconFontView mergeIfv;

  @NonNull
  public final FrameLayout minusFl;

  @NonNull
  public final IconFontView minusIfv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final FrameLayout plusFl;

  @NonNull
  public final IconFontView plusIfv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView sellClearNumTv;

  @NonNull
  public final FrameLayout sellClearSoldOutFl;

  @NonNull
  public final TextView skuNumTv;

  @NonNull
  public final TextView skuTv;

  /**
   * Reachable only through bind, so every field refers to a view found under the same row root.
   */
  private MainSaleGoodsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView barcodeTv, @NonNull TextView itemNameTv, @NonNull IconFontView memberIfv,
      @NonNull ConstraintLayout memberPriceCl, @NonNull TextView memberPriceTv,
      @NonNull IconFontView mergeIfv, @NonNull FrameLayout minusFl, @NonNull IconFontView minusIfv,
      @NonNull TextView numTv, @NonNull FrameLayout plusFl, @NonNull IconFontView plusIfv,
      @NonNull TextView priceTv, @NonNull TextView sellClearNumTv,
      @NonNull FrameLayout sellClearSoldOutFl, @NonNull TextView skuNumTv, @NonNull TextView skuTv) {
    this.rootView = rootView;
    this.barcodeTv = barcodeTv;
    this.itemNameTv = itemNameTv;
    this.memberIfv = memberIfv;
    this.memberPriceCl = memberPriceCl;
    this.memberPriceTv = memberPriceTv;
    this.mergeIfv = mergeIfv;
    this.minusFl = minusFl;
    this.minusIfv = minusIfv;
    this.numTv = numTv;
    this.plusFl = plusFl;
    this.plusIfv = plusIfv;
    this.priceTv = priceTv;
    this.sellClearNumTv = sellClearNumTv;
    this.sellClearSoldOutFl = sellClearSoldOutFl;
    this.skuNumTv = skuNumTv;
    this.skuTv = skuTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSaleGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the row's root layout attributes are not turned into
    // layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSaleGoodsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build suitable layout params. Attaching is done separately so
    // that root is the row view itself.
    View root = inflater.inflate(R.layout.main_sale_goods_item_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSaleGoodsItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first null, so only one missing id is
    // reported even if several are absent.
    missingId: {
      id = R.id.barcode_tv;
      TextView barcodeTv = rootView.findViewById(id);
      if (barcodeTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.member_ifv;
      IconFontView memberIfv = rootView.findViewById(id);
      if (memberIfv == null) {
        break missingId;
      }

      id = R.id.member_price_cl;
      ConstraintLayout memberPriceCl = rootView.findViewById(id);
      if (memberPriceCl == null) {
        break missingId;
      }

      id = R.id.member_price_tv;
      TextView memberPriceTv = rootView.findViewById(id);
      if (memberPriceTv == null) {
        break missingId;
      }

      id = R.id.merge_ifv;
      IconFontView mergeIfv = rootView.findViewById(id);
      if (mergeIfv == null) {
        break missingId;
      }

      id = R.id.minus_fl;
      FrameLayout minusFl = rootView.findViewById(id);
      if (minusFl == null) {
        break missingId;
      }

      id = R.id.minus_ifv;
      IconFontView minusIfv = rootView.findViewById(id);
      if (minusIfv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.plus_fl;
      FrameLayout plusFl = rootView.findViewById(id);
      if (plusFl == null) {
        break missingId;
      }

      id = R.id.plus_ifv;
      IconFontView plusIfv = rootView.findViewById(id);
      if (plusIfv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.sell_clear_num_tv;
      TextView sellClearNumTv = rootView.findViewById(id);
      if (sellClearNumTv == null) {
        break missingId;
      }

      id = R.id.sell_clear_sold_out_fl;
      FrameLayout sellClearSoldOutFl = rootView.findViewById(id);
      if (sellClearSoldOutFl == null) {
        break missingId;
      }

      id = R.id.sku_num_tv;
      TextView skuNumTv = rootView.findViewById(id);
      if (skuNumTv == null) {
        break missingId;
      }

      id = R.id.sku_tv;
      TextView skuTv = rootView.findViewById(id);
      if (skuTv == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown after all lookups succeed.
      return new MainSaleGoodsItemLayoutBinding((ConstraintLayout) rootView, barcodeTv, itemNameTv,
          memberIfv, memberPriceCl, memberPriceTv, mergeIfv, minusFl, minusIfv, numTv, plusFl,
          plusIfv, priceTv, sellClearNumTv, sellClearSoldOutFl, skuNumTv, skuTv);
    }
    // id still holds the failed lookup's value, because each step assigns id before calling
    // findViewById. For example, a row without sku_tv reports the resource name ending in
    // id/sku_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
