package com.belteren.popfox.ai;

import android.app.Activity;
import com.belteren.popfox.ai.ui.common.helper.UploadFileManage;
import com.belteren.popfox.ai.ui.common.ui.videmodel.ActivationViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.ActivationViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.BannerViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.BannerViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.AbilityAssessmentViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.AbilityAssessmentViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.BubbleHutViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.BubbleHutViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.expand.BedTimeStoryDetailViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.expand.BedTimeStoryDetailViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.expand.BooksDetailViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.expand.BooksDetailViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.expand.BooksFollowUpViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.expand.BooksFollowUpViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.expand.BooksViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.expand.BooksViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.expand.ChineseBooksDetailViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.expand.ChineseBooksDetailViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.ActivityViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.ActivityViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.BadgeViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.BadgeViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.BrandingVewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.BrandingVewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.CalendarViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.CalendarViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.WatchHistoryViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.light.AlbumDetailViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.light.AlbumDetailViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.login.WeChatViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.AccountLogoutViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.AccountLogoutViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.AddressInfoViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.AddressInfoViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.BubbleAccountViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.BubbleAccountViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.VirtualCurrencyViewModel_AssistedFactory;

import javax.inject.Provider;

/**
 * Application-level component. The nested activity components reach back to this instance through
 * the enclosing-instance reference to get the repository and its provider.
 */
public final class DaggerPopfoxApplication_HiltComponents_ApplicationC extends PopfoxApplication_HiltComponents.ApplicationC {

  /**
   * Non-static inner class, so every instance keeps a reference to the application component that
   * created it.
   */
  private final class ActivityRetainedCImpl extends PopfoxApplication_HiltComponents.ActivityRetainedC {
    /**
     * One instance per Activity. The provider fields below belong to the instance, so providers
     * cached for one activity are never handed to another.
     */
    private final class ActivityCImpl extends PopfoxApplication_HiltComponents.ActivityC {
      /**
       * Every provider field starts null and is filled by its getter on first request. The fields
       * are volatile so a provider written by one thread is seen fully built by others.
       */
      private volatile Provider<AbilityAssessmentViewModel_AssistedFactory> abilityAssessmentViewModel_AssistedFactoryProvider;

      private volatile Provider<AccountLogoutViewModel_AssistedFactory> accountLogoutViewModel_AssistedFactoryProvider;

      private volatile Provider<ActivationViewModel_AssistedFactory> activationViewModel_AssistedFactoryProvider;

      private volatile Provider<ActivityViewModel_AssistedFactory> activityViewModel_AssistedFactoryProvider;

      private volatile Provider<AddressInfoViewModel_AssistedFactory> addressInfoViewModel_AssistedFactoryProvider;

      private volatile Provider<AlbumDetailViewModel_AssistedFactory> albumDetailViewModel_AssistedFactoryProvider;

      private volatile Provider<BadgeViewModel_AssistedFactory> badgeViewModel_AssistedFactoryProvider;

      private volatile Provider<BannerViewModel_AssistedFactory> bannerViewModel_AssistedFactoryProvider;

      private volatile Provider<BedTimeStoryDetailViewModel_AssistedFactory> bedTimeStoryDetailViewModel_AssistedFactoryProvider;

      private volatile Provider<BooksDetailViewModel_AssistedFactory> booksDetailViewModel_AssistedFactoryProvider;

      private volatile Provider<BooksFollowUpViewModel_AssistedFactory> booksFollowUpViewModel_AssistedFactoryProvider;

      private volatile Provider<BooksViewModel_AssistedFactory> booksViewModel_AssistedFactoryProvider;

      private volatile Provider<BrandingVewModel_AssistedFactory> brandingVewModel_AssistedFactoryProvider;

      private volatile Provider<BubbleAccountViewModel_AssistedFactory> bubbleAccountViewModel_AssistedFactoryProvider;

      private volatile Provider<BubbleHutViewModel_AssistedFactory> bubbleHutViewModel_AssistedFactoryProvider;

      private volatile Provider<CalendarViewModel_AssistedFactory> calendarViewModel_AssistedFactoryProvider;

