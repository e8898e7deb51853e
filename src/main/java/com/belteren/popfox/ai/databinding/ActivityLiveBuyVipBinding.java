/*
 * Binds the views of the activity_live_buy_vip layout to typed final fields, so callers reach them
 * without their own id lookups. The inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up each required descendant by id in a fixed order and calls
 * the private constructor only when every lookup succeeds. If any view is missing, bind throws
 * instead of returning, and the message names the first missing id. The root must be a
 * NestedScrollView, which getRoot returns, and no field changes after construction.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belteren.popfox.ai.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implementing ViewBinding lets generic code take the root through getRoot without knowing which
 * layout this class belongs to.
 */
public final class ActivityLiveBuyVipBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reached only through getRoot; every public field below is a view
     * that bind found under it.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * First of three parallel sets of four views (image, check box, group, label) with the
     * prefixes itemPayModeAlipay, itemPayModeCode and itemPayModeWechat; the binding installs no
     * listeners, so nothing here links one check box to another, and any exclusive choice between
     * them is up to the calling code.
     */
    @NonNull
    public final ImageView itemPayModeAlipay;

    @NonNull
    public final CheckBox itemPayModeAlipayCheck;

    /**
     * A ConstraintLayout Group draws nothing itself; changing its visibility or elevation applies
     * to every view the layout lists in its referenced ids, so one call shows or hides that whole
     * set.
     */
    @NonNull
    public final Group itemPayModeAlipayGroup;

    @NonNull
    public final TextView itemPayModeAlipayTv;

    @NonNull
    public final ImageView itemPayModeCode;

    @NonNull
    public final CheckBox itemPayModeCodeCheck;

    @NonNull
    public final Group itemPayModeCodeGroup;

    @NonNull
    public final TextView itemPayModeCodeTv;

    @NonNull
    public final ImageView itemPayModeWechat;

    @NonNull
    public final CheckBox itemPayModeWechatCheck;

    @NonNull
    public final Group itemPayModeWechatGroup;

    @NonNull
    public final TextView itemPayModeWechatTv;

    @NonNull
    public final ImageView ivVipPromotion;

    /**
     * This view comes from the imported subsampling library and decodes large images in tiles as
     * the user zooms, rather than loading a single full bitmap.
     */
    @NonNull
    public final SubsamplingScaleImageView liveLongImg;

    @NonNull
    public final ImageView tagLiveVip;

    @NonNull
    public final ImageView tagVip;

    /**
     * Image view from the imported library that draws its content clipped to a circle.
     */
    @NonNull
    public final CircleImageView vipAvatar;

    @NonNull
    public final ImageView vipBack;

    @NonNull
    public final TextView vipBuy;

    @NonNull
    public final TextView vipDay;

    @NonNull
    public final TextView vipLabelProtocol;

    @NonNull
    public final ImageView vipLogo1;

    @NonNull
    public final ImageView vipLogo2;

    @NonNull
    public final TextView vipName;

    @NonNull
    public final TextView vipPayMore;

    @NonNull
    public final TextView vipProtocol;

    /**
     * Shows nothing until the calling code gives it a layout manager and an adapter; the binding
     * sets neither, and the same holds for vipRecyclerView2.
     */
    @NonNull
    public final RecyclerView vipRecyclerView1;

    @NonNull
    public final RecyclerView vipRecyclerView2;

    @NonNull
    public final TextView vipTitle1;

    @NonNull
    public final TextView vipTitle2;

    @NonNull
    public final ImageView vipTop;

    @NonNull
    public final ConstraintLayout vipView1;

    @NonNull
    public final ConstraintLayout vipView2;

    /**
     * Private, so bind is the only way to build an instance; bind calls it only after all 33
     * lookups succeed, which is what lets every field be marked non-null.
     */
    private ActivityLiveBuyVipBinding(@NonNull NestedScrollView rootView, @NonNull ImageView itemPayModeAlipay,
            @NonNull CheckBox itemPayModeAlipayCheck, @NonNull Group itemPayModeAlipayGroup,
            @NonNull TextView itemPayModeAlipayTv, @NonNull ImageView itemPayModeCode,
            @NonNull CheckBox itemPayModeCodeCheck, @NonNull Group itemPayModeCodeGroup,
            @NonNull TextView itemPayModeCodeTv, @NonNull ImageView itemPayModeWechat,
            @NonNull CheckBox itemPayModeWechatCheck, @NonNull Group itemPayModeWechatGroup,
            @NonNull TextView itemPayModeWechatTv, @NonNull ImageView ivVipPromotion,
            @NonNull SubsamplingScaleImageView liveLongImg, @NonNull ImageView tagLiveVip,
            @NonNull ImageView tagVip, @NonNull CircleImageView vipAvatar, @NonNull ImageView vipBack,
            @NonNull TextView vipBuy, @NonNull TextView vipDay, @NonNull TextView vipLabelProtocol,
            @NonNull ImageView vipLogo1, @NonNull ImageView vipLogo2, @NonNull TextView vipName,
            @NonNull TextView vipPayMore, @NonNull TextView vipProtocol,
            @NonNull RecyclerView vipRecyclerView1, @NonNull RecyclerView vipRecyclerView2,
            @NonNull TextView vipTitle1, @NonNull TextView vipTitle2, @NonNull ImageView vipTop,
            @NonNull ConstraintLayout vipView1, @NonNull ConstraintLayout vipView2) {
        this.rootView = rootView;
        this.itemPayModeAlipay = itemPayModeAlipay;
        this.itemPayModeAlipayCheck = itemPayModeAlipayCheck;
        this.itemPayModeAlipayGroup = itemPayModeAlipayGroup;
        this.itemPayModeAlipayTv = itemPayModeAlipayTv;
        this.itemPayModeCode = itemPayModeCode;
        this.itemPayModeCodeCheck = itemPayModeCodeCheck;
        this.itemPayModeCodeGroup = itemPayModeCodeGroup;
        this.itemPayModeCodeTv = itemPayModeCodeTv;
        this.itemPayModeWechat = itemPayModeWechat;
        this.itemPayModeWechatCheck = itemPayModeWechatCheck;
        this.itemPayModeWechatGroup = itemPayModeWechatGroup;
        this.itemPayModeWechatTv = itemPayModeWechatTv;
        this.ivVipPromotion = ivVipPromotion;
        this.liveLongImg = liveLongImg;
        this.tagLiveVip = tagLiveVip;
        this.tagVip = tagVip;
        this.vipAvatar = vipAvatar;
        this.vipBack = vipBack;
        this.vipBuy = vipBuy;
        this.vipDay = vipDay;
        this.vipLabelProtocol = vipLabelProtocol;
        this.vipLogo1 = vipLogo1;
        this.vipLogo2 = vipLogo2;
        this.vipName = vipName;
        this.vipPayMore = vipPayMore;
        this.vipProtocol = vipProtocol;
        this.vipRecyclerView1 = vipRecyclerView1;
        this.vipRecyclerView2 = vipRecyclerView2;
        this.vipTitle1 = vipTitle1;
        this.vipTitle2 = vipTitle2;
        this.vipTop = vipTop;
        this.vipView1 = vipView1;
        this.vipView2 = vipView2;
    }

    /**
     * Returns the NestedScrollView the layout was inflated into; this is the view a caller
     * attaches to the screen or to a container.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes from the XML are not turned into
     * layout params, and nothing is attached.
     */
    @NonNull
    public static ActivityLiveBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step; passing attachToParent as true requires a non-null parent,
     * because parent.addView is then called on it.
     */
    @NonNull
    public static ActivityLiveBuyVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is forced off so the returned view is always the layout root rather than the
        // parent, which is the view bind needs.
        View view = inflater.inflate(R.layout.activity_live_buy_vip, parent, false);
        if (attachToParent) {
            // The view is added by hand after inflation, so it joins the parent with the layout
            // params generated above; a null parent here throws NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Accepts any view tree already built from activity_live_buy_vip, whether inflated here or
     * elsewhere; rootView is cast to NestedScrollView at the constructor call, so a root of
     * another class throws ClassCastException.
     */
    @NonNull
    public static ActivityLiveBuyVipBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // A labeled block gives an early exit: any break skips the return below and falls through
        // to the throw, with id still holding the id that was not found. Because lookups run in
        // the listed order, if vip_buy and vip_day were both absent, only vip_buy would be
        // reported.
        missingId: {
            id = R.id.item_pay_mode_alipay;
            // findChildViewById returns null when no view under rootView has this id; because its
            // return type is generic, a view of another class with this id fails the implied cast
            // with ClassCastException instead of returning null.
            ImageView itemPayModeAlipay = ViewBindings.findChildViewById(rootView, id);
            if (itemPayModeAlipay == null) {
                break missingId;
            }

            id = R.id.item_pay_mode_alipay_check;
            CheckBox itemPayModeAlipayCheck = ViewBindings.findChildViewById(rootView, id);
            if (itemPayModeAlipayCheck == null) {
                break missingId;
            }

            id = R.id.item_pay_mode_alipay_group;
            Group itemPayModeAlipayGroup = ViewBindings.findChildViewById(rootView, id);
            if (itemPayModeAlipayGroup == null) {
                break missingId;
            }

            id = R.id.item_pay_mode_alipay_tv;
            TextView itemPayModeAlipayTv = ViewBindings.findChildViewById(rootView, id);
            if (itemPayModeAlipayTv == null) {
                break missingId;
            }

            id = R.id.item_pay_mode_code;
            ImageView itemPayModeCode = ViewBindings.findChildViewById(rootView, id);
            if (itemPayModeCode == null) {
                break missingId;
            }

            id = R.id.item_pay_mode_code_check;
            CheckBox itemPayModeCodeCheck = ViewBindings.findChildViewById(rootView, id);
            if (itemPayModeCodeCheck == null) {
                break missingId;
            }

            id = R.id.item_pay_mode_code_group;
            Group itemPayModeCodeGroup = ViewBindings.findChildViewById(rootView, id);
            if (itemPayModeCodeGroup == null) {
                break missingId;
            }

            id = R.id.item_pay_mode_code_tv;
            TextView itemPayModeCodeTv = ViewBindings.findChildViewById(rootView, id);
            if (itemPayModeCodeTv == null) {
                break missingId;
            }

            id = R.id.item_pay_mode_wechat;
            ImageView itemPayModeWechat = ViewBindings.findChildViewById(rootView, id);
            if (itemPayModeWechat == null) {
                break missingId;
            }

            id = R.id.item_pay_mode_wechat_check;
            CheckBox itemPayModeWechatCheck = ViewBindings.findChildViewById(rootView, id);
            if (itemPayModeWechatCheck == null) {
                break missingId;
            }

            id = R.id.item_pay_mode_wechat_group;
            Group itemPayModeWechatGroup = ViewBindings.findChildViewById(rootView, id);
            if (itemPayModeWechatGroup == null) {
                break missingId;
            }

            id = R.id.item_pay_mode_wechat_tv;
            TextView itemPayModeWechatTv = ViewBindings.findChildViewById(rootView, id);
            if (itemPayModeWechatTv == null) {
                break missingId;
            }

            id = R.id.iv_vip_promotion;
            ImageView ivVipPromotion = ViewBindings.findChildViewById(rootView, id);
            if (ivVipPromotion == null) {
                break missingId;
            }

            id = R.id.live_long_img;
            SubsamplingScaleImageView liveLongImg = ViewBindings.findChildViewById(rootView, id);
            if (liveLongImg == null) {
                break missingId;
            }

            id = R.id.tag_live_vip;
            ImageView tagLiveVip = ViewBindings.findChildViewById(rootView, id);
            if (tagLiveVip == null) {
                break missingId;
            }

            id = R.id.tag_vip;
            ImageView tagVip = ViewBindings.findChildViewById(rootView, id);
            if (tagVip == null) {
                break missingId;
            }

            id = R.id.vip_avatar;
            CircleImageView vipAvatar = ViewBindings.findChildViewById(rootView, id);
            if (vipAvatar == null) {
                break missingId;
            }

            id = R.id.vip_back;
            ImageView vipBack = ViewBindings.findChildViewById(rootView, id);
            if (vipBack == null) {
                break missingId;
            }

            id = R.id.vip_buy;
            TextView vipBuy = ViewBindings.findChildViewById(rootView, id);
            if (vipBuy == null) {
                break missingId;
            }

            id = R.id.vip_day;
            TextView vipDay = ViewBindings.findChildViewById(rootView, id);
            if (vipDay == null) {
                break missingId;
            }

            id = R.id.vip_label_protocol;
            TextView vipLabelProtocol = ViewBindings.findChildViewById(rootView, id);
            if (vipLabelProtocol == null) {
                break missingId;
            }

            id = R.id.vip_logo1;
            ImageView vipLogo1 = ViewBindings.findChildViewById(rootView, id);
            if (vipLogo1 == null) {
                break missingId;
            }

            id = R.id.vip_logo2;
            ImageView vipLogo2 = ViewBindings.findChildViewById(rootView, id);
            if (vipLogo2 == null) {
                break missingId;
            }

            id = R.id.vip_name;
            TextView vipName = ViewBindings.findChildViewById(rootView, id);
            if (vipName == null) {
                break missingId;
            }

            id = R.id.vip_pay_more;
            TextView vipPayMore = ViewBindings.findChildViewById(rootView, id);
            if (vipPayMore == null) {
                break missingId;
            }

            id = R.id.vip_protocol;
            TextView vipProtocol = ViewBindings.findChildViewById(rootView, id);
            if (vipProtocol == null) {
                break missingId;
            }

            id = R.id.vip_recycler_view1;
            RecyclerView vipRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
            if (vipRecyclerView1 == null) {
                break missingId;
            }

            id = R.id.vip_recycler_view2;
            RecyclerView vipRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (vipRecyclerView2 == null) {
                break missingId;
            }

            id = R.id.vip_title1;
            TextView vipTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (vipTitle1 == null) {
                break missingId;
            }

            id = R.id.vip_title2;
            TextView vipTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (vipTitle2 == null) {
                break missingId;
            }

            id = R.id.vip_top;
            ImageView vipTop = ViewBindings.findChildViewById(rootView, id);
            if (vipTop == null) {
                break missingId;
            }

            id = R.id.vip_view1;
            ConstraintLayout vipView1 = ViewBindings.findChildViewById(rootView, id);
            if (vipView1 == null) {
                break missingId;
            }

            id = R.id.vip_view2;
            ConstraintLayout vipView2 = ViewBindings.findChildViewById(rootView, id);
            if (vipView2 == null) {
                break missingId;
            }

            // Reached only when none of the 33 lookups broke out, so every argument here is
            // non-null.
            return new ActivityLiveBuyVipBinding((NestedScrollView) rootView, itemPayModeAlipay,
                    itemPayModeAlipayCheck, itemPayModeAlipayGroup, itemPayModeAlipayTv,
                    itemPayModeCode, itemPayModeCodeCheck, itemPayModeCodeGroup, itemPayModeCodeTv,
                    itemPayModeWechat, itemPayModeWechatCheck, itemPayModeWechatGroup, itemPayModeWechatTv,
                    ivVipPromotion, liveLongImg, tagLiveVip, tagVip, vipAvatar, vipBack, vipBuy,
                    vipDay, vipLabelProtocol, vipLogo1, vipLogo2, vipName, vipPayMore, vipProtocol,
                    vipRecyclerView1, vipRecyclerView2, vipTitle1, vipTitle2, vipTop, vipView1, vipView2);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows the id as it is written in the resources rather than as a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException carrying that name, and a partly
        // filled binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
