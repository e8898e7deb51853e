/*
 * Supplies the Hilt application component for PopfoxApplication and injects the application with
 * it. The component manager keeps a supplier that builds the Dagger component around this
 * application. generatedComponent asks the manager for that component. onCreate casts it to the
 * injector and fills the application's fields before Application.onCreate runs.
 */
package com.belteren.popfox.ai;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass of the @HiltAndroidApp PopfoxApplication: builds the application component on first
 * use and injects the application in onCreate.
 */
public abstract class Hilt_PopfoxApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The manager calls this supplier to build the component. ApplicationContextModule gets this
   * application, so any binding that asks for the application context resolves to this instance.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerPopfoxApplication_HiltComponents_ApplicationC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_PopfoxApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    // This goes through componentManager() rather than the field, so both methods share the one
    // manager and the one component it holds.
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((PopfoxApplication_GeneratedInjector) generatedComponent()).injectPopfoxApplication(UnsafeCasts.<PopfoxApplication>unsafeCast(this));
    // Injection comes before super.onCreate, so by the time PopfoxApplication's own onCreate
    // continues after its super call, its injected fields are already set.
    super.onCreate();
  }
}
