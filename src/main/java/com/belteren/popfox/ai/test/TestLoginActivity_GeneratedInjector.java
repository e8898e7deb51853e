/*
 * Declares one method that accepts a TestLoginActivity for member injection.
 */
package com.belteren.popfox.ai.test;

public interface TestLoginActivity_GeneratedInjector {
  void injectTestLoginActivity(TestLoginActivity testLoginActivity);
}
