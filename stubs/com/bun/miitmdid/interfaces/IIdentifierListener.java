// Stand-in for MSA's IIdentifierListener (device-id service, not served).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
  void onSupport(IdSupplier supplier);
}
