/*
 * Hooks SearchFragment into Hilt: whichever onAttach runs first builds the component context and
 * calls inject(), which takes the fragment component from componentManager() and fills the
 * subclass's fields; getContext and the layout inflater then hand out that wrapped context.
 */
package com.belteren.popfox.ai.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import com.belteren.popfox.ai.ui.common.ui.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass of the @AndroidEntryPoint SearchFragment: on first attach it wraps its context for the
 * fragment component, gets that component through a FragmentComponentManager, injects itself
 * and serves the Hilt ViewModel factory as the default.
 */
public abstract class Hilt_SearchFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach; afterwards it stays set, and its non-null value is what blocks a
   * second injection.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_SearchFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
  }

  @Override
  @CallSuper
  @MainThread
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A later attach is allowed only to the same activity, since the existing component context is
    // tied to the activity found on the first attach.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "attached again to another activity; a fragment with a component cannot be retained");
    initializeComponentContext();
  }

  private void initializeComponentContext() {
    // Only the first attach creates the context wrapper and injects.
    if (componentContext == null) {
      // super.getContext() is needed because this class's getContext() still returns the null
      // componentContext at this point.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach instead of the plain host context.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped for this fragment, so they can reach its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking with the volatile field: the manager is created once, even under
      // racing calls.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    ((SearchFragment_GeneratedInjector) generatedComponent()).injectSearchFragment(UnsafeCasts.<SearchFragment>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    // Falls back to the superclass default when Hilt supplies no factory.
    return super.getDefaultViewModelProviderFactory();
  }
}
