/*
 * Inflates layout_empty_code_view into the given parent and exposes the parent as root, along with
 * a LinearLayout and a TextView from the inflated content. The layout is added to parent before
 * bind runs. bind throws a NullPointerException naming the first of its two ids it cannot find.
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

public final class LayoutEmptyCodeViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout emptyCodeRoot;

    @NonNull
    public final TextView emptyCodeTv;

    /**
     * Only bind calls this. rootView may be any View, since no cast is applied to it.
     */
    private LayoutEmptyCodeViewBinding(@NonNull View rootView, @NonNull LinearLayout emptyCodeRoot,
            @NonNull TextView emptyCodeTv) {
        this.rootView = rootView;
        this.emptyCodeRoot = emptyCodeRoot;
        this.emptyCodeTv = emptyCodeTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyCodeViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is mandatory because the inflated views must be attached to it for bind to find
        // them.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.layout_empty_code_view, parent);
        // bind receives parent, the view the layout's children were added to.
        return bind(parent);
    }

    @NonNull
    public static LayoutEmptyCodeViewBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error message.
        int id;
        missingId: {
            // emptyCodeRoot is searched for under rootView's children rather than taken from
            // rootView, so the root field and this field are different views.
            id = R.id.empty_code_root;
            LinearLayout emptyCodeRoot = ViewBindings.findChildViewById(rootView, id);
            if (emptyCodeRoot == null) {
                break missingId;
            }

            id = R.id.empty_code_tv;
            TextView emptyCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyCodeTv == null) {
                break missingId;
            }

            return new LayoutEmptyCodeViewBinding(rootView, emptyCodeRoot, emptyCodeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
