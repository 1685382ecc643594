/*
 * Gives typed access to the views of one trade detail item layout. inflate builds
 * R.layout.trade_detail_item and passes the root to bind, which finds seven TextViews by id and
 * stores them with the root in final fields. It follows the same inflate, bind and constructor
 * path as the other bindings, so an absent id stops construction with a NullPointerException
 * naming it.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class TradeDetailItemBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so the item layout's root has to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView originAmountTv;

  @NonNull
  public final TextView originPriceTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView quantityTv;

  @NonNull
  public final TextView seqTv;

  /**
   * Private and called only from bind after all seven lookups returned non-null views.
   */
  private TradeDetailItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView itemNameTv, @NonNull TextView originAmountTv,
      @NonNull TextView originPriceTv, @NonNull TextView priceTv, @NonNull TextView quantityTv,
      @NonNull TextView seqTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.itemNameTv = itemNameTv;
    this.originAmountTv = originAmountTv;
    this.originPriceTv = originPriceTv;
    this.priceTv = priceTv;
    this.quantityTv = quantityTv;
    this.seqTv = seqTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent still gives the root its LayoutParams, so sizes set on
   * the root survive. addView is reached only when attachToParent is true, and then it needs a
   * non-null parent.
   */
  @NonNull
  public static TradeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order amount, item name, origin amount, origin price, price, quantity, seq.
   * The first one findViewById cannot find sets id and jumps past the constructor call.
   */
  @NonNull
  public static TradeDetailItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.origin_amount_tv;
      TextView originAmountTv = rootView.findViewById(id);
      if (originAmountTv == null) {
        break missingId;
      }

      id = R.id.origin_price_tv;
      TextView originPriceTv = rootView.findViewById(id);
      if (originPriceTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.quantity_tv;
      TextView quantityTv = rootView.findViewById(id);
      if (quantityTv == null) {
        break missingId;
      }

      id = R.id.seq_tv;
      TextView seqTv = rootView.findViewById(id);
      if (seqTv == null) {
        break missingId;
      }

      return new TradeDetailItemBinding((ConstraintLayout) rootView, amountTv, itemNameTv,
          originAmountTv, originPriceTv, priceTv, quantityTv, seqTv);
    }
    // For example, a layout lacking only price_tv and seq_tv fails at price_tv, since that lookup
    // comes first, and the message names price_tv's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
