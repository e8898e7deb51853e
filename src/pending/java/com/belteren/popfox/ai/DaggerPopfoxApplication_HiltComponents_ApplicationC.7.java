package com.belteren.popfox.ai;

import android.app.Activity;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.belteren.popfox.ai.ui.common.ui.CommonWebViewActivity;
import com.belteren.popfox.ai.ui.course.activity.BubbleHutWebViewActivity;
import com.belteren.popfox.ai.ui.course.activity.ClassRoomStatisticsActivity;
import com.belteren.popfox.ai.ui.course.activity.CourseDownloadActivity;
import com.belteren.popfox.ai.ui.course.activity.EvaluationResultActivity;
import com.belteren.popfox.ai.ui.expand.activity.BedTimeStoryDetailActivity;
import com.belteren.popfox.ai.ui.expand.activity.ChineseBooksActivity;
import com.belteren.popfox.ai.ui.expand.activity.ChineseBooksDetailActivity;
import com.belteren.popfox.ai.ui.expand.activity.EnglishBooksActivity;
import com.belteren.popfox.ai.ui.expand.activity.EnglishBooksFollowUpActivity;
import com.belteren.popfox.ai.ui.expand.activity.EnglishBooksPlayActivity;
import com.belteren.popfox.ai.ui.expand.activity.EnglishBooksShareActivity;
import com.belteren.popfox.ai.ui.expand.activity.ExpandCourseClassifyActivity;
import com.belteren.popfox.ai.ui.expand.activity.ExpandCourseDetailActivity;
import com.belteren.popfox.ai.ui.home.activity.BindWeChatActivity;
import com.belteren.popfox.ai.ui.home.activity.BrandingMoreActivity;
import com.belteren.popfox.ai.ui.home.activity.ClockInCalendarActivity;
import com.belteren.popfox.ai.ui.home.activity.ColumnMoreActivity;
import com.belteren.popfox.ai.ui.home.activity.FlashSaleActivity;
import com.belteren.popfox.ai.ui.light.activity.AlbumDetailActivity;
import com.belteren.popfox.ai.ui.login.BindMobileActivity;
import com.belteren.popfox.ai.ui.mine.activity.AccountLogoutActivity;
import com.belteren.popfox.ai.ui.mine.activity.AddressInfoActivity;
import com.belteren.popfox.ai.ui.mine.activity.BubbleShopActivity;
import com.belteren.popfox.ai.ui.mine.activity.BuyVipActivity;
import com.belteren.popfox.ai.ui.mine.activity.CollectionActivity;
import com.belteren.popfox.ai.ui.mine.activity.ConfirmOrderActivity;
import com.belteren.popfox.ai.ui.mine.activity.DeviceDetectActivity;
import com.belteren.popfox.ai.ui.mine.activity.EloquenceGradeTestActivity;
import com.belteren.popfox.ai.ui.mine.activity.EvaluationResultSuccessActivity;
import com.belteren.popfox.ai.ui.mine.activity.ExamActivity;
import com.belteren.popfox.ai.ui.mine.activity.ExamRuleActivity;
import com.belteren.popfox.ai.ui.mine.activity.ExamUploadActivity;
import com.belteren.popfox.ai.ui.mine.activity.UploadFileActivity;
import com.belteren.popfox.ai.ui.mine.activity.UploadFileActivity_MembersInjector;
import com.belteren.popfox.ai.ui.start.GuideActivity;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Application-level component. The nested retained and activity components are inner classes, not
 * static ones, so each can reach the instance that encloses it. The activity component reads
 * applicationContextModule this way.
 */
public final class DaggerPopfoxApplication_HiltComponents_ApplicationC extends PopfoxApplication_HiltComponents.ApplicationC {
  /**
   * Source of the Application that the ViewModel factory receives. It is read through the outer
   * instance from inside ActivityCImpl.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Sits between the application and a single activity. ActivityCImpl is nested inside it, so
   * every activity component belongs to one retained component.
   */
  private final class ActivityRetainedCImpl extends PopfoxApplication_HiltComponents.ActivityRetainedC {

    /**
     * One instance per activity. It does the member injection for the activities listed below and
     * supplies the activity-level ViewModel factory set.
     */
    private final class ActivityCImpl extends PopfoxApplication_HiltComponents.ActivityC {
      /**
       * The activity this component serves. It is passed unchanged to the ViewModel factory in
       * getProvideFactory, so factories from this component are bound to this one activity.
       */
      private final Activity activity;

