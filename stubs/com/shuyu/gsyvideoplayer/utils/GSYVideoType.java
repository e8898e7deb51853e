// Stand-in for GSYVideoPlayer's GSYVideoType (not served): the global way video is fitted into a
// player view.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
  /** Whole video visible, kept in proportion. */
  public static final int SCREEN_TYPE_DEFAULT = 0;
  public static final int SCREEN_TYPE_16_9 = 1;
  public static final int SCREEN_TYPE_4_3 = 2;
  /** View filled, kept in proportion, edges cropped. */
  public static final int SCREEN_TYPE_FULL = 4;
  /** View filled, stretched. */
  public static final int SCREEN_MATCH_FULL = -4;

  private static int showType = SCREEN_TYPE_DEFAULT;

  private GSYVideoType() {}

  public static int getShowType() {
    return showType;
  }

  public static void setShowType(int type) {
    showType = type;
  }
}
