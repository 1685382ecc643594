/*
 * Wraps an inflated authorization dialog layout so its nine child views can be read as typed final
 * fields instead of repeated lookups. Callers either give one of the inflate methods a
 * LayoutInflater, which builds the view tree and passes it to bind, or call bind on a tree they
 * already hold. bind either builds the instance through the private constructor or throws, so a
 * returned binding never has a null field.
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
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.braberia.hdplus.mpos.R;

public final class AuthorizationDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to ShadowLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final EditText accountEt;

  @NonNull
  public final TextView authTitleTv;

  @NonNull
  public final WebView authWv;

  @NonNull
  public final ImageView inputIv;

  @NonNull
  public final LinearLayout inputLl;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final TextView refreshTv;

  @NonNull
  public final ImageView scanCodeIv;

  @NonNull
  public final LinearLayout scanLl;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private AuthorizationDialogBinding(@NonNull ShadowLayout rootView, @NonNull EditText accountEt,
      @NonNull TextView authTitleTv, @NonNull WebView authWv, @NonNull ImageView inputIv,
      @NonNull LinearLayout inputLl, @NonNull EditText passwordEt, @NonNull TextView refreshTv,
      @NonNull ImageView scanCodeIv, @NonNull LinearLayout scanLl) {
    this.rootView = rootView;
    this.accountEt = accountEt;
    this.authTitleTv = authTitleTv;
    this.authWv = authWv;
    this.inputIv = inputIv;
    this.inputLl = inputLl;
    this.passwordEt = passwordEt;
    this.refreshTv = refreshTv;
    this.scanCodeIv = scanCodeIv;
    this.scanLl = scanLl;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root gets no layout params from a parent
   * and addView is never reached.
   */
  @NonNull
  public static AuthorizationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthorizationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching while parent still supplies the root's
    // layout params; attaching is done just below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.authorization_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthorizationDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed; for
    // example, if refresh_tv is absent the block exits there and scan_code_iv and scan_ll are
    // never searched.
    missingId: {
      id = R.id.account_et;
      EditText accountEt = (EditText) rootView.findViewById(id);
      if (accountEt == null) {
        break missingId;
      }

      id = R.id.auth_title_tv;
      TextView authTitleTv = (TextView) rootView.findViewById(id);
      if (authTitleTv == null) {
        break missingId;
      }

      id = R.id.auth_wv;
      WebView authWv = (WebView) rootView.findViewById(id);
      if (authWv == null) {
        break missingId;
      }

      id = R.id.input_iv;
      ImageView inputIv = (ImageView) rootView.findViewById(id);
      if (inputIv == null) {
        break missingId;
      }

      id = R.id.input_ll;
      LinearLayout inputLl = (LinearLayout) rootView.findViewById(id);
      if (inputLl == null) {
        break missingId;
      }

      id = R.id.password_et;
      EditText passwordEt = (EditText) rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.refresh_tv;
      TextView refreshTv = (TextView) rootView.findViewById(id);
      if (refreshTv == null) {
        break missingId;
      }

      id = R.id.scan_code_iv;
      ImageView scanCodeIv = (ImageView) rootView.findViewById(id);
      if (scanCodeIv == null) {
        break missingId;
      }

      id = R.id.scan_ll;
      LinearLayout scanLl = (LinearLayout) rootView.findViewById(id);
      if (scanLl == null) {
        break missingId;
      }

      return new AuthorizationDialogBinding((ShadowLayout) rootView, accountEt, authTitleTv, authWv,
          inputIv, inputLl, passwordEt, refreshTv, scanCodeIv, scanLl);
    }
    // Turns the integer ID into its resource name so the message names the layout entry rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
