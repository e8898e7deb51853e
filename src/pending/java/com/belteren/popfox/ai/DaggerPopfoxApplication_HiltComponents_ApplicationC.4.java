package com.belteren.popfox.ai;

import com.belteren.popfox.ai.ui.common.ui.videmodel.MeInfoViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.MeInfoViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.LinkCallViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.LinkCallViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.LinksViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.LinksViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.LiveViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.LiveViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.expand.ExpandCourseDetailViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.expand.ExpandCourseViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.expand.ExpandCourseViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.FlashSaleViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.FlashSaleViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.HomeViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.HomeViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.LiveListViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.LiveListViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.light.HomeWorkViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.light.HomeWorkViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.light.LightCourseViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.light.LightCourseViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.login.LoginViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.login.LoginViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.ImageUploadAwardViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.ImageUploadAwardViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.InviterRewardShareViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.InviterRewardShareViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.InviterRewardViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.InviterRewardViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.LogisticsInfoViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.LogisticsInfoViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.MineCouponViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.MineCouponViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.MineFollowUpViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.MineFollowUpViewModel_AssistedFactory_Factory;

import javax.inject.Provider;

/**
 * Application-level component. The activity-retained and activity components below are inner
 * classes, so each instance keeps a reference to the application component that created it and
 * reads the repository provider through that reference.
 */
