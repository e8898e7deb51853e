package com.belteren.popfox.ai;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModelProvider;
import com.google.common.collect.ImmutableSet;
import com.belteren.popfox.ai.test.TestLoginActivity;
import com.belteren.popfox.ai.ui.common.dialog.AnimationDialog;
import com.belteren.popfox.ai.ui.common.dialog.ExamVideoDialog;
import com.belteren.popfox.ai.ui.common.dialog.ReviewsRemindDialog;
import com.belteren.popfox.ai.ui.common.dialog.StudyPlanCheckInDialog;
import com.belteren.popfox.ai.ui.common.dialog.TitleLottieDialog;
import com.belteren.popfox.ai.ui.common.dialog.TitleVideoDialog;
import com.belteren.popfox.ai.ui.common.dialog.VerticalAnimDialog;
import com.belteren.popfox.ai.ui.course.activity.link.LinkBgBranchStyleDialog;
import com.belteren.popfox.ai.ui.course.activity.link.LinkBgFollowReadStyleDialog;
import com.belteren.popfox.ai.ui.course.activity.link.LinkBgSelectStyleDialog;
import com.belteren.popfox.ai.ui.course.activity.link.task.TaskLinkBookFollowReadStyle1Activity;
import com.belteren.popfox.ai.ui.course.activity.link.task.TaskLinkCardFollowReadStyle1Activity;
import com.belteren.popfox.ai.ui.course.activity.link.task.TaskLinkImgClickReadStyle1Activity;
import com.belteren.popfox.ai.ui.course.activity.link.task.TaskLinkImgClickReadStyle2Activity;
import com.belteren.popfox.ai.ui.course.activity.link.task.TaskLinkImgSelectStyle1Activity;
import com.belteren.popfox.ai.ui.course.activity.link.task.TaskLinkImgSelectStyle2Activity;
import com.belteren.popfox.ai.ui.course.activity.link.task.TaskLinkReferToEachOtherActivity;
import com.belteren.popfox.ai.ui.course.activity.link.task.TaskLinkRelayActivity;
import com.belteren.popfox.ai.ui.course.activity.link.task.TaskLinkVideoActivity;
import com.belteren.popfox.ai.ui.course.activity.link.task.TaskLinkVideoSelectStyle1Activity;
import com.belteren.popfox.ai.ui.course.fragment.CourseFragment;
import com.belteren.popfox.ai.ui.course.fragment.CourseTypeFragment;
import com.belteren.popfox.ai.ui.expand.fragment.ExpandCourseFragment;
import com.belteren.popfox.ai.ui.home.activity.VideoCheckInRecorderActivity;
import com.belteren.popfox.ai.ui.home.activity.WatchHistoryActivity;
import com.belteren.popfox.ai.ui.home.activity.WithdrawFailedActivity;
import com.belteren.popfox.ai.ui.home.fragment.HomeFragment;
import com.belteren.popfox.ai.ui.home.fragment.HomeItemFragment;
import com.belteren.popfox.ai.ui.home.fragment.HomePage1Fragment;
import com.belteren.popfox.ai.ui.home.fragment.HomePage2Fragment;
import com.belteren.popfox.ai.ui.light.fragment.LightCourseFragment;
import com.belteren.popfox.ai.ui.light.fragment.LightCourseIntroduceFragment;
import com.belteren.popfox.ai.ui.light.fragment.LightCoursePracticeFragment;
import com.belteren.popfox.ai.ui.mine.activity.BubbleGumDetailsFragment;
import com.belteren.popfox.ai.ui.mine.activity.DiamondDetailsFragment;
import com.belteren.popfox.ai.ui.mine.activity.UseCouponActivity;
import com.belteren.popfox.ai.ui.mine.activity.VirtualCurrencyActivity;
import com.belteren.popfox.ai.ui.mine.fragment.MineCouponFragment;
import com.belteren.popfox.ai.ui.mine.fragment.MineFragment;
import com.belteren.popfox.ai.ui.search.SearchFragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Preconditions;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root component: each nested implementation is a non-static inner class, so a fragment component
 * reaches its activity component through ActivityCImpl.this and the application through the outer
 * this. A live fragment component therefore keeps both of its parents reachable.
 */
