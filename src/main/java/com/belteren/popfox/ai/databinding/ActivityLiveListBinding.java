/*
 * Binds the activity_live_list layout: a ConstraintLayout root with three required descendants,
 * namely a title bar wrapped in its own binding, a RecyclerView and a SmartRefreshLayout. inflate
 * builds the tree and passes it to bind. bind looks the descendants up in order and throws, naming
 * the first missing id, if one is absent. Otherwise it returns a holder that never changes and
 * whose getRoot gives the root.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLiveListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not a raw view: the included title bar is wrapped in its own binding, so its child views are
     * reached through head.
     */
    @NonNull
    public final LayoutTitleBarBinding head;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private ActivityLiveListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutTitleBarBinding head, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.head = head;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done separately below, so the
        // inflater returns the layout root, which bind expects.
        View view = inflater.inflate(R.layout.activity_live_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityLiveListBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.head;
            View head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }
            // The nested binding is built as soon as the head view is found, before the other
            // lookups; anything LayoutTitleBarBinding.bind throws leaves this method directly and
            // never reaches the missing-id message.
            LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout here, or the cast throws ClassCastException even
            // though all three lookups succeeded.
            return new ActivityLiveListBinding((ConstraintLayout) rootView, binding_head,
                    recyclerView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
