// Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (not served): collects player options and
// applies them to a player view in build().
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {
  private String playTag = "";
  private int playPosition = -22;
  private boolean isTouchWiget = true;
  private int dismissControlTime = 2500;
  private boolean cacheWithPlay;
  private boolean looping;
  private long seekOnStart = -1;
  private boolean releaseWhenLossAudio = true;
  private boolean showFullAnimation = true;
  private boolean rotateViewAuto = true;
  private boolean onlyRotateLand;
  private boolean lockLand;
  private boolean rotateWithSystem = true;
  private boolean autoFullWithSize;
  private String url;
  private String videoTitle;
  private VideoAllCallBack videoAllCallBack;
  private GSYVideoProgressListener progressListener;

  public GSYVideoOptionBuilder setPlayTag(String playTag) {
    this.playTag = playTag;
    return this;
  }

  public GSYVideoOptionBuilder setPlayPosition(int playPosition) {
    this.playPosition = playPosition;
    return this;
  }

  public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
    this.isTouchWiget = isTouchWiget;
    return this;
  }

  public GSYVideoOptionBuilder setDismissControlTime(int dismissControlTime) {
    this.dismissControlTime = dismissControlTime;
    return this;
  }

  public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
    this.cacheWithPlay = cacheWithPlay;
    return this;
  }

  public GSYVideoOptionBuilder setLooping(boolean looping) {
    this.looping = looping;
    return this;
  }

  public GSYVideoOptionBuilder setSeekOnStart(long seekOnStart) {
    this.seekOnStart = seekOnStart;
    return this;
  }

  public GSYVideoOptionBuilder setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    this.releaseWhenLossAudio = releaseWhenLossAudio;
    return this;
  }

  public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
    this.showFullAnimation = showFullAnimation;
    return this;
  }

  public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) {
    this.rotateViewAuto = rotateViewAuto;
    return this;
  }

  public GSYVideoOptionBuilder setOnlyRotateLand(boolean onlyRotateLand) {
    this.onlyRotateLand = onlyRotateLand;
    return this;
  }

  public GSYVideoOptionBuilder setLockLand(boolean lockLand) {
    this.lockLand = lockLand;
    return this;
  }

  public GSYVideoOptionBuilder setRotateWithSystem(boolean rotateWithSystem) {
    this.rotateWithSystem = rotateWithSystem;
    return this;
  }

  public GSYVideoOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) {
    this.autoFullWithSize = autoFullWithSize;
    return this;
  }

  public GSYVideoOptionBuilder setUrl(String url) {
    this.url = url;
    return this;
  }

  public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
    this.videoTitle = videoTitle;
    return this;
  }

  public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
    this.videoAllCallBack = videoAllCallBack;
    return this;
  }

  public GSYVideoOptionBuilder setGSYVideoProgressListener(GSYVideoProgressListener listener) {
    this.progressListener = listener;
    return this;
  }

  public void build(GSYBaseVideoPlayer player) {
    player.setPlayTag(playTag);
    player.setPlayPosition(playPosition);
    player.setIsTouchWiget(isTouchWiget);
    player.setDismissControlTime(dismissControlTime);
    player.setLooping(looping);
    player.setReleaseWhenLossAudio(releaseWhenLossAudio);
    player.setShowFullAnimation(showFullAnimation);
    player.setRotateViewAuto(rotateViewAuto);
    player.setOnlyRotateLand(onlyRotateLand);
    player.setLockLand(lockLand);
    player.setRotateWithSystem(rotateWithSystem);
    player.setAutoFullWithSize(autoFullWithSize);
    if (seekOnStart > 0) player.setSeekOnStart(seekOnStart);
    if (videoAllCallBack != null) player.setVideoAllCallBack(videoAllCallBack);
    if (progressListener != null) player.setGSYVideoProgressListener(progressListener);
    // cacheWithPlay only reaches setUp, and the player there merely stores it and plays the url
    // directly. In the library, true makes playback go through a local cache of the stream.
    if (url != null) player.setUp(url, cacheWithPlay, videoTitle);
  }
}
