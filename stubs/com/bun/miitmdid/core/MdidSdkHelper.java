// Stand-in for MSA's MdidSdkHelper (device-id service, not served): every device is reported as not
// supported.
package com.bun.miitmdid.core;

import android.content.Context;
import com.bun.miitmdid.interfaces.IIdentifierListener;

public final class MdidSdkHelper {
  public static final int SDK_VERSION_CODE = 20220420;
  public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

  private MdidSdkHelper() {}

  /** Accepts any non-empty certificate text. */
  public static boolean InitCert(Context context, String cert) {
    return cert != null && !cert.trim().isEmpty();
  }

  public static void setGlobalTimeout(long timeoutMs) {}

  public static int InitSdk(Context context, boolean isLogOn, boolean isGetOAID, boolean isGetVAID,
      boolean isGetAAID, IIdentifierListener listener) {
    return INIT_ERROR_DEVICE_NOSUPPORT;
  }
}
