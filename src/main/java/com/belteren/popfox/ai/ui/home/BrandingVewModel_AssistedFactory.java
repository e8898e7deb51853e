/*
 * Builds BrandingVewModel instances for a Hilt view model factory map. It stores a Repository
 * provider and resolves it only when create runs.
 */
package com.belteren.popfox.ai.ui.home;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BrandingVewModel_AssistedFactory implements ViewModelAssistedFactory<BrandingVewModel> {
  private final Provider<Repository> repository;

  @Inject
  BrandingVewModel_AssistedFactory(Provider<Repository> repository) {
    this.repository = repository;
  }

  @Override
  public BrandingVewModel create(SavedStateHandle arg0) {
    // Ignores the SavedStateHandle, and each invocation constructs a separate BrandingVewModel
    // from the provider's returned Repository.
    return new BrandingVewModel(repository.get());
  }
}
