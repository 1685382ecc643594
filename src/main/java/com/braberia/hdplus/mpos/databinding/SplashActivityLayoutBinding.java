/*
 * Gives the splash layout a typed handle to its one text view, sd_mb_pos_tv, under a
 * ConstraintLayout root. Both inflate overloads feed the inflated view into bind. bind either
 * returns a fully populated object or throws a NullPointerException naming the id when that view
 * is absent.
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

public final class SplashActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this class exposes; bind fails unless it exists.
   */
  @NonNull
  public final TextView sdMbPosTv;

  private SplashActivityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sdMbPosTv) {
    this.rootView = rootView;
    this.sdMbPosTv = sdMbPosTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is returned because false is passed. It joins parent only through the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.splash_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // With a single lookup, a failure can only name sd_mb_pos_tv.
      id = R.id.sd_mb_pos_tv;
      TextView sdMbPosTv = rootView.findViewById(id);
      if (sdMbPosTv == null) {
        break missingId;
      }

      // The cast requires the splash layout's top element to be a ConstraintLayout.
      return new SplashActivityLayoutBinding((ConstraintLayout) rootView, sdMbPosTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
