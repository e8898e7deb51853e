package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

import java.util.Objects;

/**
 * Binds layout_offline_stub_holder, a merge included in activity_system_course_detail. offShelfView
 * is a ViewStub that inflates layout_offline_view when the course is off the shelf.
 */
public final class LayoutOfflineStubHolderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewStub offShelfView;

  private LayoutOfflineStubHolderBinding(@NonNull View rootView, @NonNull ViewStub offShelfView) {
    this.rootView = rootView;
    this.offShelfView = offShelfView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfflineStubHolderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is a merge, so it is inflated straight into parent and bound from there.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_offline_stub_holder, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutOfflineStubHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.off_shelf_view;
      ViewStub offShelfView = ViewBindings.findChildViewById(rootView, id);
      if (offShelfView == null) {
        break missingId;
      }

      return new LayoutOfflineStubHolderBinding(rootView, offShelfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
