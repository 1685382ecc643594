/*
 * Binds the data_sync_dialog_layout layout, whose root is a ShadowLayout from the com.lihang
 * library holding three progress texts for item, service setting and SKU. Both inflate overloads
 * inflate the layout and call bind, which resolves the three texts by ID in that order. The
 * binding is created only if all three exist; otherwise a NullPointerException names the first
 * missing one.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.braberia.hdplus.mpos.R;

public final class DataSyncDialogLayoutBinding implements ViewBinding {
  /**
   * The root type is ShadowLayout, so bind's cast fails if the layout root is any other view type.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView itemProgressTv;

  @NonNull
  public final TextView serviceSettingProgressTv;

  @NonNull
  public final TextView skuProgressTv;

  private DataSyncDialogLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView itemProgressTv, @NonNull TextView serviceSettingProgressTv,
      @NonNull TextView skuProgressTv) {
    this.rootView = rootView;
    this.itemProgressTv = itemProgressTv;
    this.serviceSettingProgressTv = serviceSettingProgressTv;
    this.skuProgressTv = skuProgressTv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataSyncDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataSyncDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the ShadowLayout root rather than the parent view;
    // attaching happens afterwards by hand.
    View root = inflater.inflate(R.layout.data_sync_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataSyncDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID before its lookup, so after a break the error path knows which of the
    // three progress texts is absent.
    missingId: {
      id = R.id.item_progress_tv;
      TextView itemProgressTv = rootView.findViewById(id);
      if (itemProgressTv == null) {
        break missingId;
      }

      id = R.id.service_setting_progress_tv;
      TextView serviceSettingProgressTv = rootView.findViewById(id);
      if (serviceSettingProgressTv == null) {
        break missingId;
      }

      id = R.id.sku_progress_tv;
      TextView skuProgressTv = rootView.findViewById(id);
      if (skuProgressTv == null) {
        break missingId;
      }

      // All three progress texts were found at this point, so the public fields are set to
      // non-null views.
      return new DataSyncDialogLayoutBinding((ShadowLayout) rootView, itemProgressTv,
          serviceSettingProgressTv, skuProgressTv);
    }
    // getResourceName gives the readable name for the failing ID; for example, a layout without
    // sku_progress_tv is reported under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
