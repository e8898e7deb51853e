/*
 * Inflates a video player layout with a RelativeLayout root and resolves nineteen child views
 * (image buttons, progress bars, text fields, containers and a thumbnail) into public final
 * fields. Callers can then use these views without repeated lookups. Both inflate overloads route
 * through bind, which checks the ids in a fixed order and stops at the first one findViewById
 * cannot find. A binding is created only when every view is present; otherwise a
 * NullPointerException carrying the resource name of that first missing id is thrown, and no
 * partial binding is returned.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

/**
 * All fields are final and set once by the private constructor, so a binding stays tied to the
 * view tree it was built from.
 */
public final class LayoutLightCourseVideoPlayerLandBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backTiny;

    @NonNull
    public final ProgressBar bottomProgressbar;

    @NonNull
    public final TextView current;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final TextView haveatryTv;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final ImageView lockScreen;

    @NonNull
    public final ImageView nowCard;

    @NonNull
    public final SeekBar progress;

    @NonNull
    public final ImageView smallClose;

    @NonNull
    public final ImageView start;

    @NonNull
    public final FrameLayout surfaceContainer;

    @NonNull
    public final RelativeLayout thumb;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView total;

    /**
     * Stores the views as given with no checks of its own; bind has already rejected any null
     * lookup before calling it.
     */
    private LayoutLightCourseVideoPlayerLandBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView back, @NonNull ImageView backTiny,
            @NonNull ProgressBar bottomProgressbar, @NonNull TextView current,
            @NonNull ImageView fullscreen, @NonNull TextView haveatryTv,
            @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
            @NonNull ProgressBar loading, @NonNull ImageView lockScreen,
            @NonNull ImageView nowCard, @NonNull SeekBar progress, @NonNull ImageView smallClose,
            @NonNull ImageView start, @NonNull FrameLayout surfaceContainer,
            @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title,
            @NonNull TextView total) {
        this.rootView = rootView;
        this.back = back;
        this.backTiny = backTiny;
        this.bottomProgressbar = bottomProgressbar;
        this.current = current;
        this.fullscreen = fullscreen;
        this.haveatryTv = haveatryTv;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.lockScreen = lockScreen;
        this.nowCard = nowCard;
        this.progress = progress;
        this.smallClose = smallClose;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.thumbImage = thumbImage;
        this.title = title;
        this.total = total;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLightCourseVideoPlayerLandBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout parameters, and
        // the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLightCourseVideoPlayerLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so that inflate returns the new root rather than the parent,
        // which bind needs; a non-null parent still supplies layout parameters, and attachToParent
        // true requires a non-null parent for the manual addView.
        View root = inflater.inflate(R.layout.layout_light_course_video_player_land, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLightCourseVideoPlayerLandBinding bind(@NonNull View rootView) {

        // The first missing view breaks out with its id for the error message.
        int id;
        // findViewById searches the root and its descendants. Because the checks run in this
        // order, only the first absent view is reported: with both now_card and title missing, the
        // message names now_card.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_tiny;
            ImageView backTiny = rootView.findViewById(id);
            if (backTiny == null) {
                break missingId;
            }

            id = R.id.bottom_progressbar;
            ProgressBar bottomProgressbar = rootView.findViewById(id);
            if (bottomProgressbar == null) {
                break missingId;
            }

            id = R.id.current;
            TextView current = rootView.findViewById(id);
            if (current == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreen = rootView.findViewById(id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.haveatry_tv;
            TextView haveatryTv = rootView.findViewById(id);
            if (haveatryTv == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.lock_screen;
            ImageView lockScreen = rootView.findViewById(id);
            if (lockScreen == null) {
                break missingId;
            }

            id = R.id.now_card;
            ImageView nowCard = rootView.findViewById(id);
            if (nowCard == null) {
                break missingId;
            }

            id = R.id.progress;
            SeekBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.small_close;
            ImageView smallClose = rootView.findViewById(id);
            if (smallClose == null) {
                break missingId;
            }

            id = R.id.start;
            ImageView start = rootView.findViewById(id);
            if (start == null) {
                break missingId;
            }

            id = R.id.surface_container;
            FrameLayout surfaceContainer = rootView.findViewById(id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.thumb;
            RelativeLayout thumb = rootView.findViewById(id);
            if (thumb == null) {
                break missingId;
            }

            // The R field name matches the resource name exactly, so the layout must declare this
            // id in the same camel-case spelling used here.
            id = R.id.thumbImage;
            ImageView thumbImage = rootView.findViewById(id);
            if (thumbImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = rootView.findViewById(id);
            if (total == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed; the cast requires the root to be a
            // RelativeLayout, else ClassCastException.
            return new LayoutLightCourseVideoPlayerLandBinding((RelativeLayout) rootView, back,
                    backTiny, bottomProgressbar, current, fullscreen, haveatryTv, layoutBottom,
                    layoutTop, loading, lockScreen, nowCard, progress, smallClose, start,
                    surfaceContainer, thumb, thumbImage, title, total);
        }
        // id still holds the value set just before the failed lookup; getResourceName turns it
        // into the package:id/name form shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
