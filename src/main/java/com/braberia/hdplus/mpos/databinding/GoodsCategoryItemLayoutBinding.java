/*
 * Binds the goods_category_item_layout layout: a LinearLayout row holding a category name, an
 * expand icon and a selection view. The inflate overloads create the row and pass it to bind. bind
 * requires all three children by ID before building the binding. A caller gets direct references
 * it can use to update the row's text, icon and selection view.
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

public final class GoodsCategoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoryNameTv;

  @NonNull
  public final IconFontView expandIfv;

  /**
   * Typed only as View, so only generic view properties such as visibility or background are
   * available through this field.
   */
  @NonNull
  public final View selectView;

  private GoodsCategoryItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoryNameTv, @NonNull IconFontView expandIfv,
      @NonNull View selectView) {
    this.rootView = rootView;
    this.categoryNameTv = categoryNameTv;
    this.expandIfv = expandIfv;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params stay unset until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsCategoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the caller because, with attach true, the inflater would return the
    // parent instead of this row's root.
    View root = inflater.inflate(R.layout.goods_category_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsCategoryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order name, icon, selection decides which ID the error reports when more than one
    // is absent.
    missingId: {
      id = R.id.category_name_tv;
      TextView categoryNameTv = rootView.findViewById(id);
      if (categoryNameTv == null) {
        break missingId;
      }

      id = R.id.expand_ifv;
      IconFontView expandIfv = rootView.findViewById(id);
      if (expandIfv == null) {
        break missingId;
      }

      id = R.id.select_view;
      View selectView = rootView.findViewById(id);
      if (selectView == null) {
        break missingId;
      }

      // All three children were found; the cast requires a LinearLayout root.
      return new GoodsCategoryItemLayoutBinding((LinearLayout) rootView, categoryNameTv, expandIfv,
          selectView);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
