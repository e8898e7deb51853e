// Stand-in for GSYVideoPlayer's GSYVideoManager (not served): one shared player for the player
// views, playback handed on to ExoPlayer; it reports to the view that currently owns playback.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.video.VideoSize;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

public class GSYVideoManager implements GSYVideoViewBridge {
  private static GSYVideoManager videoManager;

  private ExoPlayer player;
  private GSYMediaPlayerListener listener;
  private GSYMediaPlayerListener lastListener;
  private Surface surface;
  private boolean prepared;

  private final Player.Listener playerListener = new Player.Listener() {
    @Override
    public void onPlaybackStateChanged(int state) {
      GSYMediaPlayerListener current = listener;
      if (state == Player.STATE_READY) {
        if (!prepared) {
          prepared = true;
          if (current != null) current.onPrepared();
        } else if (current != null) {
          current.onBuffering(false);
        }
      } else if (state == Player.STATE_BUFFERING) {
        if (prepared && current != null) current.onBuffering(true);
      } else if (state == Player.STATE_ENDED) {
        if (current != null) current.onAutoCompletion();
      }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
      if (listener != null) listener.onError(error.errorCode, 0);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
      if (listener != null) listener.onVideoSizeChanged();
    }
  };

  protected GSYVideoManager() {}

  public static synchronized GSYVideoManager instance() {
    if (videoManager == null) videoManager = new GSYVideoManager();
    return videoManager;
  }

  /** Stops playback everywhere; the owning view returns to its normal state. */
  public static void releaseAllVideos() {
    instance().releaseAll();
  }

  protected void releaseAll() {
    GSYMediaPlayerListener current = listener;
    listener = null;
    if (current != null) current.onCompletion();
    releaseMediaPlayer();
  }

  /** Leaves full screen if a full-screen player is showing; true when it did. */
  public static boolean backFromWindowFull(Context context) {
    Activity activity = CommonUtil.scanForActivity(context);
    if (activity == null) return false;
    ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
    View full = content.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID);
    if (full == null) return false;
    if (instance().lastListener() != null) {
      instance().lastListener().onBackFullscreen();
    } else {
      content.removeView(full);
    }
    return true;
  }

  /**
   * onPause and onResume drive the player directly, so the owning view keeps showing its old
   * state, for example the pause icon while the video is stopped. In the library, these methods
   * call the current listener's onVideoPause and onVideoResume, and those also change the view's
   * state.
   */
  public static void onPause() {
    if (instance().isPlaying()) instance().pause();
  }

  public static void onResume() {
    if (instance().player != null && instance().prepared) instance().start();
  }

  @Override
  public GSYMediaPlayerListener listener() {
    return listener;
  }

  @Override
  public GSYMediaPlayerListener lastListener() {
    return lastListener;
  }

  @Override
  public void setListener(GSYMediaPlayerListener listener) {
    this.listener = listener;
  }

  @Override
  public void setLastListener(GSYMediaPlayerListener listener) {
    this.lastListener = listener;
  }

  @Override
  public void prepare(String url, Context context, boolean looping) {
    releaseMediaPlayer();
    player = new ExoPlayer.Builder(context.getApplicationContext()).build();
    player.setAudioAttributes(new AudioAttributes.Builder()
        .setUsage(C.USAGE_MEDIA)
        .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
        .build(), true);
    player.addListener(playerListener);
    player.setRepeatMode(looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
    if (surface != null) player.setVideoSurface(surface);
    Uri uri = url.startsWith("/") ? Uri.fromFile(new java.io.File(url)) : Uri.parse(url);
    player.setMediaItem(MediaItem.fromUri(uri));
    player.setPlayWhenReady(false);
    prepared = false;
    player.prepare();
  }

  @Override
  public void setDisplay(Surface surface) {
    this.surface = surface;
    if (player == null) return;
    if (surface == null) player.clearVideoSurface(); else player.setVideoSurface(surface);
  }

  @Override
  public void start() {
    if (player != null) player.setPlayWhenReady(true);
  }

  @Override
  public void pause() {
    if (player != null) player.setPlayWhenReady(false);
  }

  @Override
  public void seekTo(long position) {
    if (player != null) player.seekTo(Math.max(0, position));
  }

  @Override
  public boolean isPlaying() {
    return player != null && player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY;
  }

  @Override
  public long getCurrentPosition() {
    return player == null ? 0 : Math.max(0, player.getCurrentPosition());
  }

  @Override
  public long getDuration() {
    if (player == null) return 0;
    long duration = player.getDuration();
    return duration == C.TIME_UNSET ? 0 : duration;
  }

  @Override
  public int getBufferedPercentage() {
    return player == null ? 0 : player.getBufferedPercentage();
  }

  @Override
  public int getCurrentVideoWidth() {
    return player == null ? 0 : player.getVideoSize().width;
  }

  @Override
  public int getCurrentVideoHeight() {
    return player == null ? 0 : player.getVideoSize().height;
  }

  @Override
  public void setVolume(float volume) {
    if (player != null) player.setVolume(volume);
  }

  @Override
  public void releaseMediaPlayer() {
    if (player != null) {
      player.removeListener(playerListener);
      player.release();
      player = null;
    }
    surface = null;
    prepared = false;
  }
}