public final class DaggerPopfoxApplication_HiltComponents_ApplicationC extends PopfoxApplication_HiltComponents.ApplicationC {
  /**
   * Only source of the Application instance that the fragment ViewModel factories receive.
   */
  private final ApplicationContextModule applicationContextModule;

  private final class ActivityRetainedCImpl extends PopfoxApplication_HiltComponents.ActivityRetainedC {
    private final class ActivityCImpl extends PopfoxApplication_HiltComponents.ActivityC {
      private final class FragmentCImpl extends PopfoxApplication_HiltComponents.FragmentC {
        /**
         * The fragment this component was built for, kept for the component's whole lifetime and
         * handed to every factory that getProvideFactory creates.
         */
        private final Fragment fragment;

        /**
         * View component scoped under a fragment; its builder is reachable only through a
         * FragmentCImpl, so it always has a fragment parent.
         */
        private final class ViewWithFragmentCImpl extends PopfoxApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {


          }
        }

        private final class ViewWithFragmentCBuilder implements PopfoxApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public PopfoxApplication_HiltComponents.ViewWithFragmentC build() {
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * Assumes a non-null fragment; FragmentCBuilder guarantees that through its checks.
         */
        private FragmentCImpl(Fragment fragmentParam) {
          fragment = fragmentParam;
        }

        /**
         * Builds a new factory on every call from three inputs: this fragment, the Application
         * taken from the root's applicationContextModule, and the owning activity's map of
         * ViewModel assisted factories. Because the map comes from ActivityCImpl, fragments of one
         * activity see the same set of ViewModel keys.
         */
        private ViewModelProvider.Factory getProvideFactory() {
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.applicationContextModule), ActivityCImpl.this.getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
        }

        /**
         * Empty body: nothing is set on the dialog here. The method exists only to fulfil the
         * FragmentC contract, and the fragment and dialog inject methods below follow the same
         * pattern.
         */
        @Override
        public void injectAnimationDialog(AnimationDialog animationDialog) {
        }

        @Override
        public void injectBubbleGumDetailsFragment(BubbleGumDetailsFragment bubbleGumDetailsFragment) {
        }

        @Override
        public void injectCourseFragment(CourseFragment courseFragment) {
        }

        @Override
        public void injectCourseTypeFragment(CourseTypeFragment courseTypeFragment) {
        }

        @Override
        public void injectDiamondDetailsFragment(DiamondDetailsFragment diamondDetailsFragment) {
        }

        @Override
        public void injectExamVideoDialog(ExamVideoDialog examVideoDialog) {
        }

        @Override
        public void injectExpandCourseFragment(ExpandCourseFragment expandCourseFragment) {
        }

        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
        }

        @Override
        public void injectHomeItemFragment(HomeItemFragment homeItemFragment) {
        }

        @Override
        public void injectHomePage1Fragment(HomePage1Fragment homePage1Fragment) {
        }

        @Override
        public void injectHomePage2Fragment(HomePage2Fragment homePage2Fragment) {
        }

        @Override
        public void injectLightCourseFragment(LightCourseFragment lightCourseFragment) {
        }

        @Override
        public void injectLightCourseIntroduceFragment(
            LightCourseIntroduceFragment lightCourseIntroduceFragment) {
        }

        @Override
        public void injectLightCoursePracticeFragment(
            LightCoursePracticeFragment lightCoursePracticeFragment) {
        }

        @Override
        public void injectLinkBgBranchStyleDialog(LinkBgBranchStyleDialog linkBgBranchStyleDialog) {
        }

        @Override
        public void injectLinkBgFollowReadStyleDialog(
            LinkBgFollowReadStyleDialog linkBgFollowReadStyleDialog) {
        }

