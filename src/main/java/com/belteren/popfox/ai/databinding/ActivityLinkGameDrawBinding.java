/*
 * Binds the 33 child views of the activity_link_game_draw layout to public final fields of one
 * holder object. Both inflate overloads inflate the layout detached and may then add its root to a
 * parent. Both end in bind, which looks the ids up one by one. bind stops at the first id it
 * cannot find and reports it by resource name; otherwise it builds the holder in a single
 * constructor call. The fields include the linkColor and linkStrokeColor rows of ten ImageViews
 * each, a ColorImageBaseLayerView, three plain View fields and a ProgressBar, each typed by what
 * bind assigns it to.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;
import com.belteren.popfox.ai.ui.common.view.ColorImageBaseLayerView;

public final class ActivityLinkGameDrawBinding implements ViewBinding {
  /**
   * The layout's root element; getRoot returns it with its ConstraintLayout type, a covariant
   * narrowing of the ViewBinding method's View return.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView linkBg;

  @NonNull
  public final ImageView linkClear;

  /**
   * Ten separate fields rather than an array, so adding an eleventh entry needs a new layout id,
   * field, constructor parameter and lookup in bind, each placed in the same sort position.
   */
  @NonNull
  public final ImageView linkColor1;

  @NonNull
  public final ImageView linkColor10;

  @NonNull
  public final ImageView linkColor2;

  @NonNull
  public final ImageView linkColor3;

  @NonNull
  public final ImageView linkColor4;

  @NonNull
  public final ImageView linkColor5;

  @NonNull
  public final ImageView linkColor6;

  @NonNull
  public final ImageView linkColor7;

  @NonNull
  public final ImageView linkColor8;

  @NonNull
  public final ImageView linkColor9;

  /**
   * Typed as ColorImageBaseLayerView, so the view under link_color_img_view must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ColorImageBaseLayerView linkColorImgView;

  @NonNull
  public final ImageView linkEraser;

  @NonNull
  public final ImageView linkImg;

  /**
   * Declared as plain View, so any view class in the layout satisfies it, and callers get no
   * type-specific methods through it.
   */
  @NonNull
  public final View linkLeftView;

  @NonNull
  public final ImageView linkRevoke;

  @NonNull
  public final View linkRightView;

  @NonNull
  public final ImageView linkSave;

  @NonNull
  public final ImageView linkSkip;

  /**
   * Same pattern as the linkColor row: ten individual ImageView fields matched to
   * link_stroke_color1 through link_stroke_color10.
   */
  @NonNull
  public final ImageView linkStrokeColor1;

  @NonNull
  public final ImageView linkStrokeColor10;

  @NonNull
  public final ImageView linkStrokeColor2;

  @NonNull
  public final ImageView linkStrokeColor3;

  @NonNull
  public final ImageView linkStrokeColor4;

  @NonNull
  public final ImageView linkStrokeColor5;

  @NonNull
  public final ImageView linkStrokeColor6;

  @NonNull
  public final ImageView linkStrokeColor7;

  @NonNull
  public final ImageView linkStrokeColor8;

  @NonNull
  public final ImageView linkStrokeColor9;

  @NonNull
  public final ImageView linkTemplateBack;

  /**
   * Plain View like linkLeftView and linkRightView.
   */
  @NonNull
  public final View linkView;

  @NonNull
  public final ProgressBar loading;

  /**
   * Parameters follow the order in which bind resolves the ids, which is string order, so
   * linkColor10 comes right after linkColor1. Swapping two ImageView arguments would still compile
   * and silently cross-wire fields, so this list and the call in bind must stay in step.
   */
  private ActivityLinkGameDrawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView linkBg,
      @NonNull ImageView linkClear, @NonNull ImageView linkColor1, @NonNull ImageView linkColor10,
      @NonNull ImageView linkColor2, @NonNull ImageView linkColor3, @NonNull ImageView linkColor4,
      @NonNull ImageView linkColor5, @NonNull ImageView linkColor6, @NonNull ImageView linkColor7,
      @NonNull ImageView linkColor8, @NonNull ImageView linkColor9,
      @NonNull ColorImageBaseLayerView linkColorImgView, @NonNull ImageView linkEraser,
      @NonNull ImageView linkImg, @NonNull View linkLeftView, @NonNull ImageView linkRevoke,
      @NonNull View linkRightView, @NonNull ImageView linkSave, @NonNull ImageView linkSkip,
      @NonNull ImageView linkStrokeColor1, @NonNull ImageView linkStrokeColor10,
      @NonNull ImageView linkStrokeColor2, @NonNull ImageView linkStrokeColor3,
      @NonNull ImageView linkStrokeColor4, @NonNull ImageView linkStrokeColor5,
      @NonNull ImageView linkStrokeColor6, @NonNull ImageView linkStrokeColor7,
      @NonNull ImageView linkStrokeColor8, @NonNull ImageView linkStrokeColor9,
      @NonNull ImageView linkTemplateBack, @NonNull View linkView, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.linkBg = linkBg;
    this.linkClear = linkClear;
    this.linkColor1 = linkColor1;
    this.linkColor10 = linkColor10;
    this.linkColor2 = linkColor2;
    this.linkColor3 = linkColor3;
    this.linkColor4 = linkColor4;
    this.linkColor5 = linkColor5;
    this.linkColor6 = linkColor6;
    this.linkColor7 = linkColor7;
    this.linkColor8 = linkColor8;
    this.linkColor9 = linkColor9;
    this.linkColorImgView = linkColorImgView;
    this.linkEraser = linkEraser;
    this.linkImg = linkImg;
    this.linkLeftView = linkLeftView;
    this.linkRevoke = linkRevoke;
    this.linkRightView = linkRightView;
    this.linkSave = linkSave;
    this.linkSkip = linkSkip;
    this.linkStrokeColor1 = linkStrokeColor1;
    this.linkStrokeColor10 = linkStrokeColor10;
    this.linkStrokeColor2 = linkStrokeColor2;
    this.linkStrokeColor3 = linkStrokeColor3;
    this.linkStrokeColor4 = linkStrokeColor4;
    this.linkStrokeColor5 = linkStrokeColor5;
    this.linkStrokeColor6 = linkStrokeColor6;
    this.linkStrokeColor7 = linkStrokeColor7;
    this.linkStrokeColor8 = linkStrokeColor8;
    this.linkStrokeColor9 = linkStrokeColor9;
    this.linkTemplateBack = linkTemplateBack;
    this.linkView = linkView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout parameters declared on the root element are not applied until the root
   * is added to a container.
   */
  @NonNull
  public static ActivityLinkGameDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and null, parent.addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityLinkGameDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root; with true
    // it would return parent, and bind would cast the parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_link_game_draw, parent, false);
    if (attachToParent) {
      // Adding after inflation places the root in parent just as an attaching inflate would, while
      // root keeps pointing at the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws. It throws NullPointerException naming the first
   * absent id, or ClassCastException if rootView is not a ConstraintLayout or a found view has
   * another type. When several ids are missing, only the earliest in the order below is reported.
   */
  @NonNull
  public static ActivityLinkGameDrawBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups go through ViewBindings.findChildViewById, which searches beneath rootView. Ids are
    // tried in string order, for example link_color1, link_color10, link_color2, so if link_color2
    // and link_color10 are both absent, the message names link_color10.
    missingId: {
      id = R.id.link_bg;
      ImageView linkBg = ViewBindings.findChildViewById(rootView, id);
      if (linkBg == null) {
        break missingId;
      }

      id = R.id.link_clear;
      ImageView linkClear = ViewBindings.findChildViewById(rootView, id);
      if (linkClear == null) {
        break missingId;
      }

      id = R.id.link_color1;
      ImageView linkColor1 = ViewBindings.findChildViewById(rootView, id);
      if (linkColor1 == null) {
        break missingId;
      }

      id = R.id.link_color10;
      ImageView linkColor10 = ViewBindings.findChildViewById(rootView, id);
      if (linkColor10 == null) {
        break missingId;
      }

      id = R.id.link_color2;
      ImageView linkColor2 = ViewBindings.findChildViewById(rootView, id);
      if (linkColor2 == null) {
        break missingId;
      }

      id = R.id.link_color3;
      ImageView linkColor3 = ViewBindings.findChildViewById(rootView, id);
      if (linkColor3 == null) {
        break missingId;
      }

      id = R.id.link_color4;
      ImageView linkColor4 = ViewBindings.findChildViewById(rootView, id);
      if (linkColor4 == null) {
        break missingId;
      }

      id = R.id.link_color5;
      ImageView linkColor5 = ViewBindings.findChildViewById(rootView, id);
      if (linkColor5 == null) {
        break missingId;
      }

      id = R.id.link_color6;
      ImageView linkColor6 = ViewBindings.findChildViewById(rootView, id);
      if (linkColor6 == null) {
        break missingId;
      }

      id = R.id.link_color7;
      ImageView linkColor7 = ViewBindings.findChildViewById(rootView, id);
      if (linkColor7 == null) {
        break missingId;
      }

      id = R.id.link_color8;
      ImageView linkColor8 = ViewBindings.findChildViewById(rootView, id);
      if (linkColor8 == null) {
        break missingId;
      }

      id = R.id.link_color9;
      ImageView linkColor9 = ViewBindings.findChildViewById(rootView, id);
      if (linkColor9 == null) {
        break missingId;
      }

      id = R.id.link_color_img_view;
      ColorImageBaseLayerView linkColorImgView = ViewBindings.findChildViewById(rootView, id);
      if (linkColorImgView == null) {
        break missingId;
      }

      id = R.id.link_eraser;
      ImageView linkEraser = ViewBindings.findChildViewById(rootView, id);
      if (linkEraser == null) {
        break missingId;
      }

      id = R.id.link_img;
      ImageView linkImg = ViewBindings.findChildViewById(rootView, id);
      if (linkImg == null) {
        break missingId;
      }

      id = R.id.link_left_view;
      View linkLeftView = ViewBindings.findChildViewById(rootView, id);
      if (linkLeftView == null) {
        break missingId;
      }

      id = R.id.link_revoke;
      ImageView linkRevoke = ViewBindings.findChildViewById(rootView, id);
      if (linkRevoke == null) {
        break missingId;
      }

      id = R.id.link_right_view;
      View linkRightView = ViewBindings.findChildViewById(rootView, id);
      if (linkRightView == null) {
        break missingId;
      }

      id = R.id.link_save;
      ImageView linkSave = ViewBindings.findChildViewById(rootView, id);
      if (linkSave == null) {
        break missingId;
      }

      id = R.id.link_skip;
      ImageView linkSkip = ViewBindings.findChildViewById(rootView, id);
      if (linkSkip == null) {
        break missingId;
      }

      id = R.id.link_stroke_color1;
      ImageView linkStrokeColor1 = ViewBindings.findChildViewById(rootView, id);
      if (linkStrokeColor1 == null) {
        break missingId;
      }

      id = R.id.link_stroke_color10;
      ImageView linkStrokeColor10 = ViewBindings.findChildViewById(rootView, id);
      if (linkStrokeColor10 == null) {
        break missingId;
      }

      id = R.id.link_stroke_color2;
      ImageView linkStrokeColor2 = ViewBindings.findChildViewById(rootView, id);
      if (linkStrokeColor2 == null) {
        break missingId;
      }

      id = R.id.link_stroke_color3;
      ImageView linkStrokeColor3 = ViewBindings.findChildViewById(rootView, id);
      if (linkStrokeColor3 == null) {
        break missingId;
      }

      id = R.id.link_stroke_color4;
      ImageView linkStrokeColor4 = ViewBindings.findChildViewById(rootView, id);
      if (linkStrokeColor4 == null) {
        break missingId;
      }

      id = R.id.link_stroke_color5;
      ImageView linkStrokeColor5 = ViewBindings.findChildViewById(rootView, id);
      if (linkStrokeColor5 == null) {
        break missingId;
      }

      id = R.id.link_stroke_color6;
      ImageView linkStrokeColor6 = ViewBindings.findChildViewById(rootView, id);
      if (linkStrokeColor6 == null) {
        break missingId;
      }

      id = R.id.link_stroke_color7;
      ImageView linkStrokeColor7 = ViewBindings.findChildViewById(rootView, id);
      if (linkStrokeColor7 == null) {
        break missingId;
      }

      id = R.id.link_stroke_color8;
      ImageView linkStrokeColor8 = ViewBindings.findChildViewById(rootView, id);
      if (linkStrokeColor8 == null) {
        break missingId;
      }

      id = R.id.link_stroke_color9;
      ImageView linkStrokeColor9 = ViewBindings.findChildViewById(rootView, id);
      if (linkStrokeColor9 == null) {
        break missingId;
      }

      id = R.id.link_template_back;
      ImageView linkTemplateBack = ViewBindings.findChildViewById(rootView, id);
      if (linkTemplateBack == null) {
        break missingId;
      }

      // link_view, like link_left_view and link_right_view, is assigned to a plain View, so it
      // only has to be present, whatever its class.
      id = R.id.link_view;
      View linkView = ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Reached only after all 33 lookups succeed; this cast is where the root element's class is
      // checked.
      return new ActivityLinkGameDrawBinding((ConstraintLayout) rootView, linkBg, linkClear,
          linkColor1, linkColor10, linkColor2, linkColor3, linkColor4, linkColor5, linkColor6,
          linkColor7, linkColor8, linkColor9, linkColorImgView, linkEraser, linkImg, linkLeftView,
          linkRevoke, linkRightView, linkSave, linkSkip, linkStrokeColor1, linkStrokeColor10,
          linkStrokeColor2, linkStrokeColor3, linkStrokeColor4, linkStrokeColor5, linkStrokeColor6,
          linkStrokeColor7, linkStrokeColor8, linkStrokeColor9, linkTemplateBack, linkView, loading
          );
    }
    // id holds the value assigned just before the failed lookup, and getResourceName turns it into
    // the full package:type/entry string, so the message names the layout entry rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout lacking any of the views
    // fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
