/*
 * Holds typed references to the views of the self_fetch_order_detail_item layout: a
 * ConstraintLayout root, four TextViews and one ImageView. Both inflate overloads end in bind,
 * which looks up each child by id once. bind either returns a binding with every final field set
 * or throws, so a caller never holds a partly filled one.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class SelfFetchOrderDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCodeTv;

  @NonNull
  public final TextView itemNameTv;

  @NonNull
  public final TextView itemNumLabelTv;

  @NonNull
  public final TextView itemNumTv;

  @NonNull
  public final ImageView picIv;

  private SelfFetchOrderDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCodeTv, @NonNull TextView itemNameTv,
      @NonNull TextView itemNumLabelTv, @NonNull TextView itemNumTv, @NonNull ImageView picIv) {
    this.rootView = rootView;
    this.itemCodeTv = itemCodeTv;
    this.itemNameTv = itemNameTv;
    this.itemNumLabelTv = itemNumLabelTv;
    this.itemNumTv = itemNumTv;
    this.picIv = picIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfFetchOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfFetchOrderDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params. Attaching is done
    // by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.self_fetch_order_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfFetchOrderDetailItemBinding bind(@NonNull View rootView) {
    // id keeps the last identifier tried, so after a break it names the first view that was not
    // found. For example, if item_name_tv is absent the lookups stop there, and item_num_label_tv,
    // item_num_tv and pic_iv are never checked.
    int id;
    missingId: {
      id = R.id.item_code_tv;
      TextView itemCodeTv = rootView.findViewById(id);
      if (itemCodeTv == null) {
        break missingId;
      }

      id = R.id.item_name_tv;
      TextView itemNameTv = rootView.findViewById(id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.item_num_label_tv;
      TextView itemNumLabelTv = rootView.findViewById(id);
      if (itemNumLabelTv == null) {
        break missingId;
      }

      id = R.id.item_num_tv;
      TextView itemNumTv = rootView.findViewById(id);
      if (itemNumTv == null) {
        break missingId;
      }

      id = R.id.pic_iv;
      ImageView picIv = rootView.findViewById(id);
      if (picIv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new SelfFetchOrderDetailItemBinding((ConstraintLayout) rootView, itemCodeTv,
          itemNameTv, itemNumLabelTv, itemNumTv, picIv);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
