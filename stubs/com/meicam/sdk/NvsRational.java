// Stand-in for MeiShe's rational number (renderer, not served).
package com.meicam.sdk;

public class NvsRational {
  public int num;
  public int den;

  public NvsRational(int num, int den) {
    this.num = num;
    this.den = den;
  }
}
