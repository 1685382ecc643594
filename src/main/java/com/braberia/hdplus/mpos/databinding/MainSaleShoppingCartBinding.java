/*
 * Wraps the main_sale_shopping_cart layout: the single and multi cart lists, the scan button, the
 * clear and modify-price controls and a transparent view. MainSaleFragmentBinding.bind calls this
 * class's bind on its shopping_cart_container view. This class can also inflate the layout on its
 * own. Every one of its eight child views must be present, or bind throws naming the first one
 * missing.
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
import com.braberia.hdplus.mpos.common.widget.MovableFloatingActionButton;

public final class MainSaleShoppingCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView multiShoppingCartRv;

  /**
   * Typed as the app's MovableFloatingActionButton, so the view found under scan_fab must be that
   * class.
   */
  @NonNull
  public final MovableFloatingActionButton scanFab;

  @NonNull
  public final TextView selectItemTv;

  @NonNull
  public final TextView shoppingCartClear;

  @NonNull
  public final ConstraintLayout shoppingCartModifyCl;

  @NonNull
  public final TextView shoppingCartModifyPrice;

  @NonNull
  public final RecyclerView shoppingCartRv;

  /**
   * Held as a plain View, so any view type under transparent_view is accepted.
   */
  @NonNull
  public final View transparentView;

  private MainSaleShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView multiShoppingCartRv, @NonNull MovableFloatingActionButton scanFab,
      @NonNull TextView selectItemTv, @NonNull TextView shoppingCartClear,
      @NonNull ConstraintLayout shoppingCartModifyCl, @NonNull TextView shoppingCartModifyPrice,
      @NonNull RecyclerView shoppingCartRv, @NonNull View transparentView) {
    this.rootView = rootView;
    this.multiShoppingCartRv = multiShoppingCartRv;
    this.scanFab = scanFab;
    this.selectItemTv = selectItemTv;
    this.shoppingCartClear = shoppingCartClear;
    this.shoppingCartModifyCl = shoppingCartModifyCl;
    this.shoppingCartModifyPrice = shoppingCartModifyPrice;
    this.shoppingCartRv = shoppingCartRv;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSaleShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSaleShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is this layout's own root, which bind then
    // uses as the search root.
    View root = inflater.inflate(R.layout.main_sale_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSaleShoppingCartBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the single error path below.
    missingId: {
      id = R.id.multi_shopping_cart_rv;
      RecyclerView multiShoppingCartRv = rootView.findViewById(id);
      if (multiShoppingCartRv == null) {
        break missingId;
      }

      id = R.id.scan_fab;
      MovableFloatingActionButton scanFab = rootView.findViewById(id);
      if (scanFab == null) {
        break missingId;
      }

      id = R.id.select_item_tv;
      TextView selectItemTv = rootView.findViewById(id);
      if (selectItemTv == null) {
        break missingId;
      }

      id = R.id.shopping_cart_clear;
      TextView shoppingCartClear = rootView.findViewById(id);
      if (shoppingCartClear == null) {
        break missingId;
      }

      id = R.id.shopping_cart_modify_cl;
      ConstraintLayout shoppingCartModifyCl = rootView.findViewById(id);
      if (shoppingCartModifyCl == null) {
        break missingId;
      }

      id = R.id.shopping_cart_modify_price;
      TextView shoppingCartModifyPrice = rootView.findViewById(id);
      if (shoppingCartModifyPrice == null) {
        break missingId;
      }

      id = R.id.shopping_cart_rv;
      RecyclerView shoppingCartRv = rootView.findViewById(id);
      if (shoppingCartRv == null) {
        break missingId;
      }

      id = R.id.transparent_view;
      View transparentView = rootView.findViewById(id);
      if (transparentView == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. When bound from the fragment, that root is the
      // view with id shopping_cart_container.
      return new MainSaleShoppingCartBinding((ConstraintLayout) rootView, multiShoppingCartRv,
          scanFab, selectItemTv, shoppingCartClear, shoppingCartModifyCl, shoppingCartModifyPrice,
          shoppingCartRv, transparentView);
    }
    // Builds the message from the id of the first view that was not found. For example, a missing
    // scan_fab gives a name ending in id/scan_fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
