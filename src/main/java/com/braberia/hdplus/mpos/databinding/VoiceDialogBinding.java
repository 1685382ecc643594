/*
 * Binds the voice dialog layout, R.layout.voice_dialog, whose required children include text,
 * frame and linear layouts, a RecyclerView, an EditText and an IconFontView. inflate creates the
 * tree, always defers attaching, then calls bind, which finds every child by id in declaration
 * order and hands them to the private constructor. A binding holds fixed references only: it sets
 * no text, listeners or adapters.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;
import com.braberia.hdplus.mpos.common.widget.IconFontView;

public final class VoiceDialogBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout for this field, so the dialog layout must have
   * that root class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final FrameLayout middleFl;

  /**
   * Only located here. The list's adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView resultRv;

  @NonNull
  public final FrameLayout speakingFl;

  @NonNull
  public final View splitView;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final EditText voiceEt;

  /**
   * IconFontView comes from the app's own widget package. bind checks it only for presence and,
   * through the typed assignment, for class.
   */
  @NonNull
  public final IconFontView voiceIfv;

  @NonNull
  public final TextView voiceTitleTv;

  /**
   * Private and reachable only from bind after all ten lookups succeed, so no field is ever null.
   */
  private VoiceDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull FrameLayout middleFl, @NonNull RecyclerView resultRv,
      @NonNull FrameLayout speakingFl, @NonNull View splitView, @NonNull LinearLayout titleLl,
      @NonNull EditText voiceEt, @NonNull IconFontView voiceIfv, @NonNull TextView voiceTitleTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.middleFl = middleFl;
    this.resultRv = resultRv;
    this.speakingFl = speakingFl;
    this.splitView = splitView;
    this.titleLl = titleLl;
    this.voiceEt = voiceEt;
    this.voiceIfv = voiceIfv;
    this.voiceTitleTv = voiceTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls parent.addView after inflation, so it needs a non-null parent. With
   * false, the parent only supplies the root's LayoutParams.
   */
  @NonNull
  public static VoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.voice_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id that findViewById cannot resolve in rootView or its descendants, leaving
   * that id in the variable for the report below.
   */
  @NonNull
  public static VoiceDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.middle_fl;
      FrameLayout middleFl = rootView.findViewById(id);
      if (middleFl == null) {
        break missingId;
      }

      id = R.id.result_rv;
      RecyclerView resultRv = rootView.findViewById(id);
      if (resultRv == null) {
        break missingId;
      }

      id = R.id.speaking_fl;
      FrameLayout speakingFl = rootView.findViewById(id);
      if (speakingFl == null) {
        break missingId;
      }

      id = R.id.split_view;
      View splitView = rootView.findViewById(id);
      if (splitView == null) {
        break missingId;
      }

      id = R.id.title_ll;
      LinearLayout titleLl = rootView.findViewById(id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.voice_et;
      EditText voiceEt = rootView.findViewById(id);
      if (voiceEt == null) {
        break missingId;
      }

      id = R.id.voice_ifv;
      IconFontView voiceIfv = rootView.findViewById(id);
      if (voiceIfv == null) {
        break missingId;
      }

      id = R.id.voice_title_tv;
      TextView voiceTitleTv = rootView.findViewById(id);
      if (voiceTitleTv == null) {
        break missingId;
      }

      // Casting rootView here fails with ClassCastException if the dialog layout's root is not a
      // ConstraintLayout.
      return new VoiceDialogBinding((ConstraintLayout) rootView, cancelTv, confirmTv, middleFl,
          resultRv, speakingFl, splitView, titleLl, voiceEt, voiceIfv, voiceTitleTv);
    }
    // For example, if voice_et were absent, the lookups for cancel_tv through title_ll succeed,
    // the break leaves id at R.id.voice_et, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
