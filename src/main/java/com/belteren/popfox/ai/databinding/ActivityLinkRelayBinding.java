/*
 * Holds the eleven required views of the activity_link_relay layout under a ConstraintLayout root.
 * Among them are a RecyclerView, the title TextView with its image, backing View and
 * ConstraintLayout Group, several background images and views, and skip, back and counter
 * controls. bind looks each id up in a fixed order and calls the private constructor only when all
 * eleven are present, so no field of an instance is ever null. If any lookup fails, the method
 * instead throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityLinkRelayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Plain View field: bind accepts any view class under link_bg, and callers have only View
     * methods without a cast.
     */
    @NonNull
    public final View linkBg;

    @NonNull
    public final ImageView linkBottomBg;

    @NonNull
    public final View linkGrass;

    @NonNull
    public final RecyclerView linkRecyclerView;

    @NonNull
    public final TextView linkRelayTitle;

    /**
     * A ConstraintLayout Group sets visibility and elevation on the views it references together.
     * Toggling this one affects every title view listed in the layout, not just one.
     */
    @NonNull
    public final Group linkRelayTitleGroup;

    @NonNull
    public final ImageView linkRelayTitleIv;

    @NonNull
    public final View linkRelayTitleView;

    @NonNull
    public final ImageView linkSkip;

    @NonNull
    public final ImageView linkTemplateBack;

    @NonNull
    public final TextView linkTemplateSugarNumber;

    private ActivityLinkRelayBinding(@NonNull ConstraintLayout rootView, @NonNull View linkBg,
            @NonNull ImageView linkBottomBg, @NonNull View linkGrass,
            @NonNull RecyclerView linkRecyclerView, @NonNull TextView linkRelayTitle,
            @NonNull Group linkRelayTitleGroup, @NonNull ImageView linkRelayTitleIv,
            @NonNull View linkRelayTitleView, @NonNull ImageView linkSkip,
            @NonNull ImageView linkTemplateBack, @NonNull TextView linkTemplateSugarNumber) {
        this.rootView = rootView;
        this.linkBg = linkBg;
        this.linkBottomBg = linkBottomBg;
        this.linkGrass = linkGrass;
        this.linkRecyclerView = linkRecyclerView;
        this.linkRelayTitle = linkRelayTitle;
        this.linkRelayTitleGroup = linkRelayTitleGroup;
        this.linkRelayTitleIv = linkRelayTitleIv;
        this.linkRelayTitleView = linkRelayTitleView;
        this.linkSkip = linkSkip;
        this.linkTemplateBack = linkTemplateBack;
        this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLinkRelayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root's layout_ attributes produce no LayoutParams, and the
        // result is unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLinkRelayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutParams can be built, with attach forced off. The next
        // lines add the root manually, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_link_relay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLinkRelayBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.link_bg;
            // Each lookup assigns into a typed local. A view of another class under the id throws
            // ClassCastException here instead of reaching the missing-view path.
            View linkBg = ViewBindings.findChildViewById(rootView, id);
            if (linkBg == null) {
                break missingId;
            }

            id = R.id.link_bottom_bg;
            ImageView linkBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (linkBottomBg == null) {
                break missingId;
            }

            id = R.id.link_grass;
            View linkGrass = ViewBindings.findChildViewById(rootView, id);
            if (linkGrass == null) {
                break missingId;
            }

            id = R.id.link_recycler_view;
            RecyclerView linkRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (linkRecyclerView == null) {
                break missingId;
            }

            id = R.id.link_relay_title;
            TextView linkRelayTitle = ViewBindings.findChildViewById(rootView, id);
            if (linkRelayTitle == null) {
                break missingId;
            }

            id = R.id.link_relay_title_group;
            // The Group is looked up like any child, so the layout must give it this id or binding
            // fails even though a Group draws nothing.
            Group linkRelayTitleGroup = ViewBindings.findChildViewById(rootView, id);
            if (linkRelayTitleGroup == null) {
                break missingId;
            }

            id = R.id.link_relay_title_iv;
            ImageView linkRelayTitleIv = ViewBindings.findChildViewById(rootView, id);
            if (linkRelayTitleIv == null) {
                break missingId;
            }

            id = R.id.link_relay_title_view;
            View linkRelayTitleView = ViewBindings.findChildViewById(rootView, id);
            if (linkRelayTitleView == null) {
                break missingId;
            }

            id = R.id.link_skip;
            ImageView linkSkip = ViewBindings.findChildViewById(rootView, id);
            if (linkSkip == null) {
                break missingId;
            }

            id = R.id.link_template_back;
            ImageView linkTemplateBack = ViewBindings.findChildViewById(rootView, id);
            if (linkTemplateBack == null) {
                break missingId;
            }

            id = R.id.link_template_sugar_number;
            TextView linkTemplateSugarNumber = ViewBindings.findChildViewById(rootView, id);
            if (linkTemplateSugarNumber == null) {
                break missingId;
            }

            // Reached only after all eleven checks passed. The cast assumes the layout's root
            // element is a ConstraintLayout and throws ClassCastException if it is not.
            return new ActivityLinkRelayBinding((ConstraintLayout) rootView, linkBg, linkBottomBg,
                    linkGrass, linkRecyclerView, linkRelayTitle, linkRelayTitleGroup,
                    linkRelayTitleIv, linkRelayTitleView, linkSkip, linkTemplateBack,
                    linkTemplateSugarNumber);
        }
        // Example: if link_grass and link_skip are both absent, the third check breaks first, so
        // the message ends in id/link_grass and link_skip goes unmentioned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
