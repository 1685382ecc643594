/*
 * Binds the device_info_fragment layout, a ConstraintLayout root holding a back text, a title bar
 * and rows for current version, login account, POS code, shop code and shop name. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves twelve child IDs one by
 * one in the same order as the fields and constructor parameters. It builds the binding only when
 * every ID resolves and otherwise throws a NullPointerException naming the first gap. Callers then
 * set texts through the public fields and use getRoot as the screen content.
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
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class DeviceInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTv;

  /**
   * Row containers (…Ll) and their value texts (…Tv) are separate fields, so a row's container and
   * its text can be changed independently.
   */
  @NonNull
  public final LinearLayout currentVersionLl;

  @NonNull
  public final TextView currentVersionTv;

  @NonNull
  public final TextView fullNameTv;

  /**
   * The login account row is bound only as a container; fullNameTv is a separate field, not a
   * child reference taken from this one.
   */
  @NonNull
  public final LinearLayout loginAccountLl;

  @NonNull
  public final LinearLayout posCodeLl;

  @NonNull
  public final TextView posCodeTv;

  @NonNull
  public final LinearLayout shopCodeLl;

  @NonNull
  public final TextView shopCodeTv;

  @NonNull
  public final LinearLayout shopNameLl;

  @NonNull
  public final TextView shopNameTv;

  /**
   * The title bar is bound as a ConstraintLayout, so a different view type under title_cl fails in
   * bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout titleCl;

  /**
   * Private, so instances come only from bind after all twelve lookups succeed.
   */
  private DeviceInfoFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backTv,
      @NonNull LinearLayout currentVersionLl, @NonNull TextView currentVersionTv,
      @NonNull TextView fullNameTv, @NonNull LinearLayout loginAccountLl,
      @NonNull LinearLayout posCodeLl, @NonNull TextView posCodeTv,
      @NonNull LinearLayout shopCodeLl, @NonNull TextView shopCodeTv,
      @NonNull LinearLayout shopNameLl, @NonNull TextView shopNameTv,
      @NonNull ConstraintLayout titleCl) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.currentVersionLl = currentVersionLl;
    this.currentVersionTv = currentVersionTv;
    this.fullNameTv = fullNameTv;
    this.loginAccountLl = loginAccountLl;
    this.posCodeLl = posCodeLl;
    this.posCodeTv = posCodeTv;
    this.shopCodeLl = shopCodeLl;
    this.shopCodeTv = shopCodeTv;
    this.shopNameLl = shopNameLl;
    this.shopNameTv = shopNameTv;
    this.titleCl = titleCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the root receives no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to get the layout root back rather than the parent; the root is attached by
    // hand only if attachToParent is true.
    View root = inflater.inflate(R.layout.device_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the failing ID. For example, if
    // all views up to pos_code_ll are present but pos_code_tv is absent, the error names
    // pos_code_tv and the later shop and title lookups never run.
    missingId: {
      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.current_version_ll;
      LinearLayout currentVersionLl = rootView.findViewById(id);
      if (currentVersionLl == null) {
        break missingId;
      }

      id = R.id.current_version_tv;
      TextView currentVersionTv = rootView.findViewById(id);
      if (currentVersionTv == null) {
        break missingId;
      }

      id = R.id.full_name_tv;
      TextView fullNameTv = rootView.findViewById(id);
      if (fullNameTv == null) {
        break missingId;
      }

      id = R.id.login_account_ll;
      LinearLayout loginAccountLl = rootView.findViewById(id);
      if (loginAccountLl == null) {
        break missingId;
      }

      id = R.id.pos_code_ll;
      LinearLayout posCodeLl = rootView.findViewById(id);
      if (posCodeLl == null) {
        break missingId;
      }

      id = R.id.pos_code_tv;
      TextView posCodeTv = rootView.findViewById(id);
      if (posCodeTv == null) {
        break missingId;
      }

      id = R.id.shop_code_ll;
      LinearLayout shopCodeLl = rootView.findViewById(id);
      if (shopCodeLl == null) {
        break missingId;
      }

      id = R.id.shop_code_tv;
      TextView shopCodeTv = rootView.findViewById(id);
      if (shopCodeTv == null) {
        break missingId;
      }

      id = R.id.shop_name_ll;
      LinearLayout shopNameLl = rootView.findViewById(id);
      if (shopNameLl == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      TextView shopNameTv = rootView.findViewById(id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.title_cl;
      ConstraintLayout titleCl = rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order; several parameters share
      // a type (TextView or LinearLayout), so a swapped pair would compile and bind the wrong
      // views.
      return new DeviceInfoFragmentBinding((ConstraintLayout) rootView, backTv, currentVersionLl,
          currentVersionTv, fullNameTv, loginAccountLl, posCodeLl, posCodeTv, shopCodeLl,
          shopCodeTv, shopNameLl, shopNameTv, titleCl);
    }
    // getResourceName yields the readable package:id/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
