package com.belteren.popfox.ai;

import android.app.Service;
import com.belteren.popfox.ai.logic.Repository;
import com.belteren.popfox.ai.logic.dao.DownloadCourseViewModel_AssistedFactory;
import com.belteren.popfox.ai.logic.dao.DownloadFileViewModel_AssistedFactory;
import com.belteren.popfox.ai.logic.dao.DownloadTaskFileViewModel_AssistedFactory;
import com.belteren.popfox.ai.logic.network.PopfoxNetwork;
import com.belteren.popfox.ai.logic.network.ServiceCreatorModule;
import com.belteren.popfox.ai.ui.audio.AudioPlayerService;
import com.belteren.popfox.ai.ui.audio.AudioPlayerService_MembersInjector;
import com.belteren.popfox.ai.ui.common.ui.videmodel.ActivationViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.BannerViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.CollectionViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.ConfigViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.ErrorViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.MeInfoViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.PushViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.ReviewsRemindViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.AbilityAssessmentViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.BubbleHutViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.ClassRoomStatisticsViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.CourseDownloadViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.CourseViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.EvaluationResultViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.LinkCallViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.LinksViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.LiveViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.StudyPlanCheckInViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.StudyPlanViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.SystemCourseDetailViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.SystemCourseViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.TaskViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.expand.BedTimeStoryDetailViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.expand.BooksDetailViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.expand.BooksFollowUpViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.expand.BooksViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.expand.ChineseBooksDetailViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.expand.ExpandCourseDetailViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.expand.ExpandCourseViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.expand.NurseryRhymesViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.expand.ShareViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.ActivityViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.BadgeViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.BrandingVewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.CalendarViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.ClockInViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.ColumnMoreViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.FlashSaleViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.HomeViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.LiveListViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.PopUpAdViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.VideoCheckInViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.light.AlbumDetailViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.light.HomeWorkViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.light.LightCourseViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.login.LoginViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.AccountLogoutViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.AddressInfoViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.BubbleAccountViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.ConfirmOrderViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.CouponCourseViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.DiamondDetailsViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.ExamViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.ImageUploadAwardViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.InviterRewardShareViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.InviterRewardViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.LogisticsInfoViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.MineCouponViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.MineFollowUpViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.MineOrderViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.MineStudyReportViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.MineTaskViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.OrderDetailViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.OrderSuccessViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.RedemptionCodeViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.SelectCouponViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.StatisticsViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.UploadFileViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.UploadSpeedTestViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.UploadTaskViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.VipViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.search.SearchViewModel_AssistedFactory;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the application-level component. It owns the single Repository and hands it to the
 * service components it builds. The Repository is created on first use, not when the component is
 * built.
 */
public final class DaggerPopfoxApplication_HiltComponents_ApplicationC extends PopfoxApplication_HiltComponents.ApplicationC {

  /**
   * Holding a MemoizedSentinel means the Repository is not built yet. The instanceof test tells
   * this apart from a built Repository without relying on null. The sentinel is also the lock
   * object in getRepository, so it must be a fresh object for each component.
   */
  private volatile Object repository = new MemoizedSentinel();

  private volatile Provider<Repository> repositoryProvider;

  private final ApplicationContextModule applicationContextModule;

  /**
   * This is reachable only through Builder.build(), which rejects a missing
   * ApplicationContextModule first.
   */
  private DaggerPopfoxApplication_HiltComponents_ApplicationC(
      ApplicationContextModule applicationContextModuleParam) {
    applicationContextModule = applicationContextModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * PopfoxApplication gets no members from this component, so this method does nothing.
   */
  @Override
  public void injectPopfoxApplication(PopfoxApplication popfoxApplication) {
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    // Each call returns a new builder, and every ServiceC built from it shares this component's
    // Repository.
    return new ServiceCBuilder();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new builder, and each build gives a separate retained component.
    return new ActivityRetainedCBuilder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException on null, so this setter never stores null. If the
      // setter is never called, the field stays null and build() catches that.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public PopfoxApplication_HiltComponents.ApplicationC build() {
      // This throws IllegalStateException if applicationContextModule(...) was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerPopfoxApplication_HiltComponents_ApplicationC(applicationContextModule);
    }
  }

  private PopfoxNetwork getPopfoxNetwork() {
    // This is not cached, so each call builds a new PopfoxNetwork with a new ServiceCreatorModule.
    // It is only called inside the locked block of getRepository, so each component builds at most
    // one.
    return new PopfoxNetwork(new ServiceCreatorModule());
  }

  // Double-checked lazy initialization of the single Repository instance.
  private Repository getRepository() {
    // Read the volatile field once into a local. The checks and the final cast then all work on
    // the same value, and there is no extra volatile read on the fast path.
    Object local = repository;
    if (local instanceof MemoizedSentinel) {
      // The lock is the sentinel object itself, not the component. Each component gets its own
      // sentinel, so this lock guards only this one binding. Once the field holds the Repository,
      // later callers never reach this block and never lock.
      synchronized (local) {
        // Read the field again under the lock. Another thread may have built and stored the
        // Repository after our unlocked check. Without this second read, both threads would build
        // their own Repository.
        local = repository;
        if (local instanceof MemoizedSentinel) {
          local = new Repository(getPopfoxNetwork());
          // reentrantCheck returns the new instance if the field still holds the sentinel or the
          // same object. If building the Repository had already stored a different instance by
          // re-entering this method, it throws IllegalStateException. The field is written only
          // after construction finishes, so the volatile write lets other threads see a fully
          // built Repository.
          repository = DoubleCheck.reentrantCheck(repository, local);
        }
      }
    }
    // The cast holds because local is either the Repository read from the field or the one just
    // built.
    return (Repository) local;
  }

