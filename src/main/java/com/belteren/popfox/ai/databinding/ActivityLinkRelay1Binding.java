/*
 * Binds the four required views of the activity_link_relay1 layout, a RecyclerView, skip and back
 * ImageViews and a TextView, to final fields under a ConstraintLayout root. bind checks each id in
 * turn and builds the object only when all are found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ActivityLinkRelay1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView linkRecyclerView;

    @NonNull
    public final ImageView linkSkip;

    @NonNull
    public final ImageView linkTemplateBack;

    @NonNull
    public final TextView linkTemplateSugarNumber;

    private ActivityLinkRelay1Binding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView linkRecyclerView, @NonNull ImageView linkSkip,
            @NonNull ImageView linkTemplateBack, @NonNull TextView linkTemplateSugarNumber) {
        this.rootView = rootView;
        this.linkRecyclerView = linkRecyclerView;
        this.linkSkip = linkSkip;
        this.linkTemplateBack = linkTemplateBack;
        this.linkTemplateSugarNumber = linkTemplateSugarNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLinkRelay1Binding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached view tree; the caller must add getRoot to a window or container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLinkRelay1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only consulted for LayoutParams, and adding to it is left to the next
        // lines. Passing attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.activity_link_relay1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLinkRelay1Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.link_recycler_view;
            // The RecyclerView is checked first, so its absence is reported ahead of any other
            // missing id.
            RecyclerView linkRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (linkRecyclerView == null) {
                break missingId;
            }

            id = R.id.link_skip;
            ImageView linkSkip = ViewBindings.findChildViewById(rootView, id);
            if (linkSkip == null) {
                break missingId;
            }

            id = R.id.link_template_back;
            ImageView linkTemplateBack = ViewBindings.findChildViewById(rootView, id);
            if (linkTemplateBack == null) {
                break missingId;
            }

            id = R.id.link_template_sugar_number;
            TextView linkTemplateSugarNumber = ViewBindings.findChildViewById(rootView, id);
            if (linkTemplateSugarNumber == null) {
                break missingId;
            }

            // All four lookups returned non-null, so the constructor receives only found views.
            // The cast to ConstraintLayout requires that root type in the layout.
            return new ActivityLinkRelay1Binding((ConstraintLayout) rootView, linkRecyclerView,
                    linkSkip, linkTemplateBack, linkTemplateSugarNumber);
        }
        // Example: if only link_template_sugar_number is missing, the three earlier checks pass,
        // id ends as R.id.link_template_sugar_number, and its full name is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
