/*
 * Binds the about-us screen layout, R.layout.activity_about_us, to typed fields. Either inflate
 * method builds the view tree and passes its root to bind, which looks up each required view by id
 * and hands them all to the private constructor. The result holds seven text views, one image view
 * and a nested LayoutTitleBarBinding for the view with id head, all in final fields set once. If
 * any id cannot be found, binding stops with a NullPointerException that names the first missing
 * one.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityAboutUsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
     * than the plain View that ViewBinding declares.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView aboutUsCopyright;

    @NonNull
    public final TextView aboutUsDomain;

    @NonNull
    public final TextView aboutUsIcp;

    @NonNull
    public final ImageView aboutUsLogo;

    @NonNull
    public final TextView aboutUsPrivacy;

    @NonNull
    public final TextView aboutUsRegister;

    @NonNull
    public final TextView aboutUsTitle;

    @NonNull
    public final TextView aboutUsVersion;

    /**
     * Holds a LayoutTitleBarBinding built from the view with id head, not that view itself.
     */
    @NonNull
    public final LayoutTitleBarBinding head;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutUsCopyright,
            @NonNull TextView aboutUsDomain, @NonNull TextView aboutUsIcp, @NonNull ImageView aboutUsLogo,
            @NonNull TextView aboutUsPrivacy, @NonNull TextView aboutUsRegister, @NonNull TextView aboutUsTitle,
            @NonNull TextView aboutUsVersion, @NonNull LayoutTitleBarBinding head) {
        this.rootView = rootView;
        this.aboutUsCopyright = aboutUsCopyright;
        this.aboutUsDomain = aboutUsDomain;
        this.aboutUsIcp = aboutUsIcp;
        this.aboutUsLogo = aboutUsLogo;
        this.aboutUsPrivacy = aboutUsPrivacy;
        this.aboutUsRegister = aboutUsRegister;
        this.aboutUsTitle = aboutUsTitle;
        this.aboutUsVersion = aboutUsVersion;
        this.head = head;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false even when attaching is requested. The parent is passed only so
        // the root's layout params are resolved against it. If inflate attached the view itself it
        // would return the parent, and bind would then receive the wrong view, so the view is
        // added by hand in the next step instead.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in a fixed order among the descendants of rootView and builds the binding
     * only when all nine are found. The cast of rootView to ConstraintLayout comes last, so a root
     * of another type fails with ClassCastException only after every lookup succeeds.
     */
    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.about_us_copyright;
            TextView aboutUsCopyright = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsCopyright == null) {
                break missingId;
            }

            id = R.id.about_us_domain;
            TextView aboutUsDomain = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsDomain == null) {
                break missingId;
            }

            id = R.id.about_us_icp;
            TextView aboutUsIcp = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsIcp == null) {
                break missingId;
            }

            id = R.id.about_us_logo;
            ImageView aboutUsLogo = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsLogo == null) {
                break missingId;
            }

            id = R.id.about_us_privacy;
            TextView aboutUsPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsPrivacy == null) {
                break missingId;
            }

            id = R.id.about_us_register;
            TextView aboutUsRegister = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsRegister == null) {
                break missingId;
            }

            id = R.id.about_us_title;
            TextView aboutUsTitle = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsTitle == null) {
                break missingId;
            }

            id = R.id.about_us_version;
            TextView aboutUsVersion = ViewBindings.findChildViewById(rootView, id);
            if (aboutUsVersion == null) {
                break missingId;
            }

            // head is fetched as a plain View and wrapped by LayoutTitleBarBinding.bind before
            // construction.
            id = R.id.head;
            View head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }
            LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);

            return new ActivityAboutUsBinding((ConstraintLayout) rootView, aboutUsCopyright, aboutUsDomain,
                    aboutUsIcp, aboutUsLogo, aboutUsPrivacy, aboutUsRegister, aboutUsTitle, aboutUsVersion,
                    binding_head);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
