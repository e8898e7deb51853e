/*
 * Holds direct, typed references to every view in the settings screen layout so callers can reach
 * each control without repeated id lookups. Both inflate overloads build the tree from
 * R.layout.activity_setting and hand its root to bind, which can also wrap a tree that already
 * exists. bind resolves each required id in a fixed order and calls the private constructor only
 * once all of them are found. The constructor stores each view in a public final field. The first
 * id that cannot be found ends the search and is reported in a NullPointerException that names
 * that id's resource.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

/**
 * An instance is immutable once built: every field is final and set exactly once by the private
 * constructor. The fields keep pointing at the views found during bind even if the tree is later
 * rearranged. Implementing ViewBinding lets code that only knows the interface still reach the
 * root through getRoot.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout. It stays private and is
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Any XML element whose class extends TextView satisfies this type, Button for example. A view
   * of an unrelated class with this id makes bind fail with a ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final TextView clearCacheBt;

  /**
   * Unlike the other fields, this does not hold the raw View found under R.id.head. It holds a
   * LayoutTitleBarBinding that bind builds from that view, so the title bar's own children are
   * reached through this nested object.
   */
  @NonNull
  public final LayoutTitleBarBinding head;

  /**
   * The thirteen iv-prefixed ImageView fields are all required. ImageButton and AppCompatImageView
   * extend ImageView, so either can back them in the XML without breaking the implicit cast in
   * bind.
   */
  @NonNull
  public final ImageView ivSettingAboutMine;

  @NonNull
  public final ImageView ivSettingAccountLogout;

  @NonNull
  public final ImageView ivSettingBindWeChat;

  @NonNull
  public final ImageView ivSettingChildStrategy;

  @NonNull
  public final ImageView ivSettingClearCache;

  @NonNull
  public final ImageView ivSettingEyeModel;

  @NonNull
  public final ImageView ivSettingGameTime;

  @NonNull
  public final ImageView ivSettingPrivacyPolicy;

  @NonNull
  public final ImageView ivSettingPush;

  @NonNull
  public final ImageView ivSettingRegisterAgreement;

  @NonNull
  public final ImageView ivSettingShowRecord;

  @NonNull
  public final ImageView ivSettingTiming;

  @NonNull
  public final ImageView ivSettingVersion;

  @NonNull
  public final ImageView settingAboutMineArrow;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting visibility or elevation on it is
   * applied to every view it references, so toggling this one field can hide or show a whole row
   * of views at once.
   */
  @NonNull
  public final Group settingAboutMineGroup;

  @NonNull
  public final ImageView settingAccountLogoutArrow;

  @NonNull
  public final Group settingAccountLogoutGroup;

  @NonNull
  public final Group settingBindWeChatGroup;

  @NonNull
  public final ImageView settingChildStrategyArrow;

  @NonNull
  public final Group settingChildStrategyGroup;

  @NonNull
  public final Group settingClearCacheGroup;

  /**
   * The divider fields are typed as plain View, so any element class in the XML is accepted for
   * these ids. Only the base View API is available through them without a cast.
   */
  @NonNull
  public final View settingDividerAboutMine;

  @NonNull
  public final View settingDividerAccountLogout;

  @NonNull
  public final View settingDividerBindWeChat;

  @NonNull
  public final View settingDividerChildStrategy;

  @NonNull
  public final View settingDividerClearCache;

  @NonNull
  public final View settingDividerEye;

  @NonNull
  public final View settingDividerGameTime;

  @NonNull
  public final View settingDividerHead;

  @NonNull
  public final View settingDividerPrivacyPolicy;

  @NonNull
  public final View settingDividerPush;

  @NonNull
  public final View settingDividerRegisterAgreement;

  @NonNull
  public final View settingDividerShowRecord;

  @NonNull
  public final View settingDividerVersion;

  @NonNull
  public final Group settingGameTimeGroup;

  /**
   * Typed as the AppCompat seek bar. A plain android.widget.SeekBar in the layout would not pass
   * the cast in bind unless the AppCompat inflater substitutes the AppCompat class at inflate
   * time.
   */
  @NonNull
  public final AppCompatSeekBar settingGameTimeSeekbar;

  /**
   * This is the framework android.widget.Switch, not the AppCompat or Material switch. The XML
   * element for this id must be that class or a subclass of it.
   */
  @NonNull
  public final Switch settingGameTimeSw;

  @NonNull
  public final TextView settingGameTimeTen;

  @NonNull
  public final TextView settingGameTimeThirty;

  @NonNull
  public final TextView settingGameTimeTwenty;

  @NonNull
  public final TextView settingLogout;

  @NonNull
  public final ImageView settingPrivacyPolicyArrow;

  @NonNull
  public final Group settingPrivacyPolicyGroup;

  @NonNull
  public final ImageView settingPushArrow;

  @NonNull
  public final Group settingPushGroup;

  @NonNull
  public final ImageView settingRegisterAgreementArrow;

  @NonNull
  public final Group settingRegisterAgreementGroup;

  @NonNull
  public final Group settingShowRecordGroup;

  @NonNull
  public final Switch settingShowRecordSw;

  @NonNull
  public final Switch settingSwWeChat;

  @NonNull
  public final TextView settingTimeTen;

  @NonNull
  public final TextView settingTimeThirty;

  @NonNull
  public final TextView settingTimeTwenty;

  @NonNull
  public final Group settingTimingGroup;

  @NonNull
  public final AppCompatSeekBar settingTimingSeekbar;

  @NonNull
  public final Switch settingTimingSw;

  @NonNull
  public final Switch settingTimingSwEye;

  @NonNull
  public final Group settingVersionGroup;

  @NonNull
  public final TextView settingVersionName;

  /**
   * The fourteen tv-prefixed TextView fields are required in the same way as the iv-prefixed
   * images. Each must exist somewhere below the root, at any depth, for bind to succeed.
   */
  @NonNull
  public final TextView tvSettingAboutMine;

  @NonNull
  public final TextView tvSettingAccountLogout;

  @NonNull
  public final TextView tvSettingBindWeChat;

  @NonNull
  public final TextView tvSettingChildStrategy;

  @NonNull
  public final TextView tvSettingClearCache;

  @NonNull
  public final TextView tvSettingEyeModel;

  @NonNull
  public final TextView tvSettingGameTime;

  @NonNull
  public final TextView tvSettingPrivacyPolicy;

  @NonNull
  public final TextView tvSettingPush;

  @NonNull
  public final TextView tvSettingPushState;

  @NonNull
  public final TextView tvSettingRegisterAgreement;

  @NonNull
  public final TextView tvSettingShowRecord;

  @NonNull
  public final TextView tvSettingTiming;

  @NonNull
  public final TextView tvSettingVersion;

  /**
   * The constructor is private, so bind is the only way to obtain an instance. Its parameters run
   * in the same order as the fields, and it performs no null checks of its own; it relies on bind
   * having already rejected every missing view.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView clearCacheBt,
      @NonNull LayoutTitleBarBinding head, @NonNull ImageView ivSettingAboutMine,
      @NonNull ImageView ivSettingAccountLogout, @NonNull ImageView ivSettingBindWeChat,
      @NonNull ImageView ivSettingChildStrategy, @NonNull ImageView ivSettingClearCache,
      @NonNull ImageView ivSettingEyeModel, @NonNull ImageView ivSettingGameTime,
      @NonNull ImageView ivSettingPrivacyPolicy, @NonNull ImageView ivSettingPush,
      @NonNull ImageView ivSettingRegisterAgreement, @NonNull ImageView ivSettingShowRecord,
      @NonNull ImageView ivSettingTiming, @NonNull ImageView ivSettingVersion,
      @NonNull ImageView settingAboutMineArrow, @NonNull Group settingAboutMineGroup,
      @NonNull ImageView settingAccountLogoutArrow, @NonNull Group settingAccountLogoutGroup,
      @NonNull Group settingBindWeChatGroup, @NonNull ImageView settingChildStrategyArrow,
      @NonNull Group settingChildStrategyGroup, @NonNull Group settingClearCacheGroup,
      @NonNull View settingDividerAboutMine, @NonNull View settingDividerAccountLogout,
      @NonNull View settingDividerBindWeChat, @NonNull View settingDividerChildStrategy,
      @NonNull View settingDividerClearCache, @NonNull View settingDividerEye,
      @NonNull View settingDividerGameTime, @NonNull View settingDividerHead,
      @NonNull View settingDividerPrivacyPolicy, @NonNull View settingDividerPush,
      @NonNull View settingDividerRegisterAgreement, @NonNull View settingDividerShowRecord,
      @NonNull View settingDividerVersion, @NonNull Group settingGameTimeGroup,
      @NonNull AppCompatSeekBar settingGameTimeSeekbar, @NonNull Switch settingGameTimeSw,
      @NonNull TextView settingGameTimeTen, @NonNull TextView settingGameTimeThirty,
      @NonNull TextView settingGameTimeTwenty, @NonNull TextView settingLogout,
      @NonNull ImageView settingPrivacyPolicyArrow, @NonNull Group settingPrivacyPolicyGroup,
      @NonNull ImageView settingPushArrow, @NonNull Group settingPushGroup,
      @NonNull ImageView settingRegisterAgreementArrow, @NonNull Group settingRegisterAgreementGroup,
      @NonNull Group settingShowRecordGroup, @NonNull Switch settingShowRecordSw,
      @NonNull Switch settingSwWeChat, @NonNull TextView settingTimeTen,
      @NonNull TextView settingTimeThirty, @NonNull TextView settingTimeTwenty,
      @NonNull Group settingTimingGroup, @NonNull AppCompatSeekBar settingTimingSeekbar,
      @NonNull Switch settingTimingSw, @NonNull Switch settingTimingSwEye,
      @NonNull Group settingVersionGroup, @NonNull TextView settingVersionName,
      @NonNull TextView tvSettingAboutMine, @NonNull TextView tvSettingAccountLogout,
      @NonNull TextView tvSettingBindWeChat, @NonNull TextView tvSettingChildStrategy,
      @NonNull TextView tvSettingClearCache, @NonNull TextView tvSettingEyeModel,
      @NonNull TextView tvSettingGameTime, @NonNull TextView tvSettingPrivacyPolicy,
      @NonNull TextView tvSettingPush, @NonNull TextView tvSettingPushState,
      @NonNull TextView tvSettingRegisterAgreement, @NonNull TextView tvSettingShowRecord,
      @NonNull TextView tvSettingTiming, @NonNull TextView tvSettingVersion) {
    // Stores the root last passed to bind. getRoot returns this reference unchanged, so the caller
    // gets back the very view it supplied or inflated.
    this.rootView = rootView;
    this.clearCacheBt = clearCacheBt;
    // This keeps the nested binding rather than the included View, matching the field's declared
    // type.
    this.head = head;
    this.ivSettingAboutMine = ivSettingAboutMine;
    this.ivSettingAccountLogout = ivSettingAccountLogout;
    this.ivSettingBindWeChat = ivSettingBindWeChat;
    this.ivSettingChildStrategy = ivSettingChildStrategy;
    this.ivSettingClearCache = ivSettingClearCache;
    this.ivSettingEyeModel = ivSettingEyeModel;
    this.ivSettingGameTime = ivSettingGameTime;
    this.ivSettingPrivacyPolicy = ivSettingPrivacyPolicy;
    this.ivSettingPush = ivSettingPush;
    this.ivSettingRegisterAgreement = ivSettingRegisterAgreement;
    this.ivSettingShowRecord = ivSettingShowRecord;
    this.ivSettingTiming = ivSettingTiming;
    this.ivSettingVersion = ivSettingVersion;
    this.settingAboutMineArrow = settingAboutMineArrow;
    this.settingAboutMineGroup = settingAboutMineGroup;
    this.settingAccountLogoutArrow = settingAccountLogoutArrow;
    this.settingAccountLogoutGroup = settingAccountLogoutGroup;
    this.settingBindWeChatGroup = settingBindWeChatGroup;
    this.settingChildStrategyArrow = settingChildStrategyArrow;
    this.settingChildStrategyGroup = settingChildStrategyGroup;
    this.settingClearCacheGroup = settingClearCacheGroup;
    this.settingDividerAboutMine = settingDividerAboutMine;
    this.settingDividerAccountLogout = settingDividerAccountLogout;
    this.settingDividerBindWeChat = settingDividerBindWeChat;
    this.settingDividerChildStrategy = settingDividerChildStrategy;
    this.settingDividerClearCache = settingDividerClearCache;
    this.settingDividerEye = settingDividerEye;
    this.settingDividerGameTime = settingDividerGameTime;
    this.settingDividerHead = settingDividerHead;
    this.settingDividerPrivacyPolicy = settingDividerPrivacyPolicy;
    this.settingDividerPush = settingDividerPush;
    this.settingDividerRegisterAgreement = settingDividerRegisterAgreement;
    this.settingDividerShowRecord = settingDividerShowRecord;
    this.settingDividerVersion = settingDividerVersion;
    this.settingGameTimeGroup = settingGameTimeGroup;
    this.settingGameTimeSeekbar = settingGameTimeSeekbar;
    this.settingGameTimeSw = settingGameTimeSw;
    this.settingGameTimeTen = settingGameTimeTen;
    this.settingGameTimeThirty = settingGameTimeThirty;
    this.settingGameTimeTwenty = settingGameTimeTwenty;
    this.settingLogout = settingLogout;
    this.settingPrivacyPolicyArrow = settingPrivacyPolicyArrow;
    this.settingPrivacyPolicyGroup = settingPrivacyPolicyGroup;
    this.settingPushArrow = settingPushArrow;
    this.settingPushGroup = settingPushGroup;
    this.settingRegisterAgreementArrow = settingRegisterAgreementArrow;
    this.settingRegisterAgreementGroup = settingRegisterAgreementGroup;
    this.settingShowRecordGroup = settingShowRecordGroup;
    this.settingShowRecordSw = settingShowRecordSw;
    this.settingSwWeChat = settingSwWeChat;
    this.settingTimeTen = settingTimeTen;
    this.settingTimeThirty = settingTimeThirty;
    this.settingTimeTwenty = settingTimeTwenty;
    this.settingTimingGroup = settingTimingGroup;
    this.settingTimingSeekbar = settingTimingSeekbar;
    this.settingTimingSw = settingTimingSw;
    this.settingTimingSwEye = settingTimingSwEye;
    this.settingVersionGroup = settingVersionGroup;
    this.settingVersionName = settingVersionName;
    this.tvSettingAboutMine = tvSettingAboutMine;
    this.tvSettingAccountLogout = tvSettingAccountLogout;
    this.tvSettingBindWeChat = tvSettingBindWeChat;
    this.tvSettingChildStrategy = tvSettingChildStrategy;
    this.tvSettingClearCache = tvSettingClearCache;
    this.tvSettingEyeModel = tvSettingEyeModel;
    this.tvSettingGameTime = tvSettingGameTime;
    this.tvSettingPrivacyPolicy = tvSettingPrivacyPolicy;
    this.tvSettingPush = tvSettingPush;
    this.tvSettingPushState = tvSettingPushState;
    this.tvSettingRegisterAgreement = tvSettingRegisterAgreement;
    this.tvSettingShowRecord = tvSettingShowRecord;
    this.tvSettingTiming = tvSettingTiming;
    this.tvSettingVersion = tvSettingVersion;
  }

  /**
   * The covariant LinearLayout return type lets callers use LinearLayout methods on the root
   * without a cast. The value can be passed straight to setContentView or returned from a
   * fragment's view-creation callback.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This convenience form inflates with no parent and no attachment. The layout root therefore
   * gets no LayoutParams generated from a parent, which is the usual case when the result goes to
   * setContentView.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates to the three-argument overload, so both entry points end in the same bind
    // call.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used to build LayoutParams for the root. attachToParent decides
   * whether the root is also added to it. Passing true with a null parent fails with a
   * NullPointerException at addView, after inflation has already happened.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for attachment. With
    // attachment requested, LayoutInflater would return the parent rather than the inflated root,
    // and bind needs the layout's own root to cast and search.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Attachment is done by hand after inflation, so the returned binding still wraps the layout
    // root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // From here on, inflated and pre-existing trees take the same path, so a layout missing a
    // required id fails the same way in both cases.
    return bind(root);
  }

  /**
   * This works on a view tree from any source, for example one inflated elsewhere or attached
   * through an include tag. rootView must be a LinearLayout and must contain every required id
   * below it; otherwise an exception is thrown and no binding is returned.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The id is declared outside the labeled block so it is still in scope after a break. It then
    // holds the id of the lookup that failed.
    int id;
    // A break out of this block skips the return at its end and falls through to the exception
    // code below it. Only a run in which every lookup succeeds returns normally.
    missingId: {
      // The id is assigned before each lookup, so whichever check breaks out leaves exactly that
      // id behind for the error message. For example, if clear_cache_bt is found but head is not,
      // the message names head.
      id = R.id.clear_cache_bt;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. The generic result is implicitly cast to the declared type, so
      // a view of the wrong class raises ClassCastException here rather than a null.
      TextView clearCacheBt = ViewBindings.findChildViewById(rootView, id);
      // Every one of the 75 required lookups ends in the same check. The lookups run in a fixed
      // order, so the reported id is always the first missing one in that order, even when several
      // are absent.
      if (clearCacheBt == null) {
        break missingId;
      }

      id = R.id.head;
      // The included title bar is looked up as a plain View, because only its id is needed before
      // handing it on to the nested binding.
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // The nested binding is built at once, while the outer lookups are still in progress.
      // Anything it requires from its own children is therefore resolved before the remaining ids
      // of this layout are checked.
      LayoutTitleBarBinding binding_head = LayoutTitleBarBinding.bind(head);

      id = R.id.iv_setting_about_mine;
      ImageView ivSettingAboutMine = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingAboutMine == null) {
        break missingId;
      }

      id = R.id.iv_setting_account_logout;
      ImageView ivSettingAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingAccountLogout == null) {
        break missingId;
      }

      id = R.id.iv_setting_bind_we_chat;
      ImageView ivSettingBindWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingBindWeChat == null) {
        break missingId;
      }

      id = R.id.iv_setting_child_strategy;
      ImageView ivSettingChildStrategy = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingChildStrategy == null) {
        break missingId;
      }

      id = R.id.iv_setting_clear_cache;
      ImageView ivSettingClearCache = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingClearCache == null) {
        break missingId;
      }

      id = R.id.iv_setting_eye_model;
      ImageView ivSettingEyeModel = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingEyeModel == null) {
        break missingId;
      }

      id = R.id.iv_setting_game_time;
      ImageView ivSettingGameTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingGameTime == null) {
        break missingId;
      }

      id = R.id.iv_setting_privacy_policy;
      ImageView ivSettingPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.iv_setting_push;
      ImageView ivSettingPush = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingPush == null) {
        break missingId;
      }

      id = R.id.iv_setting_register_agreement;
      ImageView ivSettingRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.iv_setting_show_record;
      ImageView ivSettingShowRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingShowRecord == null) {
        break missingId;
      }

      id = R.id.iv_setting_timing;
      ImageView ivSettingTiming = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingTiming == null) {
        break missingId;
      }

      id = R.id.iv_setting_version;
      ImageView ivSettingVersion = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingVersion == null) {
        break missingId;
      }

      id = R.id.setting_about_mine_arrow;
      ImageView settingAboutMineArrow = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutMineArrow == null) {
        break missingId;
      }

      // A Group is itself a View in the tree, so it is found the same way as visible controls,
      // even though it draws nothing.
      id = R.id.setting_about_mine_group;
      Group settingAboutMineGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutMineGroup == null) {
        break missingId;
      }

      id = R.id.setting_account_logout_arrow;
      ImageView settingAccountLogoutArrow = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountLogoutArrow == null) {
        break missingId;
      }

      id = R.id.setting_account_logout_group;
      Group settingAccountLogoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingAccountLogoutGroup == null) {
        break missingId;
      }

      id = R.id.setting_bind_we_chat_group;
      Group settingBindWeChatGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingBindWeChatGroup == null) {
        break missingId;
      }

      id = R.id.setting_child_strategy_arrow;
      ImageView settingChildStrategyArrow = ViewBindings.findChildViewById(rootView, id);
      if (settingChildStrategyArrow == null) {
        break missingId;
      }

      id = R.id.setting_child_strategy_group;
      Group settingChildStrategyGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingChildStrategyGroup == null) {
        break missingId;
      }

      id = R.id.setting_clear_cache_group;
      Group settingClearCacheGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingClearCacheGroup == null) {
        break missingId;
      }

      // Because the target type is plain View, the cast here can never fail. Only a missing id
      // stops these divider lookups.
      id = R.id.setting_divider_about_mine;
      View settingDividerAboutMine = ViewBindings.findChildViewById(rootView, id);
      if (settingDividerAboutMine == null) {
        break missingId;
      }

      id = R.id.setting_divider_account_logout;
      View settingDividerAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingDividerAccountLogout == null) {
        break missingId;
      }

      id = R.id.setting_divider_bind_we_chat;
      View settingDividerBindWeChat = ViewBindings.findChildViewById(rootView, id);
      if (settingDividerBindWeChat == null) {
        break missingId;
      }

      id = R.id.setting_divider_child_strategy;
      View settingDividerChildStrategy = ViewBindings.findChildViewById(rootView, id);
      if (settingDividerChildStrategy == null) {
        break missingId;
      }

      id = R.id.setting_divider_clear_cache;
      View settingDividerClearCache = ViewBindings.findChildViewById(rootView, id);
      if (settingDividerClearCache == null) {
        break missingId;
      }

      id = R.id.setting_divider_eye;
      View settingDividerEye = ViewBindings.findChildViewById(rootView, id);
      if (settingDividerEye == null) {
        break missingId;
      }

      id = R.id.setting_divider_game_time;
      View settingDividerGameTime = ViewBindings.findChildViewById(rootView, id);
      if (settingDividerGameTime == null) {
        break missingId;
      }

      id = R.id.setting_divider_head;
      View settingDividerHead = ViewBindings.findChildViewById(rootView, id);
      if (settingDividerHead == null) {
        break missingId;
      }

      id = R.id.setting_divider_privacy_policy;
      View settingDividerPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (settingDividerPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.setting_divider_push;
      View settingDividerPush = ViewBindings.findChildViewById(rootView, id);
      if (settingDividerPush == null) {
        break missingId;
      }

      id = R.id.setting_divider_register_agreement;
      View settingDividerRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
      if (settingDividerRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.setting_divider_show_record;
      View settingDividerShowRecord = ViewBindings.findChildViewById(rootView, id);
      if (settingDividerShowRecord == null) {
        break missingId;
      }

      id = R.id.setting_divider_version;
      View settingDividerVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingDividerVersion == null) {
        break missingId;
      }

      id = R.id.setting_game_time_group;
      Group settingGameTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingGameTimeGroup == null) {
        break missingId;
      }

      // This assignment is where a class mismatch for the seek bar surfaces, as a
      // ClassCastException rather than the missing-view exception.
      id = R.id.setting_game_time_seekbar;
      AppCompatSeekBar settingGameTimeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (settingGameTimeSeekbar == null) {
        break missingId;
      }

      // The switch lookups share the same rule: a missing view breaks out, and a view of a
      // non-Switch class throws at this implicit cast.
      id = R.id.setting_game_time_sw;
      Switch settingGameTimeSw = ViewBindings.findChildViewById(rootView, id);
      if (settingGameTimeSw == null) {
        break missingId;
      }

      id = R.id.setting_game_time_ten;
      TextView settingGameTimeTen = ViewBindings.findChildViewById(rootView, id);
      if (settingGameTimeTen == null) {
        break missingId;
      }

      id = R.id.setting_game_time_thirty;
      TextView settingGameTimeThirty = ViewBindings.findChildViewById(rootView, id);
      if (settingGameTimeThirty == null) {
        break missingId;
      }

      id = R.id.setting_game_time_twenty;
      TextView settingGameTimeTwenty = ViewBindings.findChildViewById(rootView, id);
      if (settingGameTimeTwenty == null) {
        break missingId;
      }

      id = R.id.setting_logout;
      TextView settingLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingLogout == null) {
        break missingId;
      }

      id = R.id.setting_privacy_policy_arrow;
      ImageView settingPrivacyPolicyArrow = ViewBindings.findChildViewById(rootView, id);
      if (settingPrivacyPolicyArrow == null) {
        break missingId;
      }

      id = R.id.setting_privacy_policy_group;
      Group settingPrivacyPolicyGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingPrivacyPolicyGroup == null) {
        break missingId;
      }

      id = R.id.setting_push_arrow;
      ImageView settingPushArrow = ViewBindings.findChildViewById(rootView, id);
      if (settingPushArrow == null) {
        break missingId;
      }

      id = R.id.setting_push_group;
      Group settingPushGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingPushGroup == null) {
        break missingId;
      }

      id = R.id.setting_register_agreement_arrow;
      ImageView settingRegisterAgreementArrow = ViewBindings.findChildViewById(rootView, id);
      if (settingRegisterAgreementArrow == null) {
        break missingId;
      }

      id = R.id.setting_register_agreement_group;
      Group settingRegisterAgreementGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingRegisterAgreementGroup == null) {
        break missingId;
      }

      id = R.id.setting_show_record_group;
      Group settingShowRecordGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingShowRecordGroup == null) {
        break missingId;
      }

      id = R.id.setting_show_record_sw;
      Switch settingShowRecordSw = ViewBindings.findChildViewById(rootView, id);
      if (settingShowRecordSw == null) {
        break missingId;
      }

      id = R.id.setting_sw_we_chat;
      Switch settingSwWeChat = ViewBindings.findChildViewById(rootView, id);
      if (settingSwWeChat == null) {
        break missingId;
      }

      id = R.id.setting_time_ten;
      TextView settingTimeTen = ViewBindings.findChildViewById(rootView, id);
      if (settingTimeTen == null) {
        break missingId;
      }

      id = R.id.setting_time_thirty;
      TextView settingTimeThirty = ViewBindings.findChildViewById(rootView, id);
      if (settingTimeThirty == null) {
        break missingId;
      }

      id = R.id.setting_time_twenty;
      TextView settingTimeTwenty = ViewBindings.findChildViewById(rootView, id);
      if (settingTimeTwenty == null) {
        break missingId;
      }

      id = R.id.setting_timing_group;
      Group settingTimingGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingTimingGroup == null) {
        break missingId;
      }

      id = R.id.setting_timing_seekbar;
      AppCompatSeekBar settingTimingSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (settingTimingSeekbar == null) {
        break missingId;
      }

      id = R.id.setting_timing_sw;
      Switch settingTimingSw = ViewBindings.findChildViewById(rootView, id);
      if (settingTimingSw == null) {
        break missingId;
      }

      id = R.id.setting_timing_sw_eye;
      Switch settingTimingSwEye = ViewBindings.findChildViewById(rootView, id);
      if (settingTimingSwEye == null) {
        break missingId;
      }

      id = R.id.setting_version_group;
      Group settingVersionGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionGroup == null) {
        break missingId;
      }

      id = R.id.setting_version_name;
      TextView settingVersionName = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionName == null) {
        break missingId;
      }

      id = R.id.tv_setting_about_mine;
      TextView tvSettingAboutMine = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAboutMine == null) {
        break missingId;
      }

      id = R.id.tv_setting_account_logout;
      TextView tvSettingAccountLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAccountLogout == null) {
        break missingId;
      }

      id = R.id.tv_setting_bind_we_chat;
      TextView tvSettingBindWeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingBindWeChat == null) {
        break missingId;
      }

      id = R.id.tv_setting_child_strategy;
      TextView tvSettingChildStrategy = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingChildStrategy == null) {
        break missingId;
      }

      id = R.id.tv_setting_clear_cache;
      TextView tvSettingClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingClearCache == null) {
        break missingId;
      }

      id = R.id.tv_setting_eye_model;
      TextView tvSettingEyeModel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingEyeModel == null) {
        break missingId;
      }

      id = R.id.tv_setting_game_time;
      TextView tvSettingGameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingGameTime == null) {
        break missingId;
      }

      id = R.id.tv_setting_privacy_policy;
      TextView tvSettingPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_setting_push;
      TextView tvSettingPush = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPush == null) {
        break missingId;
      }

      // This lookup must find a separate TextView from tv_setting_push. The two ids are resolved
      // independently, and a missing one fails on its own.
      id = R.id.tv_setting_push_state;
      TextView tvSettingPushState = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPushState == null) {
        break missingId;
      }

      id = R.id.tv_setting_register_agreement;
      TextView tvSettingRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.tv_setting_show_record;
      TextView tvSettingShowRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingShowRecord == null) {
        break missingId;
      }

      id = R.id.tv_setting_timing;
      TextView tvSettingTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTiming == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the line after its check means all 75 views
      // were found.
      id = R.id.tv_setting_version;
      TextView tvSettingVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingVersion == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup has succeeded. A root that is not a
      // LinearLayout therefore throws ClassCastException here, even though all child ids were
      // present.
      return new ActivitySettingBinding((LinearLayout) rootView, clearCacheBt, binding_head,
          ivSettingAboutMine, ivSettingAccountLogout, ivSettingBindWeChat, ivSettingChildStrategy,
          ivSettingClearCache, ivSettingEyeModel, ivSettingGameTime, ivSettingPrivacyPolicy,
          ivSettingPush, ivSettingRegisterAgreement, ivSettingShowRecord, ivSettingTiming,
          ivSettingVersion, settingAboutMineArrow, settingAboutMineGroup, settingAccountLogoutArrow,
          settingAccountLogoutGroup, settingBindWeChatGroup, settingChildStrategyArrow,
          settingChildStrategyGroup, settingClearCacheGroup, settingDividerAboutMine,
          settingDividerAccountLogout, settingDividerBindWeChat, settingDividerChildStrategy,
          settingDividerClearCache, settingDividerEye, settingDividerGameTime, settingDividerHead,
          settingDividerPrivacyPolicy, settingDividerPush, settingDividerRegisterAgreement,
          settingDividerShowRecord, settingDividerVersion, settingGameTimeGroup,
          settingGameTimeSeekbar, settingGameTimeSw, settingGameTimeTen, settingGameTimeThirty,
          settingGameTimeTwenty, settingLogout, settingPrivacyPolicyArrow, settingPrivacyPolicyGroup,
          settingPushArrow, settingPushGroup, settingRegisterAgreementArrow,
          settingRegisterAgreementGroup, settingShowRecordGroup, settingShowRecordSw, settingSwWeChat,
          settingTimeTen, settingTimeThirty, settingTimeTwenty, settingTimingGroup,
          settingTimingSeekbar, settingTimingSw, settingTimingSwEye, settingVersionGroup,
          settingVersionName, tvSettingAboutMine, tvSettingAccountLogout, tvSettingBindWeChat,
          tvSettingChildStrategy, tvSettingClearCache, tvSettingEyeModel, tvSettingGameTime,
          tvSettingPrivacyPolicy, tvSettingPush, tvSettingPushState, tvSettingRegisterAgreement,
          tvSettingShowRecord, tvSettingTiming, tvSettingVersion);
    }
    // getResourceName turns the failed id into its package:type/entry form, for example a name
    // ending in id/head when the head lookup failed. It throws Resources.NotFoundException itself
    // if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries that resource name, which points straight at the
    // view the XML lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
