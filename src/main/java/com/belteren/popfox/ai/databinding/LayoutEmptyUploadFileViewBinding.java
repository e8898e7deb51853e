/*
 * Provides the empty upload-file layout's container and text view as typed fields. The layout is
 * either inflated into a caller's parent, which then becomes the root, or already present under a
 * view passed to bind. bind checks the container id and then the text id, and throws naming
 * whichever it could not find first.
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

public final class LayoutEmptyUploadFileViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Container found beneath rootView; it is distinct from rootView, which after inflate is the
   * parent.
   */
  @NonNull
  public final LinearLayout emptyUploadFileRoot;

  @NonNull
  public final TextView emptyUploadFileTv;

  private LayoutEmptyUploadFileViewBinding(@NonNull View rootView,
      @NonNull LinearLayout emptyUploadFileRoot, @NonNull TextView emptyUploadFileTv) {
    this.rootView = rootView;
    this.emptyUploadFileRoot = emptyUploadFileRoot;
    this.emptyUploadFileTv = emptyUploadFileTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyUploadFileViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_empty_upload_file_view, parent);
    // Binding against parent works only because the inflated views were attached to it in the line
    // above.
    return bind(parent);
  }

  @NonNull
  public static LayoutEmptyUploadFileViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_upload_file_root;
      LinearLayout emptyUploadFileRoot = ViewBindings.findChildViewById(rootView, id);
      if (emptyUploadFileRoot == null) {
        break missingId;
      }

      id = R.id.empty_upload_file_tv;
      TextView emptyUploadFileTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyUploadFileTv == null) {
        break missingId;
      }

      return new LayoutEmptyUploadFileViewBinding(rootView, emptyUploadFileRoot, emptyUploadFileTv);
    }
    // Only reached when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
