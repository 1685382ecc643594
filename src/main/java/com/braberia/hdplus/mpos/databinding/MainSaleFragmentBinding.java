/*
 * Wraps the main_sale_fragment layout and gives typed access to the sale screen's views: the
 * member panel, the category and goods lists, the search field, the cart totals and two included
 * sections. Either inflate the layout through inflate, or pass an existing root to bind. bind
 * looks up every required view once and builds the binding through the private constructor. The
 * two included sections are wrapped in their own binding classes. Any missing view makes bind
 * throw, so a binding that exists holds every view it declares.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;
import com.braberia.hdplus.mpos.common.widget.IconFontView;

public final class MainSaleFragmentBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot. bind searched this view and its descendants
   * for every other field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final TextView cartQuantityLabelTv;

  @NonNull
  public final TextView cartQuantityTv;

  @NonNull
  public final RecyclerView categoryRv;

  @NonNull
  public final IconFontView codelessIfv;

  @NonNull
  public final RecyclerView goodsRv;

  @NonNull
  public final FrameLayout levelFl;

  @NonNull
  public final IconFontView logoutIfv;

  @NonNull
  public final TextView memberBalanceLabelTv;

  @NonNull
  public final TextView memberBalanceTv;

  @NonNull
  public final ConstraintLayout memberInfoCl;

  @NonNull
  public final ConstraintLayout memberLevelCl;

  @NonNull
  public final TextView memberLevelNameTv;

  @NonNull
  public final TextView memberLevelTv;

  @NonNull
  public final TextView memberLoginTv;

  @NonNull
  public final TextView memberNameTv;

  @NonNull
  public final TextView memberPointLabelTv;

  @NonNull
  public final TextView memberPointTv;

  @NonNull
  public final IconFontView menuIfv;

  @NonNull
  public final ConstraintLayout paidMemberLevelCl;

  @NonNull
  public final TextView paidMemberNameTv;

  @NonNull
  public final IconFontView scanIfv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView settleTv;

  /**
   * A nested binding over the view with id shopping_cart_container, not the view itself. Its own
   * fields reach the views inside the included cart layout.
   */
  @NonNull
  public final MainSaleShoppingCartBinding shoppingCartContainer;

  @NonNull
  public final FrameLayout shoppingCartFl;

  /**
   * A nested binding over the view with id sku_select_container. It was built by
   * SkuSelectPresenterBinding.bind, so it follows that class's rules for missing views.
   */
  @NonNull
  public final SkuSelectPresenterBinding skuSelectContainer;

  @NonNull
  public final ConstraintLayout topCl;

  @NonNull
  public final TextView totalAmountLabelTv;

  @NonNull
  public final TextView totalAmountTv;

  /**
   * Private, so instances come only from bind, and each argument is a view that bind actually
   * found. Argument order must match the call at the end of bind.
   */
  private MainSaleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomCl, @NonNull TextView cartQuantityLabelTv,
      @NonNull TextView cartQuantityTv, @NonNull RecyclerView categoryRv,
      @NonNull IconFontView codelessIfv, @NonNull RecyclerView goodsRv,
      @NonNull FrameLayout levelFl, @NonNull IconFontView logoutIfv,
      @NonNull TextView memberBalanceLabelTv, @NonNull TextView memberBalanceTv,
      @NonNull ConstraintLayout memberInfoCl, @NonNull ConstraintLayout memberLevelCl,
      @NonNull TextView memberLevelNameTv, @NonNull TextView memberLevelTv,
      @NonNull TextView memberLoginTv, @NonNull TextView memberNameTv,
      @NonNull TextView memberPointLabelTv, @NonNull TextView memberPointTv,
      @NonNull IconFontView menuIfv, @NonNull ConstraintLayout paidMemberLevelCl,
      @NonNull TextView paidMemberNameTv, @NonNull IconFontView scanIfv, @NonNull EditText searchEt,
      @NonNull TextView settleTv, @NonNull MainSaleShoppingCartBinding shoppingCartContainer,
      @NonNull FrameLayout shoppingCartFl, @NonNull SkuSelectPresenterBinding skuSelectContainer,
      @NonNull ConstraintLayout topCl, @NonNull TextView totalAmountLabelTv,
      @NonNull TextView totalAmountTv) {
    this.rootView = rootView;
    this.bottomCl = bottomCl;
    this.cartQuantityLabelTv = cartQuantityLabelTv;
    this.cartQuantityTv = cartQuantityTv;
    this.categoryRv = categoryRv;
    this.codelessIfv = codelessIfv;
    this.goodsRv = goodsRv;
    this.levelFl = levelFl;
    this.logoutIfv = logoutIfv;
    this.memberBalanceLabelTv = memberBalanceLabelTv;
    this.memberBalanceTv = memberBalanceTv;
    this.memberInfoCl = memberInfoCl;
    this.memberLevelCl = memberLevelCl;
    this.memberLevelNameTv = memberLevelNameTv;
    this.memberLevelTv = memberLevelTv;
    this.memberLoginTv = memberLoginTv;
    this.memberNameTv = memberNameTv;
    this.memberPointLabelTv = memberPointLabelTv;
    this.memberPointTv = memberPointTv;
    this.menuIfv = menuIfv;
    this.paidMemberLevelCl = paidMemberLevelCl;
    this.paidMemberNameTv = paidMemberNameTv;
    this.scanIfv = scanIfv;
    this.searchEt = searchEt;
    this.settleTv = settleTv;
    this.shoppingCartContainer = shoppingCartContainer;
    this.shoppingCartFl = shoppingCartFl;
    this.skuSelectContainer = skuSelectContainer;
    this.topCl = topCl;
    this.totalAmountLabelTv = totalAmountLabelTv;
    this.totalAmountTv = totalAmountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSaleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container. Its layout_width and
    // layout_height attributes take effect only once it is added to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSaleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent. The parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.main_sale_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSaleFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried after a break.
    int id;
    // Each lookup first stores its id, then breaks out on null. So the first missing view, in the
    // order listed here, is the one reported below. Views found earlier are simply dropped.
    missingId: {
      id = R.id.bottom_cl;
      ConstraintLayout bottomCl = rootView.findViewById(id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.cart_quantity_label_tv;
      TextView cartQuantityLabelTv = rootView.findViewById(id);
      if (cartQuantityLabelTv == null) {
        break missingId;
      }

      id = R.id.cart_quantity_tv;
      TextView cartQuantityTv = rootView.findViewById(id);
      if (cartQuantityTv == null) {
        break missingId;
      }

      id = R.id.category_rv;
      RecyclerView categoryRv = rootView.findViewById(id);
      if (categoryRv == null) {
        break missingId;
      }

      id = R.id.codeless_ifv;
      IconFontView codelessIfv = rootView.findViewById(id);
      if (codelessIfv == null) {
        break missingId;
      }

      id = R.id.goods_rv;
      RecyclerView goodsRv = rootView.findViewById(id);
      if (goodsRv == null) {
        break missingId;
      }

      id = R.id.level_fl;
      FrameLayout levelFl = rootView.findViewById(id);
      if (levelFl == null) {
        break missingId;
      }

      id = R.id.logout_ifv;
      IconFontView logoutIfv = rootView.findViewById(id);
      if (logoutIfv == null) {
        break missingId;
      }

      id = R.id.member_balance_label_tv;
      TextView memberBalanceLabelTv = rootView.findViewById(id);
      if (memberBalanceLabelTv == null) {
        break missingId;
      }

      id = R.id.member_balance_tv;
      TextView memberBalanceTv = rootView.findViewById(id);
      if (memberBalanceTv == null) {
        break missingId;
      }

      id = R.id.member_info_cl;
      ConstraintLayout memberInfoCl = rootView.findViewById(id);
      if (memberInfoCl == null) {
        break missingId;
      }

      id = R.id.member_level_cl;
      ConstraintLayout memberLevelCl = rootView.findViewById(id);
      if (memberLevelCl == null) {
        break missingId;
      }

      id = R.id.member_level_name_tv;
      TextView memberLevelNameTv = rootView.findViewById(id);
      if (memberLevelNameTv == null) {
        break missingId;
      }

      id = R.id.member_level_tv;
      TextView memberLevelTv = rootView.findViewById(id);
      if (memberLevelTv == null) {
        break missingId;
      }

      id = R.id.member_login_tv;
      TextView memberLoginTv = rootView.findViewById(id);
      if (memberLoginTv == null) {
        break missingId;
      }

      id = R.id.member_name_tv;
      TextView memberNameTv = rootView.findViewById(id);
      if (memberNameTv == null) {
        break missingId;
      }

      id = R.id.member_point_label_tv;
      TextView memberPointLabelTv = rootView.findViewById(id);
      if (memberPointLabelTv == null) {
        break missingId;
      }

      id = R.id.member_point_tv;
      TextView memberPointTv = rootView.findViewById(id);
      if (memberPointTv == null) {
        break missingId;
      }

      id = R.id.menu_ifv;
      IconFontView menuIfv = rootView.findViewById(id);
      if (menuIfv == null) {
        break missingId;
      }

      id = R.id.paid_member_level_cl;
      ConstraintLayout paidMemberLevelCl = rootView.findViewById(id);
      if (paidMemberLevelCl == null) {
        break missingId;
      }

      id = R.id.paid_member_name_tv;
      TextView paidMemberNameTv = rootView.findViewById(id);
      if (paidMemberNameTv == null) {
        break missingId;
      }

      id = R.id.scan_ifv;
      IconFontView scanIfv = rootView.findViewById(id);
      if (scanIfv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.settle_tv;
      TextView settleTv = rootView.findViewById(id);
      if (settleTv == null) {
        break missingId;
      }

      id = R.id.shopping_cart_container;
      View shoppingCartContainer = rootView.findViewById(id);
      if (shoppingCartContainer == null) {
        break missingId;
      }
      // Binds the included cart layout through its own bind. If a view inside it is missing, that
      // call throws with that inner id, not with one from this layout.
      MainSaleShoppingCartBinding binding_shoppingCartContainer = MainSaleShoppingCartBinding.bind(shoppingCartContainer);

      id = R.id.shopping_cart_fl;
      FrameLayout shoppingCartFl = rootView.findViewById(id);
      if (shoppingCartFl == null) {
        break missingId;
      }

      id = R.id.sku_select_container;
      View skuSelectContainer = rootView.findViewById(id);
      if (skuSelectContainer == null) {
        break missingId;
      }
      // The same nested binding step for the SKU selection section. It runs only after
      // shopping_cart_fl was found, because the lookups are strictly sequential.
      SkuSelectPresenterBinding binding_skuSelectContainer = SkuSelectPresenterBinding.bind(skuSelectContainer);

      id = R.id.top_cl;
      ConstraintLayout topCl = rootView.findViewById(id);
      if (topCl == null) {
        break missingId;
      }

      id = R.id.total_amount_label_tv;
      TextView totalAmountLabelTv = rootView.findViewById(id);
      if (totalAmountLabelTv == null) {
        break missingId;
      }

      id = R.id.total_amount_tv;
      TextView totalAmountTv = rootView.findViewById(id);
      if (totalAmountTv == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout. Any other view type
      // throws ClassCastException here, even when every child was found.
      return new MainSaleFragmentBinding((ConstraintLayout) rootView, bottomCl, cartQuantityLabelTv,
          cartQuantityTv, categoryRv, codelessIfv, goodsRv, levelFl, logoutIfv,
          memberBalanceLabelTv, memberBalanceTv, memberInfoCl, memberLevelCl, memberLevelNameTv,
          memberLevelTv, memberLoginTv, memberNameTv, memberPointLabelTv, memberPointTv, menuIfv,
          paidMemberLevelCl, paidMemberNameTv, scanIfv, searchEt, settleTv,
          binding_shoppingCartContainer, shoppingCartFl, binding_skuSelectContainer, topCl,
          totalAmountLabelTv, totalAmountTv);
    }
    // Reached only after a break, with id set to the view that was not found. For example, if
    // member_level_tv is absent, the message ends with the package-qualified name ending in
    // id/member_level_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
