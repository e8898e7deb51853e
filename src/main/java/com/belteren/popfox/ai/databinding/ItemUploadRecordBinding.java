/*
 * Binds the item_upload_record layout, a FrameLayout root holding a count text view and a date
 * text view. Inflating goes through bind, which looks up both children, count then date, and
 * constructs the binding only when both exist.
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

import com.belteren.popfox.ai.R;

public final class ItemUploadRecordBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout at the constructor call, so a root of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemUploadRecordCount;

  @NonNull
  public final TextView itemUploadRecordDate;

  private ItemUploadRecordBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemUploadRecordCount, @NonNull TextView itemUploadRecordDate) {
    this.rootView = rootView;
    this.itemUploadRecordCount = itemUploadRecordCount;
    this.itemUploadRecordDate = itemUploadRecordDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies only layout params; addView below attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_upload_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadRecordBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_upload_record_count;
      TextView itemUploadRecordCount = ViewBindings.findChildViewById(rootView, id);
      if (itemUploadRecordCount == null) {
        break missingId;
      }

      id = R.id.item_upload_record_date;
      TextView itemUploadRecordDate = ViewBindings.findChildViewById(rootView, id);
      if (itemUploadRecordDate == null) {
        break missingId;
      }

      return new ItemUploadRecordBinding((FrameLayout) rootView, itemUploadRecordCount,
          itemUploadRecordDate);
    }
    // With only two lookups, the message names item_upload_record_count when that view is absent,
    // and item_upload_record_date when only the second is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
