/*
 * Exposes the views of the change_bind_store_fund_dialog layout under a FrameLayout root: a cancel
 * text view, fund number and phone text views, an EditText for a message code, a text view for
 * sending that code and a LinearLayout container. inflate creates the tree and delegates to bind.
 * bind checks six ids one after another and either returns a fully populated instance or throws
 * naming the first missing id.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class ChangeBindStoreFundDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView fundNoTv;

  @NonNull
  public final EditText messageCodeEt;

  @NonNull
  public final TextView phoneTv;

  /**
   * The field name follows the layout id sd_member_modify_password_old_password_root as it stands.
   * Its only contract here is that a LinearLayout with that id exists in the tree.
   */
  @NonNull
  public final LinearLayout sdMemberModifyPasswordOldPasswordRoot;

  @NonNull
  public final TextView sendMessageCodeTv;

  private ChangeBindStoreFundDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView fundNoTv, @NonNull EditText messageCodeEt,
      @NonNull TextView phoneTv, @NonNull LinearLayout sdMemberModifyPasswordOldPasswordRoot,
      @NonNull TextView sendMessageCodeTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.fundNoTv = fundNoTv;
    this.messageCodeEt = messageCodeEt;
    this.phoneTv = phoneTv;
    this.sdMemberModifyPasswordOldPasswordRoot = sdMemberModifyPasswordOldPasswordRoot;
    this.sendMessageCodeTv = sendMessageCodeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeBindStoreFundDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeBindStoreFundDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params at this point; the root is added to it
    // solely by the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.change_bind_store_fund_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeBindStoreFundDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id for the error message.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.fund_no_tv;
      TextView fundNoTv = rootView.findViewById(id);
      if (fundNoTv == null) {
        break missingId;
      }

      id = R.id.message_code_et;
      EditText messageCodeEt = rootView.findViewById(id);
      if (messageCodeEt == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.sd_member_modify_password_old_password_root;
      LinearLayout sdMemberModifyPasswordOldPasswordRoot = rootView.findViewById(id);
      if (sdMemberModifyPasswordOldPasswordRoot == null) {
        break missingId;
      }

      id = R.id.send_message_code_tv;
      TextView sendMessageCodeTv = rootView.findViewById(id);
      if (sendMessageCodeTv == null) {
        break missingId;
      }

      // Six non-null views reach the constructor here, and the root must be a FrameLayout for the
      // cast to succeed.
      return new ChangeBindStoreFundDialogBinding((FrameLayout) rootView, cancelTv, fundNoTv,
          messageCodeEt, phoneTv, sdMemberModifyPasswordOldPasswordRoot, sendMessageCodeTv);
    }
    // Because ids are checked in a fixed order, a layout missing both phone_tv and
    // send_message_code_tv reports only phone_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
