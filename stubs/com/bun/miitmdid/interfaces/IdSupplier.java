// Stand-in for MSA's IdSupplier (device-id service, not served).
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
  boolean isSupported();

  boolean isLimited();

  String getOAID();

  String getVAID();

  String getAAID();
}
