/*
 * A Dagger factory that produces CalendarViewModel_AssistedFactory objects. create stores a
 * Repository provider, and get supplies that provider to newInstance unresolved.
 */
package com.belteren.popfox.ai.ui.home;

import com.belteren.popfox.ai.logic.Repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarViewModel_AssistedFactory_Factory implements Factory<CalendarViewModel_AssistedFactory> {
  private final Provider<Repository> repositoryProvider;

  public CalendarViewModel_AssistedFactory_Factory(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CalendarViewModel_AssistedFactory get() {
    // Passes the provider rather than its value, postponing Repository retrieval until a
    // CalendarViewModel is constructed.
    return newInstance(repositoryProvider);
  }

  public static CalendarViewModel_AssistedFactory_Factory create(
      Provider<Repository> repositoryProvider) {
    return new CalendarViewModel_AssistedFactory_Factory(repositoryProvider);
  }

  public static CalendarViewModel_AssistedFactory newInstance(Provider<Repository> repository) {
    return new CalendarViewModel_AssistedFactory(repository);
  }
}
