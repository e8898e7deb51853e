// Stand-in for MeiShe's audio resolution (renderer, not served).
package com.meicam.sdk;

public class NvsAudioResolution {
  public int sampleRate;
  public int channelCount;
}
