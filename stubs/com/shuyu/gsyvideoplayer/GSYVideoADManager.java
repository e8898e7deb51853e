// Stand-in for GSYVideoPlayer's GSYVideoADManager (not served): a second shared player, used for
// adverts next to the main one; playback handed on to ExoPlayer like GSYVideoManager.
package com.shuyu.gsyvideoplayer;

public class GSYVideoADManager extends GSYVideoManager {
  private static GSYVideoADManager adManager;

  protected GSYVideoADManager() {}

  public static synchronized GSYVideoADManager instance() {
    if (adManager == null) adManager = new GSYVideoADManager();
    return adManager;
  }

  public static void releaseAllVideos() {
    instance().releaseAll();
  }
}
