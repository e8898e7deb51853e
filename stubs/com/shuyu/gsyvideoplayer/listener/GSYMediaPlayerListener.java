// Stand-in for GSYVideoPlayer's media player listener (not served): how the video manager reports
// to the player view that currently owns playback.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
  void onPrepared();

  void onAutoCompletion();

  /** Playback was taken away from this view (another view started, or all videos released). */
  void onCompletion();

  void onBuffering(boolean buffering);

  void onError(int what, int extra);

  void onVideoSizeChanged();

  void onBackFullscreen();
}