        @Override
        public void injectLinkBgSelectStyleDialog(LinkBgSelectStyleDialog linkBgSelectStyleDialog) {
        }

        @Override
        public void injectMineCouponFragment(MineCouponFragment mineCouponFragment) {
        }

        @Override
        public void injectMineFragment(MineFragment mineFragment) {
        }

        @Override
        public void injectReviewsRemindDialog(ReviewsRemindDialog reviewsRemindDialog) {
        }

        @Override
        public void injectSearchFragment(SearchFragment searchFragment) {
        }

        @Override
        public void injectStudyPlanCheckInDialog(
            StudyPlanCheckInDialog studyPlanCheckInDialog) {
        }

        @Override
        public void injectTitleLottieDialog(TitleLottieDialog titleLottieDialog) {
        }

        @Override
        public void injectTitleVideoDialog(TitleVideoDialog titleVideoDialog) {
        }

        @Override
        public void injectVerticalAnimDialog(VerticalAnimDialog verticalAnimDialog) {
        }

        /**
         * Returns a one-element immutable set; callers cannot add to or remove from it. Each call
         * wraps a freshly built factory, so two calls do not return the same factory instance.
         */
        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          return ImmutableSet.<ViewModelProvider.Factory>of(getProvideFactory());
        }

        /**
         * Every call returns a new builder, so view components built from separate calls share no
         * builder state.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }
      }

      private final class FragmentCBuilder implements PopfoxApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        /**
         * Rejects null at once with NullPointerException, so build() never sees a null fragment
         * that was explicitly set.
         */
        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public PopfoxApplication_HiltComponents.FragmentC build() {
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      private final class ViewCImpl extends PopfoxApplication_HiltComponents.ViewC {
        private ViewCImpl(View viewParam) {


        }
      }

      private final class ViewCBuilder implements PopfoxApplication_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public PopfoxApplication_HiltComponents.ViewC build() {
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Each instance is fixed to one id, and get() picks the matching assisted factory by that
       * id. The valid ids are 0 to 78, one per case; any other id throws AssertionError on the
       * first get(), not at construction. Adding or reordering a ViewModel means keeping this
       * numbering and whoever builds these providers in step.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        /**
         * The cast is unchecked. If T does not match the factory type that belongs to the id, the
         * ClassCastException is raised where the caller uses the value, not here.
         */
        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // get() calls the getter again each time and caches nothing here, so whether repeated
          // calls share one factory depends only on that getter.
          switch (id) {
            case 0:
            return (T) getAbilityAssessmentViewModel_AssistedFactory();

            case 1:
            return (T) getAccountLogoutViewModel_AssistedFactory();

            case 2:
            return (T) getActivationViewModel_AssistedFactory();

            case 3:
            return (T) getActivityViewModel_AssistedFactory();

            case 4:
            return (T) getAddressInfoViewModel_AssistedFactory();

            case 5:
            return (T) getAlbumDetailViewModel_AssistedFactory();

            case 6:
            return (T) getBadgeViewModel_AssistedFactory();

            case 7:
            return (T) getBannerViewModel_AssistedFactory();

            case 8:
            return (T) getBedTimeStoryDetailViewModel_AssistedFactory();

            case 9:
            return (T) getBooksDetailViewModel_AssistedFactory();

            case 10:
            return (T) getBooksFollowUpViewModel_AssistedFactory();

            case 11:
            return (T) getBooksViewModel_AssistedFactory();

            case 12:
            return (T) getBrandingVewModel_AssistedFactory();

            case 13:
            return (T) getBubbleAccountViewModel_AssistedFactory();

            case 14:
            return (T) getBubbleHutViewModel_AssistedFactory();

            case 15:
            return (T) getCalendarViewModel_AssistedFactory();

            case 16:
            return (T) getChineseBooksDetailViewModel_AssistedFactory();

            case 17:
            return (T) getClassRoomStatisticsViewModel_AssistedFactory();

            case 18:
            return (T) getClockInViewModel_AssistedFactory();

            case 19:
            return (T) getCollectionViewModel_AssistedFactory();

            case 20:
            return (T) getColumnMoreViewModel_AssistedFactory();

            case 21:
            return (T) getConfigViewModel_AssistedFactory();

            case 22:
            return (T) getConfirmOrderViewModel_AssistedFactory();

            case 23:
            return (T) getCouponCourseViewModel_AssistedFactory();

            case 24:
            return (T) getCourseDownloadViewModel_AssistedFactory();

            case 25:
            return (T) getCourseViewModel_AssistedFactory();

            case 26:
            return (T) getDiamondDetailsViewModel_AssistedFactory();

            case 27:
            return (T) getDownloadCourseViewModel_AssistedFactory();

            case 28:
            return (T) getDownloadFileViewModel_AssistedFactory();

            case 29:
            return (T) getDownloadTaskFileViewModel_AssistedFactory();

            case 30:
            return (T) getErrorViewModel_AssistedFactory();

            case 31:
            return (T) getEvaluationResultViewModel_AssistedFactory();

            case 32:
            return (T) getExamViewModel_AssistedFactory();

            case 33:
            return (T) getExpandCourseDetailViewModel_AssistedFactory();

            case 34:
            return (T) getExpandCourseViewModel_AssistedFactory();

            case 35:
            return (T) getFlashSaleViewModel_AssistedFactory();

            case 36:
            return (T) getHomeViewModel_AssistedFactory();

            case 37:
            return (T) getHomeWorkViewModel_AssistedFactory();

            case 38:
            return (T) getImageUploadAwardViewModel_AssistedFactory();

            case 39:
            return (T) getInviterRewardShareViewModel_AssistedFactory();

            case 40:
            return (T) getInviterRewardViewModel_AssistedFactory();

            case 41:
            return (T) getLightCourseViewModel_AssistedFactory();

            case 42:
            return (T) getLinkCallViewModel_AssistedFactory();

            case 43:
            return (T) getLinksViewModel_AssistedFactory();

            case 44:
            return (T) getLiveListViewModel_AssistedFactory();

            case 45:
            return (T) getLiveViewModel_AssistedFactory();

            case 46:
            return (T) getLoginViewModel_AssistedFactory();

            case 47:
            return (T) getLogisticsInfoViewModel_AssistedFactory();

            case 48:
            return (T) getMeInfoViewModel_AssistedFactory();

            case 49:
            return (T) getMineCouponViewModel_AssistedFactory();

            case 50:
            return (T) getMineFollowUpViewModel_AssistedFactory();

            case 51:
            return (T) getMineOrderViewModel_AssistedFactory();

            case 52:
            return (T) getMineStudyReportViewModel_AssistedFactory();

            case 53:
            return (T) getMineTaskViewModel_AssistedFactory();

            case 54:
            return (T) getNurseryRhymesViewModel_AssistedFactory();

            case 55:
            return (T) getOrderDetailViewModel_AssistedFactory();

            case 56:
            return (T) getOrderSuccessViewModel_AssistedFactory();

            case 57:
            return (T) getPopUpAdViewModel_AssistedFactory();

            case 58:
            return (T) getPushViewModel_AssistedFactory();

            case 59:
            return (T) getRedemptionCodeViewModel_AssistedFactory();

            case 60:
            return (T) getReviewsRemindViewModel_AssistedFactory();

            case 61:
            return (T) getSearchViewModel_AssistedFactory();

            case 62:
            return (T) getSelectCouponViewModel_AssistedFactory();

            case 63:
            return (T) getShareViewModel_AssistedFactory();

            case 64:
            return (T) getStatisticsViewModel_AssistedFactory();

            case 65:
            return (T) getStudyPlanCheckInViewModel_AssistedFactory();

            case 66:
            return (T) getStudyPlanViewModel_AssistedFactory();

            case 67:
            return (T) getSystemCourseDetailViewModel_AssistedFactory();

            case 68:
            return (T) getSystemCourseViewModel_AssistedFactory();

            case 69:
            return (T) getTaskViewModel_AssistedFactory();

            case 70:
            return (T) getUploadFileViewModel_AssistedFactory();

            case 71:
            return (T) getUploadSpeedTestViewModel_AssistedFactory();

            case 72:
            return (T) getUploadTaskViewModel_AssistedFactory();

            case 73:
            return (T) getVideoCheckInViewModel_AssistedFactory();

            case 74:
            return (T) getVideoViewModel_AssistedFactory();

            case 75:
            return (T) getVipViewModel_AssistedFactory();

            case 76:
            return (T) getVirtualCurrencyViewModel_AssistedFactory();

            case 77:
            return (T) getWatchHistoryViewModel_AssistedFactory();

            case 78:
            return (T) getWeChatViewModel_AssistedFactory();

            // Reached only for an id outside 0 to 78; it signals a numbering mismatch, not a
            // runtime condition to recover from.
            default: throw new AssertionError(id);
          }
        }
      }

