/*
 * Binds the views of the member_modify_password_fragment layout to typed final fields so callers
 * can reach them without their own findViewById calls. A caller either inflates the layout through
 * one of the inflate overloads, which both end in bind, or passes an already inflated root to bind
 * directly. bind looks up each required ID in a fixed order. It either builds the holder with
 * every view found or throws, naming the first ID it could not find. An instance only holds these
 * references and keeps no other state.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class MemberModifyPasswordFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so the ViewBinding contract hands back the exact
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, so it keeps pointing at the
   * view under the root given to bind. A newly inflated layout needs a new binding instance.
   */
  @NonNull
  public final TextView backTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout modifyByMsgLl;

  @NonNull
  public final TextView modifyByMsgTv;

  @NonNull
  public final LinearLayout modifyByPasswordLl;

  @NonNull
  public final TextView modifyByPasswordTv;

  @NonNull
  public final EditText modifyPasswordNewPasswordConfirmEt;

  @NonNull
  public final EditText modifyPasswordNewPasswordEt;

  @NonNull
  public final EditText sdMemberModifyPasswordMsg;

  @NonNull
  public final EditText sdMemberModifyPasswordNewPassword1;

  @NonNull
  public final EditText sdMemberModifyPasswordNewPassword2;

  @NonNull
  public final EditText sdMemberModifyPasswordOldPassword;

  @NonNull
  public final LinearLayout sdMemberModifyPasswordOldPasswordRoot;

  @NonNull
  public final TextView sendMessageCodeTv;

  @NonNull
  public final ConstraintLayout titleCl;

  /**
   * Private, so instances come only from bind, which has already found every argument in the view
   * tree and checked that it is non-null.
   */
  private MemberModifyPasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backTv, @NonNull TextView confirmTv, @NonNull LinearLayout modifyByMsgLl,
      @NonNull TextView modifyByMsgTv, @NonNull LinearLayout modifyByPasswordLl,
      @NonNull TextView modifyByPasswordTv, @NonNull EditText modifyPasswordNewPasswordConfirmEt,
      @NonNull EditText modifyPasswordNewPasswordEt, @NonNull EditText sdMemberModifyPasswordMsg,
      @NonNull EditText sdMemberModifyPasswordNewPassword1,
      @NonNull EditText sdMemberModifyPasswordNewPassword2,
      @NonNull EditText sdMemberModifyPasswordOldPassword,
      @NonNull LinearLayout sdMemberModifyPasswordOldPasswordRoot,
      @NonNull TextView sendMessageCodeTv, @NonNull ConstraintLayout titleCl) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.confirmTv = confirmTv;
    this.modifyByMsgLl = modifyByMsgLl;
    this.modifyByMsgTv = modifyByMsgTv;
    this.modifyByPasswordLl = modifyByPasswordLl;
    this.modifyByPasswordTv = modifyByPasswordTv;
    this.modifyPasswordNewPasswordConfirmEt = modifyPasswordNewPasswordConfirmEt;
    this.modifyPasswordNewPasswordEt = modifyPasswordNewPasswordEt;
    this.sdMemberModifyPasswordMsg = sdMemberModifyPasswordMsg;
    this.sdMemberModifyPasswordNewPassword1 = sdMemberModifyPasswordNewPassword1;
    this.sdMemberModifyPasswordNewPassword2 = sdMemberModifyPasswordNewPassword2;
    this.sdMemberModifyPasswordOldPassword = sdMemberModifyPasswordOldPassword;
    this.sdMemberModifyPasswordOldPasswordRoot = sdMemberModifyPasswordOldPasswordRoot;
    this.sendMessageCodeTv = sendMessageCodeTv;
    this.titleCl = titleCl;
  }

  /**
   * Returns the root held since construction. When it comes from inflate with attachToParent
   * false, it has no parent yet and the caller must attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root gets no layout params from
   * a container and the null parent is never dereferenced.
   */
  @NonNull
  public static MemberModifyPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberModifyPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build the root's layout
    // params from the parent without adding it. The inflater then returns the layout root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.member_modify_password_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberModifyPasswordFragmentBinding bind(@NonNull View rootView) {
    // On a failed lookup the break leaves id at that ID, so the message below names exactly the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw. Lookups stop at the first miss. For example, if back_tv is present but confirm_tv is
    // absent, id is R.id.confirm_tv and only that name is reported, even if later IDs are also
    // missing.
    missingId: {
      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.modify_by_msg_ll;
      LinearLayout modifyByMsgLl = rootView.findViewById(id);
      if (modifyByMsgLl == null) {
        break missingId;
      }

      id = R.id.modify_by_msg_tv;
      TextView modifyByMsgTv = rootView.findViewById(id);
      if (modifyByMsgTv == null) {
        break missingId;
      }

      id = R.id.modify_by_password_ll;
      LinearLayout modifyByPasswordLl = rootView.findViewById(id);
      if (modifyByPasswordLl == null) {
        break missingId;
      }

      id = R.id.modify_by_password_tv;
      TextView modifyByPasswordTv = rootView.findViewById(id);
      if (modifyByPasswordTv == null) {
        break missingId;
      }

      id = R.id.modify_password_new_password_confirm_et;
      EditText modifyPasswordNewPasswordConfirmEt = rootView.findViewById(id);
      if (modifyPasswordNewPasswordConfirmEt == null) {
        break missingId;
      }

      id = R.id.modify_password_new_password_et;
      EditText modifyPasswordNewPasswordEt = rootView.findViewById(id);
      if (modifyPasswordNewPasswordEt == null) {
        break missingId;
      }

      id = R.id.sd_member_modify_password_msg;
      EditText sdMemberModifyPasswordMsg = rootView.findViewById(id);
      if (sdMemberModifyPasswordMsg == null) {
        break missingId;
      }

      id = R.id.sd_member_modify_password_new_password1;
      EditText sdMemberModifyPasswordNewPassword1 = rootView.findViewById(id);
      if (sdMemberModifyPasswordNewPassword1 == null) {
        break missingId;
      }

      id = R.id.sd_member_modify_password_new_password2;
      EditText sdMemberModifyPasswordNewPassword2 = rootView.findViewById(id);
      if (sdMemberModifyPasswordNewPassword2 == null) {
        break missingId;
      }

      id = R.id.sd_member_modify_password_old_password;
      EditText sdMemberModifyPasswordOldPassword = rootView.findViewById(id);
      if (sdMemberModifyPasswordOldPassword == null) {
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

      id = R.id.title_cl;
      ConstraintLayout titleCl = rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast requires the root itself to be a
      // ConstraintLayout; any other root type fails here with a ClassCastException instead of the
      // missing-ID error.
      return new MemberModifyPasswordFragmentBinding((ConstraintLayout) rootView, backTv,
          confirmTv, modifyByMsgLl, modifyByMsgTv, modifyByPasswordLl, modifyByPasswordTv,
          modifyPasswordNewPasswordConfirmEt, modifyPasswordNewPasswordEt,
          sdMemberModifyPasswordMsg, sdMemberModifyPasswordNewPassword1,
          sdMemberModifyPasswordNewPassword2, sdMemberModifyPasswordOldPassword,
          sdMemberModifyPasswordOldPasswordRoot, sendMessageCodeTv, titleCl);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example ending in
    // id/confirm_tv in the case above. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
