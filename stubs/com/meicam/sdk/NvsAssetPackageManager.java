// Stand-in for MeiShe's asset package manager (renderer, not served): no package can be installed
// without the engine.
package com.meicam.sdk;

public class NvsAssetPackageManager {
  public static final int ASSET_PACKAGE_MANAGER_ERROR_NAME = 1;

  public int installAssetPackage(String assetPackageFilePath, String licenseFilePath, int type,
      boolean synchronous, StringBuilder assetPackageId) {
    return ASSET_PACKAGE_MANAGER_ERROR_NAME;
  }
}
