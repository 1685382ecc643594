/*
 * Wraps the inflated bind fragment layout, exposing nineteen child views as typed final fields
 * under a ConstraintLayout root: eight TextViews, four IconFontViews, four ConstraintLayouts, two
 * EditTexts and one ImageView. inflate creates the view tree and passes it to bind, and bind can
 * also be called on a tree that already exists. bind looks the views up one by one in a fixed
 * order, stops at the first absent one and throws with its resource name, so any binding it
 * returns has every field set. The fields are public and final, so callers read the views directly
 * but cannot replace them.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;
import com.braberia.hdplus.mpos.common.widget.IconFontView;

public final class BindFragmentBinding implements ViewBinding {
  /**
   * Set only from the view passed to bind, after the cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appNameTv;

  /**
   * The cast in bind requires the view under back_ifv to be an IconFontView or a subclass of it,
   * otherwise bind fails with ClassCastException; the same holds for each typed field below.
   */
  @NonNull
  public final IconFontView backIfv;

  @NonNull
  public final ConstraintLayout backgroundCl;

  @NonNull
  public final ConstraintLayout bindCheckCl;

  @NonNull
  public final TextView bindCheckTv;

  @NonNull
  public final ConstraintLayout bindCl;

  @NonNull
  public final TextView bindTv;

  @NonNull
  public final TextView cancelBindTv;

  @NonNull
  public final IconFontView correctIfv;

  @NonNull
  public final TextView enterpriseCodeTv;

  @NonNull
  public final IconFontView enterpriseIfv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final EditText platformTenantIdEt;

  @NonNull
  public final EditText shopCodeEt;

  @NonNull
  public final TextView shopCodeTv;

  @NonNull
  public final IconFontView storeIfv;

  @NonNull
  public final ConstraintLayout titleCl;

  @NonNull
  public final ImageView welcomeIv;

  @NonNull
  public final TextView welcomeTv;

  /**
   * Parameter order must match the argument order in bind's constructor call; many neighbouring
   * parameters share a type, so a swap would still compile but would put the wrong view in a
   * field.
   */
  private BindFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appNameTv,
      @NonNull IconFontView backIfv, @NonNull ConstraintLayout backgroundCl,
      @NonNull ConstraintLayout bindCheckCl, @NonNull TextView bindCheckTv,
      @NonNull ConstraintLayout bindCl, @NonNull TextView bindTv, @NonNull TextView cancelBindTv,
      @NonNull IconFontView correctIfv, @NonNull TextView enterpriseCodeTv,
      @NonNull IconFontView enterpriseIfv, @NonNull TextView errorTv,
      @NonNull EditText platformTenantIdEt, @NonNull EditText shopCodeEt, @NonNull TextView shopCodeTv,
      @NonNull IconFontView storeIfv, @NonNull ConstraintLayout titleCl,
      @NonNull ImageView welcomeIv, @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.appNameTv = appNameTv;
    this.backIfv = backIfv;
    this.backgroundCl = backgroundCl;
    this.bindCheckCl = bindCheckCl;
    this.bindCheckTv = bindCheckTv;
    this.bindCl = bindCl;
    this.bindTv = bindTv;
    this.cancelBindTv = cancelBindTv;
    this.correctIfv = correctIfv;
    this.enterpriseCodeTv = enterpriseCodeTv;
    this.enterpriseIfv = enterpriseIfv;
    this.errorTv = errorTv;
    this.platformTenantIdEt = platformTenantIdEt;
    this.shopCodeEt = shopCodeEt;
    this.shopCodeTv = shopCodeTv;
    this.storeIfv = storeIfv;
    this.titleCl = titleCl;
    this.welcomeIv = welcomeIv;
    this.welcomeTv = welcomeTv;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked; with attachToParent true, a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.bind_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each step stores the ID, searches, then breaks on null, so after a break id names the failed
    // lookup; for instance, a layout lacking error_tv stops after enterprise_ifv succeeded,
    // leaving id as error_tv and never searching the seven IDs after it.
    missingId: {
      id = R.id.app_name_tv;
      TextView appNameTv = (TextView) rootView.findViewById(id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.back_ifv;
      IconFontView backIfv = (IconFontView) rootView.findViewById(id);
      if (backIfv == null) {
        break missingId;
      }

      id = R.id.background_cl;
      ConstraintLayout backgroundCl = (ConstraintLayout) rootView.findViewById(id);
      if (backgroundCl == null) {
        break missingId;
      }

      id = R.id.bind_check_cl;
      ConstraintLayout bindCheckCl = (ConstraintLayout) rootView.findViewById(id);
      if (bindCheckCl == null) {
        break missingId;
      }

      id = R.id.bind_check_tv;
      TextView bindCheckTv = (TextView) rootView.findViewById(id);
      if (bindCheckTv == null) {
        break missingId;
      }

      id = R.id.bind_cl;
      ConstraintLayout bindCl = (ConstraintLayout) rootView.findViewById(id);
      if (bindCl == null) {
        break missingId;
      }

      id = R.id.bind_tv;
      TextView bindTv = (TextView) rootView.findViewById(id);
      if (bindTv == null) {
        break missingId;
      }

      id = R.id.cancel_bind_tv;
      TextView cancelBindTv = (TextView) rootView.findViewById(id);
      if (cancelBindTv == null) {
        break missingId;
      }

      id = R.id.correct_ifv;
      IconFontView correctIfv = (IconFontView) rootView.findViewById(id);
      if (correctIfv == null) {
        break missingId;
      }

      id = R.id.enterprise_code_tv;
      TextView enterpriseCodeTv = (TextView) rootView.findViewById(id);
      if (enterpriseCodeTv == null) {
        break missingId;
      }

      id = R.id.enterprise_ifv;
      IconFontView enterpriseIfv = (IconFontView) rootView.findViewById(id);
      if (enterpriseIfv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = (TextView) rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      // Lookups follow the order in which the fields are declared, and that order decides which
      // name is reported when several views are missing.
      id = R.id.platform_tenant_id_et;
      EditText platformTenantIdEt = (EditText) rootView.findViewById(id);
      if (platformTenantIdEt == null) {
        break missingId;
      }

      id = R.id.shop_code_et;
      EditText shopCodeEt = (EditText) rootView.findViewById(id);
      if (shopCodeEt == null) {
        break missingId;
      }

      id = R.id.shop_code_tv;
      TextView shopCodeTv = (TextView) rootView.findViewById(id);
      if (shopCodeTv == null) {
        break missingId;
      }

      id = R.id.store_ifv;
      IconFontView storeIfv = (IconFontView) rootView.findViewById(id);
      if (storeIfv == null) {
        break missingId;
      }

      id = R.id.title_cl;
      ConstraintLayout titleCl = (ConstraintLayout) rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      id = R.id.welcome_iv;
      ImageView welcomeIv = (ImageView) rootView.findViewById(id);
      if (welcomeIv == null) {
        break missingId;
      }

      id = R.id.welcome_tv;
      TextView welcomeTv = (TextView) rootView.findViewById(id);
      if (welcomeTv == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null; a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than the missing-view error.
      return new BindFragmentBinding((ConstraintLayout) rootView, appNameTv, backIfv, backgroundCl,
          bindCheckCl, bindCheckTv, bindCl, bindTv, cancelBindTv, correctIfv, enterpriseCodeTv,
          enterpriseIfv, errorTv, platformTenantIdEt, shopCodeEt, shopCodeTv, storeIfv, titleCl,
          welcomeIv, welcomeTv);
    }
    // Carrying the resource name means that a layout change which drops or renames an ID shows up
    // here, when bind runs, rather than later when a field is used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
