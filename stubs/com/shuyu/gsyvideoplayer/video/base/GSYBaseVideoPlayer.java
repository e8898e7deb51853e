// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer (not served): a FrameLayout player view that
// inflates getLayoutId(), shows video on a TextureView in its surface container, and drives the
// start button, seek bar, times, loading view and cover; playback goes through GSYVideoManager
// (ExoPlayer). Views are found by the ids start, surface_container, thumb, progress, current,
// total, layout_top, layout_bottom, back, title, fullscreen, loading and bottom_progressbar.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends FrameLayout
    implements GSYMediaPlayerListener, TextureView.SurfaceTextureListener, SeekBar.OnSeekBarChangeListener {
  public static final int CURRENT_STATE_NORMAL = 0;
  public static final int CURRENT_STATE_PREPAREING = 1;
  public static final int CURRENT_STATE_PLAYING = 2;
  public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
  public static final int CURRENT_STATE_PAUSE = 5;
  public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
  public static final int CURRENT_STATE_ERROR = 7;

  /** Id of the full-screen copy laid over the activity's content. */
  public static final int FULLSCREEN_ID = 0x00F5C1D0;
  public static final int SMALL_ID = 0x00F5C1D1;

  private static final long PROGRESS_INTERVAL_MS = 300;

  protected int mCurrentState = -1;
  protected String mUrl;
  protected String mTitle;
  protected boolean mCache;
  protected boolean mLooping;
  protected long mSeekOnStart = -1;
  /**
   * The tag and the position below are kept on the view only. The library also hands both to its
   * video manager, so list adapters can tell which item owns playback; this stub's manager has no
   * such fields.
   */
  protected String mPlayTag = "";
  protected int mPlayPosition = -22;
  protected int mDismissControlTime = 2500;
  protected boolean mIsTouchWiget = true;
  protected boolean mIsTouchWigetFull = true;
  /**
   * Only stored and copied here, because this stub requests no audio focus. The library's view
   * takes audio focus and, when this is true, releases playback on losing it.
   */
  protected boolean mReleaseWhenLossAudio = true;
  protected boolean mShowFullAnimation = true;
  protected boolean mFullAnimEnd = true;
  protected boolean mRotateViewAuto = true;
  /**
   * These four flags are stored and never read here. In the library they shape full-screen
   * rotation, and mAutoFullWithSize picks portrait full screen, without rotating, for a video
   * taller than wide.
   */
  protected boolean mLockLand;
  protected boolean mOnlyRotateLand;
  protected boolean mRotateWithSystem = true;
  protected boolean mAutoFullWithSize;
  protected boolean mIfCurrentIsFullscreen;

  protected boolean mChangePosition;
  protected boolean mChangeVolume;
  protected boolean mBrightness;
  protected float mDownX;
  protected float mDownY;
  protected boolean mMoved;
  protected long mDownPosition;
  protected long mSeekTimePosition;
  protected int mDownVolume;
  protected float mDownBrightness;
  protected int mThreshold;

  protected View mStartButton;
  protected SeekBar mProgressBar;
  protected ProgressBar mBottomProgressBar;
  protected TextView mCurrentTimeTextView;
  protected TextView mTotalTimeTextView;
  protected ViewGroup mTopContainer;
  protected ViewGroup mBottomContainer;
  protected ViewGroup mTextureViewContainer;
  protected View mThumbImageViewLayout;
  protected ImageView mBackButton;
  protected TextView mTitleTextView;
  protected ImageView mFullscreenButton;
  protected View mLoadingProgressBar;

  /**
   * This is always a TextureView here. The library picks its render view, a TextureView,
   * SurfaceView or GLSurfaceView, from a global render type.
   */
  protected TextureView mTextureView;
  protected OrientationUtils mOrientationUtils;
  protected VideoAllCallBack mVideoAllCallBack;
  protected GSYVideoProgressListener mGSYVideoProgressListener;
  protected AudioManager mAudioManager;
  protected final Handler mHandler = new Handler(Looper.getMainLooper());
  private Surface mSurface;
  private boolean mTouchingProgressBar;

  private final Runnable progressTask = new Runnable() {
    @Override
    public void run() {
      if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
          || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
        updateProgress();
        mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
      }
    }
  };

  private final Runnable dismissControlTask = () -> {
    if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR
        && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
      hideAllWidget();
    }
  };

  public GSYBaseVideoPlayer(Context context) {
    super(context);
    init(context);
  }

  public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
    super(context);
    mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
    init(context);
  }

  public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public abstract int getLayoutId();

  protected void init(Context context) {
    if (getLayoutId() != 0) View.inflate(context, getLayoutId(), this); else onCreateDefaultViews(context);
    mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    mThreshold = ViewConfiguration.get(context).getScaledTouchSlop() * 2;
    mStartButton = find("start");
    mTextureViewContainer = find("surface_container");
    mThumbImageViewLayout = find("thumb");
    mProgressBar = find("progress");
    mCurrentTimeTextView = find("current");
    mTotalTimeTextView = find("total");
    mTopContainer = find("layout_top");
    mBottomContainer = find("layout_bottom");
    mBackButton = find("back");
    mTitleTextView = find("title");
    mFullscreenButton = find("fullscreen");
    mLoadingProgressBar = find("loading");
    mBottomProgressBar = find("bottom_progressbar");

    if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStartIcon());
    if (mThumbImageViewLayout != null) {
      mThumbImageViewLayout.setOnClickListener(v -> {
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR || mCurrentState == -1) {
          clickStartIcon();
        } else {
          onClickUiToggle();
        }
      });
    }
    if (mProgressBar != null) {
      mProgressBar.setMax(100);
      mProgressBar.setOnSeekBarChangeListener(this);
    }
    if (mFullscreenButton != null) {
      mFullscreenButton.setOnClickListener(v -> {
        if (mIfCurrentIsFullscreen) {
          GSYMediaPlayerListener owner = getGSYVideoManager().lastListener();
          if (owner != null) owner.onBackFullscreen();
        } else {
          startWindowFullscreen(getContext(), true, true);
        }
      });
    }
    if (mBackButton != null && mIfCurrentIsFullscreen) {
      mBackButton.setOnClickListener(v -> {
        GSYMediaPlayerListener owner = getGSYVideoManager().lastListener();
        if (owner != null) owner.onBackFullscreen();
      });
    }
    View touchTarget = mTextureViewContainer != null ? mTextureViewContainer : this;
    touchTarget.setOnTouchListener((v, event) -> onSurfaceTouch(event));
  }

  /** Builds the views by code when getLayoutId() gives no layout; each is tagged with its id name. */
  protected void onCreateDefaultViews(Context context) {}

  @SuppressWarnings("unchecked")
  private <T extends View> T find(String idName) {
    int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
    View view = id == 0 ? null : findViewById(id);
    return (T) (view != null ? view : findViewWithTag(idName));
  }

  // ---- set-up -------------------------------------------------------------------------------

  public boolean setUp(String url, boolean cacheWithPlay, String title) {
    mUrl = url;
    mCache = cacheWithPlay;
    mTitle = title;
    if (mTitleTextView != null) mTitleTextView.setText(title == null ? "" : title);
    if (getGSYVideoManager().listener() == this && mCurrentState != CURRENT_STATE_NORMAL) {
      getGSYVideoManager().releaseMediaPlayer();
      getGSYVideoManager().setListener(null);
    }
    setStateAndUi(CURRENT_STATE_NORMAL);
    return true;
  }

  public GSYVideoViewBridge getGSYVideoManager() {
    return GSYVideoManager.instance();
  }

  public void setVideoAllCallBack(VideoAllCallBack callBack) {
    mVideoAllCallBack = callBack;
  }

  public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
    mGSYVideoProgressListener = listener;
  }

  public void setSeekOnStart(long seekOnStart) {
    mSeekOnStart = seekOnStart;
  }

  public void setPlayTag(String playTag) {
    mPlayTag = playTag;
  }

  public void setPlayPosition(int playPosition) {
    mPlayPosition = playPosition;
  }

  public void setLooping(boolean looping) {
    mLooping = looping;
  }

  public void setIsTouchWiget(boolean isTouchWiget) {
    mIsTouchWiget = isTouchWiget;
  }

  public void setDismissControlTime(int dismissControlTime) {
    mDismissControlTime = dismissControlTime;
  }

  public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    mReleaseWhenLossAudio = releaseWhenLossAudio;
  }

  public void setShowFullAnimation(boolean showFullAnimation) {
    mShowFullAnimation = showFullAnimation;
  }

  public void setRotateViewAuto(boolean rotateViewAuto) {
    mRotateViewAuto = rotateViewAuto;
  }

  public void setLockLand(boolean lockLand) {
    mLockLand = lockLand;
  }

  public void setOnlyRotateLand(boolean onlyRotateLand) {
    mOnlyRotateLand = onlyRotateLand;
  }

  public void setRotateWithSystem(boolean rotateWithSystem) {
    mRotateWithSystem = rotateWithSystem;
  }

  public void setAutoFullWithSize(boolean autoFullWithSize) {
    mAutoFullWithSize = autoFullWithSize;
  }

  // ---- playback -----------------------------------------------------------------------------

  public void startPlayLogic() {
    if (TextUtils.isEmpty(mUrl)) {
      setStateAndUi(CURRENT_STATE_ERROR);
      if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
      return;
    }
    GSYVideoViewBridge manager = getGSYVideoManager();
    GSYMediaPlayerListener previous = manager.listener();
    if (previous != null && previous != this) previous.onCompletion();
    manager.setListener(this);
    addTextureView();
    manager.prepare(mUrl, getContext(), mLooping);
    if (mSurface != null) manager.setDisplay(mSurface);
    setStateAndUi(CURRENT_STATE_PREPAREING);
    if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
  }

  protected void clickStartIcon() {
    if (TextUtils.isEmpty(mUrl)) return;
    GSYVideoViewBridge manager = getGSYVideoManager();
    switch (mCurrentState) {
      case CURRENT_STATE_PLAYING:
      case CURRENT_STATE_PLAYING_BUFFERING_START:
        manager.pause();
        setStateAndUi(CURRENT_STATE_PAUSE);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
        break;
      case CURRENT_STATE_PAUSE:
        if (mVideoAllCallBack != null) mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
        manager.start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        break;
      case CURRENT_STATE_ERROR:
        if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartError(mUrl, mTitle, this);
        startPlayLogic();
        break;
      case CURRENT_STATE_PREPAREING:
        break;
      default:
        if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
        startPlayLogic();
        break;
    }
  }

  /**
   * Does nothing while preparing, so onPrepared still starts playback. The library remembers a
   * pause made before preparing ends and then stays paused.
   */
  public void onVideoPause() {
    if (getGSYVideoManager().listener() != this) return;
    if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
      getGSYVideoManager().pause();
      setStateAndUi(CURRENT_STATE_PAUSE);
    }
  }

  public void onVideoResume() {
    if (getGSYVideoManager().listener() != this) return;
    if (mCurrentState == CURRENT_STATE_PAUSE) {
      getGSYVideoManager().start();
      setStateAndUi(CURRENT_STATE_PLAYING);
    }
  }

  /** Stops playback in this view and returns it to its start state. */
  public void onVideoReset() {
    release();
    setStateAndUi(CURRENT_STATE_NORMAL);
  }

  public void release() {
    cancelTimers();
    GSYVideoViewBridge manager = getGSYVideoManager();
    if (manager.listener() == this) {
      manager.setListener(null);
      manager.releaseMediaPlayer();
    }
    removeTextureView();
  }

  public long getCurrentPositionWhenPlaying() {
    if (getGSYVideoManager().listener() != this) return 0;
    if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE
        || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
      return getGSYVideoManager().getCurrentPosition();
    }
    return 0;
  }

  public int getDuration() {
    return getGSYVideoManager().listener() == this ? (int) getGSYVideoManager().getDuration() : 0;
  }

  public boolean isInPlayingState() {
    return mCurrentState >= CURRENT_STATE_PREPAREING && mCurrentState != CURRENT_STATE_AUTO_COMPLETE
        && mCurrentState != CURRENT_STATE_ERROR;
  }

  // ---- manager events -------------------------------------------------------------------------

  @Override
  public void onPrepared() {
    if (mCurrentState != CURRENT_STATE_PREPAREING) return;
    GSYVideoViewBridge manager = getGSYVideoManager();
    if (mSeekOnStart > 0) {
      manager.seekTo(mSeekOnStart);
      mSeekOnStart = -1;
    }
    manager.start();
    setStateAndUi(CURRENT_STATE_PLAYING);
    applyShowType();
    if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
  }

  @Override
  public void onAutoCompletion() {
    setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
    updateProgress();
    if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
  }

  @Override
  public void onCompletion() {
    setStateAndUi(CURRENT_STATE_NORMAL);
    removeTextureView();
    if (mVideoAllCallBack != null) mVideoAllCallBack.onComplete(mUrl, mTitle, this);
  }

  @Override
  public void onBuffering(boolean buffering) {
    if (buffering && mCurrentState == CURRENT_STATE_PLAYING) {
      setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
    } else if (!buffering && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
      setStateAndUi(CURRENT_STATE_PLAYING);
    }
  }

  @Override
  public void onError(int what, int extra) {
    setStateAndUi(CURRENT_STATE_ERROR);
    if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
  }

  @Override
  public void onVideoSizeChanged() {
    applyShowType();
  }

  @Override
  public void onBackFullscreen() {
    clearFullscreenLayout();
  }

  // ---- state and UI -------------------------------------------------------------------------

  protected void setStateAndUi(int state) {
    mCurrentState = state;
    mHandler.removeCallbacks(dismissControlTask);
    switch (state) {
      case CURRENT_STATE_NORMAL:
        cancelTimers();
        changeUiToNormal();
        break;
      case CURRENT_STATE_PREPAREING:
        changeUiToPreparingShow();
        break;
      case CURRENT_STATE_PLAYING:
        changeUiToPlayingShow();
        startProgressTimer();
        mHandler.postDelayed(dismissControlTask, mDismissControlTime);
        break;
      case CURRENT_STATE_PAUSE:
        changeUiToPauseShow();
        startProgressTimer();
        break;
      case CURRENT_STATE_PLAYING_BUFFERING_START:
        changeUiToPlayingBufferingShow();
        break;
      case CURRENT_STATE_AUTO_COMPLETE:
        cancelTimers();
        changeUiToCompleteShow();
        break;
      case CURRENT_STATE_ERROR:
        cancelTimers();
        changeUiToError();
        break;
      default:
        break;
    }
    updateStartImage();
  }

  protected void setViewShowState(View view, int visibility) {
    if (view != null) view.setVisibility(visibility);
  }

  protected void updateStartImage() {
    if (mStartButton instanceof ImageView) {
      ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
          ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
  }

  /** Shows the controls for the current state when hidden, hides them when shown. */
  protected void onClickUiToggle() {
    boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == View.VISIBLE;
    switch (mCurrentState) {
      case CURRENT_STATE_PREPAREING:
        if (shown) changeUiToPrepareingClear(); else changeUiToPreparingShow();
        break;
      case CURRENT_STATE_PLAYING:
        if (shown) changeUiToPlayingClear(); else changeUiToPlayingShow();
        break;
      case CURRENT_STATE_PAUSE:
        if (shown) changeUiToPauseClear(); else changeUiToPauseShow();
        break;
      case CURRENT_STATE_PLAYING_BUFFERING_START:
        if (shown) changeUiToPlayingBufferingClear(); else changeUiToPlayingBufferingShow();
        break;
      case CURRENT_STATE_AUTO_COMPLETE:
        if (shown) changeUiToCompleteClear(); else changeUiToCompleteShow();
        break;
      default:
        return;
    }
    updateStartImage();
    mHandler.removeCallbacks(dismissControlTask);
    if (!shown) mHandler.postDelayed(dismissControlTask, mDismissControlTime);
  }

  protected abstract void changeUiToNormal();

  protected abstract void changeUiToPreparingShow();

  protected abstract void changeUiToPlayingShow();

  protected abstract void changeUiToPauseShow();

  protected abstract void changeUiToPlayingBufferingShow();

  protected abstract void changeUiToCompleteShow();

  protected abstract void changeUiToError();

  protected abstract void changeUiToPrepareingClear();

  protected abstract void changeUiToPlayingClear();

  protected abstract void changeUiToPauseClear();

  protected abstract void changeUiToPlayingBufferingClear();

  protected abstract void changeUiToClear();

  protected abstract void changeUiToCompleteClear();

  protected abstract void hideAllWidget();

  // ---- progress ------------------------------------------------------------------------------

  protected void startProgressTimer() {
    mHandler.removeCallbacks(progressTask);
    mHandler.post(progressTask);
  }

  protected void cancelTimers() {
    mHandler.removeCallbacks(progressTask);
    mHandler.removeCallbacks(dismissControlTask);
  }

  protected void updateProgress() {
    if (getGSYVideoManager().listener() != this) return;
    long position = getGSYVideoManager().getCurrentPosition();
    long duration = getGSYVideoManager().getDuration();
    if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) position = duration;
    long progress = duration > 0 ? position * 100 / duration : 0;
    int secProgress = getGSYVideoManager().getBufferedPercentage();
    if (!mTouchingProgressBar && mProgressBar != null) {
      mProgressBar.setProgress((int) progress);
      mProgressBar.setSecondaryProgress(secProgress);
    }
    if (mBottomProgressBar != null) mBottomProgressBar.setProgress((int) progress);
    if (mCurrentTimeTextView != null && !mTouchingProgressBar) mCurrentTimeTextView.setText(CommonUtil.stringForTime(position));
    if (mTotalTimeTextView != null) mTotalTimeTextView.setText(CommonUtil.stringForTime(duration));
    if (mGSYVideoProgressListener != null) {
      mGSYVideoProgressListener.onProgress(progress, secProgress, position, duration);
    }
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (fromUser && mCurrentTimeTextView != null) {
      mCurrentTimeTextView.setText(CommonUtil.stringForTime(progress * getGSYVideoManager().getDuration() / 100));
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    mTouchingProgressBar = true;
    mHandler.removeCallbacks(dismissControlTask);
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    mTouchingProgressBar = false;
    if (getGSYVideoManager().listener() == this && isInPlayingState()) {
      getGSYVideoManager().seekTo(seekBar.getProgress() * getGSYVideoManager().getDuration() / 100);
      if (mVideoAllCallBack != null) mVideoAllCallBack.onClickSeekbar(mUrl, mTitle, this);
    }
    mHandler.postDelayed(dismissControlTask, mDismissControlTime);
  }

  // ---- touch --------------------------------------------------------------------------------

  private boolean onSurfaceTouch(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        mDownX = event.getX();
        mDownY = event.getY();
        mMoved = false;
        mChangePosition = false;
        mChangeVolume = false;
        mBrightness = false;
        return true;
      case MotionEvent.ACTION_MOVE: {
        float deltaX = event.getX() - mDownX;
        float deltaY = event.getY() - mDownY;
        float absDeltaX = Math.abs(deltaX);
        float absDeltaY = Math.abs(deltaY);
        if (absDeltaX > mThreshold || absDeltaY > mThreshold) mMoved = true;
        boolean touchAllowed = mIfCurrentIsFullscreen ? mIsTouchWigetFull : mIsTouchWiget;
        if (touchAllowed && !mChangePosition && !mChangeVolume && !mBrightness) {
          touchSurfaceMoveFullLogic(absDeltaX, absDeltaY);
        }
        touchSurfaceMove(deltaX, deltaY);
        return true;
      }
      case MotionEvent.ACTION_UP:
        if (!mMoved && event.getEventTime() - event.getDownTime() < ViewConfiguration.getDoubleTapTimeout()
            && lastTapTime > 0 && event.getDownTime() - lastTapTime < ViewConfiguration.getDoubleTapTimeout()) {
          lastTapTime = 0;
          touchDoubleUp(event);
        } else {
          if (!mMoved) lastTapTime = event.getEventTime();
          touchSurfaceUp();
        }
        return true;
      default:
        return false;
    }
  }

  private long lastTapTime;

  /** Decides which gesture a drag becomes: seek (horizontal), brightness or volume (vertical). */
  protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
    if (absDeltaX > mThreshold || absDeltaY > mThreshold) {
      if (absDeltaX >= mThreshold) {
        if (isInPlayingState() && getGSYVideoManager().listener() == this) {
          mChangePosition = true;
          mDownPosition = getGSYVideoManager().getCurrentPosition();
        }
      } else if (mDownX < getWidth() * 0.5f) {
        mBrightness = true;
        Activity activity = CommonUtil.scanForActivity(getContext());
        mDownBrightness = activity == null ? 0.5f : activity.getWindow().getAttributes().screenBrightness;
        if (mDownBrightness < 0) mDownBrightness = 0.5f;
      } else {
        mChangeVolume = true;
        mDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
      }
    }
  }

  /**
   * Here only the current-time text shows the effect of a drag. The library's standard player also
   * shows dialogs for seek position, volume and brightness while the finger moves.
   */
  protected void touchSurfaceMove(float deltaX, float deltaY) {
    int width = Math.max(1, getWidth());
    int height = Math.max(1, getHeight());
    if (mChangePosition) {
      long duration = getGSYVideoManager().getDuration();
      mSeekTimePosition = Math.max(0, Math.min(duration, (long) (mDownPosition + deltaX * duration / width)));
      if (mCurrentTimeTextView != null) mCurrentTimeTextView.setText(CommonUtil.stringForTime(mSeekTimePosition));
    } else if (mChangeVolume) {
      int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
      int volume = (int) (mDownVolume - deltaY * 3 * max / height);
      mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(max, volume)), 0);
    } else if (mBrightness) {
      Activity activity = CommonUtil.scanForActivity(getContext());
      if (activity != null) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = Math.max(0.01f, Math.min(1f, mDownBrightness - deltaY * 3 / height));
        activity.getWindow().setAttributes(lp);
      }
    }
  }

  /** End of a touch on the surface: applies a drag-seek, or toggles the controls after a tap. */
  protected void touchSurfaceUp() {
    if (mChangePosition) {
      if (getGSYVideoManager().listener() == this) getGSYVideoManager().seekTo(mSeekTimePosition);
      updateProgress();
    } else if (!mMoved) {
      onClickUiToggle();
    }
    mChangePosition = false;
    mChangeVolume = false;
    mBrightness = false;
  }

  /** A double tap pauses or resumes. */
  protected void touchDoubleUp(MotionEvent e) {
    if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) clickStartIcon();
  }

  // ---- surface ------------------------------------------------------------------------------

  protected void addTextureView() {
    if (mTextureViewContainer == null) return;
    if (mTextureView != null && mTextureView.getParent() == mTextureViewContainer) return;
    mTextureView = new TextureView(getContext());
    mTextureView.setSurfaceTextureListener(this);
    mTextureViewContainer.addView(mTextureView, 0, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
  }

  protected void removeTextureView() {
    if (mTextureView != null && mTextureView.getParent() instanceof ViewGroup) {
      ((ViewGroup) mTextureView.getParent()).removeView(mTextureView);
    }
    mTextureView = null;
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
    mSurface = new Surface(surfaceTexture);
    if (getGSYVideoManager().listener() == this) getGSYVideoManager().setDisplay(mSurface);
    applyShowType();
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    applyShowType();
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
    if (getGSYVideoManager().listener() == this) getGSYVideoManager().setDisplay(null);
    if (mSurface != null) {
      mSurface.release();
      mSurface = null;
    }
    return true;
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {}

  /** Scales the picture inside the TextureView per GSYVideoType's show type. */
  protected void applyShowType() {
    if (mTextureView == null) return;
    float viewW = mTextureView.getWidth();
    float viewH = mTextureView.getHeight();
    int videoW = getGSYVideoManager().getCurrentVideoWidth();
    int videoH = getGSYVideoManager().getCurrentVideoHeight();
    if (viewW <= 0 || viewH <= 0 || videoW <= 0 || videoH <= 0) return;
    float videoRatio;
    switch (GSYVideoType.getShowType()) {
      case GSYVideoType.SCREEN_TYPE_16_9: videoRatio = 16f / 9f; break;
      case GSYVideoType.SCREEN_TYPE_4_3: videoRatio = 4f / 3f; break;
      default: videoRatio = (float) videoW / videoH; break;
    }
    Matrix matrix = new Matrix();
    if (GSYVideoType.getShowType() != GSYVideoType.SCREEN_MATCH_FULL) {
      float viewRatio = viewW / viewH;
      float sx = 1f;
      float sy = 1f;
      boolean crop = GSYVideoType.getShowType() == GSYVideoType.SCREEN_TYPE_FULL;
      if ((videoRatio > viewRatio) != crop) sy = viewRatio / videoRatio; else sx = videoRatio / viewRatio;
      matrix.setScale(sx, sy, viewW / 2, viewH / 2);
    }
    mTextureView.setTransform(matrix);
    mTextureView.invalidate();
  }

  // ---- full screen and small window ---------------------------------------------------------

  public boolean isIfCurrentIsFullscreen() {
    return mIfCurrentIsFullscreen;
  }

  public int getFullId() {
    return FULLSCREEN_ID;
  }

  public int getSmallId() {
    return SMALL_ID;
  }

  private ViewGroup contentView() {
    Activity activity = CommonUtil.scanForActivity(getContext());
    return activity == null ? null : (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
  }

  /** The full-screen copy while this player is shown full screen, otherwise this player. */
  public GSYBaseVideoPlayer getCurrentPlayer() {
    ViewGroup content = contentView();
    if (content != null && getGSYVideoManager().lastListener() == this) {
      View full = content.findViewById(getFullId());
      if (full instanceof GSYBaseVideoPlayer) return (GSYBaseVideoPlayer) full;
    }
    return this;
  }

  private GSYBaseVideoPlayer newInstance(Context context, boolean fullFlag) {
    try {
      return getClass().getConstructor(Context.class, Boolean.class).newInstance(context, fullFlag);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
    }
  }

  /** Copies what a copy of this player (full screen or small window) needs to go on playing. */
  protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
    to.mUrl = from.mUrl;
    to.mTitle = from.mTitle;
    to.mCache = from.mCache;
    to.mLooping = from.mLooping;
    to.mPlayTag = from.mPlayTag;
    to.mPlayPosition = from.mPlayPosition;
    to.mDismissControlTime = from.mDismissControlTime;
    to.mIsTouchWiget = from.mIsTouchWiget;
    to.mIsTouchWigetFull = from.mIsTouchWigetFull;
    to.mShowFullAnimation = from.mShowFullAnimation;
    to.mVideoAllCallBack = from.mVideoAllCallBack;
    to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
    to.mCurrentState = from.mCurrentState;
    if (to.mTitleTextView != null) to.mTitleTextView.setText(from.mTitle == null ? "" : from.mTitle);
  }

  /** Lays a full-screen copy of this player over the activity and hands playback to it. */
  public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
    // actionBar and statusBar are ignored here. The library hides the action bar and the status
    // bar as these flags ask while full screen, and shows them again on leaving.
    ViewGroup content = contentView();
    if (content == null) return this;
    View old = content.findViewById(getFullId());
    if (old != null) content.removeView(old);
    GSYBaseVideoPlayer full = newInstance(getContext(), true);
    full.setId(getFullId());
    full.setBackgroundColor(Color.BLACK);
    cloneParams(this, full);
    full.mIfCurrentIsFullscreen = true;
    full.mFullAnimEnd = true;
    content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    Activity activity = CommonUtil.scanForActivity(getContext());
    if (mOrientationUtils != null) mOrientationUtils.releaseListener();
    mOrientationUtils = new OrientationUtils(activity, full);
    mOrientationUtils.setEnable(mRotateViewAuto);
    mOrientationUtils.resolveByClick();

    handOver(this, full);
    if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, full);
    return full;
  }

  private void handOver(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
    from.cancelTimers();
    GSYVideoViewBridge manager = getGSYVideoManager();
    boolean owned = manager.listener() == from;
    from.removeTextureView();
    if (owned) {
      manager.setListener(to);
      manager.setLastListener(to == this ? null : this);
      to.addTextureView();
    }
    to.setStateAndUi(to.mCurrentState);
  }

  /** Leaves full screen: turns back to portrait first, then restores this player. */
  protected void clearFullscreenLayout() {
    if (!mFullAnimEnd) return;
    mIfCurrentIsFullscreen = false;
    int delay = 0;
    if (mOrientationUtils != null) {
      delay = mOrientationUtils.backToProtVideo();
      mOrientationUtils.setEnable(false);
      mOrientationUtils.releaseListener();
      mOrientationUtils = null;
    }
    if (!mShowFullAnimation) delay = 0;
    ViewGroup content = contentView();
    View full = content == null ? null : content.findViewById(getFullId());
    if (full instanceof GSYBaseVideoPlayer) ((GSYBaseVideoPlayer) full).mIfCurrentIsFullscreen = false;
    if (delay == 0) backToNormal(); else postDelayed(this::backToNormal, delay);
  }

  /** Removes the full-screen copy and gives playback back to this player. */
  protected void backToNormal() {
    ViewGroup content = contentView();
    View view = content == null ? null : content.findViewById(getFullId());
    GSYBaseVideoPlayer full = view instanceof GSYBaseVideoPlayer ? (GSYBaseVideoPlayer) view : null;
    if (full != null) {
      mCurrentState = full.mCurrentState;
      mSeekOnStart = full.mSeekOnStart;
      full.cancelTimers();
      boolean owned = getGSYVideoManager().listener() == full;
      full.removeTextureView();
      content.removeView(full);
      if (owned) {
        getGSYVideoManager().setListener(this);
        addTextureView();
      }
    }
    getGSYVideoManager().setLastListener(null);
    setStateAndUi(mCurrentState);
    if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
  }

  /** Shows a copy of this player in a small window at the bottom end of the activity. */
  public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
    // actionBar and statusBar are ignored, and the window stays fixed at the bottom end. The
    // library's small window can be dragged by touch and uses both flags to allow for the bars.
    ViewGroup content = contentView();
    if (content == null) return this;
    View old = content.findViewById(getSmallId());
    if (old != null) content.removeView(old);
    GSYBaseVideoPlayer small = newInstance(getContext(), true);
    small.setId(getSmallId());
    cloneParams(this, small);
    small.mIfCurrentIsFullscreen = false;
    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size.x, size.y, Gravity.BOTTOM | Gravity.END);
    content.addView(small, lp);
    handOver(this, small);
    return small;
  }

  // ---- views --------------------------------------------------------------------------------

  public View getStartButton() {
    return mStartButton;
  }

  public ImageView getBackButton() {
    return mBackButton;
  }

  public TextView getTitleTextView() {
    return mTitleTextView;
  }

  public ImageView getFullscreenButton() {
    return mFullscreenButton;
  }

  @Override
  protected void onDetachedFromWindow() {
    mHandler.removeCallbacks(dismissControlTask);
    super.onDetachedFromWindow();
  }
}
