/*
 * Declares the member-injection method a component implements for SearchFragment.
 */
package com.belteren.popfox.ai.ui.search;

public interface SearchFragment_GeneratedInjector {
  void injectSearchFragment(SearchFragment searchFragment);
}