      private volatile Provider<VirtualCurrencyViewModel_AssistedFactory> virtualCurrencyViewModel_AssistedFactoryProvider;

      private volatile Provider<WatchHistoryViewModel_AssistedFactory> watchHistoryViewModel_AssistedFactoryProvider;

      private volatile Provider<WeChatViewModel_AssistedFactory> weChatViewModel_AssistedFactoryProvider;

      private final Activity activity;

      /**
       * Only the activity is stored here. No provider or factory is built, so nothing is created
       * until a getter is first called.
       */
      private ActivityCImpl(Activity activityParam) {
        activity = activityParam;
      }

      /**
       * Builds a new UploadFileManage on every call and caches nothing. Each caller gets its own
       * instance around whatever getRepository returns.
       */
      private UploadFileManage getUploadFileManage() {
        return new UploadFileManage(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepository());
      }

      /**
       * Builds a new factory on every call. The factory gets the repository provider, not a
       * repository, so when and how often a repository is obtained is up to the factory.
       */
      private AbilityAssessmentViewModel_AssistedFactory getAbilityAssessmentViewModel_AssistedFactory(
          ) {
        return AbilityAssessmentViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Lazy, lock-free caching: the first call creates the provider and later calls reuse it. Two
       * threads calling at the same time can each build one; the field keeps the last write and
       * each caller keeps the one it built.
       */
      private Provider<AbilityAssessmentViewModel_AssistedFactory> getAbilityAssessmentViewModel_AssistedFactoryProvider(
          ) {
        // The field is read once into a local, so the null check and the return use the same value
        // and the volatile field is read only once on the common path.
        Object local = abilityAssessmentViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Each getter passes its own id to SwitchingProvider. The ids run 0 to 15 in the same
          // order as the fields. A new getter needs an id not used here.
          local = new SwitchingProvider<AbilityAssessmentViewModel_AssistedFactory>(0);
          // Stored before returning so later calls skip creation. The cast is unchecked; the type
          // argument is not verified at run time.
          abilityAssessmentViewModel_AssistedFactoryProvider = (Provider<AbilityAssessmentViewModel_AssistedFactory>) local;
        }
        // Returns the local rather than re-reading the field, so the caller gets the provider this
        // call saw or made even if another thread has since replaced the field.
        return (Provider<AbilityAssessmentViewModel_AssistedFactory>) local;
      }

      private AccountLogoutViewModel_AssistedFactory getAccountLogoutViewModel_AssistedFactory(
          ) {
        return AccountLogoutViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<AccountLogoutViewModel_AssistedFactory> getAccountLogoutViewModel_AssistedFactoryProvider(
          ) {
        Object local = accountLogoutViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Same lazy pattern as above, with id 1.
          local = new SwitchingProvider<AccountLogoutViewModel_AssistedFactory>(1);
          accountLogoutViewModel_AssistedFactoryProvider = (Provider<AccountLogoutViewModel_AssistedFactory>) local;
        }
        return (Provider<AccountLogoutViewModel_AssistedFactory>) local;
      }

      private ActivationViewModel_AssistedFactory getActivationViewModel_AssistedFactory() {
        return ActivationViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<ActivationViewModel_AssistedFactory> getActivationViewModel_AssistedFactoryProvider(
          ) {
        Object local = activationViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Same lazy pattern, with id 2.
          local = new SwitchingProvider<ActivationViewModel_AssistedFactory>(2);
          activationViewModel_AssistedFactoryProvider = (Provider<ActivationViewModel_AssistedFactory>) local;
        }
        return (Provider<ActivationViewModel_AssistedFactory>) local;
      }

      private ActivityViewModel_AssistedFactory getActivityViewModel_AssistedFactory() {
        return ActivityViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<ActivityViewModel_AssistedFactory> getActivityViewModel_AssistedFactoryProvider(
          ) {
        Object local = activityViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Same lazy pattern, with id 3.
          local = new SwitchingProvider<ActivityViewModel_AssistedFactory>(3);
          activityViewModel_AssistedFactoryProvider = (Provider<ActivityViewModel_AssistedFactory>) local;
        }
        return (Provider<ActivityViewModel_AssistedFactory>) local;
      }

