// Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's ViewModelFactoryModules (not served): the
// activity and fragment modules the committed Hilt component names, each providing the factory
// that builds ViewModels through the assisted factories handed in.
package androidx.hilt.lifecycle;

import android.app.Activity;
import android.app.Application;
import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import java.util.Map;
import javax.inject.Provider;

/**
 * Carries none of the Dagger module and provider annotations of the library class, so these
 * factories are reached only by direct calls.
 */
public final class ViewModelFactoryModules {
  private ViewModelFactoryModules() {}

  public static final class ActivityModule {
    private ActivityModule() {}

    @NonNull
    public static ViewModelProvider.Factory provideFactory(
        @NonNull Activity activity,
        @NonNull Application application,
        @NonNull Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
      ComponentActivity owner = (ComponentActivity) activity;
      android.os.Bundle defaultArgs =
          activity.getIntent() != null ? activity.getIntent().getExtras() : null;
      SavedStateViewModelFactory delegate =
          new SavedStateViewModelFactory(application, owner, defaultArgs);
      return new HiltViewModelFactory(owner, defaultArgs, application, delegate, viewModelFactories);
    }
  }

  public static final class FragmentModule {
    private FragmentModule() {}

    @NonNull
    public static ViewModelProvider.Factory provideFactory(
        @NonNull Fragment fragment,
        @NonNull Application application,
        @NonNull Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
      android.os.Bundle defaultArgs = fragment.getArguments();
      SavedStateViewModelFactory delegate =
          new SavedStateViewModelFactory(application, fragment, defaultArgs);
      return new HiltViewModelFactory(fragment, defaultArgs, application, delegate, viewModelFactories);
    }
  }
}
