/*
 * Binds the activity_search layout: a search row made of an EditText and three icons, two
 * ConstraintLayout Groups, a RecyclerView, a MagicIndicator tab strip and a ViewPager2 under a
 * ConstraintLayout root. Either inflate overload inflates the tree and hands the root to bind.
 * bind resolves the ten ids in declaration order and builds the binding only when every one is
 * present. It does not link the indicator to the pager or set any visibility; it only stores the
 * views.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belteren.popfox.ai.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText itemSearchEt;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchBack;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references in the
   * layout. Toggling it changes those views together instead of one by one.
   */
  @NonNull
  public final Group searchHotGroup;

  @NonNull
  public final TextView searchHotTitle;

  @NonNull
  public final RecyclerView searchRecyclerview;

  /**
   * A second Group, resolved separately from searchHotGroup; the two are independent fields, and
   * neither is derived from the other here.
   */
  @NonNull
  public final Group searchTablayoutGroup;

  /**
   * Only stored: no pager, adapter or listener is attached to the indicator in this binding.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText itemSearchEt, @NonNull ImageView ivClose, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchBack, @NonNull Group searchHotGroup,
      @NonNull TextView searchHotTitle, @NonNull RecyclerView searchRecyclerview,
      @NonNull Group searchTablayoutGroup, @NonNull MagicIndicator tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.itemSearchEt = itemSearchEt;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.ivSearchBack = ivSearchBack;
    this.searchHotGroup = searchHotGroup;
    this.searchHotTitle = searchHotTitle;
    this.searchRecyclerview = searchRecyclerview;
    this.searchTablayoutGroup = searchTablayoutGroup;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater with attach false, so it only shapes layout params. When
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ten lookups guard the constructor. A view with a listed id but the wrong class, such as a
   * plain ImageView under tab_layout, fails its assignment with a ClassCastException instead of
   * reaching the break.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The search field is checked first, so a layout missing every view reports item_search_et.
      id = R.id.item_search_et;
      EditText itemSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchEt == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_back;
      ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.search_hot_group;
      Group searchHotGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchHotGroup == null) {
        break missingId;
      }

      id = R.id.search_hot_title;
      TextView searchHotTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHotTitle == null) {
        break missingId;
      }

      id = R.id.search_recyclerview;
      RecyclerView searchRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerview == null) {
        break missingId;
      }

      id = R.id.search_tablayout_group;
      Group searchTablayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchTablayoutGroup == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups, so a root of the wrong type is reported
      // after the children are confirmed.
      return new ActivitySearchBinding((ConstraintLayout) rootView, itemSearchEt, ivClose, ivSearch,
          ivSearchBack, searchHotGroup, searchHotTitle, searchRecyclerview, searchTablayoutGroup,
          tabLayout, viewPager2);
    }
    // For example, if everything up to search_recyclerview resolves but search_tablayout_group
    // does not, id is R.id.search_tablayout_group and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
