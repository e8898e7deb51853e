package com.belteren.popfox.ai;

import com.belteren.popfox.ai.ui.common.ui.videmodel.PushViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.PushViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.ReviewsRemindViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.ReviewsRemindViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.StudyPlanCheckInViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.StudyPlanCheckInViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.StudyPlanViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.StudyPlanViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.SystemCourseDetailViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.SystemCourseDetailViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.expand.NurseryRhymesViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.expand.NurseryRhymesViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.expand.ShareViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.expand.ShareViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.PopUpAdViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.PopUpAdViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.MineFollowUpViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.MineOrderViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.MineOrderViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.MineStudyReportViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.MineStudyReportViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.MineTaskViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.MineTaskViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.OrderDetailViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.OrderDetailViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.OrderSuccessViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.OrderSuccessViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.RedemptionCodeViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.RedemptionCodeViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.SelectCouponViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.SelectCouponViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.StatisticsViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.StatisticsViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.search.SearchViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.search.SearchViewModel_AssistedFactory_Factory;

import javax.inject.Provider;

/*
 * Lazily created view-model assisted factory providers of the activity component and
 * the factory methods that build each of them from the shared repository provider.
 */
public final class DaggerPopfoxApplication_HiltComponents_ApplicationC extends PopfoxApplication_HiltComponents.ApplicationC {
  /**
   * Holds the activity component below, whose view-model factory providers all draw on the
   * application-level repository provider of the outer class.
   */
  private final class ActivityRetainedCImpl extends PopfoxApplication_HiltComponents.ActivityRetainedC {

    /**
     * Each view-model assisted factory is reached two ways: a getter that builds a new factory on
     * every call, and a getter that returns a cached provider created on first use.
     */
    private final class ActivityCImpl extends PopfoxApplication_HiltComponents.ActivityC {
      /**
       * Volatile so a provider stored by one thread is seen fully built by any other thread that
       * reads the field. The same holds for every provider field below.
       */
      private volatile Provider<MineFollowUpViewModel_AssistedFactory> mineFollowUpViewModel_AssistedFactoryProvider;

      private volatile Provider<MineOrderViewModel_AssistedFactory> mineOrderViewModel_AssistedFactoryProvider;

      private volatile Provider<MineStudyReportViewModel_AssistedFactory> mineStudyReportViewModel_AssistedFactoryProvider;

      private volatile Provider<MineTaskViewModel_AssistedFactory> mineTaskViewModel_AssistedFactoryProvider;

      private volatile Provider<NurseryRhymesViewModel_AssistedFactory> nurseryRhymesViewModel_AssistedFactoryProvider;

      private volatile Provider<OrderDetailViewModel_AssistedFactory> orderDetailViewModel_AssistedFactoryProvider;

      private volatile Provider<OrderSuccessViewModel_AssistedFactory> orderSuccessViewModel_AssistedFactoryProvider;

      private volatile Provider<PopUpAdViewModel_AssistedFactory> popUpAdViewModel_AssistedFactoryProvider;

      private volatile Provider<PushViewModel_AssistedFactory> pushViewModel_AssistedFactoryProvider;

      private volatile Provider<RedemptionCodeViewModel_AssistedFactory> redemptionCodeViewModel_AssistedFactoryProvider;

      private volatile Provider<ReviewsRemindViewModel_AssistedFactory> reviewsRemindViewModel_AssistedFactoryProvider;

      private volatile Provider<SearchViewModel_AssistedFactory> searchViewModel_AssistedFactoryProvider;

      private volatile Provider<SelectCouponViewModel_AssistedFactory> selectCouponViewModel_AssistedFactoryProvider;

      private volatile Provider<ShareViewModel_AssistedFactory> shareViewModel_AssistedFactoryProvider;

      private volatile Provider<StatisticsViewModel_AssistedFactory> statisticsViewModel_AssistedFactoryProvider;

      private volatile Provider<StudyPlanCheckInViewModel_AssistedFactory> studyPlanCheckInViewModel_AssistedFactoryProvider;

      private volatile Provider<StudyPlanViewModel_AssistedFactory> studyPlanViewModel_AssistedFactoryProvider;

