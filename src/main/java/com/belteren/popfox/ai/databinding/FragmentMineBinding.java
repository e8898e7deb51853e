/*
 * Wraps the fragment_mine layout in an object that holds one typed, final reference to each
 * required child view, so callers reach views through fields instead of searching by id each time.
 * Control enters through either inflate overload or through bind. inflate builds the view tree
 * from R.layout.fragment_mine, adds it to a parent when asked, then hands the root to bind. bind
 * looks up every id in one fixed order and throws at the first one that is absent; otherwise it
 * passes all results to the private constructor, which only stores them. The object keeps no other
 * state, and getRoot returns the root that bind received.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are immutable: every field is final and assigned once in the constructor, so a binding
 * always refers to the views of the one tree it was made from. Inflating or binding again yields a
 * new object rather than updating this one, and views added to the tree later are not reflected in
 * any field.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the view passed to bind, stored as a
   * FrameLayout, so the layout's root must be a FrameLayout or bind fails at its final cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * TextView fields accept text calls directly. Like every typed field here, the lookup result in
   * bind is assigned to this declared type. A view under the same id whose class is neither this
   * type nor a subclass of it makes bind throw ClassCastException instead of returning.
   */
  @NonNull
  public final TextView badgeFloat;

  /**
   * The four small badge images are separate fields rather than an array, and each is its own
   * lookup in bind and its own constructor argument. Adding a fifth means adding the field, the
   * parameter, the assignment, the lookup and the constructor argument together, each in the
   * matching position.
   */
  @NonNull
  public final ImageView badgeSmallImg1;

  @NonNull
  public final ImageView badgeSmallImg2;

  @NonNull
  public final ImageView badgeSmallImg3;

  @NonNull
  public final ImageView badgeSmallImg4;

  /**
   * Declared as plain View, so only View methods are available without a cast, and the lookup in
   * bind accepts any view class under this id. Only the absence of the id stops binding.
   */
  @NonNull
  public final View badgeView;

  @NonNull
  public final ImageView couponArrow;

  /**
   * The seven divider fields are typed View like badgeView. Changing one of them to a narrower
   * class would make bind enforce that class when it assigns the lookup result.
   */
  @NonNull
  public final View dividerCoupon;

  @NonNull
  public final View dividerLicense;

  @NonNull
  public final View dividerLogisticsInfo;

  @NonNull
  public final View dividerMineCustomerService;

  @NonNull
  public final View dividerMineOrder;

  @NonNull
  public final View dividerRedemptionCode;

  @NonNull
  public final View dividerTakeAddress;

  /**
   * Typed as the ConstraintLayout Group helper. In that library a Group's visibility is applied to
   * the views whose ids it references, so showing or hiding one of these thirteen groups changes
   * every referenced view in one call. The group's own view is what bind requires, not the
   * referenced ones.
   */
  @NonNull
  public final Group groupBadge;

  @NonNull
  public final Group groupCoupon;

  @NonNull
  public final Group groupLogisticsInfo;

  @NonNull
  public final Group groupMineBubble;

  @NonNull
  public final Group groupMineCollection;

  @NonNull
  public final Group groupMineCustomerService;

  @NonNull
  public final Group groupMineFollowUp;

  @NonNull
  public final Group groupMineLicense;

  @NonNull
  public final Group groupMineOrder;

  @NonNull
  public final Group groupMineReport;

  @NonNull
  public final Group groupMineStudyReport;

  @NonNull
  public final Group groupRedemptionCode;

  @NonNull
  public final Group groupTakeAddress;

  @NonNull
  public final ImageView imgToLogin;

  /**
   * The iv, tv and arrow fields each hold one view, and bind requires all of them. A layout
   * variant that omits any one of these ids cannot be bound by this class at all, even if the
   * other ids are present.
   */
  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivLogisticsInfo;

  @NonNull
  public final ImageView ivMineBubble;

  @NonNull
  public final ImageView ivMineCollection;

  @NonNull
  public final ImageView ivMineCourseVip;

  @NonNull
  public final ImageView ivMineCustomerService;

  @NonNull
  public final ImageView ivMineDiamond;

  @NonNull
  public final ImageView ivMineFollowUp;

  @NonNull
  public final ImageView ivMineLicense;

  @NonNull
  public final ImageView ivMineLiveVip;

  @NonNull
  public final ImageView ivMineOrder;

  @NonNull
  public final ImageView ivMineReport;

  @NonNull
  public final ImageView ivMineStudyReport;

  @NonNull
  public final ImageView ivMineSugar;

  @NonNull
  public final ImageView ivRedemptionCode;

  @NonNull
  public final ImageView ivTakeAddress;

  @NonNull
  public final ImageView logisticsInfoArrow;

  @NonNull
  public final ImageView mineArrow;

  /**
   * Declared as CircleImageView, which extends ImageView, so ImageView calls such as setting a
   * drawable work on it. The assignment in bind rejects a plain ImageView placed under mine_avatar
   * with a ClassCastException.
   */
  @NonNull
  public final CircleImageView mineAvatar;

  @NonNull
  public final TextView mineBubbleTime;

  @NonNull
  public final ImageView mineCamera;

  /**
   * mineCouponCount and mineTaskCount are TextViews. Any number shown in them must be set as text
   * by the caller, because this class stores views only and holds no counts of its own.
   */
  @NonNull
  public final TextView mineCouponCount;

  @NonNull
  public final View mineCourseVip;

  @NonNull
  public final ImageView mineCourseVipFloat;

  @NonNull
  public final ImageView mineCustomerServiceArrow;

  @NonNull
  public final ImageView mineGradeTest;

  @NonNull
  public final ImageView mineInviteCourteous;

  @NonNull
  public final ImageView mineLicenseArrow;

  @NonNull
  public final View mineLiveVip;

  @NonNull
  public final ImageView mineLiveVipFloat;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final ImageView mineOrderArrow;

  @NonNull
  public final ImageView mineReportArrow;

  @NonNull
  public final ImageView mineSettings;

  @NonNull
  public final ImageView mineShop;

  /**
   * mineTag1 and mineTag2 are plain Views, so unlike tagVip and tagLiveVip, which are ImageViews,
   * they take no drawable calls without a cast.
   */
  @NonNull
  public final View mineTag1;

  @NonNull
  public final View mineTag2;

  @NonNull
  public final TextView mineTaskCount;

  @NonNull
  public final TextView mineTitle1;

  @NonNull
  public final TextView mineTitle2;

  @NonNull
  public final View mineTop;

  @NonNull
  public final View mineView1;

  @NonNull
  public final View mineView2;

  /**
   * mineView3 is the only ConstraintLayout field, so it can be used as a container for adding or
   * constraining children. mineView1 and mineView2 are plain Views and cannot.
   */
  @NonNull
  public final ConstraintLayout mineView3;

  /**
   * Typed LinearLayout, so container methods such as addView or reading children need no cast on
   * this field.
   */
  @NonNull
  public final LinearLayout mineVirtualCurrency;

  @NonNull
  public final ImageView redemptionCodeArrow;

  @NonNull
  public final ImageView tagLiveVip;

  @NonNull
  public final ImageView tagVip;

  @NonNull
  public final ImageView takeAddressArrow;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvLogisticsInfo;

  @NonNull
  public final TextView tvMineBubble;

  @NonNull
  public final TextView tvMineCollection;

  @NonNull
  public final TextView tvMineCourseVip;

  @NonNull
  public final TextView tvMineCourseVipDesc;

  @NonNull
  public final TextView tvMineCustomerService;

  @NonNull
  public final TextView tvMineDiamond;

  @NonNull
  public final TextView tvMineFollowUp;

  @NonNull
  public final TextView tvMineLicense;

  @NonNull
  public final TextView tvMineLiveVip;

  @NonNull
  public final TextView tvMineLiveVipDesc;

  @NonNull
  public final TextView tvMineOrder;

  @NonNull
  public final TextView tvMineReport;

  @NonNull
  public final TextView tvMineStudyReport;

  @NonNull
  public final TextView tvMineSugar;

  @NonNull
  public final TextView tvRedemptionCode;

  @NonNull
  public final TextView tvTakeAddress;

  /**
   * Last field in the order. Its lookup is the last check in bind, so it is reached only when all
   * 95 earlier ids were found.
   */
  @NonNull
  public final ImageView uploadImg;

  private FragmentMineBinding(@NonNull FrameLayout rootView, @NonNull TextView badgeFloat,
      @NonNull ImageView badgeSmallImg1, @NonNull ImageView badgeSmallImg2,
      @NonNull ImageView badgeSmallImg3, @NonNull ImageView badgeSmallImg4,
      @NonNull View badgeView, @NonNull ImageView couponArrow, @NonNull View dividerCoupon,
      @NonNull View dividerLicense, @NonNull View dividerLogisticsInfo,
      @NonNull View dividerMineCustomerService, @NonNull View dividerMineOrder,
      @NonNull View dividerRedemptionCode, @NonNull View dividerTakeAddress, @NonNull Group groupBadge,
      @NonNull Group groupCoupon, @NonNull Group groupLogisticsInfo, @NonNull Group groupMineBubble,
      @NonNull Group groupMineCollection, @NonNull Group groupMineCustomerService,
      @NonNull Group groupMineFollowUp, @NonNull Group groupMineLicense, @NonNull Group groupMineOrder,
      @NonNull Group groupMineReport, @NonNull Group groupMineStudyReport,
      @NonNull Group groupRedemptionCode, @NonNull Group groupTakeAddress,
      @NonNull ImageView imgToLogin, @NonNull ImageView ivCoupon, @NonNull ImageView ivLogisticsInfo,
      @NonNull ImageView ivMineBubble, @NonNull ImageView ivMineCollection,
      @NonNull ImageView ivMineCourseVip, @NonNull ImageView ivMineCustomerService,
      @NonNull ImageView ivMineDiamond, @NonNull ImageView ivMineFollowUp,
      @NonNull ImageView ivMineLicense, @NonNull ImageView ivMineLiveVip,
      @NonNull ImageView ivMineOrder, @NonNull ImageView ivMineReport,
      @NonNull ImageView ivMineStudyReport, @NonNull ImageView ivMineSugar,
      @NonNull ImageView ivRedemptionCode, @NonNull ImageView ivTakeAddress,
      @NonNull ImageView logisticsInfoArrow, @NonNull ImageView mineArrow,
      @NonNull CircleImageView mineAvatar, @NonNull TextView mineBubbleTime,
      @NonNull ImageView mineCamera, @NonNull TextView mineCouponCount, @NonNull View mineCourseVip,
      @NonNull ImageView mineCourseVipFloat, @NonNull ImageView mineCustomerServiceArrow,
      @NonNull ImageView mineGradeTest, @NonNull ImageView mineInviteCourteous,
      @NonNull ImageView mineLicenseArrow, @NonNull View mineLiveVip,
      @NonNull ImageView mineLiveVipFloat, @NonNull TextView mineName,
      @NonNull ImageView mineOrderArrow, @NonNull ImageView mineReportArrow,
      @NonNull ImageView mineSettings, @NonNull ImageView mineShop, @NonNull View mineTag1,
      @NonNull View mineTag2, @NonNull TextView mineTaskCount, @NonNull TextView mineTitle1,
      @NonNull TextView mineTitle2, @NonNull View mineTop, @NonNull View mineView1,
      @NonNull View mineView2, @NonNull ConstraintLayout mineView3,
      @NonNull LinearLayout mineVirtualCurrency, @NonNull ImageView redemptionCodeArrow,
      @NonNull ImageView tagLiveVip, @NonNull ImageView tagVip,
      @NonNull ImageView takeAddressArrow, @NonNull TextView tvCoupon,
      @NonNull TextView tvLogisticsInfo, @NonNull TextView tvMineBubble,
      @NonNull TextView tvMineCollection, @NonNull TextView tvMineCourseVip,
      @NonNull TextView tvMineCourseVipDesc, @NonNull TextView tvMineCustomerService,
      @NonNull TextView tvMineDiamond, @NonNull TextView tvMineFollowUp, @NonNull TextView tvMineLicense,
      @NonNull TextView tvMineLiveVip, @NonNull TextView tvMineLiveVipDesc,
      @NonNull TextView tvMineOrder, @NonNull TextView tvMineReport,
      @NonNull TextView tvMineStudyReport, @NonNull TextView tvMineSugar,
      @NonNull TextView tvRedemptionCode, @NonNull TextView tvTakeAddress,
      @NonNull ImageView uploadImg) {
    // Plain stores with no checks or side effects, because all validation has already happened in
    // bind before this constructor is reached.
    this.rootView = rootView;
    this.badgeFloat = badgeFloat;
    this.badgeSmallImg1 = badgeSmallImg1;
    this.badgeSmallImg2 = badgeSmallImg2;
    this.badgeSmallImg3 = badgeSmallImg3;
    this.badgeSmallImg4 = badgeSmallImg4;
    this.badgeView = badgeView;
    this.couponArrow = couponArrow;
    this.dividerCoupon = dividerCoupon;
    this.dividerLicense = dividerLicense;
    this.dividerLogisticsInfo = dividerLogisticsInfo;
    this.dividerMineCustomerService = dividerMineCustomerService;
    this.dividerMineOrder = dividerMineOrder;
    this.dividerRedemptionCode = dividerRedemptionCode;
    this.dividerTakeAddress = dividerTakeAddress;
    this.groupBadge = groupBadge;
    this.groupCoupon = groupCoupon;
    this.groupLogisticsInfo = groupLogisticsInfo;
    this.groupMineBubble = groupMineBubble;
    this.groupMineCollection = groupMineCollection;
    this.groupMineCustomerService = groupMineCustomerService;
    this.groupMineFollowUp = groupMineFollowUp;
    this.groupMineLicense = groupMineLicense;
    this.groupMineOrder = groupMineOrder;
    this.groupMineReport = groupMineReport;
    this.groupMineStudyReport = groupMineStudyReport;
    this.groupRedemptionCode = groupRedemptionCode;
    this.groupTakeAddress = groupTakeAddress;
    this.imgToLogin = imgToLogin;
    this.ivCoupon = ivCoupon;
    this.ivLogisticsInfo = ivLogisticsInfo;
    this.ivMineBubble = ivMineBubble;
    this.ivMineCollection = ivMineCollection;
    this.ivMineCourseVip = ivMineCourseVip;
    this.ivMineCustomerService = ivMineCustomerService;
    this.ivMineDiamond = ivMineDiamond;
    this.ivMineFollowUp = ivMineFollowUp;
    this.ivMineLicense = ivMineLicense;
    this.ivMineLiveVip = ivMineLiveVip;
    this.ivMineOrder = ivMineOrder;
    this.ivMineReport = ivMineReport;
    this.ivMineStudyReport = ivMineStudyReport;
    this.ivMineSugar = ivMineSugar;
    this.ivRedemptionCode = ivRedemptionCode;
    this.ivTakeAddress = ivTakeAddress;
    this.logisticsInfoArrow = logisticsInfoArrow;
    this.mineArrow = mineArrow;
    this.mineAvatar = mineAvatar;
    this.mineBubbleTime = mineBubbleTime;
    this.mineCamera = mineCamera;
    this.mineCouponCount = mineCouponCount;
    this.mineCourseVip = mineCourseVip;
    this.mineCourseVipFloat = mineCourseVipFloat;
    this.mineCustomerServiceArrow = mineCustomerServiceArrow;
    this.mineGradeTest = mineGradeTest;
    this.mineInviteCourteous = mineInviteCourteous;
    this.mineLicenseArrow = mineLicenseArrow;
    this.mineLiveVip = mineLiveVip;
    this.mineLiveVipFloat = mineLiveVipFloat;
    this.mineName = mineName;
    this.mineOrderArrow = mineOrderArrow;
    this.mineReportArrow = mineReportArrow;
    this.mineSettings = mineSettings;
    this.mineShop = mineShop;
    this.mineTag1 = mineTag1;
    this.mineTag2 = mineTag2;
    this.mineTaskCount = mineTaskCount;
    this.mineTitle1 = mineTitle1;
    this.mineTitle2 = mineTitle2;
    this.mineTop = mineTop;
    this.mineView1 = mineView1;
    this.mineView2 = mineView2;
    this.mineView3 = mineView3;
    this.mineVirtualCurrency = mineVirtualCurrency;
    this.redemptionCodeArrow = redemptionCodeArrow;
    this.tagLiveVip = tagLiveVip;
    this.tagVip = tagVip;
    this.takeAddressArrow = takeAddressArrow;
    this.tvCoupon = tvCoupon;
    this.tvLogisticsInfo = tvLogisticsInfo;
    this.tvMineBubble = tvMineBubble;
    this.tvMineCollection = tvMineCollection;
    this.tvMineCourseVip = tvMineCourseVip;
    this.tvMineCourseVipDesc = tvMineCourseVipDesc;
    this.tvMineCustomerService = tvMineCustomerService;
    this.tvMineDiamond = tvMineDiamond;
    this.tvMineFollowUp = tvMineFollowUp;
    this.tvMineLicense = tvMineLicense;
    this.tvMineLiveVip = tvMineLiveVip;
    this.tvMineLiveVipDesc = tvMineLiveVipDesc;
    this.tvMineOrder = tvMineOrder;
    this.tvMineReport = tvMineReport;
    this.tvMineStudyReport = tvMineStudyReport;
    this.tvMineSugar = tvMineSugar;
    this.tvRedemptionCode = tvRedemptionCode;
    this.tvTakeAddress = tvTakeAddress;
    this.uploadImg = uploadImg;
  }

  /**
   * Satisfies ViewBinding with the return type narrowed from View to FrameLayout, so callers get
   * the layout's root as a FrameLayout without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the stored reference rather than doing a new lookup, so each call yields the same
    // object that was passed to bind.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. The caller becomes responsible for
   * placing the returned root into a container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to generate LayoutParams for the
    // root. The root therefore gets none from this call until it is added to some container.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false. With attachToParent true
   * and a null parent, parent.addView throws NullPointerException before bind runs, so no binding
   * is returned.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. Passing parent still lets the
    // inflater build LayoutParams of the parent's type for the root, and the call returns the
    // inflated root itself rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching is done by hand after inflating, so the root added to parent is the same one
    // passed to bind. The tree is already complete at this point, so bind sees the same children
    // whether or not the root was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as the exception from bind. When attachToParent is true, the root
    // has already been added to parent by then and stays there.
    return bind(root);
  }

  /**
   * Can also be called on a root inflated elsewhere, as long as it is a FrameLayout with all 96
   * required ids below it. For example, if only tv_take_address is absent, the first 94 lookups
   * succeed and the 95th breaks out. upload_img is then never looked up, and the exception names
   * tv_take_address.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block gives every failed lookup one exit to the throw below. Because id is
    // assigned before each lookup, it names the view being searched at the moment a break happens.
    missingId: {
      // id is declared outside the block so its value survives the break. It starts at the first
      // id in the fixed order that the fields follow.
      id = R.id.badge_float;
      // findChildViewById returns null when nothing below rootView has this id. Its generic result
      // is assigned to TextView, and that assignment is where a class mismatch would be caught
      // rather than the null check.
      TextView badgeFloat = ViewBindings.findChildViewById(rootView, id);
      if (badgeFloat == null) {
        break missingId;
      }

      // If badge_float was found but badge_small_img1 is not, id now holds R.id.badge_small_img1.
      // The error message then ends with that entry name instead of badge_float.
      id = R.id.badge_small_img1;
      ImageView badgeSmallImg1 = ViewBindings.findChildViewById(rootView, id);
      if (badgeSmallImg1 == null) {
        break missingId;
      }

      id = R.id.badge_small_img2;
      ImageView badgeSmallImg2 = ViewBindings.findChildViewById(rootView, id);
      if (badgeSmallImg2 == null) {
        break missingId;
      }

      id = R.id.badge_small_img3;
      ImageView badgeSmallImg3 = ViewBindings.findChildViewById(rootView, id);
      if (badgeSmallImg3 == null) {
        break missingId;
      }

      id = R.id.badge_small_img4;
      ImageView badgeSmallImg4 = ViewBindings.findChildViewById(rootView, id);
      if (badgeSmallImg4 == null) {
        break missingId;
      }

      id = R.id.badge_view;
      View badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.coupon_arrow;
      ImageView couponArrow = ViewBindings.findChildViewById(rootView, id);
      if (couponArrow == null) {
        break missingId;
      }

      id = R.id.divider_coupon;
      View dividerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (dividerCoupon == null) {
        break missingId;
      }

      id = R.id.divider_license;
      View dividerLicense = ViewBindings.findChildViewById(rootView, id);
      if (dividerLicense == null) {
        break missingId;
      }

      id = R.id.divider_logistics_info;
      View dividerLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerLogisticsInfo == null) {
        break missingId;
      }

      id = R.id.divider_mine_customer_service;
      View dividerMineCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (dividerMineCustomerService == null) {
        break missingId;
      }

      id = R.id.divider_mine_order;
      View dividerMineOrder = ViewBindings.findChildViewById(rootView, id);
      if (dividerMineOrder == null) {
        break missingId;
      }

      id = R.id.divider_redemption_code;
      View dividerRedemptionCode = ViewBindings.findChildViewById(rootView, id);
      if (dividerRedemptionCode == null) {
        break missingId;
      }

      id = R.id.divider_take_address;
      View dividerTakeAddress = ViewBindings.findChildViewById(rootView, id);
      if (dividerTakeAddress == null) {
        break missingId;
      }

      // First of the Group lookups. bind checks only that each Group's own id exists, not which
      // views that Group references.
      id = R.id.group_badge;
      Group groupBadge = ViewBindings.findChildViewById(rootView, id);
      if (groupBadge == null) {
        break missingId;
      }

      id = R.id.group_coupon;
      Group groupCoupon = ViewBindings.findChildViewById(rootView, id);
      if (groupCoupon == null) {
        break missingId;
      }

      id = R.id.group_logistics_info;
      Group groupLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupLogisticsInfo == null) {
        break missingId;
      }

      id = R.id.group_mine_bubble;
      Group groupMineBubble = ViewBindings.findChildViewById(rootView, id);
      if (groupMineBubble == null) {
        break missingId;
      }

      id = R.id.group_mine_collection;
      Group groupMineCollection = ViewBindings.findChildViewById(rootView, id);
      if (groupMineCollection == null) {
        break missingId;
      }

      id = R.id.group_mine_customer_service;
      Group groupMineCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (groupMineCustomerService == null) {
        break missingId;
      }

      id = R.id.group_mine_follow_up;
      Group groupMineFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (groupMineFollowUp == null) {
        break missingId;
      }

      id = R.id.group_mine_license;
      Group groupMineLicense = ViewBindings.findChildViewById(rootView, id);
      if (groupMineLicense == null) {
        break missingId;
      }

      id = R.id.group_mine_order;
      Group groupMineOrder = ViewBindings.findChildViewById(rootView, id);
      if (groupMineOrder == null) {
        break missingId;
      }

      id = R.id.group_mine_report;
      Group groupMineReport = ViewBindings.findChildViewById(rootView, id);
      if (groupMineReport == null) {
        break missingId;
      }

      id = R.id.group_mine_study_report;
      Group groupMineStudyReport = ViewBindings.findChildViewById(rootView, id);
      if (groupMineStudyReport == null) {
        break missingId;
      }

      id = R.id.group_redemption_code;
      Group groupRedemptionCode = ViewBindings.findChildViewById(rootView, id);
      if (groupRedemptionCode == null) {
        break missingId;
      }

      id = R.id.group_take_address;
      Group groupTakeAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupTakeAddress == null) {
        break missingId;
      }

      id = R.id.img_to_login;
      ImageView imgToLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgToLogin == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_logistics_info;
      ImageView ivLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogisticsInfo == null) {
        break missingId;
      }

      id = R.id.iv_mine_bubble;
      ImageView ivMineBubble = ViewBindings.findChildViewById(rootView, id);
      if (ivMineBubble == null) {
        break missingId;
      }

      id = R.id.iv_mine_collection;
      ImageView ivMineCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivMineCollection == null) {
        break missingId;
      }

      id = R.id.iv_mine_course_vip;
      ImageView ivMineCourseVip = ViewBindings.findChildViewById(rootView, id);
      if (ivMineCourseVip == null) {
        break missingId;
      }

      id = R.id.iv_mine_customer_service;
      ImageView ivMineCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivMineCustomerService == null) {
        break missingId;
      }

      id = R.id.iv_mine_diamond;
      ImageView ivMineDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivMineDiamond == null) {
        break missingId;
      }

      id = R.id.iv_mine_follow_up;
      ImageView ivMineFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivMineFollowUp == null) {
        break missingId;
      }

      id = R.id.iv_mine_license;
      ImageView ivMineLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivMineLicense == null) {
        break missingId;
      }

      id = R.id.iv_mine_live_vip;
      ImageView ivMineLiveVip = ViewBindings.findChildViewById(rootView, id);
      if (ivMineLiveVip == null) {
        break missingId;
      }

      id = R.id.iv_mine_order;
      ImageView ivMineOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivMineOrder == null) {
        break missingId;
      }

      id = R.id.iv_mine_report;
      ImageView ivMineReport = ViewBindings.findChildViewById(rootView, id);
      if (ivMineReport == null) {
        break missingId;
      }

      id = R.id.iv_mine_study_report;
      ImageView ivMineStudyReport = ViewBindings.findChildViewById(rootView, id);
      if (ivMineStudyReport == null) {
        break missingId;
      }

      id = R.id.iv_mine_sugar;
      ImageView ivMineSugar = ViewBindings.findChildViewById(rootView, id);
      if (ivMineSugar == null) {
        break missingId;
      }

      id = R.id.iv_redemption_code;
      ImageView ivRedemptionCode = ViewBindings.findChildViewById(rootView, id);
      if (ivRedemptionCode == null) {
        break missingId;
      }

      id = R.id.iv_take_address;
      ImageView ivTakeAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivTakeAddress == null) {
        break missingId;
      }

      id = R.id.logistics_info_arrow;
      ImageView logisticsInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (logisticsInfoArrow == null) {
        break missingId;
      }

      id = R.id.mine_arrow;
      ImageView mineArrow = ViewBindings.findChildViewById(rootView, id);
      if (mineArrow == null) {
        break missingId;
      }

      id = R.id.mine_avatar;
      CircleImageView mineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineAvatar == null) {
        break missingId;
      }

      id = R.id.mine_bubble_time;
      TextView mineBubbleTime = ViewBindings.findChildViewById(rootView, id);
      if (mineBubbleTime == null) {
        break missingId;
      }

      id = R.id.mine_camera;
      ImageView mineCamera = ViewBindings.findChildViewById(rootView, id);
      if (mineCamera == null) {
        break missingId;
      }

      id = R.id.mine_coupon_count;
      TextView mineCouponCount = ViewBindings.findChildViewById(rootView, id);
      if (mineCouponCount == null) {
        break missingId;
      }

      id = R.id.mine_course_vip;
      View mineCourseVip = ViewBindings.findChildViewById(rootView, id);
      if (mineCourseVip == null) {
        break missingId;
      }

      id = R.id.mine_course_vip_float;
      ImageView mineCourseVipFloat = ViewBindings.findChildViewById(rootView, id);
      if (mineCourseVipFloat == null) {
        break missingId;
      }

      id = R.id.mine_customer_service_arrow;
      ImageView mineCustomerServiceArrow = ViewBindings.findChildViewById(rootView, id);
      if (mineCustomerServiceArrow == null) {
        break missingId;
      }

      id = R.id.mine_grade_test;
      ImageView mineGradeTest = ViewBindings.findChildViewById(rootView, id);
      if (mineGradeTest == null) {
        break missingId;
      }

      id = R.id.mine_invite_courteous;
      ImageView mineInviteCourteous = ViewBindings.findChildViewById(rootView, id);
      if (mineInviteCourteous == null) {
        break missingId;
      }

      id = R.id.mine_license_arrow;
      ImageView mineLicenseArrow = ViewBindings.findChildViewById(rootView, id);
      if (mineLicenseArrow == null) {
        break missingId;
      }

      id = R.id.mine_live_vip;
      View mineLiveVip = ViewBindings.findChildViewById(rootView, id);
      if (mineLiveVip == null) {
        break missingId;
      }

      id = R.id.mine_live_vip_float;
      ImageView mineLiveVipFloat = ViewBindings.findChildViewById(rootView, id);
      if (mineLiveVipFloat == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_order_arrow;
      ImageView mineOrderArrow = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderArrow == null) {
        break missingId;
      }

      id = R.id.mine_report_arrow;
      ImageView mineReportArrow = ViewBindings.findChildViewById(rootView, id);
      if (mineReportArrow == null) {
        break missingId;
      }

      id = R.id.mine_settings;
      ImageView mineSettings = ViewBindings.findChildViewById(rootView, id);
      if (mineSettings == null) {
        break missingId;
      }

      id = R.id.mine_shop;
      ImageView mineShop = ViewBindings.findChildViewById(rootView, id);
      if (mineShop == null) {
        break missingId;
      }

      id = R.id.mine_tag1;
      View mineTag1 = ViewBindings.findChildViewById(rootView, id);
      if (mineTag1 == null) {
        break missingId;
      }

      id = R.id.mine_tag2;
      View mineTag2 = ViewBindings.findChildViewById(rootView, id);
      if (mineTag2 == null) {
        break missingId;
      }

      id = R.id.mine_task_count;
      TextView mineTaskCount = ViewBindings.findChildViewById(rootView, id);
      if (mineTaskCount == null) {
        break missingId;
      }

      id = R.id.mine_title1;
      TextView mineTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (mineTitle1 == null) {
        break missingId;
      }

      id = R.id.mine_title2;
      TextView mineTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (mineTitle2 == null) {
        break missingId;
      }

      id = R.id.mine_top;
      View mineTop = ViewBindings.findChildViewById(rootView, id);
      if (mineTop == null) {
        break missingId;
      }

      id = R.id.mine_view1;
      View mineView1 = ViewBindings.findChildViewById(rootView, id);
      if (mineView1 == null) {
        break missingId;
      }

      id = R.id.mine_view2;
      View mineView2 = ViewBindings.findChildViewById(rootView, id);
      if (mineView2 == null) {
        break missingId;
      }

      // Assigned to ConstraintLayout, so a different container class under mine_view3 throws at
      // this assignment instead of breaking out. Only a missing id reaches the labeled exit and
      // its message.
      id = R.id.mine_view3;
      ConstraintLayout mineView3 = ViewBindings.findChildViewById(rootView, id);
      if (mineView3 == null) {
        break missingId;
      }

      id = R.id.mine_virtual_currency;
      LinearLayout mineVirtualCurrency = ViewBindings.findChildViewById(rootView, id);
      if (mineVirtualCurrency == null) {
        break missingId;
      }

      id = R.id.redemption_code_arrow;
      ImageView redemptionCodeArrow = ViewBindings.findChildViewById(rootView, id);
      if (redemptionCodeArrow == null) {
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

      id = R.id.take_address_arrow;
      ImageView takeAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (takeAddressArrow == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_logistics_info;
      TextView tvLogisticsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsInfo == null) {
        break missingId;
      }

      id = R.id.tv_mine_bubble;
      TextView tvMineBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvMineBubble == null) {
        break missingId;
      }

      id = R.id.tv_mine_collection;
      TextView tvMineCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCollection == null) {
        break missingId;
      }

      id = R.id.tv_mine_course_vip;
      TextView tvMineCourseVip = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCourseVip == null) {
        break missingId;
      }

      id = R.id.tv_mine_course_vip_desc;
      TextView tvMineCourseVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCourseVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_mine_customer_service;
      TextView tvMineCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_mine_diamond;
      TextView tvMineDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvMineDiamond == null) {
        break missingId;
      }

      id = R.id.tv_mine_follow_up;
      TextView tvMineFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (tvMineFollowUp == null) {
        break missingId;
      }

      id = R.id.tv_mine_license;
      TextView tvMineLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLicense == null) {
        break missingId;
      }

      id = R.id.tv_mine_live_vip;
      TextView tvMineLiveVip = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLiveVip == null) {
        break missingId;
      }

      id = R.id.tv_mine_live_vip_desc;
      TextView tvMineLiveVipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLiveVipDesc == null) {
        break missingId;
      }

      id = R.id.tv_mine_order;
      TextView tvMineOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMineOrder == null) {
        break missingId;
      }

      id = R.id.tv_mine_report;
      TextView tvMineReport = ViewBindings.findChildViewById(rootView, id);
      if (tvMineReport == null) {
        break missingId;
      }

      id = R.id.tv_mine_study_report;
      TextView tvMineStudyReport = ViewBindings.findChildViewById(rootView, id);
      if (tvMineStudyReport == null) {
        break missingId;
      }

      id = R.id.tv_mine_sugar;
      TextView tvMineSugar = ViewBindings.findChildViewById(rootView, id);
      if (tvMineSugar == null) {
        break missingId;
      }

      id = R.id.tv_redemption_code;
      TextView tvRedemptionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRedemptionCode == null) {
        break missingId;
      }

      id = R.id.tv_take_address;
      TextView tvTakeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeAddress == null) {
        break missingId;
      }

      // Final lookup in the order. Reaching the return below means all 96 lookups came back
      // non-null.
      id = R.id.upload_img;
      ImageView uploadImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadImg == null) {
        break missingId;
      }

      // The only explicit cast is on rootView itself. A root that is not a FrameLayout throws
      // ClassCastException here, after every child lookup has already succeeded. The arguments
      // must follow the constructor's parameter order exactly.
      return new FragmentMineBinding((FrameLayout) rootView, badgeFloat, badgeSmallImg1,
          badgeSmallImg2, badgeSmallImg3, badgeSmallImg4, badgeView, couponArrow, dividerCoupon,
          dividerLicense, dividerLogisticsInfo, dividerMineCustomerService, dividerMineOrder,
          dividerRedemptionCode, dividerTakeAddress, groupBadge, groupCoupon, groupLogisticsInfo,
          groupMineBubble, groupMineCollection, groupMineCustomerService, groupMineFollowUp,
          groupMineLicense, groupMineOrder, groupMineReport, groupMineStudyReport,
          groupRedemptionCode, groupTakeAddress, imgToLogin, ivCoupon, ivLogisticsInfo, ivMineBubble,
          ivMineCollection, ivMineCourseVip, ivMineCustomerService, ivMineDiamond, ivMineFollowUp,
          ivMineLicense, ivMineLiveVip, ivMineOrder, ivMineReport, ivMineStudyReport, ivMineSugar,
          ivRedemptionCode, ivTakeAddress, logisticsInfoArrow, mineArrow, mineAvatar,
          mineBubbleTime, mineCamera, mineCouponCount, mineCourseVip, mineCourseVipFloat,
          mineCustomerServiceArrow, mineGradeTest, mineInviteCourteous, mineLicenseArrow,
          mineLiveVip, mineLiveVipFloat, mineName, mineOrderArrow, mineReportArrow, mineSettings,
          mineShop, mineTag1, mineTag2, mineTaskCount, mineTitle1, mineTitle2, mineTop, mineView1,
          mineView2, mineView3, mineVirtualCurrency, redemptionCodeArrow, tagLiveVip, tagVip,
          takeAddressArrow, tvCoupon, tvLogisticsInfo, tvMineBubble,
          tvMineCollection, tvMineCourseVip, tvMineCourseVipDesc, tvMineCustomerService,
          tvMineDiamond, tvMineFollowUp, tvMineLicense, tvMineLiveVip, tvMineLiveVipDesc,
          tvMineOrder, tvMineReport, tvMineStudyReport, tvMineSugar, tvRedemptionCode,
          tvTakeAddress, uploadImg);
    }
    // Runs only after a break, so id holds the first required view that was missing. It becomes a
    // full resource name of the form package:id/entry, for example
    // "com.belteren.popfox.ai:id/mine_name" when the mine_name lookup fails. The id always comes
    // from R, so the lookup of the name has an entry to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException instead of returning null means bind and both inflate
    // overloads never return null. A caller that wants to tolerate a missing view has to catch
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
