/*
 * Binds one store card row, a RelativeLayout root with the fund number, remaining amount, and
 * select, set-default and unbind text views. Both inflate overloads pass the new view to bind,
 * which looks up the five child ids in order. The root itself is also exposed as rootRl. The
 * object is created only when every child is found, and otherwise bind throws a
 * NullPointerException naming the first id that was absent.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class StoreCardItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fundNoTv;

  @NonNull
  public final TextView remainAmountTv;

  /**
   * Points to the same object as rootView, so rootRl and getRoot return one view. Changes made
   * through either affect the whole row.
   */
  @NonNull
  public final RelativeLayout rootRl;

  /**
   * Together with setDefaultTv and unbindTv, this is one of three action texts. Click handling for
   * them is attached by the caller.
   */
  @NonNull
  public final TextView selectCardTv;

  @NonNull
  public final TextView setDefaultTv;

  @NonNull
  public final TextView unbindTv;

  private StoreCardItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView fundNoTv,
      @NonNull TextView remainAmountTv, @NonNull RelativeLayout rootRl,
      @NonNull TextView selectCardTv, @NonNull TextView setDefaultTv, @NonNull TextView unbindTv) {
    this.rootView = rootView;
    this.fundNoTv = fundNoTv;
    this.remainAmountTv = remainAmountTv;
    this.rootRl = rootRl;
    this.selectCardTv = selectCardTv;
    this.setDefaultTv = setDefaultTv;
    this.unbindTv = unbindTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is detached and has no container-derived layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCardItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the row's own RelativeLayout root. When attachToParent is
    // true, parent must be non-null for the addView.
    View root = inflater.inflate(R.layout.store_card_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreCardItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookup order is fund_no_tv, remain_amount_tv, select_card_tv, set_default_tv, unbind_tv.
      // If both the remaining amount and unbind views are missing, the error names
      // remain_amount_tv.
      id = R.id.fund_no_tv;
      TextView fundNoTv = rootView.findViewById(id);
      if (fundNoTv == null) {
        break missingId;
      }

      id = R.id.remain_amount_tv;
      TextView remainAmountTv = rootView.findViewById(id);
      if (remainAmountTv == null) {
        break missingId;
      }

      // Taken by casting the root directly instead of by id lookup, so it can never trigger the
      // missing-id path. It does throw ClassCastException at this point if the root is not a
      // RelativeLayout.
      RelativeLayout rootRl = (RelativeLayout) rootView;

      id = R.id.select_card_tv;
      TextView selectCardTv = rootView.findViewById(id);
      if (selectCardTv == null) {
        break missingId;
      }

      id = R.id.set_default_tv;
      TextView setDefaultTv = rootView.findViewById(id);
      if (setDefaultTv == null) {
        break missingId;
      }

      id = R.id.unbind_tv;
      TextView unbindTv = rootView.findViewById(id);
      if (unbindTv == null) {
        break missingId;
      }

      // Casts the same root a second time and passes it both as the private root and as rootRl.
      return new StoreCardItemLayoutBinding((RelativeLayout) rootView, fundNoTv, remainAmountTv,
          rootRl, selectCardTv, setDefaultTv, unbindTv);
    }
    // id still holds the last lookup attempted. The rootRl step never changes it, so it always
    // names a child view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
