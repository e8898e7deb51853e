/*
 * Binds the activity_link_video_video layout, keeping typed references to its fourteen child views
 * next to the root ConstraintLayout. A VideoView, a CameraX PreviewView and a SimpleVideoPlayer
 * sit in the same tree, so callers reach all three through one instance. inflate builds the tree
 * and delegates to bind, which resolves every view by id and constructs the object only when all
 * of them exist. bind can also be given a tree inflated elsewhere, and getRoot returns the top
 * view for display.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.video.SimpleVideoPlayer;

public final class ActivityLinkVideoVideoBinding implements ViewBinding {
    /**
     * The layout's root, reachable only through getRoot, which declares it as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView linkTemplateBack;

    @NonNull
    public final ImageView linkTemplateCameraSwitch;

    @NonNull
    public final View linkTemplateContentShadow;

    @NonNull
    public final View linkTemplateContentView;

    /**
     * An Android VideoView, which plays a video from a path or URI set on it and draws the frames
     * into its own surface.
     */
    @NonNull
    public final VideoView linkTemplatePeopleVideo;

    /**
     * A CameraX PreviewView that displays camera frames once a preview use case is bound to it.
     */
    @NonNull
    public final PreviewView linkTemplatePeopleView;

    @NonNull
    public final ImageView linkTemplateRecording;

    @NonNull
    public final ImageView linkTemplateRecordingAgain;

    @NonNull
    public final ImageView linkTemplateRightStart;

    @NonNull
    public final TextView linkTemplateSugarNumber;

    @NonNull
    public final TextView linkTemplateTimes;

    @NonNull
    public final ImageView linkTemplateVideo;

    @NonNull
    public final ProgressBar loadingData;

    @NonNull
    public final SimpleVideoPlayer videoPlayer;

    /**
     * Private, so the only way to obtain an instance is bind, which guarantees every argument was
     * found first.
     */
    private ActivityLinkVideoVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView linkTemplateBack, @NonNull ImageView linkTemplateCameraSwitch,
            @NonNull View linkTemplateContentShadow, @NonNull View linkTemplateContentView,
            @NonNull VideoView linkTemplatePeopleVideo, @NonNull PreviewView linkTemplatePeopleView,
            @NonNull ImageView linkTemplateRecording, @NonNull ImageView linkTemplateRecordingAgain,
            @NonNull ImageView linkTemplateRightStart, @NonNull TextView linkTemplateSugarNumber,
            @NonNull TextView linkTemplateTimes, @NonNull ImageView linkTemplateVideo,
            @NonNull ProgressBar loadingData, @NonNull SimpleVideoPlayer videoPlayer) {
        this.rootView = rootView;
        this.linkTemplateBack = linkTemplateBack;
        this.linkTemplateCameraSwitch = linkTemplateCameraSwitch;
        this.linkTemplateContentShadow = linkTemplateContentShadow;
        this.linkTemplateContentView = linkTemplateContentView;
        this.linkTemplatePeopleVideo = linkTemplatePeopleVideo;
        this.linkTemplatePeopleView = linkTemplatePeopleView;
        this.linkTemplateRecording = linkTemplateRecording;
        this.linkTemplateRecordingAgain = linkTemplateRecordingAgain;
        this.linkTemplateRightStart = linkTemplateRightStart;
        this.linkTemplateSugarNumber = linkTemplateSugarNumber;
        this.linkTemplateTimes = linkTemplateTimes;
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
     * Convenience form with no parent: the root receives no container layout params and is
     * attached nowhere.
     */
    @NonNull
    public static ActivityLinkVideoVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLinkVideoVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater, because with attach set it returns the
        // parent rather than the new root that bind must inspect. The parent argument still shapes
        // how the root's layout attributes are read.
        View root = inflater.inflate(R.layout.activity_link_video_video, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here, so
            // callers asking to attach must pass a parent.
            parent.addView(root);
        }
        // If bind then throws, the root has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityLinkVideoVideoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Lookups run in a fixed order and id is updated before each one, so the first absent view
        // is reported. For example, if link_template_times is missing while every view checked
        // before it is present, the eleventh check breaks with that id. findViewById searches the
        // whole tree under the root.
        missingId: {
            id = R.id.link_template_back;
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

            id = R.id.link_template_people_video;
            // The cast expects a VideoView. A view of another class under this id throws a
            // ClassCastException instead of the missing-view error.
            VideoView linkTemplatePeopleVideo = (VideoView) rootView.findViewById(id);
            if (linkTemplatePeopleVideo == null) {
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

            id = R.id.link_template_right_start;
            ImageView linkTemplateRightStart = (ImageView) rootView.findViewById(id);
            if (linkTemplateRightStart == null) {
                break missingId;
            }

            id = R.id.link_template_sugar_number;
            TextView linkTemplateSugarNumber = (TextView) rootView.findViewById(id);
            if (linkTemplateSugarNumber == null) {
                break missingId;
            }

            id = R.id.link_template_times;
            TextView linkTemplateTimes = (TextView) rootView.findViewById(id);
            if (linkTemplateTimes == null) {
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

            // Reached only after all fourteen lookups succeeded. The root must be a
            // ConstraintLayout or this cast throws.
            return new ActivityLinkVideoVideoBinding((ConstraintLayout) rootView, linkTemplateBack,
                    linkTemplateCameraSwitch, linkTemplateContentShadow, linkTemplateContentView,
                    linkTemplatePeopleVideo, linkTemplatePeopleView, linkTemplateRecording,
                    linkTemplateRecordingAgain, linkTemplateRightStart, linkTemplateSugarNumber,
                    linkTemplateTimes, linkTemplateVideo, loadingData, videoPlayer);
        }
        // Turns the numeric id into its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view aborts binding with an exception, so no instance ever exists with a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
