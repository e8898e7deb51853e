/*
 * Inflates layout_download_progress_dialog and exposes its root and seven typed views, including a
 * ProgressBar. inflate passes the new tree to bind. bind resolves six ids among rootView's
 * descendants and takes the seventh, linkDownloadRoot, as the root itself. The binding is built
 * only when all six lookups succeed; the first absent id is reported through a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutDownloadProgressDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView linkDownloadLogo;

    @NonNull
    public final TextView linkDownloadProgress;

    @NonNull
    public final TextView linkDownloadProgressTotal;

    /**
     * Same object as rootView and getRoot's result: it is the cast root, not a separate child
     * view.
     */
    @NonNull
    public final ConstraintLayout linkDownloadRoot;

    @NonNull
    public final TextView linkDownloadTitle;

    @NonNull
    public final View linkDownloadView;

    @NonNull
    public final ProgressBar linkProgress;

    /**
     * Only bind calls this, and rootView and linkDownloadRoot receive the same reference.
     */
    private LayoutDownloadProgressDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView linkDownloadLogo, @NonNull TextView linkDownloadProgress,
            @NonNull TextView linkDownloadProgressTotal,
            @NonNull ConstraintLayout linkDownloadRoot, @NonNull TextView linkDownloadTitle,
            @NonNull View linkDownloadView, @NonNull ProgressBar linkProgress) {
        this.rootView = rootView;
        this.linkDownloadLogo = linkDownloadLogo;
        this.linkDownloadProgress = linkDownloadProgress;
        this.linkDownloadProgressTotal = linkDownloadProgressTotal;
        this.linkDownloadRoot = linkDownloadRoot;
        this.linkDownloadTitle = linkDownloadTitle;
        this.linkDownloadView = linkDownloadView;
        this.linkProgress = linkProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDownloadProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDownloadProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root rather than parent.
        // addView then attaches it, which needs parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_download_progress_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDownloadProgressDialogBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.link_download_logo;
            ImageView linkDownloadLogo = ViewBindings.findChildViewById(rootView, id);
            if (linkDownloadLogo == null) {
                break missingId;
            }

            id = R.id.link_download_progress;
            TextView linkDownloadProgress = ViewBindings.findChildViewById(rootView, id);
            if (linkDownloadProgress == null) {
                break missingId;
            }

            id = R.id.link_download_progress_total;
            TextView linkDownloadProgressTotal = ViewBindings.findChildViewById(rootView, id);
            if (linkDownloadProgressTotal == null) {
                break missingId;
            }

            // The root is used directly for this field, because findChildViewById searches only
            // beneath rootView's children and could not return rootView itself. This cast runs
            // before the title, view and progress lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException even if those ids are also missing.
            ConstraintLayout linkDownloadRoot = (ConstraintLayout) rootView;

            id = R.id.link_download_title;
            TextView linkDownloadTitle = ViewBindings.findChildViewById(rootView, id);
            if (linkDownloadTitle == null) {
                break missingId;
            }

            id = R.id.link_download_view;
            View linkDownloadView = ViewBindings.findChildViewById(rootView, id);
            if (linkDownloadView == null) {
                break missingId;
            }

            id = R.id.link_progress;
            // Last lookup: if only link_progress is absent, id is R.id.link_progress when the
            // block is left, and the message names it.
            ProgressBar linkProgress = ViewBindings.findChildViewById(rootView, id);
            if (linkProgress == null) {
                break missingId;
            }

            return new LayoutDownloadProgressDialogBinding((ConstraintLayout) rootView, linkDownloadLogo,
                    linkDownloadProgress, linkDownloadProgressTotal, linkDownloadRoot,
                    linkDownloadTitle, linkDownloadView, linkProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
