package com.belteren.popfox.ai;

import com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.SystemCourseDetailViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.SystemCourseViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.SystemCourseViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.TaskViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.TaskViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.VideoCheckInViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.VideoCheckInViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.WatchHistoryViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.WatchHistoryViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.login.WeChatViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.login.WeChatViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.UploadFileViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.UploadFileViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.UploadSpeedTestViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.UploadSpeedTestViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.UploadTaskViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.UploadTaskViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.VipViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.VipViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.VirtualCurrencyViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.VirtualCurrencyViewModel_AssistedFactory_Factory;

import javax.inject.Provider;

/**
 * Unchecked, raw-type and deprecation warnings are silenced for the whole class, so type
 * mismatches in the provider wiring below will not surface as compiler warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation"})
public final class DaggerPopfoxApplication_HiltComponents_ApplicationC extends PopfoxApplication_HiltComponents.ApplicationC {
  // Inner, non-static class: every instance holds a reference to the enclosing application
  // component it was created from.
  private final class ActivityRetainedCImpl extends PopfoxApplication_HiltComponents.ActivityRetainedC {
    /**
     * Nested inside ActivityRetainedCImpl, so each activity-level component is tied to one
     * retained component and, through it, to the application component.
     */
    private final class ActivityCImpl extends PopfoxApplication_HiltComponents.ActivityC {
      /**
       * Each of these fields starts null and is filled on first use by its getter. They are
       * volatile so a provider written by one thread is fully visible to others without locking.
       */
      private volatile Provider<SystemCourseDetailViewModel_AssistedFactory> systemCourseDetailViewModel_AssistedFactoryProvider;

      private volatile Provider<SystemCourseViewModel_AssistedFactory> systemCourseViewModel_AssistedFactoryProvider;

      private volatile Provider<TaskViewModel_AssistedFactory> taskViewModel_AssistedFactoryProvider;

      private volatile Provider<UploadFileViewModel_AssistedFactory> uploadFileViewModel_AssistedFactoryProvider;

      private volatile Provider<UploadSpeedTestViewModel_AssistedFactory> uploadSpeedTestViewModel_AssistedFactoryProvider;

      private volatile Provider<UploadTaskViewModel_AssistedFactory> uploadTaskViewModel_AssistedFactoryProvider;

      private volatile Provider<VideoCheckInViewModel_AssistedFactory> videoCheckInViewModel_AssistedFactoryProvider;

      private volatile Provider<VideoViewModel_AssistedFactory> videoViewModel_AssistedFactoryProvider;

      private volatile Provider<VipViewModel_AssistedFactory> vipViewModel_AssistedFactoryProvider;

      private volatile Provider<VirtualCurrencyViewModel_AssistedFactory> virtualCurrencyViewModel_AssistedFactoryProvider;

      private volatile Provider<WatchHistoryViewModel_AssistedFactory> watchHistoryViewModel_AssistedFactoryProvider;

      private volatile Provider<WeChatViewModel_AssistedFactory> weChatViewModel_AssistedFactoryProvider;

      /**
       * Lazily creates the provider. The same read, null-check, create and store pattern is
       * repeated for every provider getter below.
       */
      private Provider<SystemCourseDetailViewModel_AssistedFactory> getSystemCourseDetailViewModel_AssistedFactoryProvider(
          ) {
        // The volatile field is read once into a local. Later checks then use that copy, and the
        // fast path costs only one volatile read.
        Provider<SystemCourseDetailViewModel_AssistedFactory> provider = systemCourseDetailViewModel_AssistedFactoryProvider;
        if (provider == null) {
          // The integer id is the only argument here, so every getter must pass a different one.
          // This class uses 67 through 78, one per factory type.
          provider = new SwitchingProvider<>(67);
          // There is no lock. Two threads that both see null will each build and return their own
          // provider, and the later write replaces the earlier one in the field. Callers must not
          // depend on always receiving the same Provider instance.
          systemCourseDetailViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Nothing is cached here. Every call builds a new factory from whatever
       * getRepositoryProvider() returns at that moment, unlike the provider getters, which keep
       * their first result.
       */
      private SystemCourseViewModel_AssistedFactory getSystemCourseViewModel_AssistedFactory() {
        return SystemCourseViewModel_AssistedFactory_Factory.newInstance(getRepositoryProvider());
      }

      /**
       * This type has both a direct factory getter and a cached provider getter.
       * SystemCourseDetailViewModel above has only the provider getter in this class.
       */
      private Provider<SystemCourseViewModel_AssistedFactory> getSystemCourseViewModel_AssistedFactoryProvider(
          ) {
        Provider<SystemCourseViewModel_AssistedFactory> provider = systemCourseViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(68);
          systemCourseViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      private TaskViewModel_AssistedFactory getTaskViewModel_AssistedFactory() {
        return TaskViewModel_AssistedFactory_Factory.newInstance(getRepositoryProvider());
      }

      private Provider<TaskViewModel_AssistedFactory> getTaskViewModel_AssistedFactoryProvider() {
        Provider<TaskViewModel_AssistedFactory> provider = taskViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(69);
          taskViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      private UploadFileViewModel_AssistedFactory getUploadFileViewModel_AssistedFactory() {
        return UploadFileViewModel_AssistedFactory_Factory.newInstance(getRepositoryProvider());
      }

      private Provider<UploadFileViewModel_AssistedFactory> getUploadFileViewModel_AssistedFactoryProvider(
          ) {
        Provider<UploadFileViewModel_AssistedFactory> provider = uploadFileViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(70);
          uploadFileViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Same as the other factory getters: each call returns a new instance.
       */
      private UploadSpeedTestViewModel_AssistedFactory getUploadSpeedTestViewModel_AssistedFactory(
          ) {
        return UploadSpeedTestViewModel_AssistedFactory_Factory.newInstance(getRepositoryProvider());
      }

      private Provider<UploadSpeedTestViewModel_AssistedFactory> getUploadSpeedTestViewModel_AssistedFactoryProvider(
          ) {
        Provider<UploadSpeedTestViewModel_AssistedFactory> provider = uploadSpeedTestViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(71);
          uploadSpeedTestViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      private UploadTaskViewModel_AssistedFactory getUploadTaskViewModel_AssistedFactory() {
        return UploadTaskViewModel_AssistedFactory_Factory.newInstance(getRepositoryProvider());
      }

      private Provider<UploadTaskViewModel_AssistedFactory> getUploadTaskViewModel_AssistedFactoryProvider(
          ) {
        Provider<UploadTaskViewModel_AssistedFactory> provider = uploadTaskViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(72);
          uploadTaskViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      private VideoCheckInViewModel_AssistedFactory getVideoCheckInViewModel_AssistedFactory() {
        return VideoCheckInViewModel_AssistedFactory_Factory.newInstance(getRepositoryProvider());
      }

      private Provider<VideoCheckInViewModel_AssistedFactory> getVideoCheckInViewModel_AssistedFactoryProvider(
          ) {
        Provider<VideoCheckInViewModel_AssistedFactory> provider = videoCheckInViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(73);
          videoCheckInViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      private VideoViewModel_AssistedFactory getVideoViewModel_AssistedFactory() {
        return VideoViewModel_AssistedFactory_Factory.newInstance(getRepositoryProvider());
      }

      private Provider<VideoViewModel_AssistedFactory> getVideoViewModel_AssistedFactoryProvider() {
        Provider<VideoViewModel_AssistedFactory> provider = videoViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(74);
          videoViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      private VipViewModel_AssistedFactory getVipViewModel_AssistedFactory() {
        return VipViewModel_AssistedFactory_Factory.newInstance(getRepositoryProvider());
      }

      private Provider<VipViewModel_AssistedFactory> getVipViewModel_AssistedFactoryProvider() {
        Provider<VipViewModel_AssistedFactory> provider = vipViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(75);
          vipViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      private VirtualCurrencyViewModel_AssistedFactory getVirtualCurrencyViewModel_AssistedFactory(
          ) {
        return VirtualCurrencyViewModel_AssistedFactory_Factory.newInstance(getRepositoryProvider());
      }

      private Provider<VirtualCurrencyViewModel_AssistedFactory> getVirtualCurrencyViewModel_AssistedFactoryProvider(
          ) {
        Provider<VirtualCurrencyViewModel_AssistedFactory> provider = virtualCurrencyViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(76);
          virtualCurrencyViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      private WatchHistoryViewModel_AssistedFactory getWatchHistoryViewModel_AssistedFactory() {
        return WatchHistoryViewModel_AssistedFactory_Factory.newInstance(getRepositoryProvider());
      }

      private Provider<WatchHistoryViewModel_AssistedFactory> getWatchHistoryViewModel_AssistedFactoryProvider(
          ) {
        Provider<WatchHistoryViewModel_AssistedFactory> provider = watchHistoryViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(77);
          watchHistoryViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      private WeChatViewModel_AssistedFactory getWeChatViewModel_AssistedFactory() {
        return WeChatViewModel_AssistedFactory_Factory.newInstance(getRepositoryProvider());
      }

      /**
       * This is the last id in the 67–78 range. A new provider added here needs an id not already
       * used by any of these getters.
       */
      private Provider<WeChatViewModel_AssistedFactory> getWeChatViewModel_AssistedFactoryProvider(
          ) {
        Provider<WeChatViewModel_AssistedFactory> provider = weChatViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(78);
          weChatViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }
    }
  }
}
