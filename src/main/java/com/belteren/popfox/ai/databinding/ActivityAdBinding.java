/*
 * Binds the ad screen layout, R.layout.activity_ad, to an image view and a skip text view under a
 * ConstraintLayout root. Either inflate method builds the tree and delegates to bind. bind
 * resolves both ids in order and throws a NullPointerException naming the first one that is
 * absent.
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

public final class ActivityAdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView adImg;

    @NonNull
    public final TextView adSkip;

    private ActivityAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adImg, @NonNull TextView adSkip) {
        this.rootView = rootView;
        this.adImg = adImg;
        this.adSkip = adSkip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; attachToRoot is false so that bind receives the
        // inflated root, and the optional attach is done by hand.
        View root = inflater.inflate(R.layout.activity_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ad_img;
            ImageView adImg = ViewBindings.findChildViewById(rootView, id);
            if (adImg == null) {
                break missingId;
            }

            // Checked after ad_img, so when both are absent the message names ad_img.
            id = R.id.ad_skip;
            TextView adSkip = ViewBindings.findChildViewById(rootView, id);
            if (adSkip == null) {
                break missingId;
            }

            return new ActivityAdBinding((ConstraintLayout) rootView, adImg, adSkip);
        }
        // id still holds the id that failed, because it is reassigned just before each lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
