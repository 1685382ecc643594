/*
 * Binds the login screen, a ConstraintLayout root with twenty-four required child views that
 * include text fields, icon views, a web view and a shadow container. inflate creates the tree
 * from the login_fragment layout and passes it to bind. bind finds every child by id in
 * alphabetical field order and builds the binding only when all twenty-four are present. Otherwise
 * it stops at the first missing id and throws a NullPointerException naming it. Once built, every
 * field holds the same view object for the life of the binding.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.braberia.hdplus.mpos.R;
import com.braberia.hdplus.mpos.common.widget.IconFontView;

public final class LoginFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText accountEt;

  @NonNull
  public final View accountLoginLine;

  @NonNull
  public final LinearLayout accountLoginLl;

  @NonNull
  public final TextView accountLoginTv;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final ShadowLayout authSl;

  @NonNull
  public final WebView authWv;

  @NonNull
  public final IconFontView backIfv;

  @NonNull
  public final ConstraintLayout backgroundCl;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final IconFontView mobilePhoneIfv;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final IconFontView passwordIfv;

  @NonNull
  public final TextView posCodeTv;

  @NonNull
  public final View scanLoginLine;

  @NonNull
  public final LinearLayout scanLoginLl;

  @NonNull
  public final TextView scanLoginTv;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final ConstraintLayout titleCl;

  @NonNull
  public final TextView versionNameTv;

  @NonNull
  public final IconFontView visibleIfv;

  @NonNull
  public final ImageView welcomeIv;

  @NonNull
  public final TextView welcomeTv;

  /**
   * Every argument has already passed a null check in bind, which is the only caller, so the
   * twenty-four public fields are never null.
   */
  private LoginFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText accountEt,
      @NonNull View accountLoginLine, @NonNull LinearLayout accountLoginLl,
      @NonNull TextView accountLoginTv, @NonNull TextView appNameTv, @NonNull ShadowLayout authSl,
      @NonNull WebView authWv, @NonNull IconFontView backIfv,
      @NonNull ConstraintLayout backgroundCl, @NonNull TextView errorTv, @NonNull TextView loginTv,
      @NonNull IconFontView mobilePhoneIfv, @NonNull EditText passwordEt,
      @NonNull IconFontView passwordIfv, @NonNull TextView posCodeTv, @NonNull View scanLoginLine,
      @NonNull LinearLayout scanLoginLl, @NonNull TextView scanLoginTv,
      @NonNull TextView shopNameTv, @NonNull ConstraintLayout titleCl,
      @NonNull TextView versionNameTv, @NonNull IconFontView visibleIfv,
      @NonNull ImageView welcomeIv, @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.accountEt = accountEt;
    this.accountLoginLine = accountLoginLine;
    this.accountLoginLl = accountLoginLl;
    this.accountLoginTv = accountLoginTv;
    this.appNameTv = appNameTv;
    this.authSl = authSl;
    this.authWv = authWv;
    this.backIfv = backIfv;
    this.backgroundCl = backgroundCl;
    this.errorTv = errorTv;
    this.loginTv = loginTv;
    this.mobilePhoneIfv = mobilePhoneIfv;
    this.passwordEt = passwordEt;
    this.passwordIfv = passwordIfv;
    this.posCodeTv = posCodeTv;
    this.scanLoginLine = scanLoginLine;
    this.scanLoginLl = scanLoginLl;
    this.scanLoginTv = scanLoginTv;
    this.shopNameTv = shopNameTv;
    this.titleCl = titleCl;
    this.versionNameTv = versionNameTv;
    this.visibleIfv = visibleIfv;
    this.welcomeIv = welcomeIv;
    this.welcomeTv = welcomeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one, and the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to resolve the root's layout params; attaching is
    // deferred so that inflate returns the login layout root rather than the parent.
    View root = inflater.inflate(R.layout.login_fragment, parent, false);
    if (attachToParent) {
      // Passing true together with a null parent fails here, because addView is called without a
      // null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups stop at the first failure, so a layout missing several ids reports only the
    // earliest one in this order, and fixing it may reveal the next.
    missingId: {
      id = R.id.account_et;
      // The result of findViewById is cast implicitly to the declared type; a view found under
      // this id but of another class throws ClassCastException instead of taking the missing-view
      // path.
      EditText accountEt = rootView.findViewById(id);
      if (accountEt == null) {
        break missingId;
      }

      id = R.id.account_login_line;
      View accountLoginLine = rootView.findViewById(id);
      if (accountLoginLine == null) {
        break missingId;
      }

      id = R.id.account_login_ll;
      LinearLayout accountLoginLl = rootView.findViewById(id);
      if (accountLoginLl == null) {
        break missingId;
      }

      id = R.id.account_login_tv;
      TextView accountLoginTv = rootView.findViewById(id);
      if (accountLoginTv == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = rootView.findViewById(id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.auth_sl;
      // Same implicit cast: the view under auth_sl must be a ShadowLayout or a subclass of it.
      ShadowLayout authSl = rootView.findViewById(id);
      if (authSl == null) {
        break missingId;
      }

      id = R.id.auth_wv;
      // The view under auth_wv must be a WebView or a subclass of it.
      WebView authWv = rootView.findViewById(id);
      if (authWv == null) {
        break missingId;
      }

      id = R.id.back_ifv;
      IconFontView backIfv = rootView.findViewById(id);
      if (backIfv == null) {
        break missingId;
      }

      id = R.id.background_cl;
      ConstraintLayout backgroundCl = rootView.findViewById(id);
      if (backgroundCl == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = rootView.findViewById(id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.login_tv;
      TextView loginTv = rootView.findViewById(id);
      if (loginTv == null) {
        break missingId;
      }

      id = R.id.mobile_phone_ifv;
      IconFontView mobilePhoneIfv = rootView.findViewById(id);
      if (mobilePhoneIfv == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_ifv;
      IconFontView passwordIfv = rootView.findViewById(id);
      if (passwordIfv == null) {
        break missingId;
      }

      id = R.id.pos_code_tv;
      TextView posCodeTv = rootView.findViewById(id);
      if (posCodeTv == null) {
        break missingId;
      }

      id = R.id.scan_login_line;
      View scanLoginLine = rootView.findViewById(id);
      if (scanLoginLine == null) {
        break missingId;
      }

      id = R.id.scan_login_ll;
      LinearLayout scanLoginLl = rootView.findViewById(id);
      if (scanLoginLl == null) {
        break missingId;
      }

      id = R.id.scan_login_tv;
      TextView scanLoginTv = rootView.findViewById(id);
      if (scanLoginTv == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      TextView shopNameTv = rootView.findViewById(id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.title_cl;
      // The search covers rootView and every descendant, so title_cl may sit at any depth; if
      // rootView itself had this id, findViewById would return the root.
      ConstraintLayout titleCl = rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      id = R.id.version_name_tv;
      TextView versionNameTv = rootView.findViewById(id);
      if (versionNameTv == null) {
        break missingId;
      }

      id = R.id.visible_ifv;
      IconFontView visibleIfv = rootView.findViewById(id);
      if (visibleIfv == null) {
        break missingId;
      }

      id = R.id.welcome_iv;
      ImageView welcomeIv = rootView.findViewById(id);
      if (welcomeIv == null) {
        break missingId;
      }

      id = R.id.welcome_tv;
      TextView welcomeTv = rootView.findViewById(id);
      if (welcomeTv == null) {
        break missingId;
      }

      // All twenty-four lookups succeeded; the root cast still throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new LoginFragmentBinding((ConstraintLayout) rootView, accountEt, accountLoginLine,
          accountLoginLl, accountLoginTv, appNameTv, authSl, authWv, backIfv, backgroundCl, errorTv,
          loginTv, mobilePhoneIfv, passwordEt, passwordIfv, posCodeTv, scanLoginLine, scanLoginLl,
          scanLoginTv, shopNameTv, titleCl, versionNameTv, visibleIfv, welcomeIv, welcomeTv);
    }
    // If every lookup up to password_et succeeds and that one fails, id still holds password_et,
    // so the message ends in id/password_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