      @Override
      public void injectUploadFileActivity(UploadFileActivity uploadFileActivity) {
        // Forwards to the private helper. That helper needs a different name because Java cannot
        // overload on return type alone.
        injectUploadFileActivity2(uploadFileActivity);
      }

      /**
       * This and the following empty bodies mean these activities have nothing to inject from this
       * graph. If a field to inject is added to one of them, its body must set that field, or the
       * field stays unset with no error.
       */
      @Override
      public void injectAccountLogoutActivity(AccountLogoutActivity accountLogoutActivity) {
      }

      @Override
      public void injectAddressInfoActivity(AddressInfoActivity addressInfoActivity) {
      }

      @Override
      public void injectAlbumDetailActivity(AlbumDetailActivity albumDetailActivity) {
      }

      @Override
      public void injectBedTimeStoryDetailActivity(
          BedTimeStoryDetailActivity bedTimeStoryDetailActivity) {
      }

      @Override
      public void injectBindMobileActivity(BindMobileActivity bindMobileActivity) {
      }

      @Override
      public void injectBindWeChatActivity(BindWeChatActivity bindWeChatActivity) {
      }

      @Override
      public void injectBrandingMoreActivity(BrandingMoreActivity brandingMoreActivity) {
      }

      @Override
      public void injectBubbleHutWebViewActivity(BubbleHutWebViewActivity bubbleHutWebViewActivity) {
      }

      @Override
      public void injectBubbleShopActivity(BubbleShopActivity bubbleShopActivity) {
      }

      @Override
      public void injectBuyVipActivity(BuyVipActivity buyVipActivity) {
      }

      @Override
      public void injectChineseBooksActivity(ChineseBooksActivity chineseBooksActivity) {
      }

      @Override
      public void injectChineseBooksDetailActivity(
          ChineseBooksDetailActivity chineseBooksDetailActivity) {
      }

      @Override
      public void injectClassRoomStatisticsActivity(
          ClassRoomStatisticsActivity classRoomStatisticsActivity) {
      }

      @Override
      public void injectClockInCalendarActivity(ClockInCalendarActivity clockInCalendarActivity) {
      }

      @Override
      public void injectCollectionActivity(CollectionActivity collectionActivity) {
      }

      @Override
      public void injectColumnMoreActivity(ColumnMoreActivity columnMoreActivity) {
      }

      @Override
      public void injectCommonWebViewActivity(CommonWebViewActivity commonWebViewActivity) {
      }

      @Override
      public void injectConfirmOrderActivity(ConfirmOrderActivity confirmOrderActivity) {
      }

      @Override
      public void injectCourseDownloadActivity(CourseDownloadActivity courseDownloadActivity) {
      }

      @Override
      public void injectDeviceDetectActivity(DeviceDetectActivity deviceDetectActivity) {
      }

      @Override
      public void injectEloquenceGradeTestActivity(
          EloquenceGradeTestActivity eloquenceGradeTestActivity) {
      }

      @Override
      public void injectEnglishBooksActivity(EnglishBooksActivity englishBooksActivity) {
      }

      @Override
      public void injectEnglishBooksFollowUpActivity(
          EnglishBooksFollowUpActivity englishBooksFollowUpActivity) {
      }

      @Override
      public void injectEnglishBooksPlayActivity(
          EnglishBooksPlayActivity englishBooksPlayActivity) {
      }

      @Override
      public void injectEnglishBooksShareActivity(
          EnglishBooksShareActivity englishBooksShareActivity) {
      }

      @Override
      public void injectEvaluationResultActivity(
          EvaluationResultActivity evaluationResultActivity) {
      }

      @Override
      public void injectEvaluationResultSuccessActivity(
          EvaluationResultSuccessActivity evaluationResultSuccessActivity) {
      }

      @Override
      public void injectExamActivity(ExamActivity examActivity) {
      }

      @Override
      public void injectExamRuleActivity(ExamRuleActivity examRuleActivity) {
      }

      @Override
      public void injectExamUploadActivity(ExamUploadActivity examUploadActivity) {
      }

      @Override
      public void injectExpandCourseClassifyActivity(
          ExpandCourseClassifyActivity expandCourseClassifyActivity) {
      }