      /**
       * Empty body like the other activity inject methods: these activities get no members from
       * this component. A field that later needs injecting must be assigned here, or it stays
       * unset.
       */
      @Override
      public void injectTaskLinkBookFollowReadStyle1Activity(
          TaskLinkBookFollowReadStyle1Activity taskLinkBookFollowReadStyle1Activity) {
      }

      @Override
      public void injectTaskLinkCardFollowReadStyle1Activity(
          TaskLinkCardFollowReadStyle1Activity taskLinkCardFollowReadStyle1Activity) {
      }

      @Override
      public void injectTaskLinkImgClickReadStyle1Activity(
          TaskLinkImgClickReadStyle1Activity taskLinkImgClickReadStyle1Activity) {
      }

      @Override
      public void injectTaskLinkImgClickReadStyle2Activity(
          TaskLinkImgClickReadStyle2Activity taskLinkImgClickReadStyle2Activity) {
      }

      @Override
      public void injectTaskLinkImgSelectStyle1Activity(
          TaskLinkImgSelectStyle1Activity taskLinkImgSelectStyle1Activity) {
      }

      @Override
      public void injectTaskLinkImgSelectStyle2Activity(
          TaskLinkImgSelectStyle2Activity taskLinkImgSelectStyle2Activity) {
      }

