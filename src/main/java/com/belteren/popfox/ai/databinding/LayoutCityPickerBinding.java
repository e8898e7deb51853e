/*
 * Holds typed references to the views of the layout_city_picker layout so callers reach them
 * without repeated lookups. Both inflate overloads end in bind. bind finds each required child by
 * ID, throws a NullPointerException naming the first one that is absent, and otherwise builds an
 * instance through the private constructor. Every field is final and assigned once, so a binding
 * never changes after it is built.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.belteren.popfox.ai.R;

public final class LayoutCityPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cityPickerCancel;

  @NonNull
  public final View cityPickerDivider;

  @NonNull
  public final TextView cityPickerOk;

  /**
   * options1, options2 and options3 are three separate WheelView instances from the contrarywind
   * wheel library. Each is located by its own ID in bind.
   */
  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor itself checks nothing.
   */
  private LayoutCityPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cityPickerCancel, @NonNull View cityPickerDivider,
      @NonNull TextView cityPickerOk, @NonNull WheelView options1, @NonNull WheelView options2,
      @NonNull WheelView options3, @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
    this.cityPickerCancel = cityPickerCancel;
    this.cityPickerDivider = cityPickerDivider;
    this.cityPickerOk = cityPickerOk;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attaching. The parent still supplies layout
    // params, and a true flag would make inflate return the parent instead of the layout's own top
    // view.
    View root = inflater.inflate(R.layout.layout_city_picker, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCityPickerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.city_picker_cancel;
      TextView cityPickerCancel = ViewBindings.findChildViewById(rootView, id);
      if (cityPickerCancel == null) {
        break missingId;
      }

      id = R.id.city_picker_divider;
      View cityPickerDivider = ViewBindings.findChildViewById(rootView, id);
      if (cityPickerDivider == null) {
        break missingId;
      }

      id = R.id.city_picker_ok;
      TextView cityPickerOk = ViewBindings.findChildViewById(rootView, id);
      if (cityPickerOk == null) {
        break missingId;
      }

      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view exception.
      return new LayoutCityPickerBinding((ConstraintLayout) rootView, cityPickerCancel,
          cityPickerDivider, cityPickerOk, options1, options2, options3, optionspicker);
    }
    // id still holds the last ID tried. For example, if options1 is found but options2 is not, the
    // break leaves id at R.id.options2, and the message ends with the resource name for options2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
