/*
 * Binds the receipt_combo_goods_detail_layout layout, whose root must be a LinearLayout, to one
 * nested LinearLayout and three text views. Either inflate overload creates the tree and calls
 * bind. bind checks all four ids in turn and only then builds the object through the private
 * constructor.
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

public final class ReceiptComboGoodsDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout comboCateringLl;

  @NonNull
  public final TextView comboGoodsAmountTv;

  @NonNull
  public final TextView comboGoodsNameTv;

  @NonNull
  public final TextView comboGoodsNumTv;

  private ReceiptComboGoodsDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comboCateringLl, @NonNull TextView comboGoodsAmountTv,
      @NonNull TextView comboGoodsNameTv, @NonNull TextView comboGoodsNumTv) {
    this.rootView = rootView;
    this.comboCateringLl = comboCateringLl;
    this.comboGoodsAmountTv = comboGoodsAmountTv;
    this.comboGoodsNameTv = comboGoodsNameTv;
    this.comboGoodsNumTv = comboGoodsNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptComboGoodsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptComboGoodsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching and is attached below only when
    // asked. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.receipt_combo_goods_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * combo_catering_ll is checked first and combo_goods_num_tv last. A view of the wrong class
   * under one of these ids throws ClassCastException at its assignment rather than being reported
   * as missing.
   */
  @NonNull
  public static ReceiptComboGoodsDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.combo_catering_ll;
      LinearLayout comboCateringLl = rootView.findViewById(id);
      if (comboCateringLl == null) {
        break missingId;
      }

      id = R.id.combo_goods_amount_tv;
      TextView comboGoodsAmountTv = rootView.findViewById(id);
      if (comboGoodsAmountTv == null) {
        break missingId;
      }

      id = R.id.combo_goods_name_tv;
      TextView comboGoodsNameTv = rootView.findViewById(id);
      if (comboGoodsNameTv == null) {
        break missingId;
      }

      id = R.id.combo_goods_num_tv;
      TextView comboGoodsNumTv = rootView.findViewById(id);
      if (comboGoodsNumTv == null) {
        break missingId;
      }

      // rootView is cast only after the four lookups succeed, so a root of another type fails here
      // and not earlier.
      return new ReceiptComboGoodsDetailLayoutBinding((LinearLayout) rootView, comboCateringLl,
          comboGoodsAmountTv, comboGoodsNameTv, comboGoodsNumTv);
    }
    // Example: if combo_goods_name_tv is absent, id holds R.id.combo_goods_name_tv and the
    // reported name looks like package:id/combo_goods_name_tv. combo_goods_num_tv is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
