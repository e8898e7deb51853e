// Stand-in for MeiShe's live preview window (renderer, not served): an empty view, since no
// capture preview is ever connected.
package com.meicam.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NvsLiveWindow extends FrameLayout {
  public NvsLiveWindow(Context context) {
    super(context);
  }

  public NvsLiveWindow(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
