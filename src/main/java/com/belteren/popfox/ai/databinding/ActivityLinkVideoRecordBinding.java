/*
 * Holds one inflated copy of the activity_link_video_record layout together with typed references
 * to its fourteen child views. The two inflate overloads create the view tree and hand it to bind,
 * which looks up every required view by id and only then constructs the instance. bind also works
 * by itself on a tree that was already inflated. The references are final, and getRoot hands back
 * the ConstraintLayout at the top of the tree for the caller to display or attach.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.video.SimpleVideoPlayer;

public final class ActivityLinkVideoRecordBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned only through getRoot so callers cannot replace it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView linkTemplateAudio;

    @NonNull
    public final ImageView linkTemplateBack;

    @NonNull
    public final View linkTemplateContentShadow;

    @NonNull
    public final View linkTemplateContentView;

    /**
     * Held as a FrameLayout rather than an ImageView, so callers can add or remove child views
     * through it.
     */
    @NonNull
    public final FrameLayout linkTemplateRecording;

    @NonNull
    public final ImageView linkTemplateRecordingAgain;

    /**
     * A ConstraintLayout Group. It draws nothing itself, and setting its visibility or elevation
     * applies the same value to every view it references.
     */
    @NonNull
    public final Group linkTemplateRecordingGroup;

    @NonNull
    public final ImageView linkTemplateRecordingPlayer;

    @NonNull
    public final ImageView linkTemplateRecordingSuccess;

    @NonNull
    public final TextView linkTemplateRecordingTime;

    /**
     * Typed as plain View, so only generic View operations are available on it without a cast.
     */
    @NonNull
    public final View linkTemplateRecordingView;

    @NonNull
    public final TextView linkTemplateSugarNumber;

    @NonNull
    public final ProgressBar loadingData;

    @NonNull
    public final SimpleVideoPlayer videoPlayer;

    /**
     * Private, so instances come only from bind after every view has been found; the constructor
     * does nothing but store references.
     */
    private ActivityLinkVideoRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView linkTemplateAudio, @NonNull ImageView linkTemplateBack,
            @NonNull View linkTemplateContentShadow, @NonNull View linkTemplateContentView,
            @NonNull FrameLayout linkTemplateRecording,
            @NonNull ImageView linkTemplateRecordingAgain,
            @NonNull Group linkTemplateRecordingGroup,
            @NonNull ImageView linkTemplateRecordingPlayer,
            @NonNull ImageView linkTemplateRecordingSuccess, @NonNull TextView linkTemplateRecordingTime,
            @NonNull View linkTemplateRecordingView, @NonNull TextView linkTemplateSugarNumber,
            @NonNull ProgressBar loadingData, @NonNull SimpleVideoPlayer videoPlayer) {
        this.rootView = rootView;
        this.linkTemplateAudio = linkTemplateAudio;
        this.linkTemplateBack = linkTemplateBack;
        this.linkTemplateContentShadow = linkTemplateContentShadow;
        this.linkTemplateContentView = linkTemplateContentView;
        this.linkTemplateRecording = linkTemplateRecording;
        this.linkTemplateRecordingAgain = linkTemplateRecordingAgain;
        this.linkTemplateRecordingGroup = linkTemplateRecordingGroup;
        this.linkTemplateRecordingPlayer = linkTemplateRecordingPlayer;
        this.linkTemplateRecordingSuccess = linkTemplateRecordingSuccess;
        this.linkTemplateRecordingTime = linkTemplateRecordingTime;
        this.linkTemplateRecordingView = linkTemplateRecordingView;
        this.linkTemplateSugarNumber = linkTemplateSugarNumber;
        this.loadingData = loadingData;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a container, so the root has no parent-derived layout params until the
     * caller places it.
     */
    @NonNull
    public static ActivityLinkVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLinkVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach: with attach set it would return the parent
        // instead of the new root, which bind requires. The parent is still passed so the root's
        // layout attributes are interpreted for that container.
        View root = inflater.inflate(R.layout.activity_link_video_record, parent, false);
        if (attachToParent) {
            // Manual attach. With attachToParent true the parent must be non-null, since addView
            // is called on it directly.
            parent.addView(root);
        }
        // Binding happens after the attach, so a missing view throws while the root is already
        // added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityLinkVideoRecordBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Each lookup first stores its id, then breaks out on null, so the message names the first
        // absent view in this order. For example, if the first five views are present but
        // link_template_recording_again is not, the sixth check breaks with that id. Lookups cover
        // the root and all of its descendants.
        missingId: {
            id = R.id.link_template_audio;
            // Each cast expects the view's declared class. A view with the right id but another
            // class throws a ClassCastException here instead of the missing-view error.
            ImageView linkTemplateAudio = (ImageView) rootView.findViewById(id);
            if (linkTemplateAudio == null) {
                break missingId;
            }

            id = R.id.link_template_back;
            ImageView linkTemplateBack = (ImageView) rootView.findViewById(id);
            if (linkTemplateBack == null) {
                break missingId;
            }

            id = R.id.link_template_content_shadow;
            View linkTemplateContentShadow = rootView.findViewById(id);
            if (linkTemplateContentShadow == null) {
                break missingId;
            }

            id = R.id.link_template_content_view;
            View linkTemplateContentView = rootView.findViewById(id);
            if (linkTemplateContentView == null) {
                break missingId;
            }

            id = R.id.link_template_recording;
            FrameLayout linkTemplateRecording = (FrameLayout) rootView.findViewById(id);
            if (linkTemplateRecording == null) {
                break missingId;
            }

            id = R.id.link_template_recording_again;
            ImageView linkTemplateRecordingAgain = (ImageView) rootView.findViewById(id);
            if (linkTemplateRecordingAgain == null) {
                break missingId;
            }

            id = R.id.link_template_recording_group;
            // A Group is found by findViewById like any other child, because it is itself a View
            // in the tree.
            Group linkTemplateRecordingGroup = (Group) rootView.findViewById(id);
            if (linkTemplateRecordingGroup == null) {
                break missingId;
            }

            id = R.id.link_template_recording_player;
            ImageView linkTemplateRecordingPlayer = (ImageView) rootView.findViewById(id);
            if (linkTemplateRecordingPlayer == null) {
                break missingId;
            }

            id = R.id.link_template_recording_success;
            ImageView linkTemplateRecordingSuccess = (ImageView) rootView.findViewById(id);
            if (linkTemplateRecordingSuccess == null) {
                break missingId;
            }

            id = R.id.link_template_recording_time;
            TextView linkTemplateRecordingTime = (TextView) rootView.findViewById(id);
            if (linkTemplateRecordingTime == null) {
                break missingId;
            }

            id = R.id.link_template_recording_view;
            View linkTemplateRecordingView = rootView.findViewById(id);
            if (linkTemplateRecordingView == null) {
                break missingId;
            }

            id = R.id.link_template_sugar_number;
            TextView linkTemplateSugarNumber = (TextView) rootView.findViewById(id);
            if (linkTemplateSugarNumber == null) {
                break missingId;
            }

            id = R.id.loading_data;
            ProgressBar loadingData = (ProgressBar) rootView.findViewById(id);
            if (loadingData == null) {
                break missingId;
            }

            id = R.id.video_player;
            SimpleVideoPlayer videoPlayer = (SimpleVideoPlayer) rootView.findViewById(id);
            if (videoPlayer == null) {
                break missingId;
            }

            // Reached only when all fourteen views were found. The cast requires the root of the
            // layout to be a ConstraintLayout.
            return new ActivityLinkVideoRecordBinding((ConstraintLayout) rootView,
                    linkTemplateAudio, linkTemplateBack, linkTemplateContentShadow,
                    linkTemplateContentView, linkTemplateRecording, linkTemplateRecordingAgain,
                    linkTemplateRecordingGroup, linkTemplateRecordingPlayer,
                    linkTemplateRecordingSuccess, linkTemplateRecordingTime, linkTemplateRecordingView,
                    linkTemplateSugarNumber, loadingData, videoPlayer);
        }
        // getResourceName maps the numeric id back to its package:type/entry name so the error is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding fails as a whole instead of returning an instance with null fields, which
        // matches the @NonNull markings on every field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
