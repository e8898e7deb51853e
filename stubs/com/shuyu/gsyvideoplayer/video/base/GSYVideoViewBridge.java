// Stand-in for GSYVideoPlayer's GSYVideoViewBridge (not served): what a player view asks of the
// video manager that plays for it.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.view.Surface;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public interface GSYVideoViewBridge {
  GSYMediaPlayerListener listener();

  GSYMediaPlayerListener lastListener();

  void setListener(GSYMediaPlayerListener listener);

  void setLastListener(GSYMediaPlayerListener listener);

  void prepare(String url, Context context, boolean looping);

  void setDisplay(Surface surface);

  void start();

  void pause();

  void seekTo(long position);

  boolean isPlaying();

  long getCurrentPosition();

  long getDuration();

  int getBufferedPercentage();

  int getCurrentVideoWidth();

  int getCurrentVideoHeight();

  void setVolume(float volume);

  void releaseMediaPlayer();
}
