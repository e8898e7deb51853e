// Stand-in for GSYVideoPlayer's VideoAllCallBack (not served): playback events of a player view.
// The extra objects are the title and the player view that sent the event.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
  void onStartPrepared(String url, Object... objects);

  void onPrepared(String url, Object... objects);

  void onClickStartIcon(String url, Object... objects);

  void onClickStartError(String url, Object... objects);

  void onClickStop(String url, Object... objects);

  void onClickResume(String url, Object... objects);

  void onClickSeekbar(String url, Object... objects);

  void onAutoComplete(String url, Object... objects);

  void onComplete(String url, Object... objects);

  void onEnterFullscreen(String url, Object... objects);

  void onQuitFullscreen(String url, Object... objects);

  void onPlayError(String url, Object... objects);
}
