/*
 * Adds the views of layout_empty_collection_view to a required parent and binds that parent,
 * giving typed access to a LinearLayout and a TextView inside it. If the first id is missing, bind
 * stops there and throws a NullPointerException naming it. The second id is checked only after the
 * first is found.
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

public final class LayoutEmptyCollectionViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout emptyCollectionRoot;

    @NonNull
    public final TextView emptyCollectionTv;

    /**
     * rootView is whatever view bind received, so getRoot returns the host parent when the binding
     * came from inflate.
     */
    private LayoutEmptyCollectionViewBinding(@NonNull View rootView,
            @NonNull LinearLayout emptyCollectionRoot, @NonNull TextView emptyCollectionTv) {
        this.rootView = rootView;
        this.emptyCollectionRoot = emptyCollectionRoot;
        this.emptyCollectionTv = emptyCollectionTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyCollectionViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked before inflating, so a null parent fails with the message parent rather than
        // inside LayoutInflater.
        Objects.requireNonNull(parent, "parent");
        // This two-argument form is the only inflate offered, so the content is always attached to
        // parent and never returned detached.
        inflater.inflate(R.layout.layout_empty_collection_view, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutEmptyCollectionViewBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.empty_collection_root;
            LinearLayout emptyCollectionRoot = ViewBindings.findChildViewById(rootView, id);
            if (emptyCollectionRoot == null) {
                break missingId;
            }

            id = R.id.empty_collection_tv;
            TextView emptyCollectionTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyCollectionTv == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. No cast is needed because the root type is
            // plain View.
            return new LayoutEmptyCollectionViewBinding(rootView, emptyCollectionRoot,
                    emptyCollectionTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
