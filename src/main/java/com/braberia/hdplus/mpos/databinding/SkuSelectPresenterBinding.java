/*
 * Binds the SKU selection layout to typed references for its back text, its list and its title bar
 * with title text. Either inflate overload routes the new view into bind, which finds the four ids
 * in order under the ConstraintLayout root. The private constructor runs only when all four are
 * found, so each public field is non-null for the object's whole life. A missing id surfaces as a
 * NullPointerException that carries the id's resource name.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class SkuSelectPresenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTv;

  /**
   * The list view for the SKU entries. This class only exposes it; any adapter and layout manager
   * must be attached by the caller.
   */
  @NonNull
  public final RecyclerView skuRv;

  /**
   * The title bar container, exposed separately from titleTv so callers can style or hide the
   * whole bar.
   */
  @NonNull
  public final ConstraintLayout titleCl;

  @NonNull
  public final TextView titleTv;

  private SkuSelectPresenterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backTv,
      @NonNull RecyclerView skuRv, @NonNull ConstraintLayout titleCl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.skuRv = skuRv;
    this.titleCl = titleCl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuSelectPresenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent, the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkuSelectPresenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToParent is passed as false here. The root is added to
    // parent only when the flag asks for it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.sku_select_presenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkuSelectPresenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      // A view at sku_rv that is not a RecyclerView makes the implicit cast in this assignment
      // throw ClassCastException, rather than taking the missing-id path.
      id = R.id.sku_rv;
      RecyclerView skuRv = rootView.findViewById(id);
      if (skuRv == null) {
        break missingId;
      }

      id = R.id.title_cl;
      ConstraintLayout titleCl = rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast happens last, after every child lookup has succeeded.
      return new SkuSelectPresenterBinding((ConstraintLayout) rootView, backTv, skuRv, titleCl,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
