/*
 * componentManager() builds the ActivityComponentManager on first use and keeps it.
 * generatedComponent() reaches the component through it, and inject() casts that component to
 * LinkAudioCameraActivity_GeneratedInjector and passes this activity in.
 */
package com.belteren.popfox.ai.ui.course.activity;

import android.os.Bundle;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Superclass of the @AndroidEntryPoint LinkAudioCameraActivity: gets its activity component through an
 * ActivityComponentManager, injects it before LinkBaseActivity.onCreate and serves the Hilt ViewModel
 * factory as the default.
 */
public abstract class Hilt_LinkAudioCameraActivity extends LinkBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Set once under componentManagerLock; volatile makes the finished manager visible to threads
   * that read it without the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  Hilt_LinkAudioCameraActivity() {
    super();
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Injecting before the superclass call means the fields are filled by the time
    // LinkBaseActivity.onCreate and the code it calls run.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock, so callers that both saw null still produce a single
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The unchecked cast assumes the running instance is a LinkAudioCameraActivity, the type the
   * injector method takes.
   */
  protected void inject() {
    ((LinkAudioCameraActivity_GeneratedInjector) generatedComponent()).injectLinkAudioCameraActivity(UnsafeCasts.<LinkAudioCameraActivity>unsafeCast(this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // When the Hilt lookup gives null, the superclass factory is used.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
