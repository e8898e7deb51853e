/*
 * Binds the item_calendar layout, whose root is itself the single TextView, so bind wraps that
 * view and does no child lookup.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belteren.popfox.ai.R;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemCalendarTv;

  private ItemCalendarBinding(@NonNull TextView rootView, @NonNull TextView itemCalendarTv) {
    this.rootView = rootView;
    this.itemCalendarTv = itemCalendarTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout parameters, and adding happens below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView, since there is no child lookup that would
    // fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemCalendarTv and the root are the same object; the cast throws ClassCastException if the
    // layout's root is not a TextView.
    TextView itemCalendarTv = (TextView) rootView;

    return new ItemCalendarBinding((TextView) rootView, itemCalendarTv);
  }
}
