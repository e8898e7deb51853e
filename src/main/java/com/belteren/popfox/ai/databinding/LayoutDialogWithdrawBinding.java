/*
 * Inflates layout_dialog_withdraw, whose root is a LinearLayout, and exposes the root plus an
 * ImageView and a TextView as final fields. bind resolves the two ids in order and builds the
 * binding only if both exist. Otherwise it throws a NullPointerException that names the missing
 * id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutDialogWithdrawBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView dialogImgClose;

    @NonNull
    public final TextView dialogTv;

    /**
     * Called only by bind, with both views already verified non-null.
     */
    private LayoutDialogWithdrawBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView dialogImgClose, @NonNull TextView dialogTv) {
        this.rootView = rootView;
        this.dialogImgClose = dialogImgClose;
        this.dialogTv = dialogTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. The addView below does the attaching, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_dialog_withdraw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogWithdrawBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error message.
        int id;
        missingId: {
            // If dialog_img_close is missing, id keeps R.id.dialog_img_close and dialog_tv is
            // never looked up.
            id = R.id.dialog_img_close;
            ImageView dialogImgClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogImgClose == null) {
                break missingId;
            }

            id = R.id.dialog_tv;
            TextView dialogTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogTv == null) {
                break missingId;
            }

            // The LinearLayout cast comes after both lookups, so a root of another type throws
            // ClassCastException instead.
            return new LayoutDialogWithdrawBinding((LinearLayout) rootView, dialogImgClose, dialogTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
