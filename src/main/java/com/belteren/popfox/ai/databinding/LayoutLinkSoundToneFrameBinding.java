/*
 * Binds a ConstraintLayout-rooted frame made of four numbered slots, and each slot has a Group, an
 * ImageView and a plain View. The inflate overloads inflate the layout and hand the result to
 * bind, while bind can also wrap a view inflated elsewhere. bind resolves the twelve child ids in
 * order and builds the object only if every one is found. Otherwise it reports the first id that
 * is absent. The slots are kept as separate fields with a number suffix instead of arrays, so code
 * that treats all four alike has to name each field in turn.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

/**
 * Created only through bind, since the constructor is private. Each instance is tied to the one
 * view tree it was bound to.
 */
public final class LayoutLinkSoundToneFrameBinding implements ViewBinding {
  /**
   * Refers to the same object as soundToneFrameSmallRoot, and it is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references together. Showing
   * or hiding a whole slot therefore goes through this field, not through each child view.
   */
  @NonNull
  public final Group soundToneFrameSmallGroup1;

  @NonNull
  public final Group soundToneFrameSmallGroup2;

  @NonNull
  public final Group soundToneFrameSmallGroup3;

  @NonNull
  public final Group soundToneFrameSmallGroup4;

  @NonNull
  public final ConstraintLayout soundToneFrameSmallRoot;

  @NonNull
  public final ImageView soundToneFrameSmallTv1;

  @NonNull
  public final ImageView soundToneFrameSmallTv2;

  @NonNull
  public final ImageView soundToneFrameSmallTv3;

  @NonNull
  public final ImageView soundToneFrameSmallTv4;

  @NonNull
  public final View soundToneFrameSmallView1;

  @NonNull
  public final View soundToneFrameSmallView2;

  @NonNull
  public final View soundToneFrameSmallView3;

  @NonNull
  public final View soundToneFrameSmallView4;

