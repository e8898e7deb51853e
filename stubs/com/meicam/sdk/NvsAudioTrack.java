// Stand-in for MeiShe's audio track (renderer, not served).
package com.meicam.sdk;

public class NvsAudioTrack {
  public Object appendClip(String filePath) {
    return null;
  }
}
