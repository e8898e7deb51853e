/*
 * Holds direct references to the four required views of the activity_link_my_type_my_show_template
 * layout: a ViewPager2, a Guideline and two ImageViews, all under a ConstraintLayout root. Both
 * inflate overloads end in bind, which looks up each child by id in a fixed order. It calls the
 * private constructor only once all four are found, so every public field of an instance is
 * non-null. A missing child ends in a NullPointerException that names its id instead.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belteren.popfox.ai.R;

public final class ActivityLinkMyTypeMyShowTemplateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 linkBanner;

    @NonNull
    public final Guideline linkLine;

    @NonNull
    public final ImageView linkShowBack;

    @NonNull
    public final ImageView linkShowBg;

    private ActivityLinkMyTypeMyShowTemplateBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 linkBanner, @NonNull Guideline linkLine,
            @NonNull ImageView linkShowBack, @NonNull ImageView linkShowBg) {
        this.rootView = rootView;
        this.linkBanner = linkBanner;
        this.linkLine = linkLine;
        this.linkShowBack = linkShowBack;
        this.linkShowBg = linkShowBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLinkMyTypeMyShowTemplateBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams until
        // the view is later added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLinkMyTypeMyShowTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only to build LayoutParams, never to attach.
        // Attaching is done by hand below, so attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_link_my_type_my_show_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLinkMyTypeMyShowTemplateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.link_banner;
            ViewPager2 linkBanner = ViewBindings.findChildViewById(rootView, id);
            if (linkBanner == null) {
                break missingId;
            }

            id = R.id.link_line;
            Guideline linkLine = ViewBindings.findChildViewById(rootView, id);
            if (linkLine == null) {
                break missingId;
            }

            id = R.id.link_show_back;
            ImageView linkShowBack = ViewBindings.findChildViewById(rootView, id);
            if (linkShowBack == null) {
                break missingId;
            }

            id = R.id.link_show_bg;
            ImageView linkShowBg = ViewBindings.findChildViewById(rootView, id);
            if (linkShowBg == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast assumes the layout's root
            // element is a ConstraintLayout and throws ClassCastException otherwise.
            return new ActivityLinkMyTypeMyShowTemplateBinding((ConstraintLayout) rootView,
                    linkBanner, linkLine, linkShowBack, linkShowBg);
        }
        // id still holds the id of the failed lookup, and getResourceName gives it in
        // "package:id/name" form, so a missing guideline is reported with a name ending in
        // id/link_line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
