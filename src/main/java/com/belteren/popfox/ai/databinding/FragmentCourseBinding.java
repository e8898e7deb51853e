/*
 * Binds the fragment_course layout, whose root is a FrameLayout, to four typed child views: a
 * LinearLayout, a SmartRefreshLayout, a MagicIndicator and a ViewPager2. inflate inflates the
 * layout without attaching it, optionally adds it to a parent, and then passes the root to bind.
 * bind resolves each id in turn and returns a binding only when all four are present. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belteren.popfox.ai.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCourseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout courseLl;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * The field is typed as MagicIndicator, and bind looks up the tab_layout id as that type.
   */
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentCourseBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout courseLl,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull MagicIndicator tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.courseLl = courseLl;
    this.smartRefresh = smartRefresh;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind needs. The parent
    // only shapes layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.course_ll;
      LinearLayout courseLl = ViewBindings.findChildViewById(rootView, id);
      if (courseLl == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // findChildViewById is generic, so the result is cast at this assignment. A view of another
      // class under this id throws ClassCastException instead of breaking to the error path.
      MagicIndicator tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, after all four lookups. A wrong root type is
      // therefore detected only once every child has been found.
      return new FragmentCourseBinding((FrameLayout) rootView, courseLl, smartRefresh, tabLayout,
          viewPager2);
    }
    // The message holds a name of the form package:id/view_pager2 for the first id that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
