/*
 * Inflates layout_dialog_vip and exposes its ConstraintLayout root plus five views, two of them
 * Buttons, as final fields. Either inflate overload ends in bind. bind resolves the ids in
 * declaration order and constructs the binding only when none is missing; the first absent id is
 * reported in a NullPointerException.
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

public final class LayoutDialogVipBinding implements ViewBinding {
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
     * Reached only from bind once every lookup has succeeded. The root is stored apart from the
     * five children and is what getRoot returns.
     */
    private LayoutDialogVipBinding(@NonNull ConstraintLayout rootView,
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
    public static LayoutDialogVipBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the result is a detached root whose
        // XML layout attributes are not turned into layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, is used only to generate the root's layout parameters.
        // attachToParent true with a null parent fails at addView before bind runs.
        View root = inflater.inflate(R.layout.layout_dialog_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogVipBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error message.
        int id;
        missingId: {
            // Lookups run in the order cancel, logo, ok, title, view. If dialog_vip_ok is absent,
            // id is left at R.id.dialog_vip_ok, and title and view are never searched.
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

            // The cast to ConstraintLayout happens after the lookups, so a differently typed root
            // raises ClassCastException, not the missing-view error.
            return new LayoutDialogVipBinding((ConstraintLayout) rootView, dialogVipCancel,
                    dialogVipLogo, dialogVipOk, dialogVipTitle, dialogVipView);
        }
        // getResourceName yields the full resource name of id, so the message names the view
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
