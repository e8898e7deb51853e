// Stand-in for MeiShe's capture video effect (renderer, not served): keeps the values set on it.
package com.meicam.sdk;

import java.util.HashMap;
import java.util.Map;

public class NvsCaptureVideoFx {
  private final String name;
  private final Map<String, String> values = new HashMap<>();

  NvsCaptureVideoFx(String name) {
    this.name = name;
  }

  public void setStringVal(String key, String value) {
    values.put(key, value);
  }

  public String getStringVal(String key) {
    return values.get(key);
  }
}