      private AddressInfoViewModel_AssistedFactory getAddressInfoViewModel_AssistedFactory(
          ) {
        return AddressInfoViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<AddressInfoViewModel_AssistedFactory> getAddressInfoViewModel_AssistedFactoryProvider(
          ) {
        Object local = addressInfoViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Same lazy pattern, with id 4.
          local = new SwitchingProvider<AddressInfoViewModel_AssistedFactory>(4);
          addressInfoViewModel_AssistedFactoryProvider = (Provider<AddressInfoViewModel_AssistedFactory>) local;
        }
        return (Provider<AddressInfoViewModel_AssistedFactory>) local;
      }

      private AlbumDetailViewModel_AssistedFactory getAlbumDetailViewModel_AssistedFactory() {
        return AlbumDetailViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<AlbumDetailViewModel_AssistedFactory> getAlbumDetailViewModel_AssistedFactoryProvider(
          ) {
        Object local = albumDetailViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Same lazy pattern, with id 5.
          local = new SwitchingProvider<AlbumDetailViewModel_AssistedFactory>(5);
          albumDetailViewModel_AssistedFactoryProvider = (Provider<AlbumDetailViewModel_AssistedFactory>) local;
        }
        return (Provider<AlbumDetailViewModel_AssistedFactory>) local;
      }

      private BadgeViewModel_AssistedFactory getBadgeViewModel_AssistedFactory() {
        return BadgeViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<BadgeViewModel_AssistedFactory> getBadgeViewModel_AssistedFactoryProvider(
          ) {
        Object local = badgeViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Same lazy pattern, with id 6.
          local = new SwitchingProvider<BadgeViewModel_AssistedFactory>(6);
          badgeViewModel_AssistedFactoryProvider = (Provider<BadgeViewModel_AssistedFactory>) local;
        }
        return (Provider<BadgeViewModel_AssistedFactory>) local;
      }

      private BannerViewModel_AssistedFactory getBannerViewModel_AssistedFactory() {
        return BannerViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<BannerViewModel_AssistedFactory> getBannerViewModel_AssistedFactoryProvider(
          ) {
        Object local = bannerViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Same lazy pattern, with id 7.
          local = new SwitchingProvider<BannerViewModel_AssistedFactory>(7);
          bannerViewModel_AssistedFactoryProvider = (Provider<BannerViewModel_AssistedFactory>) local;
        }
        return (Provider<BannerViewModel_AssistedFactory>) local;
      }

      private BedTimeStoryDetailViewModel_AssistedFactory getBedTimeStoryDetailViewModel_AssistedFactory(
          ) {
        return BedTimeStoryDetailViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<BedTimeStoryDetailViewModel_AssistedFactory> getBedTimeStoryDetailViewModel_AssistedFactoryProvider(
          ) {
        Object local = bedTimeStoryDetailViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Same lazy pattern, with id 8.
          local = new SwitchingProvider<BedTimeStoryDetailViewModel_AssistedFactory>(8);
          bedTimeStoryDetailViewModel_AssistedFactoryProvider = (Provider<BedTimeStoryDetailViewModel_AssistedFactory>) local;
        }
        return (Provider<BedTimeStoryDetailViewModel_AssistedFactory>) local;
      }

      private BooksDetailViewModel_AssistedFactory getBooksDetailViewModel_AssistedFactory() {
        return BooksDetailViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<BooksDetailViewModel_AssistedFactory> getBooksDetailViewModel_AssistedFactoryProvider(
          ) {
        Object local = booksDetailViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Same lazy pattern, with id 9.
          local = new SwitchingProvider<BooksDetailViewModel_AssistedFactory>(9);
          booksDetailViewModel_AssistedFactoryProvider = (Provider<BooksDetailViewModel_AssistedFactory>) local;
        }
        return (Provider<BooksDetailViewModel_AssistedFactory>) local;
      }

