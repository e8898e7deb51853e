/*
 * Inflates the layout_dialog_video_check_in layout and exposes its ConstraintLayout root and six
 * views as final typed fields. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each id in a fixed order and calls the private constructor only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class LayoutDialogVideoCheckInBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View dialogBt;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final TextView dialogContent;

    @NonNull
    public final TextView dialogShare;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final TextView linkRightSugar;

    /**
     * Only bind calls this, and only after all six lookups returned non-null, so no field holds
     * null.
     */
    private LayoutDialogVideoCheckInBinding(@NonNull ConstraintLayout rootView,
            @NonNull View dialogBt, @NonNull ImageView dialogClose, @NonNull TextView dialogContent,
            @NonNull TextView dialogShare, @NonNull TextView dialogTitle,
            @NonNull TextView linkRightSugar) {
        this.rootView = rootView;
        this.dialogBt = dialogBt;
        this.dialogClose = dialogClose;
        this.dialogContent = dialogContent;
        this.dialogShare = dialogShare;
        this.dialogTitle = dialogTitle;
        this.linkRightSugar = linkRightSugar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogVideoCheckInBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root stays detached, and the layout parameters from the root's
        // XML attributes are not generated.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogVideoCheckInBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout parameters. Attaching
        // is done by the addView below, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.layout_dialog_video_check_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogVideoCheckInBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error message.
        int id;
        missingId: {
            // id is set before each lookup. For example, a layout without dialog_close exits with
            // id equal to R.id.dialog_close, and the four later ids are never checked.
            id = R.id.dialog_bt;
            // findChildViewById searches beneath rootView's children and does not match rootView
            // itself.
            View dialogBt = ViewBindings.findChildViewById(rootView, id);
            if (dialogBt == null) {
                break missingId;
            }

            id = R.id.dialog_close;
            ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogClose == null) {
                break missingId;
            }

            id = R.id.dialog_content;
            TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }

            id = R.id.dialog_share;
            TextView dialogShare = ViewBindings.findChildViewById(rootView, id);
            if (dialogShare == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.link_right_sugar;
            TextView linkRightSugar = ViewBindings.findChildViewById(rootView, id);
            if (linkRightSugar == null) {
                break missingId;
            }

            // The cast runs only after all lookups succeed, so a root of another type fails with
            // ClassCastException instead of the missing-view error.
            return new LayoutDialogVideoCheckInBinding((ConstraintLayout) rootView, dialogBt,
                    dialogClose, dialogContent, dialogShare, dialogTitle, linkRightSugar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
