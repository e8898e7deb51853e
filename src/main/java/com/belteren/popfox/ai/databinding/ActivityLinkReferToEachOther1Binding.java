/*
 * Keeps typed references to the eight required views of the activity_link_refer_to_each_other1
 * layout under its ConstraintLayout root. These are a CameraX PreviewView, an EmptyControlVideo
 * player, four ImageViews, one plain View and a TextView. Inflation always ends in bind, which
 * resolves the ids one after another and builds the instance only when none is missing, so callers
 * can use any field without a null check. When a child is absent, the first absent id in lookup
 * order is turned into a resource name and thrown in a NullPointerException.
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

public final class ActivityLinkReferToEachOther1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PreviewView linkPreviewView;

    @NonNull
    public final ImageView linkReferIndex;

    @NonNull
    public final ImageView linkReferLeftBg;

    /**
     * Typed as plain View, so bind accepts a view of any class under link_refer_right_bg, and
     * callers get only View methods unless they cast.
     */
    @NonNull
    public final View linkReferRightBg;

    @NonNull
    public final ImageView linkSkip;

    @NonNull
    public final ImageView linkTemplateBack;

    @NonNull
    public final TextView linkTemplateSugarNumber;

    @NonNull
    public final EmptyControlVideo linkVideoPlayer;

    private ActivityLinkReferToEachOther1Binding(@NonNull ConstraintLayout rootView,
            @NonNull PreviewView linkPreviewView, @NonNull ImageView linkReferIndex,
            @NonNull ImageView linkReferLeftBg, @NonNull View linkReferRightBg,
            @NonNull ImageView linkSkip, @NonNull ImageView linkTemplateBack,
            @NonNull TextView linkTemplateSugarNumber,
            @NonNull EmptyControlVideo linkVideoPlayer) {
        this.rootView = rootView;
        this.linkPreviewView = linkPreviewView;
        this.linkReferIndex = linkReferIndex;
        this.linkReferLeftBg = linkReferLeftBg;
        this.linkReferRightBg = linkReferRightBg;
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
    public static ActivityLinkReferToEachOther1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must place getRoot into a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLinkReferToEachOther1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build LayoutParams here. Attachment happens on the next
        // lines, which need parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_link_refer_to_each_other1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLinkReferToEachOther1Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.link_preview_view;
            // findChildViewById is generic, so a view under this id that is not a PreviewView
            // makes this assignment throw ClassCastException rather than give null.
            PreviewView linkPreviewView = ViewBindings.findChildViewById(rootView, id);
            if (linkPreviewView == null) {
                break missingId;
            }

            id = R.id.link_refer_index;
            ImageView linkReferIndex = ViewBindings.findChildViewById(rootView, id);
            if (linkReferIndex == null) {
                break missingId;
            }

            id = R.id.link_refer_left_bg;
            ImageView linkReferLeftBg = ViewBindings.findChildViewById(rootView, id);
            if (linkReferLeftBg == null) {
                break missingId;
            }

            id = R.id.link_refer_right_bg;
            View linkReferRightBg = ViewBindings.findChildViewById(rootView, id);
            if (linkReferRightBg == null) {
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
            // The video player is checked last: if it and an earlier view are both missing, only
            // the earlier id is reported.
            EmptyControlVideo linkVideoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (linkVideoPlayer == null) {
                break missingId;
            }

            // Every lookup above succeeded by this point, so none of the stored references can be
            // null.
            return new ActivityLinkReferToEachOther1Binding((ConstraintLayout) rootView,
                    linkPreviewView, linkReferIndex, linkReferLeftBg, linkReferRightBg, linkSkip,
                    linkTemplateBack, linkTemplateSugarNumber, linkVideoPlayer);
        }
        // Example: with link_skip absent but the four views before it present, id equals
        // R.id.link_skip and the message ends in id/link_skip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