public final class DaggerPopfoxApplication_HiltComponents_ApplicationC
    extends PopfoxApplication_HiltComponents.ApplicationC {

  /**
   * Non-static, so it can only exist inside an application component instance. ActivityCImpl is
   * nested in it and reaches the same outer instance.
   */
  private final class ActivityRetainedCImpl extends PopfoxApplication_HiltComponents.ActivityRetainedC {

    // Creates and lazily caches the view model assisted factories of the activity component.
    private final class ActivityCImpl extends PopfoxApplication_HiltComponents.ActivityC {
      /**
       * Every provider field starts null and is set on first use by its getter. The fields are
       * volatile so that a provider assigned on one thread is seen fully built on another. There
       * is no lock, so a field may be assigned more than once.
       */
      private volatile Provider<ExpandCourseDetailViewModel_AssistedFactory> expandCourseDetailViewModel_AssistedFactoryProvider;

      private volatile Provider<ExpandCourseViewModel_AssistedFactory> expandCourseViewModel_AssistedFactoryProvider;

      private volatile Provider<FlashSaleViewModel_AssistedFactory> flashSaleViewModel_AssistedFactoryProvider;

      private volatile Provider<HomeViewModel_AssistedFactory> homeViewModel_AssistedFactoryProvider;

      private volatile Provider<HomeWorkViewModel_AssistedFactory> homeWorkViewModel_AssistedFactoryProvider;

      private volatile Provider<ImageUploadAwardViewModel_AssistedFactory> imageUploadAwardViewModel_AssistedFactoryProvider;

      private volatile Provider<InviterRewardShareViewModel_AssistedFactory> inviterRewardShareViewModel_AssistedFactoryProvider;

      private volatile Provider<InviterRewardViewModel_AssistedFactory> inviterRewardViewModel_AssistedFactoryProvider;

      private volatile Provider<LightCourseViewModel_AssistedFactory> lightCourseViewModel_AssistedFactoryProvider;

      private volatile Provider<LinkCallViewModel_AssistedFactory> linkCallViewModel_AssistedFactoryProvider;

      private volatile Provider<LinksViewModel_AssistedFactory> linksViewModel_AssistedFactoryProvider;

      private volatile Provider<LiveListViewModel_AssistedFactory> liveListViewModel_AssistedFactoryProvider;

      private volatile Provider<LiveViewModel_AssistedFactory> liveViewModel_AssistedFactoryProvider;

      private volatile Provider<LoginViewModel_AssistedFactory> loginViewModel_AssistedFactoryProvider;

      private volatile Provider<LogisticsInfoViewModel_AssistedFactory> logisticsInfoViewModel_AssistedFactoryProvider;

      private volatile Provider<MeInfoViewModel_AssistedFactory> meInfoViewModel_AssistedFactoryProvider;

      private volatile Provider<MineCouponViewModel_AssistedFactory> mineCouponViewModel_AssistedFactoryProvider;

      private Provider<ExpandCourseDetailViewModel_AssistedFactory> getExpandCourseDetailViewModel_AssistedFactoryProvider(
          ) {
        // The volatile field is read once into a local. The null check and the return then see the
        // same value, and the cached path costs a single volatile read.
        Provider<ExpandCourseDetailViewModel_AssistedFactory> provider = this.expandCourseDetailViewModel_AssistedFactoryProvider;
        // Check-then-assign without a lock. Two threads arriving together can each build a
        // SwitchingProvider, and the later write wins. Callers must not rely on getting the
        // identical Provider instance across threads.
        if (provider == null) {
          // Each getter passes its own id: 33 here, rising by one per getter down to 49 for the
          // coupon factory. Giving two getters the same id would make them build providers for the
          // same id.
          provider = new SwitchingProvider<>(33);
          this.expandCourseDetailViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Builds a new factory on every call, with no caching. Only the Provider getters cache
       * anything. The factory gets the application component's repository provider, not a value
       * built here.
       */
      private ExpandCourseViewModel_AssistedFactory getExpandCourseViewModel_AssistedFactory() {
        // The qualified this reaches the enclosing application component. This works only because
        // ActivityCImpl and ActivityRetainedCImpl are inner classes; a static nested class could
        // not reach that instance.
        return ExpandCourseViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Same lazy, unlocked caching as the getter above, keyed by id 34.
       */
      private Provider<ExpandCourseViewModel_AssistedFactory> getExpandCourseViewModel_AssistedFactoryProvider(
          ) {
        Provider<ExpandCourseViewModel_AssistedFactory> provider = this.expandCourseViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(34);
          this.expandCourseViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * New FlashSale factory per call, sharing the application component's repository provider
       * with every other factory here.
       */
      private FlashSaleViewModel_AssistedFactory getFlashSaleViewModel_AssistedFactory() {
        return FlashSaleViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<FlashSaleViewModel_AssistedFactory> getFlashSaleViewModel_AssistedFactoryProvider(
          ) {
        Provider<FlashSaleViewModel_AssistedFactory> provider = this.flashSaleViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(35);
          this.flashSaleViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * New Home factory per call. Callers that need one shared instance must hold it themselves
       * or go through the Provider getter below.
       */
      private HomeViewModel_AssistedFactory getHomeViewModel_AssistedFactory() {
        return HomeViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<HomeViewModel_AssistedFactory> getHomeViewModel_AssistedFactoryProvider() {
        Provider<HomeViewModel_AssistedFactory> provider = this.homeViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(36);
          this.homeViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * New HomeWork factory per call, built from the same repository provider as the rest.
       */
      private HomeWorkViewModel_AssistedFactory getHomeWorkViewModel_AssistedFactory() {
        return HomeWorkViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<HomeWorkViewModel_AssistedFactory> getHomeWorkViewModel_AssistedFactoryProvider(
          ) {
        Provider<HomeWorkViewModel_AssistedFactory> provider = this.homeWorkViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(37);
          this.homeWorkViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * New ImageUploadAward factory per call. The only input is the application component's
       * repository provider.
       */
      private ImageUploadAwardViewModel_AssistedFactory getImageUploadAwardViewModel_AssistedFactory() {
        return ImageUploadAwardViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<ImageUploadAwardViewModel_AssistedFactory> getImageUploadAwardViewModel_AssistedFactoryProvider(
          ) {
        Provider<ImageUploadAwardViewModel_AssistedFactory> provider = this.imageUploadAwardViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(38);
          this.imageUploadAwardViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * New InviterRewardShare factory per call, built the same way as the InviterReward factory
       * below.
       */
      private InviterRewardShareViewModel_AssistedFactory getInviterRewardShareViewModel_AssistedFactory() {
        return InviterRewardShareViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<InviterRewardShareViewModel_AssistedFactory> getInviterRewardShareViewModel_AssistedFactoryProvider(
          ) {
        Provider<InviterRewardShareViewModel_AssistedFactory> provider = this.inviterRewardShareViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(39);
          this.inviterRewardShareViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      private InviterRewardViewModel_AssistedFactory getInviterRewardViewModel_AssistedFactory() {
        return InviterRewardViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<InviterRewardViewModel_AssistedFactory> getInviterRewardViewModel_AssistedFactoryProvider(
          ) {
        Provider<InviterRewardViewModel_AssistedFactory> provider = this.inviterRewardViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(40);
          this.inviterRewardViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * New LightCourse factory per call. No state is kept in ActivityCImpl for it.
       */
      private LightCourseViewModel_AssistedFactory getLightCourseViewModel_AssistedFactory() {
        return LightCourseViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<LightCourseViewModel_AssistedFactory> getLightCourseViewModel_AssistedFactoryProvider(
          ) {
        Provider<LightCourseViewModel_AssistedFactory> provider = this.lightCourseViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(41);
          this.lightCourseViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * New LinkCall factory per call, using the repository provider of the enclosing application
       * component.
       */
      private LinkCallViewModel_AssistedFactory getLinkCallViewModel_AssistedFactory() {
        return LinkCallViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<LinkCallViewModel_AssistedFactory> getLinkCallViewModel_AssistedFactoryProvider(
          ) {
        Provider<LinkCallViewModel_AssistedFactory> provider = this.linkCallViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(42);
          this.linkCallViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * New Links factory per call. It is independent of the LinkCall factory above even though
       * both take the same repository provider.
       */
      private LinksViewModel_AssistedFactory getLinksViewModel_AssistedFactory() {
        return LinksViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<LinksViewModel_AssistedFactory> getLinksViewModel_AssistedFactoryProvider(
          ) {
        Provider<LinksViewModel_AssistedFactory> provider = this.linksViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(43);
          this.linksViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * New LiveList factory per call. It is separate from the Live factory below.
       */
      private LiveListViewModel_AssistedFactory getLiveListViewModel_AssistedFactory() {
        return LiveListViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<LiveListViewModel_AssistedFactory> getLiveListViewModel_AssistedFactoryProvider(
          ) {
        Provider<LiveListViewModel_AssistedFactory> provider = this.liveListViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(44);
          this.liveListViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * New Live factory per call, built from the shared repository provider.
       */
      private LiveViewModel_AssistedFactory getLiveViewModel_AssistedFactory() {
        return LiveViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<LiveViewModel_AssistedFactory> getLiveViewModel_AssistedFactoryProvider() {
        Provider<LiveViewModel_AssistedFactory> provider = this.liveViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(45);
          this.liveViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * New Login factory per call. Nothing here ties it to a particular activity instance.
       */
      private LoginViewModel_AssistedFactory getLoginViewModel_AssistedFactory() {
        return LoginViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<LoginViewModel_AssistedFactory> getLoginViewModel_AssistedFactoryProvider(
          ) {
        Provider<LoginViewModel_AssistedFactory> provider = this.loginViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(46);
          this.loginViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * New LogisticsInfo factory per call, built from the same repository provider.
       */
      private LogisticsInfoViewModel_AssistedFactory getLogisticsInfoViewModel_AssistedFactory() {
        return LogisticsInfoViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<LogisticsInfoViewModel_AssistedFactory> getLogisticsInfoViewModel_AssistedFactoryProvider(
          ) {
        Provider<LogisticsInfoViewModel_AssistedFactory> provider = this.logisticsInfoViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(47);
          this.logisticsInfoViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * New MeInfo factory per call, built like the factories above.
       */
      private MeInfoViewModel_AssistedFactory getMeInfoViewModel_AssistedFactory() {
        return MeInfoViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<MeInfoViewModel_AssistedFactory> getMeInfoViewModel_AssistedFactoryProvider(
          ) {
        Provider<MeInfoViewModel_AssistedFactory> provider = this.meInfoViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(48);
          this.meInfoViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * New MineCoupon factory per call. Its cached Provider getter below uses id 49, the last id
       * in this class.
       */
      private MineCouponViewModel_AssistedFactory getMineCouponViewModel_AssistedFactory() {
        return MineCouponViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<MineCouponViewModel_AssistedFactory> getMineCouponViewModel_AssistedFactoryProvider(
          ) {
        Provider<MineCouponViewModel_AssistedFactory> provider = this.mineCouponViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(49);
          this.mineCouponViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * New MineFollowUp factory per call, taking the same repository provider as the others.
       */
      private MineFollowUpViewModel_AssistedFactory getMineFollowUpViewModel_AssistedFactory() {
        return MineFollowUpViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }
    }
  }
}
