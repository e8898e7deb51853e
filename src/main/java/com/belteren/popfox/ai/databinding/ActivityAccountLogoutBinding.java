/*
 * Binds the account-logout screen. inflate builds R.layout.activity_account_logout and passes the
 * root to bind, which finds the title-bar view with id head and the setting_logout text view, then
 * stores both in final fields. The title bar is kept as a LayoutTitleBarBinding rather than as a
 * raw view. The first id that cannot be found ends binding with a NullPointerException naming it.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityAccountLogoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutTitleBarBinding head;

    @NonNull
    public final TextView settingLogout;

    /**
     * Private, so bind is the only way to get an instance.
     */
    private ActivityAccountLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutTitleBarBinding head,
            @NonNull TextView settingLogout) {
        this.rootView = rootView;
        this.head = head;
        this.settingLogout = settingLogout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that bind gets the inflated root rather than the parent.
        // When attachToParent is true, the view is added right after.
        View root = inflater.inflate(R.layout.activity_account_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountLogoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // head is looked up first, so when both views are absent the exception names head.
            id = R.id.head;
            View head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }
            LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);

            id = R.id.setting_logout;
            TextView settingLogout = ViewBindings.findChildViewById(rootView, id);
            if (settingLogout == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after both lookups succeed.
            return new ActivityAccountLogoutBinding((ConstraintLayout) rootView, binding_head, settingLogout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
