/*
 * Binds the container and text view of the empty upload-record layout. inflate attaches the layout
 * to a parent and then calls bind with that parent, which also becomes the root returned by
 * getRoot. bind resolves both ids below its argument and throws a NullPointerException naming the
 * first one it cannot find, so a returned binding never has a null field.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

import java.util.Objects;

public final class LayoutEmptyUploadRecordViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout emptyUploadRecordRoot;

  @NonNull
  public final TextView emptyUploadRecordTv;

  private LayoutEmptyUploadRecordViewBinding(@NonNull View rootView,
      @NonNull LinearLayout emptyUploadRecordRoot, @NonNull TextView emptyUploadRecordTv) {
    this.rootView = rootView;
    this.emptyUploadRecordRoot = emptyUploadRecordRoot;
    this.emptyUploadRecordTv = emptyUploadRecordTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyUploadRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected up front, since parent is both the attach target and the view that bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_empty_upload_record_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEmptyUploadRecordViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_upload_record_root;
      // If rootView is not a ViewGroup, this lookup yields null and bind throws for
      // empty_upload_record_root.
      LinearLayout emptyUploadRecordRoot = ViewBindings.findChildViewById(rootView, id);
      if (emptyUploadRecordRoot == null) {
        break missingId;
      }

      id = R.id.empty_upload_record_tv;
      TextView emptyUploadRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyUploadRecordTv == null) {
        break missingId;
      }

      return new LayoutEmptyUploadRecordViewBinding(rootView, emptyUploadRecordRoot,
          emptyUploadRecordTv);
    }
    // Resolves the int id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
