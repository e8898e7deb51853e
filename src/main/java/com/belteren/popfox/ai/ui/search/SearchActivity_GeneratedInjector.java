/*
 * Declares the member-injection method a component implements for SearchActivity.
 */
package com.belteren.popfox.ai.ui.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
