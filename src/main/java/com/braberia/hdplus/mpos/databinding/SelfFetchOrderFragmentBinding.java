/*
 * Binds the self_fetch_order_fragment layout to twenty typed child references plus its
 * ConstraintLayout root, so code using this screen reads fields such as orderDetailRv or confirmTv
 * instead of searching the tree itself. Both inflate overloads build the hierarchy and finish in
 * bind, which can also be called on a view that is already inflated. bind checks the twenty ids in
 * a fixed order and throws on the first absent one, so a returned binding has every field set.
 * Nothing here sets text, listeners or adapters; the fields only point at existing views.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;
import com.braberia.hdplus.mpos.common.widget.IconFontView;

public final class SelfFetchOrderFragmentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. It is the same object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as IconFontView, so the view with id back_ifv must be of that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IconFontView backIfv;

  @NonNull
  public final TextView buyerNameTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView daySeqTv;

  @NonNull
  public final TextView fetchShopLabelTv;

  @NonNull
  public final TextView fetchShopTv;

  @NonNull
  public final TextView fetchTimeLabelTv;

  @NonNull
  public final TextView fetchTimeTv;

  @NonNull
  public final LinearLayout memoLl;

  @NonNull
  public final TextView memoTv;

  @NonNull
  public final TextView orderCodeLabelTv;

  @NonNull
  public final TextView orderCodeTv;

  /**
   * Only the reference is held; this binding never sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView orderDetailRv;

  @NonNull
  public final TextView payMethodLabelTv;

  @NonNull
  public final TextView payMethodTv;

  @NonNull
  public final TextView payTimeLabelTv;

  @NonNull
  public final TextView payTimeTv;

  /**
   * This field and the next two are ConstraintLayouts nested inside the root. Their children are
   * still found straight from the root, because findViewById searches the whole subtree.
   */
  @NonNull
  public final ConstraintLayout paymentInfoCl;

  @NonNull
  public final ConstraintLayout selfFetchInfoCl;

  @NonNull
  public final ConstraintLayout titleCl;

  private SelfFetchOrderFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconFontView backIfv, @NonNull TextView buyerNameTv, @NonNull TextView confirmTv,
      @NonNull TextView daySeqTv, @NonNull TextView fetchShopLabelTv, @NonNull TextView fetchShopTv,
      @NonNull TextView fetchTimeLabelTv, @NonNull TextView fetchTimeTv,
      @NonNull LinearLayout memoLl, @NonNull TextView memoTv, @NonNull TextView orderCodeLabelTv,
      @NonNull TextView orderCodeTv, @NonNull RecyclerView orderDetailRv,
      @NonNull TextView payMethodLabelTv, @NonNull TextView payMethodTv,
      @NonNull TextView payTimeLabelTv, @NonNull TextView payTimeTv,
      @NonNull ConstraintLayout paymentInfoCl, @NonNull ConstraintLayout selfFetchInfoCl,
      @NonNull ConstraintLayout titleCl) {
    this.rootView = rootView;
    this.backIfv = backIfv;
    this.buyerNameTv = buyerNameTv;
    this.confirmTv = confirmTv;
    this.daySeqTv = daySeqTv;
    this.fetchShopLabelTv = fetchShopLabelTv;
    this.fetchShopTv = fetchShopTv;
    this.fetchTimeLabelTv = fetchTimeLabelTv;
    this.fetchTimeTv = fetchTimeTv;
    this.memoLl = memoLl;
    this.memoTv = memoTv;
    this.orderCodeLabelTv = orderCodeLabelTv;
    this.orderCodeTv = orderCodeTv;
    this.orderDetailRv = orderDetailRv;
    this.payMethodLabelTv = payMethodLabelTv;
    this.payMethodTv = payMethodTv;
    this.payTimeLabelTv = payTimeLabelTv;
    this.payTimeTv = payTimeTv;
    this.paymentInfoCl = paymentInfoCl;
    this.selfFetchInfoCl = selfFetchInfoCl;
    this.titleCl = titleCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfFetchOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching, so the root's
    // layout_ attributes are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfFetchOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToParent is honoured by the addView call
    // below, which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.self_fetch_order_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfFetchOrderFragmentBinding bind(@NonNull View rootView) {
    // id always holds the identifier being tried, so it is correct when the block is left early.
    // For example, if memo_ll is missing, id is R.id.memo_ll at the break and the eleven lookups
    // after it are skipped.
    int id;
    missingId: {
      id = R.id.back_ifv;
      IconFontView backIfv = rootView.findViewById(id);
      if (backIfv == null) {
        break missingId;
      }

      id = R.id.buyer_name_tv;
      TextView buyerNameTv = rootView.findViewById(id);
      if (buyerNameTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.day_seq_tv;
      TextView daySeqTv = rootView.findViewById(id);
      if (daySeqTv == null) {
        break missingId;
      }

      id = R.id.fetch_shop_label_tv;
      TextView fetchShopLabelTv = rootView.findViewById(id);
      if (fetchShopLabelTv == null) {
        break missingId;
      }

      id = R.id.fetch_shop_tv;
      TextView fetchShopTv = rootView.findViewById(id);
      if (fetchShopTv == null) {
        break missingId;
      }

      id = R.id.fetch_time_label_tv;
      TextView fetchTimeLabelTv = rootView.findViewById(id);
      if (fetchTimeLabelTv == null) {
        break missingId;
      }

      id = R.id.fetch_time_tv;
      TextView fetchTimeTv = rootView.findViewById(id);
      if (fetchTimeTv == null) {
        break missingId;
      }

      id = R.id.memo_ll;
      LinearLayout memoLl = rootView.findViewById(id);
      if (memoLl == null) {
        break missingId;
      }

      id = R.id.memo_tv;
      TextView memoTv = rootView.findViewById(id);
      if (memoTv == null) {
        break missingId;
      }

      id = R.id.order_code_label_tv;
      TextView orderCodeLabelTv = rootView.findViewById(id);
      if (orderCodeLabelTv == null) {
        break missingId;
      }

      id = R.id.order_code_tv;
      TextView orderCodeTv = rootView.findViewById(id);
      if (orderCodeTv == null) {
        break missingId;
      }

      id = R.id.order_detail_rv;
      RecyclerView orderDetailRv = rootView.findViewById(id);
      if (orderDetailRv == null) {
        break missingId;
      }

      id = R.id.pay_method_label_tv;
      TextView payMethodLabelTv = rootView.findViewById(id);
      if (payMethodLabelTv == null) {
        break missingId;
      }

      id = R.id.pay_method_tv;
      TextView payMethodTv = rootView.findViewById(id);
      if (payMethodTv == null) {
        break missingId;
      }

      id = R.id.pay_time_label_tv;
      TextView payTimeLabelTv = rootView.findViewById(id);
      if (payTimeLabelTv == null) {
        break missingId;
      }

      id = R.id.pay_time_tv;
      TextView payTimeTv = rootView.findViewById(id);
      if (payTimeTv == null) {
        break missingId;
      }

      id = R.id.payment_info_cl;
      ConstraintLayout paymentInfoCl = rootView.findViewById(id);
      if (paymentInfoCl == null) {
        break missingId;
      }

      id = R.id.self_fetch_info_cl;
      ConstraintLayout selfFetchInfoCl = rootView.findViewById(id);
      if (selfFetchInfoCl == null) {
        break missingId;
      }

      // R.id.title_cl is the same constant that SettingFragmentBinding looks up. Only the root
      // being searched tells the two apart.
      id = R.id.title_cl;
      ConstraintLayout titleCl = rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Because many of them share the
      // TextView type, a swap would still compile and would wire the wrong view to a field. The
      // cast throws ClassCastException unless the root is a ConstraintLayout.
      return new SelfFetchOrderFragmentBinding((ConstraintLayout) rootView, backIfv, buyerNameTv,
          confirmTv, daySeqTv, fetchShopLabelTv, fetchShopTv, fetchTimeLabelTv, fetchTimeTv, memoLl,
          memoTv, orderCodeLabelTv, orderCodeTv, orderDetailRv, payMethodLabelTv, payMethodTv,
          payTimeLabelTv, payTimeTv, paymentInfoCl, selfFetchInfoCl, titleCl);
    }
    // Reached only through a break. The resource name in the message lets the missing id be found
    // without decoding the int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
