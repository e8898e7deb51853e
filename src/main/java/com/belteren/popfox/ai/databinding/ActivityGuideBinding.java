/*
 * Holds typed references to the activity_guide views: the guide pager and the skip and start texts
 * above it. Both inflate overloads inflate the layout and call bind. bind finds the three children
 * by id and casts the root to FrameLayout. A missing child ends in a NullPointerException naming
 * its id.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belteren.popfox.ai.R;

/**
 * Binds activity_guide: the guide pages in a ViewPager2 with skip and start over them. The root
 * is a FrameLayout, so guideSkip carries FrameLayout.LayoutParams.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView guideSkip;

  @NonNull
  public final TextView guideStart;

  @NonNull
  public final ViewPager2 guideViewPager;

  private ActivityGuideBinding(@NonNull FrameLayout rootView, @NonNull TextView guideSkip,
      @NonNull TextView guideStart, @NonNull ViewPager2 guideViewPager) {
    this.rootView = rootView;
    this.guideSkip = guideSkip;
    this.guideStart = guideStart;
    this.guideViewPager = guideViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout root. It is added to parent
    // afterwards only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run skip, start, then pager. The first one that comes back null stops the rest and
      // is the one reported.
      id = R.id.guide_skip;
      TextView guideSkip = ViewBindings.findChildViewById(rootView, id);
      if (guideSkip == null) {
        break missingId;
      }

      id = R.id.guide_start;
      TextView guideStart = ViewBindings.findChildViewById(rootView, id);
      if (guideStart == null) {
        break missingId;
      }

      id = R.id.guide_view_pager;
      // ViewPager2 is a final class in the library, so the found view must be exactly that class,
      // not a subclass.
      ViewPager2 guideViewPager = ViewBindings.findChildViewById(rootView, id);
      if (guideViewPager == null) {
        break missingId;
      }

      // The FrameLayout cast only holds if the inflated root is a FrameLayout; another root type
      // fails here after all lookups succeed.
      return new ActivityGuideBinding((FrameLayout) rootView, guideSkip, guideStart,
          guideViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as "com.belteren.popfox.ai:id/guide_start"
    // when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