      @Override
      public void injectExpandCourseDetailActivity(
          ExpandCourseDetailActivity expandCourseDetailActivity) {
      }

      @Override
      public void injectFlashSaleActivity(FlashSaleActivity flashSaleActivity) {
      }

      @Override
      public void injectGuideActivity(GuideActivity guideActivity) {
      }

      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        // The set always holds exactly one factory. getProvideFactory runs on every call, so each
        // call also builds a new map and a new factory; nothing is cached here. Guava's
        // ImmutableSet.of throws on a null element, so a null factory would fail here instead of
        // later.
        return ImmutableSet.<ViewModelProvider.Factory>of(getProvideFactory());
      }

      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns a new builder on every call. Each fragment component built from it is separate
        // and shares only this activity component as its parent.
        return new FragmentCBuilder();
      }

      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        // Same as fragmentComponentBuilder: a new builder per call, with this activity component
        // as the parent.
        return new ViewCBuilder();
      }

      /**
       * UploadFileActivity is the only activity here with a member to set. The instance is
       * returned unchanged so the call can be chained; the public override ignores it.
       */
      private UploadFileActivity injectUploadFileActivity2(UploadFileActivity instance) {
        UploadFileActivity_MembersInjector.injectUploadFileManage(instance, getUploadFileManage());
        return instance;
      }

      /**
       * Maps a ViewModel class name to the provider of its assisted factory. The keys are plain
       * strings, so a rename or package move is not checked at compile time. A key that no longer
       * matches its class name means that ViewModel is not found through this map.
       */
      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf(
          ) {
        // Keys must match the fully qualified names exactly as the classes are spelled, including
        // the videmodel package and BrandingVewModel; correcting the spelling in only one place
        // breaks the lookup. The 79 passed to builderWithExpectedSize equals the current entry
        // count, 79 puts. It is only a sizing hint, so adding or removing an entry still works if
        // it is left unchanged. Guava's build() throws IllegalArgumentException on a duplicate
        // key, so two puts with the same name fail when the map is built, which happens whenever
        // getProvideFactory runs. The raw Provider casts let each typed provider fit the wildcard
        // value type. Each provider is fetched from its getter on every call.
        return ImmutableMap.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>builderWithExpectedSize(79).put("com.belteren.popfox.ai.ui.course.AbilityAssessmentViewModel", ((Provider) getAbilityAssessmentViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.AccountLogoutViewModel", ((Provider) getAccountLogoutViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.common.ui.videmodel.ActivationViewModel", ((Provider) getActivationViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.home.ActivityViewModel", ((Provider) getActivityViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.AddressInfoViewModel", ((Provider) getAddressInfoViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.light.AlbumDetailViewModel", ((Provider) getAlbumDetailViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.home.BadgeViewModel", ((Provider) getBadgeViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.common.ui.videmodel.BannerViewModel", ((Provider) getBannerViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.expand.BedTimeStoryDetailViewModel", ((Provider) getBedTimeStoryDetailViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.expand.BooksDetailViewModel", ((Provider) getBooksDetailViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.expand.BooksFollowUpViewModel", ((Provider) getBooksFollowUpViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.expand.BooksViewModel", ((Provider) getBooksViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.home.BrandingVewModel", ((Provider) getBrandingVewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.BubbleAccountViewModel", ((Provider) getBubbleAccountViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.BubbleHutViewModel", ((Provider) getBubbleHutViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.home.CalendarViewModel", ((Provider) getCalendarViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.expand.ChineseBooksDetailViewModel", ((Provider) getChineseBooksDetailViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.ClassRoomStatisticsViewModel", ((Provider) getClassRoomStatisticsViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.home.ClockInViewModel", ((Provider) getClockInViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.common.ui.videmodel.CollectionViewModel", ((Provider) getCollectionViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.home.ColumnMoreViewModel", ((Provider) getColumnMoreViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.common.ui.videmodel.ConfigViewModel", ((Provider) getConfigViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.ConfirmOrderViewModel", ((Provider) getConfirmOrderViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.CouponCourseViewModel", ((Provider) getCouponCourseViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.CourseDownloadViewModel", ((Provider) getCourseDownloadViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.CourseViewModel", ((Provider) getCourseViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.DiamondDetailsViewModel", ((Provider) getDiamondDetailsViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.logic.dao.DownloadCourseViewModel", ((Provider) getDownloadCourseViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.logic.dao.DownloadFileViewModel", ((Provider) getDownloadFileViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.logic.dao.DownloadTaskFileViewModel", ((Provider) getDownloadTaskFileViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.common.ui.videmodel.ErrorViewModel", ((Provider) getErrorViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.EvaluationResultViewModel", ((Provider) getEvaluationResultViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.ExamViewModel", ((Provider) getExamViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.expand.ExpandCourseDetailViewModel", ((Provider) getExpandCourseDetailViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.expand.ExpandCourseViewModel", ((Provider) getExpandCourseViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.home.FlashSaleViewModel", ((Provider) getFlashSaleViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.home.HomeViewModel", ((Provider) getHomeViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.light.HomeWorkViewModel", ((Provider) getHomeWorkViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.ImageUploadAwardViewModel", ((Provider) getImageUploadAwardViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.InviterRewardShareViewModel", ((Provider) getInviterRewardShareViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.InviterRewardViewModel", ((Provider) getInviterRewardViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.light.LightCourseViewModel", ((Provider) getLightCourseViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.LinkCallViewModel", ((Provider) getLinkCallViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.LinksViewModel", ((Provider) getLinksViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.home.LiveListViewModel", ((Provider) getLiveListViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.LiveViewModel", ((Provider) getLiveViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.login.LoginViewModel", ((Provider) getLoginViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.LogisticsInfoViewModel", ((Provider) getLogisticsInfoViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.common.ui.videmodel.MeInfoViewModel", ((Provider) getMeInfoViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.MineCouponViewModel", ((Provider) getMineCouponViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.MineFollowUpViewModel", ((Provider) getMineFollowUpViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.MineOrderViewModel", ((Provider) getMineOrderViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.MineStudyReportViewModel", ((Provider) getMineStudyReportViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.MineTaskViewModel", ((Provider) getMineTaskViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.expand.NurseryRhymesViewModel", ((Provider) getNurseryRhymesViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.OrderDetailViewModel", ((Provider) getOrderDetailViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.OrderSuccessViewModel", ((Provider) getOrderSuccessViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.home.PopUpAdViewModel", ((Provider) getPopUpAdViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.common.ui.videmodel.PushViewModel", ((Provider) getPushViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.RedemptionCodeViewModel", ((Provider) getRedemptionCodeViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.common.ui.videmodel.ReviewsRemindViewModel", ((Provider) getReviewsRemindViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.search.SearchViewModel", ((Provider) getSearchViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.SelectCouponViewModel", ((Provider) getSelectCouponViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.expand.ShareViewModel", ((Provider) getShareViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.StatisticsViewModel", ((Provider) getStatisticsViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.StudyPlanCheckInViewModel", ((Provider) getStudyPlanCheckInViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.StudyPlanViewModel", ((Provider) getStudyPlanViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.SystemCourseDetailViewModel", ((Provider) getSystemCourseDetailViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.SystemCourseViewModel", ((Provider) getSystemCourseViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.TaskViewModel", ((Provider) getTaskViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.UploadFileViewModel", ((Provider) getUploadFileViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.UploadSpeedTestViewModel", ((Provider) getUploadSpeedTestViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.UploadTaskViewModel", ((Provider) getUploadTaskViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.home.VideoCheckInViewModel", ((Provider) getVideoCheckInViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel", ((Provider) getVideoViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.VipViewModel", ((Provider) getVipViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.VirtualCurrencyViewModel", ((Provider) getVirtualCurrencyViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.home.WatchHistoryViewModel", ((Provider) getWatchHistoryViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.login.WeChatViewModel", ((Provider) getWeChatViewModel_AssistedFactoryProvider())).build();
      }

      /**
       * Combines three inputs: this component's activity, the Application taken from the outer
       * component's module, and the name-to-factory map. The qualified this reaches two levels
       * out, past ActivityRetainedCImpl, to the application component.
       */
      private ViewModelProvider.Factory getProvideFactory() {
        // The map is rebuilt as an argument on every call, together with every provider in it, so
        // this method is not cheap to call repeatedly.
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }
    }
  }
}
