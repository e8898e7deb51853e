/*
 * Inflates a layout whose root is a FrameLayout holding a Lottie animation view, and gives typed
 * access to both. Both inflate overloads end in bind. bind looks up the child by id and then
 * either builds the binding or throws a NullPointerException naming the missing id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belteren.popfox.ai.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class LayoutDialogLocalAnimBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LottieAnimationView lottieAnimView;

    private LayoutDialogLocalAnimBinding(@NonNull FrameLayout rootView,
            @NonNull LottieAnimationView lottieAnimView) {
        this.rootView = rootView;
        this.lottieAnimView = lottieAnimView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogLocalAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogLocalAnimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the new root rather than the parent, and bind
        // needs that root; a non-null parent still supplies layout parameters, and since attaching
        // is done by hand, attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_dialog_local_anim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDialogLocalAnimBinding bind(@NonNull View rootView) {

        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.lottie_anim_view;
            LottieAnimationView lottieAnimView = rootView.findViewById(id);
            if (lottieAnimView == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a FrameLayout; any other type fails
            // with ClassCastException.
            return new LayoutDialogLocalAnimBinding((FrameLayout) rootView, lottieAnimView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
