/*
 * Binds the home screen layout fragment_home, whose ConstraintLayout root carries eighteen
 * required children. These are two constraint Groups, a Guideline, a circular avatar image, text
 * and image views, a MagicIndicator tab strip and a ViewPager2. Callers either inflate through one
 * of the two inflate overloads or pass an existing root to bind. Either way, bind resolves every
 * id in field order before the private constructor runs, so a returned binding holds no null view.
 * A missing id stops the lookup at the first gap and throws a NullPointerException naming that id,
 * so no partial binding is returned.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belteren.popfox.ai.R;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint Group holds no children of its own; it lists sibling ids so their visibility can
   * be switched together. bind only checks that the Group exists.
   */
  @NonNull
  public final Group groupHomeUnLogin;

  @NonNull
  public final Guideline headerLine;

  @NonNull
  public final CircleImageView homeAvatar;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView homeUnLoginBg;

  @NonNull
  public final TextView homeUnLoginBtn;

  @NonNull
  public final ImageView homeUnLoginLogo;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivIntroduce;

  @NonNull
  public final ImageView ivRoulette;

  @NonNull
  public final ImageView ivRouletteTv;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTodayActivity;

  @NonNull
  public final Group rouletteGroup;

  /**
   * The tab indicator comes from an outside library. Nothing here links it to viewPager, so the
   * two are related only by how they are used elsewhere.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ImageView tagLiveVip;

  @NonNull
  public final ImageView tagVip;

  /**
   * No adapter is set here, so the pager shows nothing until one is assigned.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are positional, and many share the ImageView type. Swapping two of them in the call
   * from bind would still compile but would bind the wrong views.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupHomeUnLogin, @NonNull Guideline headerLine,
      @NonNull CircleImageView homeAvatar, @NonNull TextView homeName,
      @NonNull TextView homeUnLoginBg, @NonNull TextView homeUnLoginBtn,
      @NonNull ImageView homeUnLoginLogo, @NonNull ImageView ivHistory,
      @NonNull ImageView ivIntroduce, @NonNull ImageView ivRoulette,
      @NonNull ImageView ivRouletteTv, @NonNull ImageView ivSearch,
      @NonNull ImageView ivTodayActivity, @NonNull Group rouletteGroup,
      @NonNull MagicIndicator tabLayout, @NonNull ImageView tagLiveVip, @NonNull ImageView tagVip,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.groupHomeUnLogin = groupHomeUnLogin;
    this.headerLine = headerLine;
    this.homeAvatar = homeAvatar;
    this.homeName = homeName;
    this.homeUnLoginBg = homeUnLoginBg;
    this.homeUnLoginBtn = homeUnLoginBtn;
    this.homeUnLoginLogo = homeUnLoginLogo;
    this.ivHistory = ivHistory;
    this.ivIntroduce = ivIntroduce;
    this.ivRoulette = ivRoulette;
    this.ivRouletteTv = ivRouletteTv;
    this.ivSearch = ivSearch;
    this.ivTodayActivity = ivTodayActivity;
    this.rouletteGroup = rouletteGroup;
    this.tabLayout = tabLayout;
    this.tagLiveVip = tagLiveVip;
    this.tagVip = tagVip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout attributes are not applied until the caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build fitting layout params; with attachToRoot false, the view is
    // added below only when asked.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.group_home_un_login;
      // findChildViewById returns an unchecked generic. If the element with this id is not a
      // Group, the ClassCastException appears at this assignment rather than inside the lookup;
      // the same holds for every typed lookup below.
      Group groupHomeUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (groupHomeUnLogin == null) {
        break missingId;
      }

      id = R.id.header_line;
      Guideline headerLine = ViewBindings.findChildViewById(rootView, id);
      if (headerLine == null) {
        break missingId;
      }

      id = R.id.home_avatar;
      // CircleImageView extends ImageView, so the layout must declare that exact widget, not a
      // plain ImageView, or the assignment fails.
      CircleImageView homeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (homeAvatar == null) {
        break missingId;
      }

      id = R.id.home_name;
      TextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.home_un_login_bg;
      TextView homeUnLoginBg = ViewBindings.findChildViewById(rootView, id);
      if (homeUnLoginBg == null) {
        break missingId;
      }

      id = R.id.home_un_login_btn;
      TextView homeUnLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeUnLoginBtn == null) {
        break missingId;
      }

      id = R.id.home_un_login_logo;
      ImageView homeUnLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeUnLoginLogo == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_introduce;
      ImageView ivIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroduce == null) {
        break missingId;
      }

      id = R.id.iv_roulette;
      ImageView ivRoulette = ViewBindings.findChildViewById(rootView, id);
      if (ivRoulette == null) {
        break missingId;
      }

      id = R.id.iv_roulette_tv;
      ImageView ivRouletteTv = ViewBindings.findChildViewById(rootView, id);
      if (ivRouletteTv == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_today_activity;
      ImageView ivTodayActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayActivity == null) {
        break missingId;
      }

      id = R.id.roulette_group;
      // This is the second Group. Like the first, it must be present even though Groups draw
      // nothing.
      Group rouletteGroup = ViewBindings.findChildViewById(rootView, id);
      if (rouletteGroup == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      // This is the last lookup. If it fails, id holds R.id.view_pager, so the message ends in
      // view_pager.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; this is checked
      // only after all eighteen lookups pass.
      return new FragmentHomeBinding((ConstraintLayout) rootView, groupHomeUnLogin, headerLine,
          homeAvatar, homeName, homeUnLoginBg, homeUnLoginBtn, homeUnLoginLogo, ivHistory,
          ivIntroduce, ivRoulette, ivRouletteTv, ivSearch, ivTodayActivity, rouletteGroup,
          tabLayout, tagLiveVip, tagVip, viewPager);
    }
    // Names the first missing id in "package:type/entry" form, e.g.
    // com.belteren.popfox.ai:id/group_home_un_login.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a layout mismatch as a NullPointerException, not as a resource exception, so any
    // code that catches it must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
