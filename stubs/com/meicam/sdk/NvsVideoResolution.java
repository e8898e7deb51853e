// Stand-in for MeiShe's video resolution (renderer, not served).
package com.meicam.sdk;

public class NvsVideoResolution {
  public int imageWidth;
  public int imageHeight;
  public NvsRational imagePAR;
}
