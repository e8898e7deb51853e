/*
 * Builds one holder for the activity_perfect_user_info layout, with its sixteen required child
 * views kept in public fields. Both inflate overloads create the tree and pass its root to bind.
 * bind looks up each id in field order and throws on the first missing one; if all are found, it
 * passes them to the private constructor. Each bind call returns a new object, and nothing is
 * shared between instances.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.belteren.popfox.ai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPerfectUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cdTakePhoto;

  /**
   * CircleImageView comes from the de.hdodenhof library; the layout must use that class for
   * user_info_avatar, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView userInfoAvatar;

  @NonNull
  public final ImageView userInfoBack;

  @NonNull
  public final TextView userInfoBirthday;

  @NonNull
  public final ImageView userInfoBirthdayPick;

  @NonNull
  public final ImageView userInfoCamera;

  @NonNull
  public final ImageView userInfoCheckBoy;

  @NonNull
  public final TextView userInfoCheckBoyTv;

  @NonNull
  public final ImageView userInfoCheckGirl;

  @NonNull
  public final TextView userInfoCheckGirlTv;

  /**
   * A Material TextInputEditText, so the entered text is read from this field through the usual
   * EditText methods.
   */
  @NonNull
  public final TextInputEditText userInfoName;

  /**
   * Typed only as View, so only View methods are available here without a cast, and the layout may
   * use any view class for this id.
   */
  @NonNull
  public final View userInfoNameBirthday;

  @NonNull
  public final View userInfoNameDivider;

  @NonNull
  public final TextView userInfoPhone;

  @NonNull
  public final Button userInfoSave;

  @NonNull
  public final TextView userInfoSkip;

  /**
   * Private, so bind is the only caller; it stores the sixteen views it receives in the same order
   * as its parameters, along with the root.
   */
  private ActivityPerfectUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cdTakePhoto, @NonNull CircleImageView userInfoAvatar,
      @NonNull ImageView userInfoBack, @NonNull TextView userInfoBirthday,
      @NonNull ImageView userInfoBirthdayPick, @NonNull ImageView userInfoCamera,
      @NonNull ImageView userInfoCheckBoy, @NonNull TextView userInfoCheckBoyTv,
      @NonNull ImageView userInfoCheckGirl, @NonNull TextView userInfoCheckGirlTv,
      @NonNull TextInputEditText userInfoName, @NonNull View userInfoNameBirthday,
      @NonNull View userInfoNameDivider, @NonNull TextView userInfoPhone,
      @NonNull Button userInfoSave, @NonNull TextView userInfoSkip) {
    this.rootView = rootView;
    this.cdTakePhoto = cdTakePhoto;
    this.userInfoAvatar = userInfoAvatar;
    this.userInfoBack = userInfoBack;
    this.userInfoBirthday = userInfoBirthday;
    this.userInfoBirthdayPick = userInfoBirthdayPick;
    this.userInfoCamera = userInfoCamera;
    this.userInfoCheckBoy = userInfoCheckBoy;
    this.userInfoCheckBoyTv = userInfoCheckBoyTv;
    this.userInfoCheckGirl = userInfoCheckGirl;
    this.userInfoCheckGirlTv = userInfoCheckGirlTv;
    this.userInfoName = userInfoName;
    this.userInfoNameBirthday = userInfoNameBirthday;
    this.userInfoNameDivider = userInfoNameDivider;
    this.userInfoPhone = userInfoPhone;
    this.userInfoSave = userInfoSave;
    this.userInfoSkip = userInfoSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not applied until the root is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root instead of the parent;
    // that root is what bind needs to search.
    View root = inflater.inflate(R.layout.activity_perfect_user_info, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing id. For example, if user_info_camera were absent, the first five lookups
    // would pass, id would be left at R.id.user_info_camera, and the error would name it.
    missingId: {
      id = R.id.cd_take_photo;
      CardView cdTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (cdTakePhoto == null) {
        break missingId;
      }

      id = R.id.user_info_avatar;
      CircleImageView userInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userInfoAvatar == null) {
        break missingId;
      }

      id = R.id.user_info_back;
      ImageView userInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBack == null) {
        break missingId;
      }

      id = R.id.user_info_birthday;
      TextView userInfoBirthday = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBirthday == null) {
        break missingId;
      }

      id = R.id.user_info_birthday_pick;
      ImageView userInfoBirthdayPick = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBirthdayPick == null) {
        break missingId;
      }

      id = R.id.user_info_camera;
      ImageView userInfoCamera = ViewBindings.findChildViewById(rootView, id);
      if (userInfoCamera == null) {
        break missingId;
      }

      id = R.id.user_info_check_boy;
      ImageView userInfoCheckBoy = ViewBindings.findChildViewById(rootView, id);
      if (userInfoCheckBoy == null) {
        break missingId;
      }

      id = R.id.user_info_check_boy_tv;
      TextView userInfoCheckBoyTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoCheckBoyTv == null) {
        break missingId;
      }

      id = R.id.user_info_check_girl;
      ImageView userInfoCheckGirl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoCheckGirl == null) {
        break missingId;
      }

      id = R.id.user_info_check_girl_tv;
      TextView userInfoCheckGirlTv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoCheckGirlTv == null) {
        break missingId;
      }

      id = R.id.user_info_name;
      // The generic lookup casts on assignment, so a plain EditText under this id throws
      // ClassCastException rather than being treated as missing.
      TextInputEditText userInfoName = ViewBindings.findChildViewById(rootView, id);
      if (userInfoName == null) {
        break missingId;
      }

      id = R.id.user_info_name_birthday;
      View userInfoNameBirthday = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNameBirthday == null) {
        break missingId;
      }

      id = R.id.user_info_name_divider;
      View userInfoNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNameDivider == null) {
        break missingId;
      }

      id = R.id.user_info_phone;
      TextView userInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (userInfoPhone == null) {
        break missingId;
      }

      id = R.id.user_info_save;
      Button userInfoSave = ViewBindings.findChildViewById(rootView, id);
      if (userInfoSave == null) {
        break missingId;
      }

      id = R.id.user_info_skip;
      TextView userInfoSkip = ViewBindings.findChildViewById(rootView, id);
      if (userInfoSkip == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root itself must be a
      // ConstraintLayout for this cast to succeed.
      return new ActivityPerfectUserInfoBinding((ConstraintLayout) rootView, cdTakePhoto,
          userInfoAvatar, userInfoBack, userInfoBirthday, userInfoBirthdayPick, userInfoCamera,
          userInfoCheckBoy, userInfoCheckBoyTv, userInfoCheckGirl, userInfoCheckGirlTv, userInfoName,
          userInfoNameBirthday, userInfoNameDivider, userInfoPhone, userInfoSave, userInfoSkip);
    }
    // Throwing here means a binding with any field left null is never created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
