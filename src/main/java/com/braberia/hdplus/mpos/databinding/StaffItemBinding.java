/*
 * Holds typed references to the code, name and phone text views of one staff row under a
 * ConstraintLayout root. inflate builds the view and optionally attaches it to a parent, then
 * passes it to bind. bind resolves the three ids in declaration order and builds the object only
 * if all exist. The first missing id ends bind with a NullPointerException carrying its resource
 * name.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class StaffItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the three text fields is non-null once construction finishes. Setting their contents
   * is left to the caller.
   */
  @NonNull
  public final TextView staffCodeTv;

  @NonNull
  public final TextView staffNameTv;

  @NonNull
  public final TextView staffPhoneTv;

  private StaffItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView staffCodeTv,
      @NonNull TextView staffNameTv, @NonNull TextView staffPhoneTv) {
    this.rootView = rootView;
    this.staffCodeTv = staffCodeTv;
    this.staffNameTv = staffNameTv;
    this.staffPhoneTv = staffPhoneTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StaffItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, suited to creating a row before it is placed
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StaffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row's own root. It is added to parent only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.staff_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StaffItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookup order is code, name, phone. A row lacking both the name and the phone reports
      // staff_name_tv.
      id = R.id.staff_code_tv;
      TextView staffCodeTv = rootView.findViewById(id);
      if (staffCodeTv == null) {
        break missingId;
      }

      id = R.id.staff_name_tv;
      TextView staffNameTv = rootView.findViewById(id);
      if (staffNameTv == null) {
        break missingId;
      }

      id = R.id.staff_phone_tv;
      TextView staffPhoneTv = rootView.findViewById(id);
      if (staffPhoneTv == null) {
        break missingId;
      }

      return new StaffItemBinding((ConstraintLayout) rootView, staffCodeTv, staffNameTv,
          staffPhoneTv);
    }
    // id here is the last id tried, which is the one whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