  /**
   * Only assigns fields. Every argument has already been checked for null in bind.
   */
  private LayoutLinkSoundToneFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group soundToneFrameSmallGroup1, @NonNull Group soundToneFrameSmallGroup2,
      @NonNull Group soundToneFrameSmallGroup3, @NonNull Group soundToneFrameSmallGroup4,
      @NonNull ConstraintLayout soundToneFrameSmallRoot,
      @NonNull ImageView soundToneFrameSmallTv1, @NonNull ImageView soundToneFrameSmallTv2,
      @NonNull ImageView soundToneFrameSmallTv3, @NonNull ImageView soundToneFrameSmallTv4,
      @NonNull View soundToneFrameSmallView1, @NonNull View soundToneFrameSmallView2,
      @NonNull View soundToneFrameSmallView3, @NonNull View soundToneFrameSmallView4) {
    this.rootView = rootView;
    this.soundToneFrameSmallGroup1 = soundToneFrameSmallGroup1;
    this.soundToneFrameSmallGroup2 = soundToneFrameSmallGroup2;
    this.soundToneFrameSmallGroup3 = soundToneFrameSmallGroup3;
    this.soundToneFrameSmallGroup4 = soundToneFrameSmallGroup4;
    this.soundToneFrameSmallRoot = soundToneFrameSmallRoot;
    this.soundToneFrameSmallTv1 = soundToneFrameSmallTv1;
    this.soundToneFrameSmallTv2 = soundToneFrameSmallTv2;
    this.soundToneFrameSmallTv3 = soundToneFrameSmallTv3;
    this.soundToneFrameSmallTv4 = soundToneFrameSmallTv4;
    this.soundToneFrameSmallView1 = soundToneFrameSmallView1;
    this.soundToneFrameSmallView2 = soundToneFrameSmallView2;
    this.soundToneFrameSmallView3 = soundToneFrameSmallView3;
    this.soundToneFrameSmallView4 = soundToneFrameSmallView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach. The caller must add the
   * returned root to a container itself.
   */
  @NonNull
  public static LayoutLinkSoundToneFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLinkSoundToneFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. This keeps the return value of inflate equal to the
    // layout root and not the parent, and the parent is still used to size the layout params.
    View root = inflater.inflate(R.layout.layout_link_sound_tone_frame, parent, false);
    // Attaching with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose subtree has these ids can be bound, but the final cast needs the view to be a
   * ConstraintLayout.
   */
  @NonNull
  public static LayoutLinkSoundToneFrameBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error thrown after this block.
    int id;
    // The labelled block lets each failed lookup skip straight past the return. Control only
    // reaches the code after the block when a lookup came back null.
    missingId: {
      id = R.id.sound_tone_frame_small_group1;
      // The lookup returns the type the variable expects. If a view with this id has another
      // class, the assignment fails with a ClassCastException, not the missing-view error.
      Group soundToneFrameSmallGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (soundToneFrameSmallGroup1 == null) {
        break missingId;
      }

      id = R.id.sound_tone_frame_small_group2;
      Group soundToneFrameSmallGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (soundToneFrameSmallGroup2 == null) {
        break missingId;
      }

      id = R.id.sound_tone_frame_small_group3;
      Group soundToneFrameSmallGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (soundToneFrameSmallGroup3 == null) {
        break missingId;
      }

      id = R.id.sound_tone_frame_small_group4;
      Group soundToneFrameSmallGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (soundToneFrameSmallGroup4 == null) {
        break missingId;
      }

      // This slot is filled from the root itself and not by an id lookup, so the root's own id
      // never shows up in the error message.
      ConstraintLayout soundToneFrameSmallRoot = (ConstraintLayout) rootView;

      // The four ImageViews are checked in order 1 to 4. Then the four plain Views are checked in
      // the same order.
      id = R.id.sound_tone_frame_small_tv1;
      ImageView soundToneFrameSmallTv1 = ViewBindings.findChildViewById(rootView, id);
      if (soundToneFrameSmallTv1 == null) {
        break missingId;
      }

      id = R.id.sound_tone_frame_small_tv2;
      ImageView soundToneFrameSmallTv2 = ViewBindings.findChildViewById(rootView, id);
      if (soundToneFrameSmallTv2 == null) {
        break missingId;
      }

      id = R.id.sound_tone_frame_small_tv3;
      ImageView soundToneFrameSmallTv3 = ViewBindings.findChildViewById(rootView, id);
      if (soundToneFrameSmallTv3 == null) {
        break missingId;
      }

      id = R.id.sound_tone_frame_small_tv4;
      ImageView soundToneFrameSmallTv4 = ViewBindings.findChildViewById(rootView, id);
      if (soundToneFrameSmallTv4 == null) {
        break missingId;
      }

      id = R.id.sound_tone_frame_small_view1;
      View soundToneFrameSmallView1 = ViewBindings.findChildViewById(rootView, id);
      if (soundToneFrameSmallView1 == null) {
        break missingId;
      }

      id = R.id.sound_tone_frame_small_view2;
      View soundToneFrameSmallView2 = ViewBindings.findChildViewById(rootView, id);
      if (soundToneFrameSmallView2 == null) {
        break missingId;
      }

      id = R.id.sound_tone_frame_small_view3;
      View soundToneFrameSmallView3 = ViewBindings.findChildViewById(rootView, id);
      if (soundToneFrameSmallView3 == null) {
        break missingId;
      }

      id = R.id.sound_tone_frame_small_view4;
      View soundToneFrameSmallView4 = ViewBindings.findChildViewById(rootView, id);
      if (soundToneFrameSmallView4 == null) {
        break missingId;
      }

      // The cast repeats the one made for soundToneFrameSmallRoot, so both fields hold the same
      // object.
      return new LayoutLinkSoundToneFrameBinding((ConstraintLayout) rootView,
          soundToneFrameSmallGroup1, soundToneFrameSmallGroup2, soundToneFrameSmallGroup3,
          soundToneFrameSmallGroup4, soundToneFrameSmallRoot, soundToneFrameSmallTv1,
          soundToneFrameSmallTv2, soundToneFrameSmallTv3, soundToneFrameSmallTv4,
          soundToneFrameSmallView1, soundToneFrameSmallView2, soundToneFrameSmallView3,
          soundToneFrameSmallView4);
    }
    // This yields a name such as "com.belteren.popfox.ai:id/sound_tone_frame_small_view3". Because
    // lookups run in order, only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with concat and not with a format string. The resource name comes back
    // whole from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
