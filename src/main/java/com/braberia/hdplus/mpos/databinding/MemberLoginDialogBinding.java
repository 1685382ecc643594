/*
 * Binds the member_login_dialog layout: a LinearLayout root that holds a TextView, an EditText, a
 * RecyclerView, a FrameLayout and an inner LinearLayout. Instances come only from bind, called
 * directly or through inflate. bind resolves all five children before the private constructor
 * stores them, so no field of a built binding is null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class MemberLoginDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final EditText memberLoginNoEt;

  @NonNull
  public final RecyclerView memberRv;

  @NonNull
  public final FrameLayout memberSearchCloseFl;

  @NonNull
  public final LinearLayout thirdUserChannel;

  /**
   * Private, so bind, after all five lookups have succeeded, is the only caller.
   */
  private MemberLoginDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView backTv,
      @NonNull EditText memberLoginNoEt, @NonNull RecyclerView memberRv,
      @NonNull FrameLayout memberSearchCloseFl, @NonNull LinearLayout thirdUserChannel) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.memberLoginNoEt = memberLoginNoEt;
    this.memberRv = memberRv;
    this.memberSearchCloseFl = memberSearchCloseFl;
    this.thirdUserChannel = thirdUserChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout, not the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static MemberLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment is a separate addView
    // call, so bind always receives the inflated root. attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.member_login_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberLoginDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // If member_rv is absent, back_tv and member_login_no_et resolve, the third lookup breaks out,
    // and the message names member_rv.
    missingId: {
      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.member_login_no_et;
      // The inferred EditText type means a view with this id of any other class throws
      // ClassCastException.
      EditText memberLoginNoEt = rootView.findViewById(id);
      if (memberLoginNoEt == null) {
        break missingId;
      }

      id = R.id.member_rv;
      RecyclerView memberRv = rootView.findViewById(id);
      if (memberRv == null) {
        break missingId;
      }

      id = R.id.member_search_close_fl;
      FrameLayout memberSearchCloseFl = rootView.findViewById(id);
      if (memberSearchCloseFl == null) {
        break missingId;
      }

      id = R.id.third_user_channel;
      LinearLayout thirdUserChannel = rootView.findViewById(id);
      if (thirdUserChannel == null) {
        break missingId;
      }

      return new MemberLoginDialogBinding((LinearLayout) rootView, backTv, memberLoginNoEt,
          memberRv, memberSearchCloseFl, thirdUserChannel);
    }
    // id still holds the failed lookup's id; getResourceName expands it to a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
