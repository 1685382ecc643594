/*
 * Binds the refund fragment layout: a ConstraintLayout root holding a title bar, a bottom bar,
 * refund type and reason rows, amount text views, and a trade detail list, each exposed as a final
 * field. Either inflate overload inflates the layout unattached, optionally adds it to the parent,
 * and calls bind. bind looks up twelve views in a fixed order, casting each to its field type, and
 * only a complete set reaches the private constructor. Otherwise it throws a NullPointerException
 * naming the first absent id. The binding holds nothing beyond these references, so view state
 * such as text or list contents lives in the views themselves.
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

public final class ReceiptRefundFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final ConstraintLayout bottomCl;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView maxRefundAmountTv;

  @NonNull
  public final TextView refundAllTv;

  @NonNull
  public final TextView refundAmountTv;

  /**
   * Row container for the refund reason. Its text is shown in refundReasonTv, which bind looks up
   * separately.
   */
  @NonNull
  public final LinearLayout refundReasonLl;

  @NonNull
  public final TextView refundReasonTv;

  /**
   * Row container for the refund type, paired with refundTypeTv, which bind looks up separately.
   */
  @NonNull
  public final LinearLayout refundTypeLl;

  @NonNull
  public final TextView refundTypeTv;

  @NonNull
  public final ConstraintLayout titleCl;

  /**
   * Only the reference is bound. No adapter or layout manager is set here, so the caller must
   * supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView tradeDetailRv;

  /**
   * Private, with twelve view arguments in the same order bind resolves them. Adding a view means
   * changing the fields, this signature and bind together.
   */
  private ReceiptRefundFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backTv, @NonNull ConstraintLayout bottomCl, @NonNull TextView confirmTv,
      @NonNull TextView maxRefundAmountTv, @NonNull TextView refundAllTv,
      @NonNull TextView refundAmountTv, @NonNull LinearLayout refundReasonLl,
      @NonNull TextView refundReasonTv, @NonNull LinearLayout refundTypeLl,
      @NonNull TextView refundTypeTv, @NonNull ConstraintLayout titleCl,
      @NonNull RecyclerView tradeDetailRv) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.bottomCl = bottomCl;
    this.confirmTv = confirmTv;
    this.maxRefundAmountTv = maxRefundAmountTv;
    this.refundAllTv = refundAllTv;
    this.refundAmountTv = refundAmountTv;
    this.refundReasonLl = refundReasonLl;
    this.refundReasonTv = refundReasonTv;
    this.refundTypeLl = refundTypeLl;
    this.refundTypeTv = refundTypeTv;
    this.titleCl = titleCl;
    this.tradeDetailRv = tradeDetailRv;
  }

  /**
   * Returns the ConstraintLayout that all twelve lookups were made under.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and gets no layout params from a container.
   */
  @NonNull
  public static ReceiptRefundFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ReceiptRefundFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it. Passing false keeps the returned
    // view as the fragment layout's root, which bind needs.
    View root = inflater.inflate(R.layout.receipt_refund_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptRefundFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of the twelve checks decides which id is reported. For example, if both confirm_tv
    // and trade_detail_rv are missing, the break happens at confirm_tv, the third check, and the
    // list is never searched.
    missingId: {
      id = R.id.back_tv;
      TextView backTv = (TextView) rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.bottom_cl;
      // Container lookups cast to ConstraintLayout or LinearLayout. A view of another class with
      // the matching id throws ClassCastException rather than breaking out.
      ConstraintLayout bottomCl = (ConstraintLayout) rootView.findViewById(id);
      if (bottomCl == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = (TextView) rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.max_refund_amount_tv;
      TextView maxRefundAmountTv = (TextView) rootView.findViewById(id);
      if (maxRefundAmountTv == null) {
        break missingId;
      }

      id = R.id.refund_all_tv;
      TextView refundAllTv = (TextView) rootView.findViewById(id);
      if (refundAllTv == null) {
        break missingId;
      }

      id = R.id.refund_amount_tv;
      TextView refundAmountTv = (TextView) rootView.findViewById(id);
      if (refundAmountTv == null) {
        break missingId;
      }

      id = R.id.refund_reason_ll;
      LinearLayout refundReasonLl = (LinearLayout) rootView.findViewById(id);
      if (refundReasonLl == null) {
        break missingId;
      }

      id = R.id.refund_reason_tv;
      TextView refundReasonTv = (TextView) rootView.findViewById(id);
      if (refundReasonTv == null) {
        break missingId;
      }

      id = R.id.refund_type_ll;
      LinearLayout refundTypeLl = (LinearLayout) rootView.findViewById(id);
      if (refundTypeLl == null) {
        break missingId;
      }

      id = R.id.refund_type_tv;
      TextView refundTypeTv = (TextView) rootView.findViewById(id);
      if (refundTypeTv == null) {
        break missingId;
      }

      id = R.id.title_cl;
      ConstraintLayout titleCl = (ConstraintLayout) rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      id = R.id.trade_detail_rv;
      // Requires the view with this id to be a RecyclerView or a subclass of it, or the cast
      // throws ClassCastException.
      RecyclerView tradeDetailRv = (RecyclerView) rootView.findViewById(id);
      if (tradeDetailRv == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found a view. The root must be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new ReceiptRefundFragmentBinding((ConstraintLayout) rootView, backTv, bottomCl,
          confirmTv, maxRefundAmountTv, refundAllTv, refundAmountTv, refundReasonLl, refundReasonTv,
          refundTypeLl, refundTypeTv, titleCl, tradeDetailRv);
    }
    // The label and this local share the name missingId without clashing, because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
