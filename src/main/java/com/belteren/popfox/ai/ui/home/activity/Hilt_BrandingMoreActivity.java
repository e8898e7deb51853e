/*
 * Connects BrandingMoreActivity to Hilt. componentManager lazily creates one
 * ActivityComponentManager per activity instance, and both generatedComponent and inject go
 * through it. Because onCreate injects first, the component already exists when any BaseActivity
 * setup runs.
 */
package com.belteren.popfox.ai.ui.home.activity;

import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import com.belteren.popfox.ai.ui.common.ui.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass of the @AndroidEntryPoint BrandingMoreActivity: gets its activity component through an
 * ActivityComponentManager, injects it before BaseActivity.onCreate and serves the Hilt ViewModel
 * factory as the default.
 */
public abstract class Hilt_BrandingMoreActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Assigned at most once, under componentManagerLock. Being volatile lets the unlocked null check
   * in componentManager see a manager that another thread has fully published.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_BrandingMoreActivity() {
    super();
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection comes before super.onCreate, so injected fields are already set while
    // BaseActivity.onCreate runs. Swapping the two calls would leave them unset during that call.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * This is the only place a manager is built. componentManager calls it at most once per
   * instance, and a subclass may override it.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The outer check skips the lock once a manager exists; the inner one
    // stops two threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Casts the component to this activity's injector and itself to BrandingMoreActivity. The
   * unchecked cast holds only when the runtime object is that subclass.
   */
  protected void inject() {
    ((BrandingMoreActivity_GeneratedInjector) generatedComponent()).injectBrandingMoreActivity(UnsafeCasts.<BrandingMoreActivity>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Prefers Hilt's activity-scoped factory; a null result falls back to whatever BaseActivity
    // supplies.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
