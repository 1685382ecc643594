/*
 * Binds a receipt-history screen whose root is a ConstraintLayout, exposing nine child views as
 * final public fields. Callers either call inflate, which creates the view tree from the
 * history_receipt_fragment layout and then delegates to bind, or call bind directly on a view tree
 * they already have. bind looks each child up by id in a fixed order and builds the instance only
 * when every lookup succeeds. If any lookup fails, no instance is returned and a
 * NullPointerException names the first missing id. Once built, each field holds a non-null view
 * for as long as the instance lives.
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
import com.braberia.hdplus.mpos.common.widget.IconFontView;

public final class HistoryReceiptFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers reach the top of the tree through the
   * ViewBinding contract rather than a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final IconFontView deleteIfv;

  @NonNull
  public final IconFontView filterIfv;

  @NonNull
  public final RecyclerView receiptRv;

  @NonNull
  public final IconFontView scanIfv;

  @NonNull
  public final ConstraintLayout searchCl;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ConstraintLayout titleCl;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only way to get an instance, and that guarantees every argument has
   * already been null-checked.
   */
  private HistoryReceiptFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backTv, @NonNull IconFontView deleteIfv, @NonNull IconFontView filterIfv,
      @NonNull RecyclerView receiptRv, @NonNull IconFontView scanIfv,
      @NonNull ConstraintLayout searchCl, @NonNull EditText searchEt,
      @NonNull ConstraintLayout titleCl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.deleteIfv = deleteIfv;
    this.filterIfv = filterIfv;
    this.receiptRv = receiptRv;
    this.scanIfv = scanIfv;
    this.searchCl = searchCl;
    this.searchEt = searchEt;
    this.titleCl = titleCl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryReceiptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it, and attaching
    // is always deferred: with attachToParent true, inflate would return the parent instead of the
    // layout root, which bind needs.
    View root = inflater.inflate(R.layout.history_receipt_fragment, parent, false);
    // A caller that passes true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryReceiptFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored in id before its lookup, so a break leaves id holding exactly the id that
    // failed; the views are checked in the same order as the fields, back_tv through title_tv.
    missingId: {
      id = R.id.back_tv;
      // findViewById searches rootView and all its descendants and returns its result with an
      // implicit cast, so a view with this id but an incompatible class fails with
      // ClassCastException rather than breaking out.
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.delete_ifv;
      IconFontView deleteIfv = rootView.findViewById(id);
      if (deleteIfv == null) {
        break missingId;
      }

      id = R.id.filter_ifv;
      IconFontView filterIfv = rootView.findViewById(id);
      if (filterIfv == null) {
        break missingId;
      }

      id = R.id.receipt_rv;
      RecyclerView receiptRv = rootView.findViewById(id);
      if (receiptRv == null) {
        break missingId;
      }

      id = R.id.scan_ifv;
      IconFontView scanIfv = rootView.findViewById(id);
      if (scanIfv == null) {
        break missingId;
      }

      id = R.id.search_cl;
      ConstraintLayout searchCl = rootView.findViewById(id);
      if (searchCl == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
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

      // The cast requires the bound view itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here even though all nine children were found.
      return new HistoryReceiptFragmentBinding((ConstraintLayout) rootView, backTv, deleteIfv,
          filterIfv, receiptRv, scanIfv, searchCl, searchEt, titleCl, titleTv);
    }
    // Reached only by a break; if search_et is the first id missing, the name comes back in
    // package:type/entry form ending in id/search_et, so the message points to the exact layout
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
