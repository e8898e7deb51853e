/*
 * Builds BooksDetailViewModel instances for the string-keyed ViewModel factory map, pulling a
 * Repository from its provider on every create call.
 */
package com.belteren.popfox.ai.ui.expand;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import com.belteren.popfox.ai.logic.Repository;

import javax.inject.Inject;
import javax.inject.Provider;

public final class BooksDetailViewModel_AssistedFactory implements ViewModelAssistedFactory<BooksDetailViewModel> {
    /**
     * Kept as a Provider so no Repository is resolved until a ViewModel is actually built.
     */
    private final Provider<Repository> repository;

    @Inject
    BooksDetailViewModel_AssistedFactory(Provider<Repository> repository) {
        this.repository = repository;
    }

    @Override
    public BooksDetailViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not passed on; the ViewModel receives only the Repository.
        return new BooksDetailViewModel(repository.get());
    }
}
