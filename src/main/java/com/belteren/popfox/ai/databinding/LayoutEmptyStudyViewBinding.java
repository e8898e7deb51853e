/*
 * Wraps the empty-study layout's LinearLayout container and its text view. inflate attaches the
 * layout to the supplied parent and binds against it. bind resolves the text view first and then
 * the container, throwing on the first id that finds nothing.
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

public final class LayoutEmptyStudyViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Found by R.id.empty_order_tv, the same id the empty-order binding uses for its text view.
   */
  @NonNull
  public final TextView emptyOrderTv;

  @NonNull
  public final LinearLayout emptyStudyRoot;

  private LayoutEmptyStudyViewBinding(@NonNull View rootView, @NonNull TextView emptyOrderTv,
      @NonNull LinearLayout emptyStudyRoot) {
    this.rootView = rootView;
    this.emptyOrderTv = emptyOrderTv;
    this.emptyStudyRoot = emptyStudyRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyStudyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches straight into parent. Calling inflate twice on one parent adds a second copy, and
    // bind then picks up the first copy's views.
    inflater.inflate(R.layout.layout_empty_study_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutEmptyStudyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_order_tv;
      TextView emptyOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyOrderTv == null) {
        break missingId;
      }

      id = R.id.empty_study_root;
      LinearLayout emptyStudyRoot = ViewBindings.findChildViewById(rootView, id);
      if (emptyStudyRoot == null) {
        break missingId;
      }

      return new LayoutEmptyStudyViewBinding(rootView, emptyOrderTv, emptyStudyRoot);
    }
    // id is the last one assigned before the break, so it names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
