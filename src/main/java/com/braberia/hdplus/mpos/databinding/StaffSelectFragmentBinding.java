/*
 * Binds the staff selection fragment layout to typed references for its back text, scan icon,
 * search input, staff list and title bar. Every instance comes from bind, called directly or
 * through one of the two inflate overloads. bind looks up five ids in a fixed order and casts the
 * root to ConstraintLayout last. Only a complete set of views produces an object, so callers can
 * use each field without null checks.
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

public final class StaffSelectFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTv;

  /**
   * An IconFontView, so a plain view at scan_ifv would fail the implicit cast in bind.
   */
  @NonNull
  public final IconFontView scanIfv;

  /**
   * The search text input. Reading or watching its text is done by whoever holds this binding.
   */
  @NonNull
  public final EditText searchEt;

  /**
   * The staff list. Its adapter and layout manager are attached outside this class.
   */
  @NonNull
  public final RecyclerView staffRv;

  @NonNull
  public final ConstraintLayout titleCl;

  private StaffSelectFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backTv,
      @NonNull IconFontView scanIfv, @NonNull EditText searchEt, @NonNull RecyclerView staffRv,
      @NonNull ConstraintLayout titleCl) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.scanIfv = scanIfv;
    this.searchEt = searchEt;
    this.staffRv = staffRv;
    this.titleCl = titleCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffSelectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffSelectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the fragment layout's own root, which is what bind expects. When
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.staff_select_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffSelectFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order is back_tv, scan_ifv, search_et, staff_rv, then title_cl. If scan_ifv and
      // staff_rv are both absent, the error names scan_ifv.
      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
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

      id = R.id.staff_rv;
      RecyclerView staffRv = rootView.findViewById(id);
      if (staffRv == null) {
        break missingId;
      }

      id = R.id.title_cl;
      ConstraintLayout titleCl = rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      return new StaffSelectFragmentBinding((ConstraintLayout) rootView, backTv, scanIfv, searchEt,
          staffRv, titleCl);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
