// Stand-in for MeiShe's timeline (renderer, not served): an empty timeline without tracks.
package com.meicam.sdk;

public class NvsTimeline {
  public long getDuration() {
    return 0L;
  }

  public NvsVideoTrack appendVideoTrack() {
    return null;
  }

  public NvsAudioTrack appendAudioTrack() {
    return null;
  }
}
