// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served): the standard control set on
// top of GSYBaseVideoPlayer (which of top bar, bottom bar, start button, loading view and cover
// show in each state); playback goes to ExoPlayer through GSYVideoManager.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
  public StandardGSYVideoPlayer(Context context) {
    super(context);
  }

  public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
    super(context, fullFlag);
  }

  public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Without a layout of its own, the player builds a surface, a start button and a loading view. */
  @Override
  public int getLayoutId() {
    return 0;
  }

  @Override
  protected void onCreateDefaultViews(Context context) {
    // Only these three views exist, so the top and bottom bars, cover, seek bar and bottom
    // progress bar all stay null, and show() changes just the start button and loading view. The
    // library's standard layout provides every one of them.
    FrameLayout surface = new FrameLayout(context);
    surface.setTag("surface_container");
    addView(surface, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    ImageView start = new ImageView(context);
    start.setTag("start");
    addView(start, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    ProgressBar loading = new ProgressBar(context);
    loading.setTag("loading");
    loading.setVisibility(View.INVISIBLE);
    addView(loading, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
  }

  private void show(View top, View bottom, View start, View loading, View thumb, View bottomProgress) {
    setViewShowState(mTopContainer, top == null ? View.INVISIBLE : View.VISIBLE);
    setViewShowState(mBottomContainer, bottom == null ? View.INVISIBLE : View.VISIBLE);
    setViewShowState(mStartButton, start == null ? View.INVISIBLE : View.VISIBLE);
    setViewShowState(mLoadingProgressBar, loading == null ? View.INVISIBLE : View.VISIBLE);
    setViewShowState(mThumbImageViewLayout, thumb == null ? View.INVISIBLE : View.VISIBLE);
    setViewShowState(mBottomProgressBar, bottomProgress == null ? View.INVISIBLE : View.VISIBLE);
  }

  @Override
  protected void changeUiToNormal() {
    show(mTopContainer, mBottomContainer, mStartButton, null, mThumbImageViewLayout, null);
  }

  @Override
  protected void changeUiToPreparingShow() {
    show(mTopContainer, mBottomContainer, null, mLoadingProgressBar, null, null);
  }

  @Override
  protected void changeUiToPlayingShow() {
    show(mTopContainer, mBottomContainer, mStartButton, null, null, null);
  }

  @Override
  protected void changeUiToPauseShow() {
    show(mTopContainer, mBottomContainer, mStartButton, null, null, null);
  }

  @Override
  protected void changeUiToPlayingBufferingShow() {
    show(mTopContainer, mBottomContainer, null, mLoadingProgressBar, null, null);
  }

  @Override
  protected void changeUiToCompleteShow() {
    show(mTopContainer, mBottomContainer, mStartButton, null, mThumbImageViewLayout, null);
  }

  @Override
  protected void changeUiToError() {
    show(null, null, mStartButton, null, mThumbImageViewLayout, null);
  }

  @Override
  protected void changeUiToPrepareingClear() {
    show(null, null, null, mLoadingProgressBar, null, null);
  }

  @Override
  protected void changeUiToPlayingClear() {
    show(null, null, null, null, null, mBottomProgressBar);
  }

  @Override
  protected void changeUiToPauseClear() {
    show(null, null, null, null, null, mBottomProgressBar);
  }

  @Override
  protected void changeUiToPlayingBufferingClear() {
    show(null, null, null, mLoadingProgressBar, null, mBottomProgressBar);
  }

  @Override
  protected void changeUiToClear() {
    show(null, null, null, null, null, null);
  }

  @Override
  protected void changeUiToCompleteClear() {
    show(null, null, mStartButton, null, mThumbImageViewLayout, mBottomProgressBar);
  }

  @Override
  protected void hideAllWidget() {
    show(null, null, null, null, null, mBottomProgressBar);
  }
}
