/*
 * Binds the item_upload_file layout: four text views for a file's date, progress, size and title,
 * and one Button. Both inflate overloads end in bind, the single point that resolves the children
 * in order. bind calls the private constructor once all five are found; a missing one throws, so a
 * binding never exists with a null field.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemUploadFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemFileDate;

  @NonNull
  public final TextView itemFileProgress;

  @NonNull
  public final TextView itemFileSize;

  @NonNull
  public final TextView itemFileTitle;

  /**
   * Declared as Button, so the view with this id must be a Button or a subclass. Any other type
   * makes the assignment in bind throw a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final Button itemFileUpload;

  private ItemUploadFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemFileDate, @NonNull TextView itemFileProgress,
      @NonNull TextView itemFileSize, @NonNull TextView itemFileTitle,
      @NonNull Button itemFileUpload) {
    this.rootView = rootView;
    this.itemFileDate = itemFileDate;
    this.itemFileProgress = itemFileProgress;
    this.itemFileSize = itemFileSize;
    this.itemFileTitle = itemFileTitle;
    this.itemFileUpload = itemFileUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching is done below by addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_upload_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadFileBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block replaces a flag: every failed lookup breaks out to the throw, and only
    // reaching the return inside means all five were found.
    missingId: {
      id = R.id.item_file_date;
      TextView itemFileDate = ViewBindings.findChildViewById(rootView, id);
      if (itemFileDate == null) {
        break missingId;
      }

      id = R.id.item_file_progress;
      TextView itemFileProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemFileProgress == null) {
        break missingId;
      }

      id = R.id.item_file_size;
      TextView itemFileSize = ViewBindings.findChildViewById(rootView, id);
      if (itemFileSize == null) {
        break missingId;
      }

      id = R.id.item_file_title;
      TextView itemFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFileTitle == null) {
        break missingId;
      }

      id = R.id.item_file_upload;
      Button itemFileUpload = ViewBindings.findChildViewById(rootView, id);
      if (itemFileUpload == null) {
        break missingId;
      }

      return new ItemUploadFileBinding((ConstraintLayout) rootView, itemFileDate, itemFileProgress,
          itemFileSize, itemFileTitle, itemFileUpload);
    }
    // If item_file_upload is the only missing child, the four text lookups pass, id ends at
    // R.id.item_file_upload and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