      private BooksFollowUpViewModel_AssistedFactory getBooksFollowUpViewModel_AssistedFactory(
          ) {
        return BooksFollowUpViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<BooksFollowUpViewModel_AssistedFactory> getBooksFollowUpViewModel_AssistedFactoryProvider(
          ) {
        Object local = booksFollowUpViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Same lazy pattern, with id 10.
          local = new SwitchingProvider<BooksFollowUpViewModel_AssistedFactory>(10);
          booksFollowUpViewModel_AssistedFactoryProvider = (Provider<BooksFollowUpViewModel_AssistedFactory>) local;
        }
        return (Provider<BooksFollowUpViewModel_AssistedFactory>) local;
      }

      private BooksViewModel_AssistedFactory getBooksViewModel_AssistedFactory() {
        return BooksViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<BooksViewModel_AssistedFactory> getBooksViewModel_AssistedFactoryProvider(
          ) {
        Object local = booksViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Same lazy pattern, with id 11.
          local = new SwitchingProvider<BooksViewModel_AssistedFactory>(11);
          booksViewModel_AssistedFactoryProvider = (Provider<BooksViewModel_AssistedFactory>) local;
        }
        return (Provider<BooksViewModel_AssistedFactory>) local;
      }

      private BrandingVewModel_AssistedFactory getBrandingVewModel_AssistedFactory() {
        return BrandingVewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<BrandingVewModel_AssistedFactory> getBrandingVewModel_AssistedFactoryProvider(
          ) {
        Object local = brandingVewModel_AssistedFactoryProvider;
        if (local == null) {
          // Same lazy pattern, with id 12.
          local = new SwitchingProvider<BrandingVewModel_AssistedFactory>(12);
          brandingVewModel_AssistedFactoryProvider = (Provider<BrandingVewModel_AssistedFactory>) local;
        }
        return (Provider<BrandingVewModel_AssistedFactory>) local;
      }

      private BubbleAccountViewModel_AssistedFactory getBubbleAccountViewModel_AssistedFactory(
          ) {
        return BubbleAccountViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<BubbleAccountViewModel_AssistedFactory> getBubbleAccountViewModel_AssistedFactoryProvider(
          ) {
        Object local = bubbleAccountViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Same lazy pattern, with id 13.
          local = new SwitchingProvider<BubbleAccountViewModel_AssistedFactory>(13);
          bubbleAccountViewModel_AssistedFactoryProvider = (Provider<BubbleAccountViewModel_AssistedFactory>) local;
        }
        return (Provider<BubbleAccountViewModel_AssistedFactory>) local;
      }

      private BubbleHutViewModel_AssistedFactory getBubbleHutViewModel_AssistedFactory() {
        return BubbleHutViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<BubbleHutViewModel_AssistedFactory> getBubbleHutViewModel_AssistedFactoryProvider(
          ) {
        Object local = bubbleHutViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Same lazy pattern, with id 14.
          local = new SwitchingProvider<BubbleHutViewModel_AssistedFactory>(14);
          bubbleHutViewModel_AssistedFactoryProvider = (Provider<BubbleHutViewModel_AssistedFactory>) local;
        }
        return (Provider<BubbleHutViewModel_AssistedFactory>) local;
      }

      private CalendarViewModel_AssistedFactory getCalendarViewModel_AssistedFactory() {
        return CalendarViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<CalendarViewModel_AssistedFactory> getCalendarViewModel_AssistedFactoryProvider(
          ) {
        Object local = calendarViewModel_AssistedFactoryProvider;
        if (local == null) {
          // Same lazy pattern, with id 15, the highest id used in this class.
          local = new SwitchingProvider<CalendarViewModel_AssistedFactory>(15);
          calendarViewModel_AssistedFactoryProvider = (Provider<CalendarViewModel_AssistedFactory>) local;
        }
        return (Provider<CalendarViewModel_AssistedFactory>) local;
      }

      /**
       * Like the other factory getters, this returns a new factory on every call and hands it the
       * repository provider rather than a repository.
       */
      private ChineseBooksDetailViewModel_AssistedFactory getChineseBooksDetailViewModel_AssistedFactory(
          ) {
        return ChineseBooksDetailViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }
    }
  }
}
