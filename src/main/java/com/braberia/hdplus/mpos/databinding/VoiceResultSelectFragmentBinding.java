/*
 * Binds the views of the voice-result selection layout to typed fields, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by id in a fixed order, wraps the nested SKU-selection
 * container in its own binding, and only then calls the private constructor. A missing child ends
 * in a NullPointerException that names the resource, so a returned binding never holds a null
 * view. The fields are final and set once, and getRoot returns the same top-level view that was
 * passed to bind.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class VoiceResultSelectFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView backTv;

  public final RecyclerView categoryRv;

  public final RecyclerView goodsRv;

  public final ConstraintLayout searchCl;

  public final EditText searchEt;

  /**
   * Holds a nested binding over the included SKU-selection view rather than the raw view; that
   * binding's own bind resolves its children.
   */
  public final SkuSelectPresenterBinding skuSelectContainer;

  public final ConstraintLayout topCl;

  private VoiceResultSelectFragmentBinding(ConstraintLayout rootView, TextView backTv,
      RecyclerView categoryRv, RecyclerView goodsRv, ConstraintLayout searchCl, EditText searchEt,
      SkuSelectPresenterBinding skuSelectContainer, ConstraintLayout topCl) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.categoryRv = categoryRv;
    this.goodsRv = goodsRv;
    this.searchCl = searchCl;
    this.searchEt = searchEt;
    this.skuSelectContainer = skuSelectContainer;
    this.topCl = topCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceResultSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceResultSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the parent still supplies
    // layout params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.voice_result_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceResultSelectFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.back_tv;
      TextView backTv = (TextView) rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.category_rv;
      RecyclerView categoryRv = (RecyclerView) rootView.findViewById(id);
      if (categoryRv == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      RecyclerView goodsRv = (RecyclerView) rootView.findViewById(id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.search_cl;
      ConstraintLayout searchCl = (ConstraintLayout) rootView.findViewById(id);
      if (searchCl == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = (EditText) rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.sku_select_container;
      View skuSelectContainer = rootView.findViewById(id);
      if (skuSelectContainer == null) {
        break missingId;
      }
      // Delegates to the nested binding, which may itself throw if one of its own views is
      // missing.
      SkuSelectPresenterBinding binding_skuSelectContainer = SkuSelectPresenterBinding.bind(skuSelectContainer);

      id = R.id.top_cl;
      ConstraintLayout topCl = (ConstraintLayout) rootView.findViewById(id);
      if (topCl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new VoiceResultSelectFragmentBinding((ConstraintLayout) rootView, backTv, categoryRv,
          goodsRv, searchCl, searchEt, binding_skuSelectContainer, topCl);
    }
    // Turns the numeric id into its full resource name, so the exception message identifies which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
