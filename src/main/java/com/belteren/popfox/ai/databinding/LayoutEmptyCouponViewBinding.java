/*
 * Inflates layout_empty_coupon_view into a required parent and binds the parent as root, exposing
 * an ImageView and a ConstraintLayout found beneath it. bind looks up the image first, then the
 * ConstraintLayout. It throws a NullPointerException with the name of the first missing id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

import java.util.Objects;

public final class LayoutEmptyCouponViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView emptyCouponImg;

    /**
     * A child found by id, distinct from rootView, which is the parent the layout was added to.
     */
    @NonNull
    public final ConstraintLayout emptyCouponRoot;

    private LayoutEmptyCouponViewBinding(@NonNull View rootView, @NonNull ImageView emptyCouponImg,
            @NonNull ConstraintLayout emptyCouponRoot) {
        this.rootView = rootView;
        this.emptyCouponImg = emptyCouponImg;
        this.emptyCouponRoot = emptyCouponRoot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutEmptyCouponViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected before inflation, since the views must be added to it.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.layout_empty_coupon_view, parent);
        // bind runs on parent because that is where the inflated views now live.
        return bind(parent);
    }

    @NonNull
    public static LayoutEmptyCouponViewBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id for the error message.
        int id;
        missingId: {
            // The image is searched first, so if both ids are absent the exception names
            // empty_coupon_img.
            id = R.id.empty_coupon_img;
            ImageView emptyCouponImg = ViewBindings.findChildViewById(rootView, id);
            if (emptyCouponImg == null) {
                break missingId;
            }

            id = R.id.empty_coupon_root;
            ConstraintLayout emptyCouponRoot = ViewBindings.findChildViewById(rootView, id);
            if (emptyCouponRoot == null) {
                break missingId;
            }

            return new LayoutEmptyCouponViewBinding(rootView, emptyCouponImg, emptyCouponRoot);
        }
        // Reached only by the break; id then holds whichever of the two lookups came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
