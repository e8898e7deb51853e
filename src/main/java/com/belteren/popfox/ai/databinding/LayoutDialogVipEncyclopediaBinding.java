/*
 * Inflates layout_dialog_vip_encyclopedia and exposes its ConstraintLayout root and five views as
 * final fields. It uses the same ids and field names as LayoutDialogVipBinding, but a different
 * layout. Either inflate overload passes the new tree to bind. bind checks the ids in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class LayoutDialogVipEncyclopediaBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button dialogVipCancel;

    @NonNull
    public final ImageView dialogVipLogo;

    @NonNull
    public final Button dialogVipOk;

    @NonNull
    public final TextView dialogVipTitle;

    @NonNull
    public final View dialogVipView;

    /**
     * Private, so a binding can only come from bind, which has already checked that each argument
     * was found.
     */
    private LayoutDialogVipEncyclopediaBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button dialogVipCancel, @NonNull ImageView dialogVipLogo,
            @NonNull Button dialogVipOk, @NonNull TextView dialogVipTitle,
            @NonNull View dialogVipView) {
        this.rootView = rootView;
        this.dialogVipCancel = dialogVipCancel;
        this.dialogVipLogo = dialogVipLogo;
        this.dialogVipOk = dialogVipOk;
        this.dialogVipTitle = dialogVipTitle;
        this.dialogVipView = dialogVipView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogVipEncyclopediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogVipEncyclopediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and attaching afterwards keeps bind's input the layout
        // root. With attachToRoot true, inflate would return parent instead.
        View root = inflater.inflate(R.layout.layout_dialog_vip_encyclopedia, parent, false);
        // Requires a non-null parent; addView on null would throw before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogVipEncyclopediaBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error message.
        int id;
        missingId: {
            // Because id is updated before each search, a layout missing only dialog_vip_title
            // breaks out with that id, and dialog_vip_view is never searched.
            id = R.id.dialog_vip_cancel;
            Button dialogVipCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipCancel == null) {
                break missingId;
            }

            id = R.id.dialog_vip_logo;
            ImageView dialogVipLogo = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipLogo == null) {
                break missingId;
            }

            id = R.id.dialog_vip_ok;
            Button dialogVipOk = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipOk == null) {
                break missingId;
            }

            id = R.id.dialog_vip_title;
            TextView dialogVipTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipTitle == null) {
                break missingId;
            }

            id = R.id.dialog_vip_view;
            View dialogVipView = ViewBindings.findChildViewById(rootView, id);
            if (dialogVipView == null) {
                break missingId;
            }

            // rootView is cast only here, after all five lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException.
            return new LayoutDialogVipEncyclopediaBinding((ConstraintLayout) rootView,
                    dialogVipCancel, dialogVipLogo, dialogVipOk, dialogVipTitle, dialogVipView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
