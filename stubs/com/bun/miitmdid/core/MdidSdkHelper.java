// Stand-in for MSA's MdidSdkHelper (device-id service, not served): as the service would, it gives
// the device an OAID, here one of its own (one per install, kept in the app's preferences), and
// hands it to the listener at once.
package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.pojo.IdSupplierImpl;
import java.util.UUID;

public final class MdidSdkHelper {
  public static final int SDK_VERSION_CODE = 20220420;
  public static final int INIT_INFO_RESULT_OK = 1008610;

  private MdidSdkHelper() {}

  /** Accepts any non-empty certificate text. */
  public static boolean InitCert(Context context, String cert) {
    return cert != null && !cert.trim().isEmpty();
  }

  public static void setGlobalTimeout(long timeoutMs) {}

  public static int InitSdk(Context context, boolean isLogOn, boolean isGetOAID, boolean isGetVAID,
      boolean isGetAAID, IIdentifierListener listener) {
    SharedPreferences prefs = context.getSharedPreferences("msa_oaid", Context.MODE_PRIVATE);
    String oaid = prefs.getString("oaid", null);
    if (oaid == null) {
      oaid = UUID.randomUUID().toString();
      prefs.edit().putString("oaid", oaid).apply();
    }
    listener.onSupport(new IdSupplierImpl(isGetOAID ? oaid : ""));
    return INIT_INFO_RESULT_OK;
  }
}
