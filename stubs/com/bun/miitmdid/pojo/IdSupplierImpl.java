// Stand-in for MSA's IdSupplierImpl (device-id service, not served): a device's ids; one built
// without an OAID is an unsupported device with no ids.
package com.bun.miitmdid.pojo;

import com.bun.miitmdid.interfaces.IdSupplier;

public class IdSupplierImpl implements IdSupplier {
  private final String oaid;

  public IdSupplierImpl() { this(""); }

  public IdSupplierImpl(String oaid) { this.oaid = oaid; }

  @Override public boolean isSupported() { return !oaid.isEmpty(); }

  @Override public boolean isLimited() { return false; }

  @Override public String getOAID() { return oaid; }

  @Override public String getVAID() { return ""; }

  @Override public String getAAID() { return ""; }
}
