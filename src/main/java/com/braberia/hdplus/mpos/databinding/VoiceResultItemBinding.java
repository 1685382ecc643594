/*
 * Binds one voice result row, R.layout.voice_result_item, whose root is a LinearLayout. bind finds
 * an IconFontView and four TextViews by id and builds the binding. inflate only creates the tree
 * first and, on request, adds it to a parent. The fields never change after construction, so a
 * row's views are looked up once per binding.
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
import com.braberia.hdplus.mpos.common.widget.IconFontView;

public final class VoiceResultItemBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout for this field, so a different root class throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconFontView deleteIfv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView recommendSkuTv;

  /**
   * Private, so every instance comes from bind with all five child views already confirmed
   * non-null.
   */
  private VoiceResultItemBinding(@NonNull LinearLayout rootView, @NonNull IconFontView deleteIfv,
      @NonNull TextView itemNameTv, @NonNull TextView numTv, @NonNull TextView priceTv,
      @NonNull TextView recommendSkuTv) {
    this.rootView = rootView;
    this.deleteIfv = deleteIfv;
    this.itemNameTv = itemNameTv;
    this.numTv = numTv;
    this.priceTv = priceTv;
    this.recommendSkuTv = recommendSkuTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only sizes the root through LayoutParams. addView runs only when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static VoiceResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voice_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order delete_ifv, item_name_tv, num_tv, price_tv, recommend_sku_tv, and only
   * the first absent one is reported.
   */
  @NonNull
  public static VoiceResultItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.delete_ifv;
      IconFontView deleteIfv = rootView.findViewById(id);
      if (deleteIfv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recommend_sku_tv;
      TextView recommendSkuTv = rootView.findViewById(id);
      if (recommendSkuTv == null) {
        break missingId;
      }

      return new VoiceResultItemBinding((LinearLayout) rootView, deleteIfv, itemNameTv, numTv,
          priceTv, recommendSkuTv);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // shows which layout entry is missing rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
