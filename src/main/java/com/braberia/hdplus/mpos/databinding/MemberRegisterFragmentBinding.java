/*
 * Binds the twenty required views of member_register_fragment, a ConstraintLayout root, to typed
 * final fields. A caller inflates through either inflate overload, or hands an existing root to
 * bind. bind resolves each ID in a fixed order and either returns a holder with every view or
 * throws a NullPointerException naming the first missing ID. The radio buttons and their
 * RadioGroup are bound as separate fields; this class does not link them.
 */
package com.braberia.hdplus.mpos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braberia.hdplus.mpos.R;

public final class MemberRegisterFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned once from bind's lookups, so it refers to views under
   * the root this binding was built from.
   */
  @NonNull
  public final TextView backTv;

  @NonNull
  public final LinearLayout birthdayLl;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RadioButton femaleRb;

  @NonNull
  public final EditText fundNoEt;

  @NonNull
  public final LinearLayout fundNoLl;

  @NonNull
  public final LinearLayout levelLl;

  @NonNull
  public final RadioButton maleRb;

  @NonNull
  public final TextView memberLevelTv;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final LinearLayout passwordLl;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final LinearLayout sexLl;

  @NonNull
  public final RadioGroup sexRg;

  @NonNull
  public final ConstraintLayout titleCl;

  @NonNull
  public final TextView titleTv;

  /**
   * Private; only bind calls it, after confirming that all twenty views exist.
   */
  private MemberRegisterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backTv, @NonNull LinearLayout birthdayLl, @NonNull TextView birthdayTv,
      @NonNull TextView confirmTv, @NonNull RadioButton femaleRb, @NonNull EditText fundNoEt,
      @NonNull LinearLayout fundNoLl, @NonNull LinearLayout levelLl, @NonNull RadioButton maleRb,
      @NonNull TextView memberLevelTv, @NonNull EditText nameEt, @NonNull LinearLayout nameLl,
      @NonNull EditText passwordEt, @NonNull LinearLayout passwordLl, @NonNull EditText phoneEt,
      @NonNull LinearLayout phoneLl, @NonNull LinearLayout sexLl, @NonNull RadioGroup sexRg,
      @NonNull ConstraintLayout titleCl, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.birthdayLl = birthdayLl;
    this.birthdayTv = birthdayTv;
    this.confirmTv = confirmTv;
    this.femaleRb = femaleRb;
    this.fundNoEt = fundNoEt;
    this.fundNoLl = fundNoLl;
    this.levelLl = levelLl;
    this.maleRb = maleRb;
    this.memberLevelTv = memberLevelTv;
    this.nameEt = nameEt;
    this.nameLl = nameLl;
    this.passwordEt = passwordEt;
    this.passwordLl = passwordLl;
    this.phoneEt = phoneEt;
    this.phoneLl = phoneLl;
    this.sexLl = sexLl;
    this.sexRg = sexRg;
    this.titleCl = titleCl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. The parent, if
    // any, only supplies layout params.
    View root = inflater.inflate(R.layout.member_register_fragment, parent, false);
    // Requires a non-null parent when true; with a null parent, addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberRegisterFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it still holds the ID that was not found.
    int id;
    // A miss breaks out of this labeled block past the return and into the throw. Order matters
    // for the message. If both name_et and phone_et are absent, id stops at R.id.name_et and only
    // that is reported; phone_et shows up only on a later run once name_et exists.
    missingId: {
      id = R.id.back_tv;
      TextView backTv = rootView.findViewById(id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.birthday_ll;
      LinearLayout birthdayLl = rootView.findViewById(id);
      if (birthdayLl == null) {
        break missingId;
      }

      id = R.id.birthday_tv;
      TextView birthdayTv = rootView.findViewById(id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.female_rb;
      RadioButton femaleRb = rootView.findViewById(id);
      if (femaleRb == null) {
        break missingId;
      }

      id = R.id.fund_no_et;
      EditText fundNoEt = rootView.findViewById(id);
      if (fundNoEt == null) {
        break missingId;
      }

      id = R.id.fund_no_ll;
      LinearLayout fundNoLl = rootView.findViewById(id);
      if (fundNoLl == null) {
        break missingId;
      }

      id = R.id.level_ll;
      LinearLayout levelLl = rootView.findViewById(id);
      if (levelLl == null) {
        break missingId;
      }

      id = R.id.male_rb;
      RadioButton maleRb = rootView.findViewById(id);
      if (maleRb == null) {
        break missingId;
      }

      id = R.id.member_level_tv;
      TextView memberLevelTv = rootView.findViewById(id);
      if (memberLevelTv == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.name_ll;
      LinearLayout nameLl = rootView.findViewById(id);
      if (nameLl == null) {
        break missingId;
      }

      // Resource IDs with the same name are one shared value, so password_et, back_tv, confirm_tv
      // and title_cl match here just as in the other layouts that use them. Each lookup searches
      // only under this rootView.
      id = R.id.password_et;
      EditText passwordEt = rootView.findViewById(id);
      if (passwordEt == null) {
        break missingId;
      }

      id = R.id.password_ll;
      LinearLayout passwordLl = rootView.findViewById(id);
      if (passwordLl == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_ll;
      LinearLayout phoneLl = rootView.findViewById(id);
      if (phoneLl == null) {
        break missingId;
      }

      id = R.id.sex_ll;
      LinearLayout sexLl = rootView.findViewById(id);
      if (sexLl == null) {
        break missingId;
      }

      id = R.id.sex_rg;
      RadioGroup sexRg = rootView.findViewById(id);
      if (sexRg == null) {
        break missingId;
      }

      id = R.id.title_cl;
      ConstraintLayout titleCl = rootView.findViewById(id);
      if (titleCl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed. The cast needs the root itself to be a
      // ConstraintLayout, or it throws a ClassCastException.
      return new MemberRegisterFragmentBinding((ConstraintLayout) rootView, backTv, birthdayLl,
          birthdayTv, confirmTv, femaleRb, fundNoEt, fundNoLl, levelLl, maleRb, memberLevelTv,
          nameEt, nameLl, passwordEt, passwordLl, phoneEt, phoneLl, sexLl, sexRg, titleCl,
          titleTv);
    }
    // Turns the numeric ID into its package:type/entry name, for example one ending in id/name_et,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
