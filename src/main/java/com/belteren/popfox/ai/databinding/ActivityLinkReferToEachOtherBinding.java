/*
 * Gives typed access to the six required views of the activity_link_refer_to_each_other layout,
 * all under a ConstraintLayout root. These are a camera PreviewView, a frame ImageView, skip and
 * back ImageViews, a TextView and an EmptyControlVideo. Callers get an instance from one of the
 * inflate overloads or from bind on an existing view. Either way bind checks every id before
 * anything is built, so either all six fields are set or a NullPointerException names the first id
 * it could not find.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.video.EmptyControlVideo;

public final class ActivityLinkReferToEachOtherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PreviewView linkPreviewView;

    @NonNull
    public final ImageView linkReferFrame;

    @NonNull
    public final ImageView linkSkip;

    @NonNull
    public final ImageView linkTemplateBack;

    @NonNull
    public final TextView linkTemplateSugarNumber;

    @NonNull
    public final EmptyControlVideo linkVideoPlayer;

    private ActivityLinkReferToEachOtherBinding(@NonNull ConstraintLayout rootView,
            @NonNull PreviewView linkPreviewView, @NonNull ImageView linkReferFrame,
            @NonNull ImageView linkSkip, @NonNull ImageView linkTemplateBack,
            @NonNull TextView linkTemplateSugarNumber,
            @NonNull EmptyControlVideo linkVideoPlayer) {
        this.rootView = rootView;
        this.linkPreviewView = linkPreviewView;
        this.linkReferFrame = linkReferFrame;
        this.linkSkip = linkSkip;
        this.linkTemplateBack = linkTemplateBack;
        this.linkTemplateSugarNumber = linkTemplateSugarNumber;
        this.linkVideoPlayer = linkVideoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLinkReferToEachOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root carries no parent-derived LayoutParams and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLinkReferToEachOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is deliberately not passed to the inflater, so the inflated root is
        // always the layout root and not the parent, and bind gets the expected view.
        View root = inflater.inflate(R.layout.activity_link_refer_to_each_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLinkReferToEachOtherBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.link_preview_view;
            // Lookups search the views under rootView. A view of the wrong class under an expected
            // id fails with ClassCastException here, not with the missing-view message.
            PreviewView linkPreviewView = ViewBindings.findChildViewById(rootView, id);
            if (linkPreviewView == null) {
                break missingId;
            }

            id = R.id.link_refer_frame;
            // The frame image is looked up second, so it is reported only when the preview view
            // was found.
            ImageView linkReferFrame = ViewBindings.findChildViewById(rootView, id);
            if (linkReferFrame == null) {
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

            id = R.id.link_video_player;
            EmptyControlVideo linkVideoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (linkVideoPlayer == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, which holds only if the layout file keeps that
            // root element.
            return new ActivityLinkReferToEachOtherBinding((ConstraintLayout) rootView,
                    linkPreviewView, linkReferFrame, linkSkip, linkTemplateBack,
                    linkTemplateSugarNumber, linkVideoPlayer);
        }
        // getResourceName converts the numeric id into its "package:id/name" text for the message,
        // e.g. one ending in id/link_video_player when only the player is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
