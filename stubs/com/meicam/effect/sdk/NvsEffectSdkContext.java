// Stand-in for MeiShe's effect SDK context (renderer, not served): never authorised.
package com.meicam.effect.sdk;

import android.content.Context;

public class NvsEffectSdkContext {
  public static NvsEffectSdkContext init(Context context, String sdkLicenseFilePath, int flags) {
    return new NvsEffectSdkContext();
  }

  public boolean isSdkAuthorised() {
    return false;
  }
}
