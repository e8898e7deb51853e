/*
 * Binds the views of layout_teleprompter into one holder of final fields: a ConstraintLayout root
 * with fifteen required children, including two ConstraintLayout panels, two AppCompatSeekBars and
 * a custom ScrollTextView. The inflate overloads create the tree and pass it to bind, which
 * resolves every child by id in declaration order. Only when all fifteen are found does bind call
 * the private constructor; otherwise the first absent id becomes a NullPointerException with its
 * resource name.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.view.ScrollTextView;

public final class LayoutTeleprompterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bigPanel;

  @NonNull
  public final ImageView foldView;

  @NonNull
  public final ImageView littlePanel;

  /**
   * Typed as the custom ScrollTextView, so the view with id scroll_text_view must be that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollTextView scrollTextView;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ConstraintLayout settingPanel;

  @NonNull
  public final TextView sizeBigTv;

  @NonNull
  public final AppCompatSeekBar sizeSeekbar;

  @NonNull
  public final TextView sizeSmallTv;

  @NonNull
  public final TextView sizeTv;

  @NonNull
  public final TextView speedQuickTv;

  @NonNull
  public final AppCompatSeekBar speedSeekbar;

  @NonNull
  public final TextView speedSlowTv;

  @NonNull
  public final TextView speedTv;

  @NonNull
  public final ImageView transView;

  /**
   * Private, so every instance comes from bind with every child already checked for null.
   */
  private LayoutTeleprompterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bigPanel, @NonNull ImageView foldView,
      @NonNull ImageView littlePanel, @NonNull ScrollTextView scrollTextView,
      @NonNull ImageView setting, @NonNull ConstraintLayout settingPanel,
      @NonNull TextView sizeBigTv, @NonNull AppCompatSeekBar sizeSeekbar,
      @NonNull TextView sizeSmallTv, @NonNull TextView sizeTv, @NonNull TextView speedQuickTv,
      @NonNull AppCompatSeekBar speedSeekbar, @NonNull TextView speedSlowTv,
      @NonNull TextView speedTv, @NonNull ImageView transView) {
    this.rootView = rootView;
    this.bigPanel = bigPanel;
    this.foldView = foldView;
    this.littlePanel = littlePanel;
    this.scrollTextView = scrollTextView;
    this.setting = setting;
    this.settingPanel = settingPanel;
    this.sizeBigTv = sizeBigTv;
    this.sizeSeekbar = sizeSeekbar;
    this.sizeSmallTv = sizeSmallTv;
    this.sizeTv = sizeTv;
    this.speedQuickTv = speedQuickTv;
    this.speedSeekbar = speedSeekbar;
    this.speedSlowTv = speedSlowTv;
    this.speedTv = speedTv;
    this.transView = transView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeleprompterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no container supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeleprompterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root, not parent, while parent still provides
    // layout params. The manual addView then attaches the root and requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_teleprompter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeleprompterBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each search, so after a break it holds the id that came back
    // null. If size_tv were missing, for example, nine lookups succeed and the exception names
    // size_tv.
    missingId: {
      id = R.id.big_panel;
      ConstraintLayout bigPanel = ViewBindings.findChildViewById(rootView, id);
      if (bigPanel == null) {
        break missingId;
      }

      id = R.id.fold_view;
      ImageView foldView = ViewBindings.findChildViewById(rootView, id);
      if (foldView == null) {
        break missingId;
      }

      id = R.id.little_panel;
      ImageView littlePanel = ViewBindings.findChildViewById(rootView, id);
      if (littlePanel == null) {
        break missingId;
      }

      id = R.id.scroll_text_view;
      ScrollTextView scrollTextView = ViewBindings.findChildViewById(rootView, id);
      if (scrollTextView == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.setting_panel;
      ConstraintLayout settingPanel = ViewBindings.findChildViewById(rootView, id);
      if (settingPanel == null) {
        break missingId;
      }

      id = R.id.size_big_tv;
      TextView sizeBigTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeBigTv == null) {
        break missingId;
      }

      id = R.id.size_seekbar;
      AppCompatSeekBar sizeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (sizeSeekbar == null) {
        break missingId;
      }

      id = R.id.size_small_tv;
      TextView sizeSmallTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeSmallTv == null) {
        break missingId;
      }

      id = R.id.size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      id = R.id.speed_quick_tv;
      TextView speedQuickTv = ViewBindings.findChildViewById(rootView, id);
      if (speedQuickTv == null) {
        break missingId;
      }

      id = R.id.speed_seekbar;
      AppCompatSeekBar speedSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekbar == null) {
        break missingId;
      }

      id = R.id.speed_slow_tv;
      TextView speedSlowTv = ViewBindings.findChildViewById(rootView, id);
      if (speedSlowTv == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      TextView speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.trans_view;
      ImageView transView = ViewBindings.findChildViewById(rootView, id);
      if (transView == null) {
        break missingId;
      }

      // The root is cast here, after every child was found, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      return new LayoutTeleprompterBinding((ConstraintLayout) rootView, bigPanel, foldView,
          littlePanel, scrollTextView, setting, settingPanel, sizeBigTv, sizeSeekbar, sizeSmallTv,
          sizeTv, speedQuickTv, speedSeekbar, speedSlowTv, speedTv, transView);
    }
    // Only reached through a break; getResourceName converts the numeric id into its readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