      /**
       * Returns the cached provider for this factory type, creating it on the first call. The same
       * pattern, with its own id, is repeated for every provider getter below.
       */
      private Provider<MineFollowUpViewModel_AssistedFactory> getMineFollowUpViewModel_AssistedFactoryProvider(
          ) {
        // Read the volatile field once into a local, so the null check and the returned value are
        // the same reference even if another thread writes the field in between.
        Provider provider = mineFollowUpViewModel_AssistedFactoryProvider;
        // There is no lock. Two threads that both see null will each create a provider, and the
        // later write is the one kept in the field. Each caller still gets a usable provider.
        if (provider == null) {
          // The number is the only argument telling this provider which binding to serve. Ids run
          // from 50 to 66 in the order the getters appear, and each getter uses a different one,
          // so a copied getter needs its id changed too.
          provider = new SwitchingProvider<>(50);
          // The local is a raw Provider, so it can hold the SwitchingProvider and be stored into
          // the typed field. The cast is unchecked, so a wrong id would only show up when the
          // provider is used.
          mineFollowUpViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      /**
       * Builds a new factory on every call, with nothing cached at this level. It is handed the
       * outer component's repository provider rather than a repository instance, so the repository
       * is resolved only when the factory asks for it.
       */
      private MineOrderViewModel_AssistedFactory getMineOrderViewModel_AssistedFactory() {
        return MineOrderViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Cached provider for the order view-model factory, with id 51.
       */
      private Provider<MineOrderViewModel_AssistedFactory> getMineOrderViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = mineOrderViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(51);
          mineOrderViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      /**
       * Builds a new factory each call from the shared repository provider, like the order factory
       * getter above.
       */
      private MineStudyReportViewModel_AssistedFactory getMineStudyReportViewModel_AssistedFactory(
          ) {
        return MineStudyReportViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Cached provider with id 52. It follows the same lazy pattern as the getter for id 50.
       */
      private Provider<MineStudyReportViewModel_AssistedFactory> getMineStudyReportViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = mineStudyReportViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(52);
          mineStudyReportViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      private MineTaskViewModel_AssistedFactory getMineTaskViewModel_AssistedFactory() {
        return MineTaskViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<MineTaskViewModel_AssistedFactory> getMineTaskViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = mineTaskViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(53);
          mineTaskViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      /**
       * Builds a new factory each call. The NurseryRhymes and Share factories live in the expand
       * package but take the same repository provider as the mine-package factories.
       */
      private NurseryRhymesViewModel_AssistedFactory getNurseryRhymesViewModel_AssistedFactory(
          ) {
        return NurseryRhymesViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Cached provider with id 54.
       */
      private Provider<NurseryRhymesViewModel_AssistedFactory> getNurseryRhymesViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = nurseryRhymesViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(54);
          nurseryRhymesViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      private OrderDetailViewModel_AssistedFactory getOrderDetailViewModel_AssistedFactory() {
        return OrderDetailViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<OrderDetailViewModel_AssistedFactory> getOrderDetailViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = orderDetailViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(55);
          orderDetailViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      private OrderSuccessViewModel_AssistedFactory getOrderSuccessViewModel_AssistedFactory(
          ) {
        return OrderSuccessViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<OrderSuccessViewModel_AssistedFactory> getOrderSuccessViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = orderSuccessViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(56);
          orderSuccessViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      private PopUpAdViewModel_AssistedFactory getPopUpAdViewModel_AssistedFactory() {
        return PopUpAdViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<PopUpAdViewModel_AssistedFactory> getPopUpAdViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = popUpAdViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(57);
          popUpAdViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      /**
       * PushViewModel and ReviewsRemindViewModel factories come from the common ui package but are
       * built here the same way as the rest.
       */
      private PushViewModel_AssistedFactory getPushViewModel_AssistedFactory() {
        return PushViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Cached provider with id 58.
       */
      private Provider<PushViewModel_AssistedFactory> getPushViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = pushViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(58);
          pushViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      private RedemptionCodeViewModel_AssistedFactory getRedemptionCodeViewModel_AssistedFactory(
          ) {
        return RedemptionCodeViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<RedemptionCodeViewModel_AssistedFactory> getRedemptionCodeViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = redemptionCodeViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(59);
          redemptionCodeViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      private ReviewsRemindViewModel_AssistedFactory getReviewsRemindViewModel_AssistedFactory(
          ) {
        return ReviewsRemindViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<ReviewsRemindViewModel_AssistedFactory> getReviewsRemindViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = reviewsRemindViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(60);
          reviewsRemindViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      private SearchViewModel_AssistedFactory getSearchViewModel_AssistedFactory() {
        return SearchViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Cached provider with id 61. Changing the order or count of these getters does not renumber
       * the ids, because each one is a literal.
       */
      private Provider<SearchViewModel_AssistedFactory> getSearchViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = searchViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(61);
          searchViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      private SelectCouponViewModel_AssistedFactory getSelectCouponViewModel_AssistedFactory(
          ) {
        return SelectCouponViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<SelectCouponViewModel_AssistedFactory> getSelectCouponViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = selectCouponViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(62);
          selectCouponViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      private ShareViewModel_AssistedFactory getShareViewModel_AssistedFactory() {
        return ShareViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<ShareViewModel_AssistedFactory> getShareViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = shareViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(63);
          shareViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      private StatisticsViewModel_AssistedFactory getStatisticsViewModel_AssistedFactory() {
        return StatisticsViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<StatisticsViewModel_AssistedFactory> getStatisticsViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = statisticsViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(64);
          statisticsViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      private StudyPlanCheckInViewModel_AssistedFactory getStudyPlanCheckInViewModel_AssistedFactory(
          ) {
        return StudyPlanCheckInViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Cached provider with id 65.
       */
      private Provider<StudyPlanCheckInViewModel_AssistedFactory> getStudyPlanCheckInViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = studyPlanCheckInViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(65);
          studyPlanCheckInViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      private StudyPlanViewModel_AssistedFactory getStudyPlanViewModel_AssistedFactory() {
        return StudyPlanViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Cached provider with id 66, the highest id used in this class.
       */
      private Provider<StudyPlanViewModel_AssistedFactory> getStudyPlanViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = studyPlanViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(66);
          studyPlanViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      /**
       * Builds a new factory on every call from the shared repository provider. No cached provider
       * field in this class holds this factory type.
       */
      private SystemCourseDetailViewModel_AssistedFactory getSystemCourseDetailViewModel_AssistedFactory(
          ) {
        return SystemCourseDetailViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }
    }
  }
}
