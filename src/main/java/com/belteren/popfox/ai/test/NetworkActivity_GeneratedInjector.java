/*
 * Declares one method that accepts a NetworkActivity for member injection.
 */
package com.belteren.popfox.ai.test;

public interface NetworkActivity_GeneratedInjector {
  void injectNetworkActivity(NetworkActivity networkActivity);
}
