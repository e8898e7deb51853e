// Stand-in for GSYVideoPlayer's OrientationUtils (not served): turns the activity to landscape for
// full screen and back, and while enabled follows the device sensor.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
  private static final int ROTATE_DELAY_MS = 500;

  private final Activity activity;
  private final GSYBaseVideoPlayer videoPlayer;
  private OrientationEventListener orientationEventListener;
  private boolean enable = true;
  private boolean landscape;

  public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
    this.activity = activity;
    this.videoPlayer = videoPlayer;
    orientationEventListener = new OrientationEventListener(activity.getApplicationContext()) {
      @Override
      public void onOrientationChanged(int rotation) {
        if (!enable || rotation == ORIENTATION_UNKNOWN) return;
        if ((rotation >= 0 && rotation <= 30) || rotation >= 330) {
          if (landscape && !videoPlayer.isIfCurrentIsFullscreen()) setPortrait();
        } else if (rotation >= 240 && rotation <= 300) {
          setLandscape(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (rotation >= 60 && rotation <= 120) {
          setLandscape(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        }
      }
    };
    orientationEventListener.enable();
  }

  private void setLandscape(int orientation) {
    landscape = true;
    activity.setRequestedOrientation(orientation);
  }

  private void setPortrait() {
    landscape = false;
    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }

  /** Toggles between landscape and portrait, as a full-screen button does. */
  public void resolveByClick() {
    if (landscape) setPortrait(); else setLandscape(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
  }

  /** Returns to portrait; the result is how long to wait for the rotation (0 if none needed). */
  public int backToProtVideo() {
    if (!landscape) return 0;
    setPortrait();
    return ROTATE_DELAY_MS;
  }

  public boolean isEnable() {
    return enable;
  }

  public void setEnable(boolean enable) {
    this.enable = enable;
  }

  public int getScreenType() {
    return landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
  }

  public void releaseListener() {
    if (orientationEventListener != null) {
      orientationEventListener.disable();
      orientationEventListener = null;
    }
  }
}
