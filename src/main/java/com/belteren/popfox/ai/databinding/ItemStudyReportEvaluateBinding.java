/*
 * Gives typed access to the item_study_report_evaluate layout: its root ConstraintLayout and five
 * required children, namely an audio ImageView, a circular avatar, a constraint Group, a name
 * TextView and a plain View. Both inflate overloads end in bind. bind looks up each child by id in
 * a fixed order and builds an instance only when all five are found. Otherwise it throws a
 * NullPointerException that names the first missing id. Every field is final and set once in the
 * private constructor, so a binding always points at the view tree it was created from.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belteren.popfox.ai.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStudyReportEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mineStudyReportRecommendAudio;

  @NonNull
  public final CircleImageView mineStudyReportRecommendAvatar;

  /**
   * Setting visibility on this Group also applies it to each view the layout lists as a member of
   * the Group.
   */
  @NonNull
  public final Group mineStudyReportRecommendGroup;

  @NonNull
  public final TextView mineStudyReportRecommendName;

  @NonNull
  public final View mineStudyReportRecommendView;

  private ItemStudyReportEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mineStudyReportRecommendAudio,
      @NonNull CircleImageView mineStudyReportRecommendAvatar,
      @NonNull Group mineStudyReportRecommendGroup, @NonNull TextView mineStudyReportRecommendName,
      @NonNull View mineStudyReportRecommendView) {
    this.rootView = rootView;
    this.mineStudyReportRecommendAudio = mineStudyReportRecommendAudio;
    this.mineStudyReportRecommendAvatar = mineStudyReportRecommendAvatar;
    this.mineStudyReportRecommendGroup = mineStudyReportRecommendGroup;
    this.mineStudyReportRecommendName = mineStudyReportRecommendName;
    this.mineStudyReportRecommendView = mineStudyReportRecommendView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyReportEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached; the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyReportEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater uses parent only to build layout params.
    // With true it would return the parent, and bind would then search the wrong root.
    View root = inflater.inflate(R.layout.item_study_report_evaluate, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyReportEvaluateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mine_study_report_recommend_audio;
      // The lookups run in field order, so if both the avatar and the name are absent, the
      // exception names the avatar id because its check comes first.
      ImageView mineStudyReportRecommendAudio = ViewBindings.findChildViewById(rootView, id);
      if (mineStudyReportRecommendAudio == null) {
        break missingId;
      }

      id = R.id.mine_study_report_recommend_avatar;
      CircleImageView mineStudyReportRecommendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineStudyReportRecommendAvatar == null) {
        break missingId;
      }

      id = R.id.mine_study_report_recommend_group;
      Group mineStudyReportRecommendGroup = ViewBindings.findChildViewById(rootView, id);
      if (mineStudyReportRecommendGroup == null) {
        break missingId;
      }

      id = R.id.mine_study_report_recommend_name;
      TextView mineStudyReportRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (mineStudyReportRecommendName == null) {
        break missingId;
      }

      id = R.id.mine_study_report_recommend_view;
      View mineStudyReportRecommendView = ViewBindings.findChildViewById(rootView, id);
      if (mineStudyReportRecommendView == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ItemStudyReportEvaluateBinding((ConstraintLayout) rootView,
          mineStudyReportRecommendAudio, mineStudyReportRecommendAvatar,
          mineStudyReportRecommendGroup, mineStudyReportRecommendName,
          mineStudyReportRecommendView);
    }
    // This line is reached only through a break, so id still holds the id whose lookup just
    // returned null; getResourceName turns it into a readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
