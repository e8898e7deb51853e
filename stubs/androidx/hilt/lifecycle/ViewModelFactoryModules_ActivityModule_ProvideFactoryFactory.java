// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's generated provider of the activity
// ViewModel factory (not served): what the committed Hilt component calls.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.Map;
import javax.inject.Provider;

public final class ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory {
  private ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory() {}

  public static ViewModelProvider.Factory provideFactory(
      Activity activity,
      Application application,
      Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
    return ViewModelFactoryModules.ActivityModule.provideFactory(activity, application, viewModelFactories);
  }
}
