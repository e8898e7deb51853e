/*
 * Binds the item_home_tiny_knowledge layout: a ConstraintLayout root with ten id-bearing children,
 * namely four TextViews, four plain Views, one ImageFilterView and one ImageView. inflate produces
 * the tree and hands it to bind. bind checks the ten ids one after another and returns a binding
 * only when every one resolves. Otherwise the first missing id ends the search and is reported by
 * resource name in a NullPointerException.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

public final class ItemHomeTinyKnowledgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDate;

  /**
   * Typed as plain View, as are tinyKnowledgeBtn, tinyKnowledgeItemView and tinyKnowledgeView.
   * bind accepts whatever widget the layout places at these ids, but callers get only View methods
   * unless they cast.
   */
  @NonNull
  public final View itemLabelView;

  @NonNull
  public final TextView itemRecommendTitle;

  @NonNull
  public final View tinyKnowledgeBtn;

  @NonNull
  public final ImageFilterView tinyKnowledgeImg;

  @NonNull
  public final View tinyKnowledgeItemView;

  @NonNull
  public final ImageView tinyKnowledgePlayerIv;

  @NonNull
  public final TextView tinyKnowledgePlayerTv;

  @NonNull
  public final TextView tinyKnowledgeTitle;

  @NonNull
  public final View tinyKnowledgeView;

  /**
   * The constructor is private, so only bind creates instances. Five of the ten parameters are
   * TextViews and four are Views, so the argument order in bind must track this parameter list
   * exactly; a swap would compile and silently bind the wrong view.
   */
  private ItemHomeTinyKnowledgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDate, @NonNull View itemLabelView,
      @NonNull TextView itemRecommendTitle, @NonNull View tinyKnowledgeBtn,
      @NonNull ImageFilterView tinyKnowledgeImg, @NonNull View tinyKnowledgeItemView,
      @NonNull ImageView tinyKnowledgePlayerIv, @NonNull TextView tinyKnowledgePlayerTv,
      @NonNull TextView tinyKnowledgeTitle, @NonNull View tinyKnowledgeView) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemLabelView = itemLabelView;
    this.itemRecommendTitle = itemRecommendTitle;
    this.tinyKnowledgeBtn = tinyKnowledgeBtn;
    this.tinyKnowledgeImg = tinyKnowledgeImg;
    this.tinyKnowledgeItemView = tinyKnowledgeItemView;
    this.tinyKnowledgePlayerIv = tinyKnowledgePlayerIv;
    this.tinyKnowledgePlayerTv = tinyKnowledgePlayerTv;
    this.tinyKnowledgeTitle = tinyKnowledgeTitle;
    this.tinyKnowledgeView = tinyKnowledgeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTinyKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTinyKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that parent contributes only layout params. A true
    // attachToParent then calls parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_tiny_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTinyKnowledgeBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id. Example: if item_date and item_label_view resolve but
    // item_recommend_title does not, the break leaves id equal to R.id.item_recommend_title, and
    // the remaining seven views are not searched.
    missingId: {
      id = R.id.item_date;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_label_view;
      View itemLabelView = ViewBindings.findChildViewById(rootView, id);
      if (itemLabelView == null) {
        break missingId;
      }

      id = R.id.item_recommend_title;
      TextView itemRecommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendTitle == null) {
        break missingId;
      }

      id = R.id.tiny_knowledge_btn;
      View tinyKnowledgeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tinyKnowledgeBtn == null) {
        break missingId;
      }

      id = R.id.tiny_knowledge_img;
      // The helper is generic, so if the view at this id is not an ImageFilterView, a
      // ClassCastException is thrown here instead of the missing-view exception.
      ImageFilterView tinyKnowledgeImg = ViewBindings.findChildViewById(rootView, id);
      if (tinyKnowledgeImg == null) {
        break missingId;
      }

      id = R.id.tiny_knowledge_item_view;
      View tinyKnowledgeItemView = ViewBindings.findChildViewById(rootView, id);
      if (tinyKnowledgeItemView == null) {
        break missingId;
      }

      id = R.id.tiny_knowledge_player_iv;
      ImageView tinyKnowledgePlayerIv = ViewBindings.findChildViewById(rootView, id);
      if (tinyKnowledgePlayerIv == null) {
        break missingId;
      }

      id = R.id.tiny_knowledge_player_tv;
      TextView tinyKnowledgePlayerTv = ViewBindings.findChildViewById(rootView, id);
      if (tinyKnowledgePlayerTv == null) {
        break missingId;
      }

      id = R.id.tiny_knowledge_title;
      TextView tinyKnowledgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tinyKnowledgeTitle == null) {
        break missingId;
      }

      id = R.id.tiny_knowledge_view;
      View tinyKnowledgeView = ViewBindings.findChildViewById(rootView, id);
      if (tinyKnowledgeView == null) {
        break missingId;
      }

      // This cast assumes the layout root is a ConstraintLayout, the type getRoot returns. Any
      // other root class throws ClassCastException.
      return new ItemHomeTinyKnowledgeBinding((ConstraintLayout) rootView, itemDate, itemLabelView,
          itemRecommendTitle, tinyKnowledgeBtn, tinyKnowledgeImg, tinyKnowledgeItemView,
          tinyKnowledgePlayerIv, tinyKnowledgePlayerTv, tinyKnowledgeTitle, tinyKnowledgeView);
    }
    // Reached only after a break. The resource name of the last id tried becomes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