      @Override
      public void injectTaskLinkReferToEachOtherActivity(
          TaskLinkReferToEachOtherActivity taskLinkReferToEachOtherActivity) {
      }

      @Override
      public void injectTaskLinkRelayActivity(TaskLinkRelayActivity taskLinkRelayActivity) {
      }

      @Override
      public void injectTaskLinkVideoActivity(TaskLinkVideoActivity taskLinkVideoActivity) {
      }

      @Override
      public void injectTaskLinkVideoSelectStyle1Activity(
          TaskLinkVideoSelectStyle1Activity taskLinkVideoSelectStyle1Activity) {
      }

      @Override
      public void injectTestLoginActivity(TestLoginActivity testLoginActivity) {
      }

      @Override
      public void injectUseCouponActivity(UseCouponActivity useCouponActivity) {
      }

      @Override
      public void injectVideoCheckInRecorderActivity(
          VideoCheckInRecorderActivity videoCheckInRecorderActivity) {
      }

      @Override
      public void injectVirtualCurrencyActivity(VirtualCurrencyActivity virtualCurrencyActivity) {
      }

      @Override
      public void injectWatchHistoryActivity(WatchHistoryActivity watchHistoryActivity) {
      }

      @Override
      public void injectWithdrawFailedActivity(WithdrawFailedActivity withdrawFailedActivity) {
      }
    }

    private final class ActivityCBuilder implements PopfoxApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public PopfoxApplication_HiltComponents.ActivityC build() {
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }
  }

  /**
   * Needs no inputs, so build() cannot fail for missing state; every call creates a separate
   * ActivityRetainedCImpl.
   */
  private final class ActivityRetainedCBuilder implements PopfoxApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public PopfoxApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }
}
