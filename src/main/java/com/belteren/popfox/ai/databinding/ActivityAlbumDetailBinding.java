/*
 * Binds the album detail screen, R.layout.activity_album_detail, whose LinearLayout root holds a
 * header image, title and description text, a set of course_* text views, an offline notice, a
 * MagicIndicator tab strip and a ViewPager2. Three ids lead to included layouts and are wrapped in
 * their own bindings: the title bar and two bottom price bars, one plain and one VIP. inflate
 * passes the inflated root to bind, which resolves all sixteen ids in order and builds the
 * binding. If an id is absent, bind throws a NullPointerException naming the first one.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belteren.popfox.ai.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAlbumDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A ConstraintLayout Group; setting its visibility applies to all the views it references.
     */
    @NonNull
    public final Group activityGroup;

    @NonNull
    public final ImageView albumDetailImg;

    @NonNull
    public final TextView courseCoupon;

    @NonNull
    public final TextView courseDiscountPrice;

    /**
     * Typed as plain View, so any view class under course_divide is accepted.
     */
    @NonNull
    public final View courseDivide;

    @NonNull
    public final TextView courseLimitDiscounts;

    @NonNull
    public final TextView courseUnit;

    /**
     * The plain bottom bar, kept as a LayoutDetailBottomPayBinding wrapping the view with id
     * detail_bottom_price_root.
     */
    @NonNull
    public final LayoutDetailBottomPayBinding detailBottomPriceRoot;

    /**
     * bind requires this VIP bar as well as the plain one, so the layout must contain both ids.
     */
    @NonNull
    public final LayoutDetailBottomPayVipBinding detailBottomPriceVipRoot;

    @NonNull
    public final TextView detailTitleDesc;

    @NonNull
    public final TextView detailTitleTv;

    @NonNull
    public final LayoutTitleBarBinding head;

    /**
     * Typed as LinearLayout; a different view class under offline_root fails with
     * ClassCastException inside bind.
     */
    @NonNull
    public final LinearLayout offlineRoot;

    @NonNull
    public final TextView offlineTv;

    /**
     * The tab strip is a MagicIndicator from the net.lucode.hackware library, not a platform tab
     * layout, despite the field name.
     */
    @NonNull
    public final MagicIndicator tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private; instances come only from bind, with every argument already non-null.
     */
    private ActivityAlbumDetailBinding(@NonNull LinearLayout rootView, @NonNull Group activityGroup,
            @NonNull ImageView albumDetailImg, @NonNull TextView courseCoupon, @NonNull TextView courseDiscountPrice,
            @NonNull View courseDivide, @NonNull TextView courseLimitDiscounts, @NonNull TextView courseUnit,
            @NonNull LayoutDetailBottomPayBinding detailBottomPriceRoot,
            @NonNull LayoutDetailBottomPayVipBinding detailBottomPriceVipRoot, @NonNull TextView detailTitleDesc,
            @NonNull TextView detailTitleTv, @NonNull LayoutTitleBarBinding head, @NonNull LinearLayout offlineRoot,
            @NonNull TextView offlineTv, @NonNull MagicIndicator tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.activityGroup = activityGroup;
        this.albumDetailImg = albumDetailImg;
        this.courseCoupon = courseCoupon;
        this.courseDiscountPrice = courseDiscountPrice;
        this.courseDivide = courseDivide;
        this.courseLimitDiscounts = courseLimitDiscounts;
        this.courseUnit = courseUnit;
        this.detailBottomPriceRoot = detailBottomPriceRoot;
        this.detailBottomPriceVipRoot = detailBottomPriceVipRoot;
        this.detailTitleDesc = detailTitleDesc;
        this.detailTitleTv = detailTitleTv;
        this.head = head;
        this.offlineRoot = offlineRoot;
        this.offlineTv = offlineTv;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must place getRoot() in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAlbumDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that bind searches from the inflated root rather than from
        // the parent inflate would otherwise return. The attach, when asked for, is done by hand.
        View root = inflater.inflate(R.layout.activity_album_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in constructor order, and id is reassigned before each one. findChildViewById
     * searches below rootView and is generic, so each result is cast to its local's type on
     * assignment.
     */
    @NonNull
    public static ActivityAlbumDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.activity_group;
            Group activityGroup = ViewBindings.findChildViewById(rootView, id);
            if (activityGroup == null) {
                break missingId;
            }

            id = R.id.album_detail_img;
            ImageView albumDetailImg = ViewBindings.findChildViewById(rootView, id);
            if (albumDetailImg == null) {
                break missingId;
            }

            id = R.id.course_coupon;
            TextView courseCoupon = ViewBindings.findChildViewById(rootView, id);
            if (courseCoupon == null) {
                break missingId;
            }

            id = R.id.course_discount_price;
            TextView courseDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (courseDiscountPrice == null) {
                break missingId;
            }

            id = R.id.course_divide;
            View courseDivide = ViewBindings.findChildViewById(rootView, id);
            if (courseDivide == null) {
                break missingId;
            }

            id = R.id.course_limit_discounts;
            TextView courseLimitDiscounts = ViewBindings.findChildViewById(rootView, id);
            if (courseLimitDiscounts == null) {
                break missingId;
            }

            id = R.id.course_unit;
            TextView courseUnit = ViewBindings.findChildViewById(rootView, id);
            if (courseUnit == null) {
                break missingId;
            }

            id = R.id.detail_bottom_price_root;
            // An include is found as a plain View under its id and then wrapped. The wrapping
            // happens before the next lookup, so it runs even if a later id turns out missing.
            View detailBottomPriceRoot = ViewBindings.findChildViewById(rootView, id);
            if (detailBottomPriceRoot == null) {
                break missingId;
            }
            LayoutDetailBottomPayBinding binding_detailBottomPriceRoot = LayoutDetailBottomPayBinding.bind(detailBottomPriceRoot);

            id = R.id.detail_bottom_price_vip_root;
            View detailBottomPriceVipRoot = ViewBindings.findChildViewById(rootView, id);
            if (detailBottomPriceVipRoot == null) {
                break missingId;
            }
            LayoutDetailBottomPayVipBinding binding_detailBottomPriceVipRoot = LayoutDetailBottomPayVipBinding.bind(detailBottomPriceVipRoot);

            id = R.id.detail_title_desc;
            TextView detailTitleDesc = ViewBindings.findChildViewById(rootView, id);
            if (detailTitleDesc == null) {
                break missingId;
            }

            id = R.id.detail_title_tv;
            TextView detailTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (detailTitleTv == null) {
                break missingId;
            }

            // The title bar is wrapped the same way as the two price bars.
            id = R.id.head;
            View head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }
            LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);

            id = R.id.offline_root;
            LinearLayout offlineRoot = ViewBindings.findChildViewById(rootView, id);
            if (offlineRoot == null) {
                break missingId;
            }

            id = R.id.offline_tv;
            TextView offlineTv = ViewBindings.findChildViewById(rootView, id);
            if (offlineTv == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every lookup and wrapping has succeeded.
            return new ActivityAlbumDetailBinding((LinearLayout) rootView, activityGroup, albumDetailImg,
                    courseCoupon, courseDiscountPrice, courseDivide, courseLimitDiscounts, courseUnit,
                    binding_detailBottomPriceRoot, binding_detailBottomPriceVipRoot, detailTitleDesc,
                    detailTitleTv, binding_head, offlineRoot, offlineTv, tabLayout, viewPager);
        }
        // Example: if only tab_layout is absent, fourteen lookups and all three wrappings succeed
        // first, then the message names tab_layout in the package:id/entry form from
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
