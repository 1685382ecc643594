/*
 * Holds typed references to the root ConstraintLayout of member_coupon_fragment and six of its
 * children: four TextViews, a RecyclerView and a nested ConstraintLayout. inflate creates the tree
 * and passes it to bind, which resolves each child by id in a fixed order. bind returns a holder
 * only if every child is found; otherwise it throws with the name of the first missing id.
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

public final class MemberCouponFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView cashCouponTv;

  @NonNull
  public final RecyclerView couponRv;

  @NonNull
  public final TextView discountCouponTv;

  @NonNull
  public final TextView goodsCouponTv;

  @NonNull
  public final ConstraintLayout titleCl;

  private MemberCouponFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backTv,
      @NonNull TextView cashCouponTv, @NonNull RecyclerView couponRv,
      @NonNull TextView discountCouponTv, @NonNull TextView goodsCouponTv,
      @NonNull ConstraintLayout titleCl) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.cashCouponTv = cashCouponTv;
    this.couponRv = couponRv;
    this.discountCouponTv = discountCouponTv;
    this.goodsCouponTv = goodsCouponTv;
    this.titleCl = titleCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's own layout_ attributes from the XML
    // into layout params. Use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.member_coupon_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCouponFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared throw
    // below, while id still holds the resource id that failed.
    missingId: {
      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.cash_coupon_tv;
      TextView cashCouponTv = rootView.findViewById(id);
      if (cashCouponTv == null) {
        break missingId;
      }

      id = R.id.coupon_rv;
      RecyclerView couponRv = rootView.findViewById(id);
      if (couponRv == null) {
        break missingId;
      }

      id = R.id.discount_coupon_tv;
      TextView discountCouponTv = rootView.findViewById(id);
      if (discountCouponTv == null) {
        break missingId;
      }

      id = R.id.goods_coupon_tv;
      TextView goodsCouponTv = rootView.findViewById(id);
      if (goodsCouponTv == null) {
        break missingId;
      }

      id = R.id.title_cl;
      ConstraintLayout titleCl = rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout. Binding any other view as
      // the root throws ClassCastException here, after all six lookups have passed.
      return new MemberCouponFragmentBinding((ConstraintLayout) rootView, backTv, cashCouponTv,
          couponRv, discountCouponTv, goodsCouponTv, titleCl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
