/*
 * Inflates layout_empty_class_statistics_view straight into a required parent and binds the parent
 * as the root. It exposes a LinearLayout and a TextView found among the parent's children. bind
 * checks the two ids in order and throws a NullPointerException naming the first missing one.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

import java.util.Objects;

public final class LayoutEmptyClassStatisticsViewBinding implements ViewBinding {
    /**
     * Holds the parent passed to inflate, or whatever view was given to bind, not a view created
     * from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout emptyClassRoot;

    @NonNull
    public final TextView emptyClassTv;

    private LayoutEmptyClassStatisticsViewBinding(@NonNull View rootView,
            @NonNull LinearLayout emptyClassRoot, @NonNull TextView emptyClassTv) {
        this.rootView = rootView;
        this.emptyClassRoot = emptyClassRoot;
        this.emptyClassTv = emptyClassTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyClassStatisticsViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException carrying the message parent before any inflation
        // happens.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the layout's views to parent, which is why bind is
        // then given parent.
        inflater.inflate(R.layout.layout_empty_class_statistics_view, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutEmptyClassStatisticsViewBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error message.
        int id;
        missingId: {
            // findChildViewById returns the first match among rootView's children in child order.
            // If the parent already held a view with this id, that earlier view may be returned
            // instead of the newly inflated one.
            id = R.id.empty_class_root;
            LinearLayout emptyClassRoot = ViewBindings.findChildViewById(rootView, id);
            if (emptyClassRoot == null) {
                break missingId;
            }

            id = R.id.empty_class_tv;
            TextView emptyClassTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyClassTv == null) {
                break missingId;
            }

            return new LayoutEmptyClassStatisticsViewBinding(rootView, emptyClassRoot,
                    emptyClassTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
