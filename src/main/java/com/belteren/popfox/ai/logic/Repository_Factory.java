/*
 * Supplies Repository instances to Dagger: get pulls a PopfoxNetwork from the injected provider
 * and passes it to the Repository constructor through newInstance.
 */
package com.belteren.popfox.ai.logic;

import com.belteren.popfox.ai.logic.network.PopfoxNetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Repository_Factory implements Factory<Repository> {
  private final Provider<PopfoxNetwork> popfoxNetworkProvider;

  public Repository_Factory(Provider<PopfoxNetwork> popfoxNetworkProvider) {
    this.popfoxNetworkProvider = popfoxNetworkProvider;
  }

  @Override
  public Repository get() {
    // Each call asks the provider again and returns a new Repository, because this class keeps no
    // instance of its own.
    return newInstance(popfoxNetworkProvider.get());
  }

  public static Repository_Factory create(Provider<PopfoxNetwork> popfoxNetworkProvider) {
    return new Repository_Factory(popfoxNetworkProvider);
  }

  public static Repository newInstance(PopfoxNetwork popfoxNetwork) {
    return new Repository(popfoxNetwork);
  }
}