  /**
   * This is lazily assigned without a lock. Two threads may each create a SwitchingProvider, and
   * the last write wins. Both delegate to getRepository, so either one yields the same Repository.
   */
  private Provider<Repository> getRepositoryProvider() {
    Object local = repositoryProvider;
    if (local == null) {
      // Id 0 must match the Repository case in SwitchingProvider.get(). Any other id makes get()
      // throw.
      local = new SwitchingProvider<>(0);
      repositoryProvider = (Provider<Repository>) local;
    }
    return (Provider<Repository>) local;
  }

  /**
   * One Provider class dispatches on an integer id, so a binding needs a switch case instead of
   * its own class. The id is fixed at construction and checked on every get().
   */
  private final class SwitchingProvider<T> implements Provider<T> {
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // com.belteren.popfox.ai.logic.Repository
        // This returns the single memoized Repository, so every get() on this provider returns the
        // same instance.
        return (T) getRepository();

        // An id with no case fails with AssertionError on the first get(), not at construction.
        default: throw new AssertionError(id);
      }
    }
  }

  private final class ActivityRetainedCImpl extends PopfoxApplication_HiltComponents.ActivityRetainedC {

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder, so every activity component built is separate.
      return new ActivityCBuilder();
    }

    private final class ActivityCImpl extends PopfoxApplication_HiltComponents.ActivityC {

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

      private volatile Provider<ChineseBooksDetailViewModel_AssistedFactory> chineseBooksDetailViewModel_AssistedFactoryProvider;

      private volatile Provider<ClassRoomStatisticsViewModel_AssistedFactory> classRoomStatisticsViewModel_AssistedFactoryProvider;

      private volatile Provider<ClockInViewModel_AssistedFactory> clockInViewModel_AssistedFactoryProvider;

      private volatile Provider<CollectionViewModel_AssistedFactory> collectionViewModel_AssistedFactoryProvider;

      private volatile Provider<ColumnMoreViewModel_AssistedFactory> columnMoreViewModel_AssistedFactoryProvider;

      private volatile Provider<ConfigViewModel_AssistedFactory> configViewModel_AssistedFactoryProvider;

      private volatile Provider<ConfirmOrderViewModel_AssistedFactory> confirmOrderViewModel_AssistedFactoryProvider;

      private volatile Provider<CouponCourseViewModel_AssistedFactory> couponCourseViewModel_AssistedFactoryProvider;

      private volatile Provider<CourseDownloadViewModel_AssistedFactory> courseDownloadViewModel_AssistedFactoryProvider;

      private volatile Provider<CourseViewModel_AssistedFactory> courseViewModel_AssistedFactoryProvider;

      private volatile Provider<DiamondDetailsViewModel_AssistedFactory> diamondDetailsViewModel_AssistedFactoryProvider;

      private volatile Provider<DownloadCourseViewModel_AssistedFactory> downloadCourseViewModel_AssistedFactoryProvider;

      private volatile Provider<DownloadFileViewModel_AssistedFactory> downloadFileViewModel_AssistedFactoryProvider;

      private volatile Provider<DownloadTaskFileViewModel_AssistedFactory> downloadTaskFileViewModel_AssistedFactoryProvider;

      private volatile Provider<ErrorViewModel_AssistedFactory> errorViewModel_AssistedFactoryProvider;

      private volatile Provider<EvaluationResultViewModel_AssistedFactory> evaluationResultViewModel_AssistedFactoryProvider;

      private volatile Provider<ExamViewModel_AssistedFactory> examViewModel_AssistedFactoryProvider;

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

      private volatile Provider<SystemCourseDetailViewModel_AssistedFactory> systemCourseDetailViewModel_AssistedFactoryProvider;

      private volatile Provider<SystemCourseViewModel_AssistedFactory> systemCourseViewModel_AssistedFactoryProvider;

      private volatile Provider<TaskViewModel_AssistedFactory> taskViewModel_AssistedFactoryProvider;

      private volatile Provider<UploadFileViewModel_AssistedFactory> uploadFileViewModel_AssistedFactoryProvider;

      private volatile Provider<UploadSpeedTestViewModel_AssistedFactory> uploadSpeedTestViewModel_AssistedFactoryProvider;

      private volatile Provider<UploadTaskViewModel_AssistedFactory> uploadTaskViewModel_AssistedFactoryProvider;

      private volatile Provider<VideoCheckInViewModel_AssistedFactory> videoCheckInViewModel_AssistedFactoryProvider;

      private volatile Provider<VideoViewModel_AssistedFactory> videoViewModel_AssistedFactoryProvider;

      private volatile Provider<VipViewModel_AssistedFactory> vipViewModel_AssistedFactoryProvider;

    }
  }

  private final class ServiceCBuilder implements PopfoxApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service fails here with NullPointerException, before build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public PopfoxApplication_HiltComponents.ServiceC build() {
      // This throws IllegalStateException if service(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  private final class ServiceCImpl extends PopfoxApplication_HiltComponents.ServiceC {

    private ServiceCImpl(Service service) {
    }

    @Override
    public void injectAudioPlayerService(AudioPlayerService audioPlayerService) {
      // This delegates to the private helper. The helper's returned instance is ignored here.
      injectAudioPlayerService2(audioPlayerService);
    }

    private AudioPlayerService injectAudioPlayerService2(AudioPlayerService instance) {
      // The service receives the component-wide Repository, the same instance that
      // SwitchingProvider id 0 returns.
      AudioPlayerService_MembersInjector.injectRepository(instance, getRepository());
      return instance;
    }
  }
}
