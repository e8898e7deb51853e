/*
 * Binds the views of the activity_login layout to typed final fields under a ConstraintLayout
 * root. The inflate overloads build the tree and hand its root to bind. bind looks up all 13
 * required views by id in a fixed order and passes them to the private constructor only when every
 * lookup succeeds; otherwise it throws and names the first missing id. The binding installs no
 * listeners and sets no text or state, so any behaviour of the check box, button and inputs
 * belongs to the calling code.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.belteren.popfox.ai.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Text view, distinct from the loginGetVerificationCode button below; the binding gives both
     * of them no behaviour.
     */
    @NonNull
    public final TextView loginAgainGetVerificationCode;

    @NonNull
    public final CheckBox loginCheck;

    @NonNull
    public final ImageView loginClose;

    @NonNull
    public final TextView loginDesc;

    @NonNull
    public final Button loginGetVerificationCode;

    /**
     * Material text field; both input fields are typed as TextInputEditText, so bind throws
     * ClassCastException if the layout uses a plain EditText under either id.
     */
    @NonNull
    public final TextInputEditText loginInputMobileEt;

    @NonNull
    public final TextInputEditText loginInputVerificationCodeEt;

    @NonNull
    public final ImageView loginLogo;

    @NonNull
    public final ImageView loginMobile;

    /**
     * A ConstraintLayout Group that applies its visibility to the views listed in its referenced
     * ids, so those views can be shown or hidden with one call.
     */
    @NonNull
    public final Group loginMobileVerificationCodeGroup;

    @NonNull
    public final TextView loginTitle;

    @NonNull
    public final ImageView loginWechat;

    /**
     * A Guideline is a zero-size, invisible ConstraintLayout helper that other views constrain
     * against; moving it with setGuidelinePercent or setGuidelineBegin shifts every view anchored
     * to it.
     */
    @NonNull
    public final Guideline verificationCodeLine;

    /**
     * Private, so only bind creates instances, and only after every lookup has returned a view,
     * which keeps each field non-null.
     */
    private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView loginAgainGetVerificationCode, @NonNull CheckBox loginCheck,
            @NonNull ImageView loginClose, @NonNull TextView loginDesc,
            @NonNull Button loginGetVerificationCode, @NonNull TextInputEditText loginInputMobileEt,
            @NonNull TextInputEditText loginInputVerificationCodeEt, @NonNull ImageView loginLogo,
            @NonNull ImageView loginMobile, @NonNull Group loginMobileVerificationCodeGroup,
            @NonNull TextView loginTitle, @NonNull ImageView loginWechat,
            @NonNull Guideline verificationCodeLine) {
        this.rootView = rootView;
        this.loginAgainGetVerificationCode = loginAgainGetVerificationCode;
        this.loginCheck = loginCheck;
        this.loginClose = loginClose;
        this.loginDesc = loginDesc;
        this.loginGetVerificationCode = loginGetVerificationCode;
        this.loginInputMobileEt = loginInputMobileEt;
        this.loginInputVerificationCodeEt = loginInputVerificationCodeEt;
        this.loginLogo = loginLogo;
        this.loginMobile = loginMobile;
        this.loginMobileVerificationCodeGroup = loginMobileVerificationCodeGroup;
        this.loginTitle = loginTitle;
        this.loginWechat = loginWechat;
        this.verificationCodeLine = verificationCodeLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout attributes are not turned into layout params, and
        // the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is forced off here so the returned view is the layout root; attachToParent
        // true with a null parent fails at addView with NullPointerException.
        View view = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Any break jumps past the return to the throw, and id then holds the first id that was
        // not found; the lookups after it are never tried.
        missingId: {
            id = R.id.login_again_get_verification_code;
            TextView loginAgainGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (loginAgainGetVerificationCode == null) {
                break missingId;
            }

            id = R.id.login_check;
            CheckBox loginCheck = ViewBindings.findChildViewById(rootView, id);
            if (loginCheck == null) {
                break missingId;
            }

            id = R.id.login_close;
            ImageView loginClose = ViewBindings.findChildViewById(rootView, id);
            if (loginClose == null) {
                break missingId;
            }

            id = R.id.login_desc;
            TextView loginDesc = ViewBindings.findChildViewById(rootView, id);
            if (loginDesc == null) {
                break missingId;
            }

            id = R.id.login_get_verification_code;
            Button loginGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (loginGetVerificationCode == null) {
                break missingId;
            }

            id = R.id.login_input_mobile_et;
            TextInputEditText loginInputMobileEt = ViewBindings.findChildViewById(rootView, id);
            if (loginInputMobileEt == null) {
                break missingId;
            }

            id = R.id.login_input_verification_code_et;
            TextInputEditText loginInputVerificationCodeEt = ViewBindings.findChildViewById(rootView, id);
            if (loginInputVerificationCodeEt == null) {
                break missingId;
            }

            id = R.id.login_logo;
            ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
            if (loginLogo == null) {
                break missingId;
            }

            id = R.id.login_mobile;
            ImageView loginMobile = ViewBindings.findChildViewById(rootView, id);
            if (loginMobile == null) {
                break missingId;
            }

            id = R.id.login_mobile_verification_code_group;
            Group loginMobileVerificationCodeGroup = ViewBindings.findChildViewById(rootView, id);
            if (loginMobileVerificationCodeGroup == null) {
                break missingId;
            }

            id = R.id.login_title;
            TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
            if (loginTitle == null) {
                break missingId;
            }

            id = R.id.login_wechat;
            ImageView loginWechat = ViewBindings.findChildViewById(rootView, id);
            if (loginWechat == null) {
                break missingId;
            }

            id = R.id.verification_code_line;
            Guideline verificationCodeLine = ViewBindings.findChildViewById(rootView, id);
            if (verificationCodeLine == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout, so a root of another class throws
            // ClassCastException here.
            return new ActivityLoginBinding((ConstraintLayout) rootView, loginAgainGetVerificationCode,
                    loginCheck, loginClose, loginDesc, loginGetVerificationCode, loginInputMobileEt,
                    loginInputVerificationCodeEt, loginLogo, loginMobile, loginMobileVerificationCodeGroup,
                    loginTitle, loginWechat, verificationCodeLine);
        }
        // The numeric id is turned back into its resource name so the exception message names the
        // missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
