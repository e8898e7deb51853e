// Stand-in for MeiShe's video track (renderer, not served).
package com.meicam.sdk;

public class NvsVideoTrack {
  public Object appendClip(String filePath) {
    return null;
  }
}
