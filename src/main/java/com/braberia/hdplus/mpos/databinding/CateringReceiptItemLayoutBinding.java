/*
 * Binds one catering_receipt_item_layout row, a LinearLayout root with a title text view and a
 * content text view. inflate, with or without a parent, passes the inflated tree to bind. bind
 * looks up catering_content_tv before catering_title_tv and throws NullPointerException naming the
 * first id not found.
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

public final class CateringReceiptItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cateringContentTv;

  @NonNull
  public final TextView cateringTitleTv;

  private CateringReceiptItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cateringContentTv, @NonNull TextView cateringTitleTv) {
    this.rootView = rootView;
    this.cateringContentTv = cateringContentTv;
    this.cateringTitleTv = cateringTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view on every call; this is the view to show or add to a container.
    return rootView;
  }

  @NonNull
  public static CateringReceiptItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CateringReceiptItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the row gets layout params matching that container, yet it is added to
    // the container only when attachToParent is true.
    View root = inflater.inflate(R.layout.catering_receipt_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CateringReceiptItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.catering_content_tv;
      TextView cateringContentTv = rootView.findViewById(id);
      if (cateringContentTv == null) {
        break missingId;
      }

      id = R.id.catering_title_tv;
      TextView cateringTitleTv = rootView.findViewById(id);
      if (cateringTitleTv == null) {
        break missingId;
      }

      // A root element other than LinearLayout fails this cast.
      return new CateringReceiptItemLayoutBinding((LinearLayout) rootView, cateringContentTv,
          cateringTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
