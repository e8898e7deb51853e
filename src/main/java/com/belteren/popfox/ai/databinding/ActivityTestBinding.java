/*
 * Exposes the fifteen children of the activity_test layout as final fields: fourteen Buttons and
 * one LottieAnimationView, under a LinearLayout root. inflate builds the tree from the layout and
 * passes its root to bind. bind finds each child by ID in a fixed order and builds the binding
 * only when all fifteen are found; otherwise it throws with the resource name of the first one
 * missing. No listeners or content are set here, so any click handling is left to the caller.
 */
package com.belteren.popfox.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belteren.popfox.ai.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button testAlivideo;

  @NonNull
  public final Button testBook;

  @NonNull
  public final Button testCircleProgress;

  @NonNull
  public final Button testEmoji;

  @NonNull
  public final Button testLive;

  @NonNull
  public final Button testLogin;

  @NonNull
  public final Button testLottie;

  /**
   * The only child that is not a Button; nothing in this class loads or starts an animation on it.
   */
  @NonNull
  public final LottieAnimationView testLottieView;

  @NonNull
  public final Button testMixVideo;

  @NonNull
  public final Button testNet;

  @NonNull
  public final Button testOaid;

  @NonNull
  public final Button testPay;

  @NonNull
  public final Button testShare;

  @NonNull
  public final Button testVideoRecord;

  @NonNull
  public final Button testVoiceEvaluation;

  /**
   * Private, and bind calls it only once all fifteen lookups have succeeded, so none of the public
   * fields is ever null.
   */
  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Button testAlivideo,
      @NonNull Button testBook, @NonNull Button testCircleProgress, @NonNull Button testEmoji,
      @NonNull Button testLive, @NonNull Button testLogin, @NonNull Button testLottie,
      @NonNull LottieAnimationView testLottieView, @NonNull Button testMixVideo,
      @NonNull Button testNet, @NonNull Button testOaid, @NonNull Button testPay,
      @NonNull Button testShare, @NonNull Button testVideoRecord,
      @NonNull Button testVoiceEvaluation) {
    this.rootView = rootView;
    this.testAlivideo = testAlivideo;
    this.testBook = testBook;
    this.testCircleProgress = testCircleProgress;
    this.testEmoji = testEmoji;
    this.testLive = testLive;
    this.testLogin = testLogin;
    this.testLottie = testLottie;
    this.testLottieView = testLottieView;
    this.testMixVideo = testMixVideo;
    this.testNet = testNet;
    this.testOaid = testOaid;
    this.testPay = testPay;
    this.testShare = testShare;
    this.testVideoRecord = testVideoRecord;
    this.testVoiceEvaluation = testVoiceEvaluation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout params for the root, and the view is
   * left detached.
   */
  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView after inflating, rather than through the inflater, keeps root
    // equal to the inflated LinearLayout. The inflater would otherwise return parent, and bind
    // would receive the wrong view.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is assigned to its declared type. A view of another class under one of these IDs
   * therefore fails with ClassCastException in this method instead of taking the missing-view
   * path.
   */
  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.test_alivideo;
      Button testAlivideo = ViewBindings.findChildViewById(rootView, id);
      if (testAlivideo == null) {
        break missingId;
      }

      id = R.id.test_book;
      Button testBook = ViewBindings.findChildViewById(rootView, id);
      if (testBook == null) {
        break missingId;
      }

      id = R.id.test_circle_progress;
      Button testCircleProgress = ViewBindings.findChildViewById(rootView, id);
      if (testCircleProgress == null) {
        break missingId;
      }

      id = R.id.test_emoji;
      Button testEmoji = ViewBindings.findChildViewById(rootView, id);
      if (testEmoji == null) {
        break missingId;
      }

      id = R.id.test_live;
      Button testLive = ViewBindings.findChildViewById(rootView, id);
      if (testLive == null) {
        break missingId;
      }

      id = R.id.test_login;
      Button testLogin = ViewBindings.findChildViewById(rootView, id);
      if (testLogin == null) {
        break missingId;
      }

      id = R.id.test_lottie;
      Button testLottie = ViewBindings.findChildViewById(rootView, id);
      if (testLottie == null) {
        break missingId;
      }

      // test_lottie and test_lottie_view are separate IDs with different required types: the first
      // must be a Button and this one a LottieAnimationView.
      id = R.id.test_lottie_view;
      LottieAnimationView testLottieView = ViewBindings.findChildViewById(rootView, id);
      if (testLottieView == null) {
        break missingId;
      }

      id = R.id.test_mix_video;
      Button testMixVideo = ViewBindings.findChildViewById(rootView, id);
      if (testMixVideo == null) {
        break missingId;
      }

      id = R.id.test_net;
      Button testNet = ViewBindings.findChildViewById(rootView, id);
      if (testNet == null) {
        break missingId;
      }

      id = R.id.test_oaid;
      Button testOaid = ViewBindings.findChildViewById(rootView, id);
      if (testOaid == null) {
        break missingId;
      }

      id = R.id.test_pay;
      Button testPay = ViewBindings.findChildViewById(rootView, id);
      if (testPay == null) {
        break missingId;
      }

      id = R.id.test_share;
      Button testShare = ViewBindings.findChildViewById(rootView, id);
      if (testShare == null) {
        break missingId;
      }

      id = R.id.test_video_record;
      Button testVideoRecord = ViewBindings.findChildViewById(rootView, id);
      if (testVideoRecord == null) {
        break missingId;
      }

      id = R.id.test_voice_evaluation;
      Button testVoiceEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (testVoiceEvaluation == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivityTestBinding((LinearLayout) rootView, testAlivideo, testBook,
          testCircleProgress, testEmoji, testLive, testLogin, testLottie, testLottieView,
          testMixVideo, testNet, testOaid, testPay, testShare, testVideoRecord, testVoiceEvaluation);
    }
    // Example: if test_pay is absent, the eleven lookups before it succeed, id ends as
    // R.id.test_pay, and the exception message ends with id/test_pay. Missing IDs after it are not
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
