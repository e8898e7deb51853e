/*
 * Wraps one inflated copy of the activity_link_video_camera layout and keeps direct references to
 * its twelve child views, so callers reach them without repeated lookups. Either inflate overload
 * builds the view tree and passes it to bind. bind finds each required view by id and creates the
 * instance, and it can also be called alone on a tree inflated elsewhere. The fields never change
 * after construction, and getRoot returns the ConstraintLayout that the caller sets as content or
 * attaches itself.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.video.SimpleVideoPlayer;

public final class ActivityLinkVideoCameraBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and exposed only through getRoot, which fixes its
     * type as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView linkTemplateBack;

    @NonNull
    public final ImageView linkTemplateCameraSwitch;

    /**
     * Held as a plain View, so only View methods such as visibility changes are available without
     * a cast.
     */
    @NonNull
    public final View linkTemplateContentShadow;

    @NonNull
    public final View linkTemplateContentView;

    @NonNull
    public final ImageView linkTemplatePeopleImg;

    /**
     * A CameraX PreviewView, the surface that shows camera preview frames once a preview use case
     * is connected to it.
     */
    @NonNull
    public final PreviewView linkTemplatePeopleView;

    @NonNull
    public final ImageView linkTemplateRecording;

    @NonNull
    public final ImageView linkTemplateRecordingAgain;

    @NonNull
    public final TextView linkTemplateSugarNumber;

    @NonNull
    public final ImageView linkTemplateVideo;

    @NonNull
    public final ProgressBar loadingData;

    @NonNull
    public final SimpleVideoPlayer videoPlayer;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null before they are stored here.
     */
    private ActivityLinkVideoCameraBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView linkTemplateBack, @NonNull ImageView linkTemplateCameraSwitch,
            @NonNull View linkTemplateContentShadow, @NonNull View linkTemplateContentView,
            @NonNull ImageView linkTemplatePeopleImg, @NonNull PreviewView linkTemplatePeopleView,
            @NonNull ImageView linkTemplateRecording, @NonNull ImageView linkTemplateRecordingAgain,
            @NonNull TextView linkTemplateSugarNumber, @NonNull ImageView linkTemplateVideo,
            @NonNull ProgressBar loadingData, @NonNull SimpleVideoPlayer videoPlayer) {
        this.rootView = rootView;
        this.linkTemplateBack = linkTemplateBack;
        this.linkTemplateCameraSwitch = linkTemplateCameraSwitch;
        this.linkTemplateContentShadow = linkTemplateContentShadow;
        this.linkTemplateContentView = linkTemplateContentView;
        this.linkTemplatePeopleImg = linkTemplatePeopleImg;
        this.linkTemplatePeopleView = linkTemplatePeopleView;
        this.linkTemplateRecording = linkTemplateRecording;
        this.linkTemplateRecordingAgain = linkTemplateRecordingAgain;
        this.linkTemplateSugarNumber = linkTemplateSugarNumber;
        this.linkTemplateVideo = linkTemplateVideo;
        this.loadingData = loadingData;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent: the root gets no layout params from a container and
     * is attached nowhere.
     */
    @NonNull
    public static ActivityLinkVideoCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLinkVideoCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always passed as false here because LayoutInflater would otherwise
        // return the parent instead of the inflated root, and bind needs the root. Passing parent
        // still lets the root's layout attributes be resolved against that container.
        View root = inflater.inflate(R.layout.activity_link_video_camera, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation. A null parent combined with
            // attachToParent true throws a NullPointerException here, so callers must supply a
            // parent in that case.
            parent.addView(root);
        }
        // Binding runs after any attach, so if a view is missing the root stays in the parent when
        // bind throws.
        return bind(root);
    }

    @NonNull
    public static ActivityLinkVideoCameraBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Views are looked up in a fixed order, and id always holds the id being checked, so a
        // break reports the first one that is absent. For example, if link_template_back is found
        // but link_template_camera_switch is not, the second check breaks and that name goes into
        // the message. findViewById searches the root and all its descendants.
        missingId: {
            id = R.id.link_template_back;
            // The cast assumes the view under this id has the expected class. A view of another
            // class fails with a ClassCastException, not the missing-view error.
            ImageView linkTemplateBack = (ImageView) rootView.findViewById(id);
            if (linkTemplateBack == null) {
                break missingId;
            }

            id = R.id.link_template_camera_switch;
            ImageView linkTemplateCameraSwitch = (ImageView) rootView.findViewById(id);
            if (linkTemplateCameraSwitch == null) {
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

            id = R.id.link_template_people_img;
            ImageView linkTemplatePeopleImg = (ImageView) rootView.findViewById(id);
            if (linkTemplatePeopleImg == null) {
                break missingId;
            }

            id = R.id.link_template_people_view;
            PreviewView linkTemplatePeopleView = (PreviewView) rootView.findViewById(id);
            if (linkTemplatePeopleView == null) {
                break missingId;
            }

            id = R.id.link_template_recording;
            ImageView linkTemplateRecording = (ImageView) rootView.findViewById(id);
            if (linkTemplateRecording == null) {
                break missingId;
            }

            id = R.id.link_template_recording_again;
            ImageView linkTemplateRecordingAgain = (ImageView) rootView.findViewById(id);
            if (linkTemplateRecordingAgain == null) {
                break missingId;
            }

            id = R.id.link_template_sugar_number;
            TextView linkTemplateSugarNumber = (TextView) rootView.findViewById(id);
            if (linkTemplateSugarNumber == null) {
                break missingId;
            }

            id = R.id.link_template_video;
            ImageView linkTemplateVideo = (ImageView) rootView.findViewById(id);
            if (linkTemplateVideo == null) {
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

            // Reached only when all twelve lookups succeeded. The root itself must be a
            // ConstraintLayout or this cast throws.
            return new ActivityLinkVideoCameraBinding((ConstraintLayout) rootView, linkTemplateBack,
                    linkTemplateCameraSwitch, linkTemplateContentShadow, linkTemplateContentView,
                    linkTemplatePeopleImg, linkTemplatePeopleView, linkTemplateRecording,
                    linkTemplateRecordingAgain, linkTemplateSugarNumber, linkTemplateVideo,
                    loadingData, videoPlayer);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends binding with an exception instead of a null result, so callers never
        // receive a partly filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
