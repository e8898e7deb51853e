/*
 * Binds the views of the activity_bind_mobile layout, including two text inputs, a check box, a
 * button and a nested title bar, to typed fields. Both inflate overloads inflate the layout and
 * pass its root to bind. bind finds each required child by id in a fixed order and builds the
 * object through the private constructor only when all are present. The included title bar is
 * found as a plain View and wrapped by LayoutTitleBarBinding.bind, so head exposes that binding
 * rather than a view. A missing view ends the search with a NullPointerException naming its id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.belteren.popfox.ai.R;

public final class ActivityBindMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bindMobileAgainGetVerificationCode;

  @NonNull
  public final CheckBox bindMobileCheck;

  @NonNull
  public final Button bindMobileGetVerificationCode;

  @NonNull
  public final TextInputEditText bindMobileInputMobileEt;

  @NonNull
  public final TextInputEditText bindMobileInputVerificationCodeEt;

  /**
   * A nested binding, not a view; it is built from the view found under R.id.head.
   */
  @NonNull
  public final LayoutTitleBarBinding head;

  @NonNull
  public final TextView loginDesc;

  @NonNull
  public final Guideline verificationCodeLine;

  /**
   * Only bind calls this, after all eight lookups succeed and the title bar has been bound.
   */
  private ActivityBindMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bindMobileAgainGetVerificationCode, @NonNull CheckBox bindMobileCheck,
      @NonNull Button bindMobileGetVerificationCode,
      @NonNull TextInputEditText bindMobileInputMobileEt,
      @NonNull TextInputEditText bindMobileInputVerificationCodeEt,
      @NonNull LayoutTitleBarBinding head, @NonNull TextView loginDesc,
      @NonNull Guideline verificationCodeLine) {
    this.rootView = rootView;
    this.bindMobileAgainGetVerificationCode = bindMobileAgainGetVerificationCode;
    this.bindMobileCheck = bindMobileCheck;
    this.bindMobileGetVerificationCode = bindMobileGetVerificationCode;
    this.bindMobileInputMobileEt = bindMobileInputMobileEt;
    this.bindMobileInputVerificationCodeEt = bindMobileInputVerificationCodeEt;
    this.head = head;
    this.loginDesc = loginDesc;
    this.verificationCodeLine = verificationCodeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that found nothing.
    int id;
    missingId: {
      id = R.id.bind_mobile_again_get_verification_code;
      TextView bindMobileAgainGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (bindMobileAgainGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.bind_mobile_check;
      CheckBox bindMobileCheck = ViewBindings.findChildViewById(rootView, id);
      if (bindMobileCheck == null) {
        break missingId;
      }

      id = R.id.bind_mobile_get_verification_code;
      Button bindMobileGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (bindMobileGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.bind_mobile_input_mobile_et;
      TextInputEditText bindMobileInputMobileEt = ViewBindings.findChildViewById(rootView, id);
      if (bindMobileInputMobileEt == null) {
        break missingId;
      }

      id = R.id.bind_mobile_input_verification_code_et;
      TextInputEditText bindMobileInputVerificationCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (bindMobileInputVerificationCodeEt == null) {
        break missingId;
      }

      id = R.id.head;
      // Looked up as a plain View and passed to LayoutTitleBarBinding.bind, which builds the
      // binding stored in head; the null check here covers only the included root.
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);

      id = R.id.login_desc;
      TextView loginDesc = ViewBindings.findChildViewById(rootView, id);
      if (loginDesc == null) {
        break missingId;
      }

      id = R.id.verification_code_line;
      Guideline verificationCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeLine == null) {
        break missingId;
      }

      // rootView is cast here, after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      return new ActivityBindMobileBinding((ConstraintLayout) rootView,
          bindMobileAgainGetVerificationCode, bindMobileCheck, bindMobileGetVerificationCode,
          bindMobileInputMobileEt, bindMobileInputVerificationCodeEt, binding_head, loginDesc,
          verificationCodeLine);
    }
    // getResourceName yields the package:type/name form, such as
    // com.belteren.popfox.ai:id/login_desc when that text view is missing; if several are missing,
    // the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
