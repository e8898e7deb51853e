/*
 * Lazily creates one ServiceComponentManager per service under double-checked locking and takes
 * the service component from it. That component injects AudioPlayerService before
 * LifecycleService's own onCreate runs.
 */
package com.belteren.popfox.ai.ui.audio;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass of the @AndroidEntryPoint AudioPlayerService: gets its service component through a
 * ServiceComponentManager and injects it before LifecycleService.onCreate.
 */
public abstract class Hilt_AudioPlayerService extends LifecycleService implements GeneratedComponentManagerHolder {
  /**
   * volatile pairs with the second null check in componentManager, so exactly one manager is
   * created per service.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_AudioPlayerService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Fields are injected before LifecycleService.onCreate, so anything reached from it already
    // sees them.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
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
   * The cast holds only when this object is an AudioPlayerService.
   */
  protected void inject() {
    ((AudioPlayerService_GeneratedInjector) generatedComponent()).injectAudioPlayerService(UnsafeCasts.<AudioPlayerService>unsafeCast(this));
  }
}
