/*
 * Builds the app's object graph on Hilt and wires it together. One application-level component
 * owns a Repository that is created lazily, and the nested activity, fragment, view and service
 * components can reach it through their enclosing instances. A ViewModel request starts in an
 * activity or fragment factory and looks its class name up in a map. The map holds a cached
 * SwitchingProvider whose integer id picks a getter, and that getter returns an assisted factory
 * holding the shared repository provider. The Repository itself is built only when that provider's
 * get() runs, when AudioPlayerService is injected, or when UploadFileActivity is injected. Each
 * builder that takes a seed object rejects a null or missing one before it constructs anything.
 */
package com.belteren.popfox.ai;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory;
import androidx.hilt.lifecycle.ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.belteren.popfox.ai.logic.Repository;
import com.belteren.popfox.ai.logic.dao.DownloadCourseViewModel_AssistedFactory;
import com.belteren.popfox.ai.logic.dao.DownloadCourseViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.logic.dao.DownloadFileViewModel_AssistedFactory;
import com.belteren.popfox.ai.logic.dao.DownloadFileViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.logic.dao.DownloadTaskFileViewModel_AssistedFactory;
import com.belteren.popfox.ai.logic.dao.DownloadTaskFileViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.logic.network.PopfoxNetwork;
import com.belteren.popfox.ai.logic.network.ServiceCreatorModule;
import com.belteren.popfox.ai.test.NetworkActivity;
import com.belteren.popfox.ai.test.TestLoginActivity;
import com.belteren.popfox.ai.ui.MainActivity;
import com.belteren.popfox.ai.ui.SplashActivity;
import com.belteren.popfox.ai.ui.audio.AudioPlayerService;
import com.belteren.popfox.ai.ui.audio.AudioPlayerService_MembersInjector;
import com.belteren.popfox.ai.ui.common.dialog.AnimationDialog;
import com.belteren.popfox.ai.ui.common.dialog.ExamVideoDialog;
import com.belteren.popfox.ai.ui.common.dialog.ReviewsRemindDialog;
import com.belteren.popfox.ai.ui.common.dialog.StudyPlanCheckInDialog;
import com.belteren.popfox.ai.ui.common.dialog.TitleLottieDialog;
import com.belteren.popfox.ai.ui.common.dialog.TitleVideoDialog;
import com.belteren.popfox.ai.ui.common.dialog.VerticalAnimDialog;
import com.belteren.popfox.ai.ui.common.helper.UploadFileManage;
import com.belteren.popfox.ai.ui.common.ui.CommonWebViewActivity;
import com.belteren.popfox.ai.ui.common.ui.videmodel.ActivationViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.ActivationViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.BannerViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.BannerViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.CollectionViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.CollectionViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.ConfigViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.ConfigViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.ErrorViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.ErrorViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.MeInfoViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.MeInfoViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.PushViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.PushViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.ReviewsRemindViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.ReviewsRemindViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.AbilityAssessmentViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.AbilityAssessmentViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.BubbleHutViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.BubbleHutViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.ClassRoomStatisticsViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.ClassRoomStatisticsViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.CourseDownloadViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.CourseDownloadViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.CourseViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.CourseViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.EvaluationResultViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.EvaluationResultViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.LinkCallViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.LinkCallViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.LinksViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.LinksViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.LiveViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.LiveViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.StudyPlanCheckInViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.StudyPlanCheckInViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.StudyPlanViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.StudyPlanViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.SystemCourseDetailViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.SystemCourseDetailViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.SystemCourseViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.SystemCourseViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.TaskViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.TaskViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.activity.BubbleHutWebViewActivity;
import com.belteren.popfox.ai.ui.course.activity.ClassRoomStatisticsActivity;
import com.belteren.popfox.ai.ui.course.activity.CourseDownloadActivity;
import com.belteren.popfox.ai.ui.course.activity.EvaluationResultActivity;
import com.belteren.popfox.ai.ui.course.activity.LinkActivity;
import com.belteren.popfox.ai.ui.course.activity.LiveActivity;
import com.belteren.popfox.ai.ui.course.activity.StudyPlanActivity;
import com.belteren.popfox.ai.ui.course.activity.StudyPlanCheckInActivity;
import com.belteren.popfox.ai.ui.course.activity.SystemCourseActivity;
import com.belteren.popfox.ai.ui.course.activity.SystemCourseDetailActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkAccompanyingReading1Activity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkAccompanyingReadingActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkActionImitationActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkAudioDragStyle1Activity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkAudioImgCameraStyle1Activity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkAudioImgRecordStyle1Activity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkAudioImgVideoStyle1Activity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkAudioSelectStyle1Activity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkAudioSelectStyle2Activity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkBgBranchStyleDialog;
import com.belteren.popfox.ai.ui.course.activity.link.LinkBgFollowReadStyleDialog;
import com.belteren.popfox.ai.ui.course.activity.link.LinkBgSelectStyleDialog;
import com.belteren.popfox.ai.ui.course.activity.link.LinkBookFollowReadStyle1Activity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkBookMaskStyle1Activity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkBoxSortActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkCallStyle1Activity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkCardFollowReadStyle1Activity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkCatchDollActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkCrossTheBridgeActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkDubbingActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkFindDifferenceActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkGameActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkGameDrawActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkHostActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkImageOverlayActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkImgClickReadStyle1Activity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkImgClickReadStyle2Activity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkImgClickReadStyle3Activity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkImgSelectStyle1Activity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkImgSelectStyle2Activity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkImgSelectStyle3Activity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkJumpGameActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkLuckyPanAudioActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkLuckyPanImgActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkMemoryActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkMultipleImgVideoStyle1Activity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkMutualActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkMyTypeMyShowActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkMyTypeMyShowRecorderActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkMyTypeMyShowTemplateActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkReferToEachOther1Activity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkReferToEachOtherActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkRelay1Activity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkRelayActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkRhythmActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkSoundToneActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkTeleprompterActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkTracingActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkVideoActivity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkVideoCameraStyle1Activity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkVideoFollowReadStyle1Activity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkVideoRecordStyle1Activity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkVideoSelectStyle1Activity;
import com.belteren.popfox.ai.ui.course.activity.link.LinkVideoVideoStyle1Activity;
import com.belteren.popfox.ai.ui.course.activity.link.task.TaskLinkAudioSelectStyle1Activity;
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
import com.belteren.popfox.ai.ui.course.activity.port.PortCourseDownloadActivity;
import com.belteren.popfox.ai.ui.course.activity.port.PortEvaluationResultActivity;
import com.belteren.popfox.ai.ui.course.activity.port.PortLinkActivity;
import com.belteren.popfox.ai.ui.course.activity.port.PortLinkAudioSelectStyle1Activity;
import com.belteren.popfox.ai.ui.course.activity.port.PortLinkCardFollowReadStyle1Activity;
import com.belteren.popfox.ai.ui.course.activity.port.PortLinkCatchDollActivity;
import com.belteren.popfox.ai.ui.course.activity.port.PortLinkImgSelectStyle1Activity;
import com.belteren.popfox.ai.ui.course.activity.port.PortLinkTeleprompterActivity;
import com.belteren.popfox.ai.ui.course.activity.port.PortTwoCourseDownloadActivity;
import com.belteren.popfox.ai.ui.course.fragment.CourseFragment;
import com.belteren.popfox.ai.ui.course.fragment.CourseTypeFragment;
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
import com.belteren.popfox.ai.ui.expand.ExpandCourseDetailViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.expand.ExpandCourseDetailViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.expand.ExpandCourseViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.expand.ExpandCourseViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.expand.NurseryRhymesViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.expand.NurseryRhymesViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.expand.ShareViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.expand.ShareViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.expand.activity.BedTimeStoryDetailActivity;
import com.belteren.popfox.ai.ui.expand.activity.ChineseBooksActivity;
import com.belteren.popfox.ai.ui.expand.activity.ChineseBooksDetailActivity;
import com.belteren.popfox.ai.ui.expand.activity.EnglishBooksActivity;
import com.belteren.popfox.ai.ui.expand.activity.EnglishBooksFollowUpActivity;
import com.belteren.popfox.ai.ui.expand.activity.EnglishBooksPlayActivity;
import com.belteren.popfox.ai.ui.expand.activity.EnglishBooksShareActivity;
import com.belteren.popfox.ai.ui.expand.activity.ExpandCourseClassifyActivity;
import com.belteren.popfox.ai.ui.expand.activity.ExpandCourseDetailActivity;
import com.belteren.popfox.ai.ui.expand.activity.NurseryRhymesDetailActivity;
import com.belteren.popfox.ai.ui.expand.fragment.ExpandCourseFragment;
import com.belteren.popfox.ai.ui.home.ActivityViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.ActivityViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.BadgeViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.BadgeViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.BrandingVewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.BrandingVewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.CalendarViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.CalendarViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.ClockInViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.ClockInViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.ColumnMoreViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.ColumnMoreViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.FlashSaleViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.FlashSaleViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.HomeViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.HomeViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.LiveListViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.LiveListViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.PopUpAdViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.PopUpAdViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.VideoCheckInViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.VideoCheckInViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.WatchHistoryViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.WatchHistoryViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.activity.BindWeChatActivity;
import com.belteren.popfox.ai.ui.home.activity.BrandingMoreActivity;
import com.belteren.popfox.ai.ui.home.activity.ClockInCalendarActivity;
import com.belteren.popfox.ai.ui.home.activity.ColumnMoreActivity;
import com.belteren.popfox.ai.ui.home.activity.FlashSaleActivity;
import com.belteren.popfox.ai.ui.home.activity.LiveListActivity;
import com.belteren.popfox.ai.ui.home.activity.PublicityVideoActivity;
import com.belteren.popfox.ai.ui.home.activity.VideoCheckInRecorderActivity;
import com.belteren.popfox.ai.ui.home.activity.WatchHistoryActivity;
import com.belteren.popfox.ai.ui.home.activity.WithdrawFailedActivity;
import com.belteren.popfox.ai.ui.home.fragment.HomeFragment;
import com.belteren.popfox.ai.ui.home.fragment.HomeItemFragment;
import com.belteren.popfox.ai.ui.home.fragment.HomePage1Fragment;
import com.belteren.popfox.ai.ui.home.fragment.HomePage2Fragment;
import com.belteren.popfox.ai.ui.light.AlbumDetailViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.light.AlbumDetailViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.light.HomeWorkViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.light.HomeWorkViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.light.LightCourseViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.light.LightCourseViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.light.activity.AlbumDetailActivity;
import com.belteren.popfox.ai.ui.light.activity.HomeWorkActivity;
import com.belteren.popfox.ai.ui.light.activity.LightCourseDetailActivity;
import com.belteren.popfox.ai.ui.light.fragment.LightCourseFragment;
import com.belteren.popfox.ai.ui.light.fragment.LightCourseIntroduceFragment;
import com.belteren.popfox.ai.ui.light.fragment.LightCoursePracticeFragment;
import com.belteren.popfox.ai.ui.login.BindMobileActivity;
import com.belteren.popfox.ai.ui.login.LoginActivity;
import com.belteren.popfox.ai.ui.login.LoginViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.login.LoginViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.login.PerfectUserInfoActivity;
import com.belteren.popfox.ai.ui.login.WeChatViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.login.WeChatViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.AccountLogoutViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.AccountLogoutViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.AddressInfoViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.AddressInfoViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.BubbleAccountViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.BubbleAccountViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.ConfirmOrderViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.ConfirmOrderViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.CouponCourseViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.CouponCourseViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.DiamondDetailsViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.DiamondDetailsViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.ExamViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.ExamViewModel_AssistedFactory_Factory;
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
import com.belteren.popfox.ai.ui.mine.activity.AccountLogoutActivity;
import com.belteren.popfox.ai.ui.mine.activity.AddressInfoActivity;
import com.belteren.popfox.ai.ui.mine.activity.BubbleGumDetailsFragment;
import com.belteren.popfox.ai.ui.mine.activity.BubbleShopActivity;
import com.belteren.popfox.ai.ui.mine.activity.BuyVipActivity;
import com.belteren.popfox.ai.ui.mine.activity.CollectionActivity;
import com.belteren.popfox.ai.ui.mine.activity.ConfirmOrderActivity;
import com.belteren.popfox.ai.ui.mine.activity.DeviceDetectActivity;
import com.belteren.popfox.ai.ui.mine.activity.DiamondDetailsFragment;
import com.belteren.popfox.ai.ui.mine.activity.EloquenceGradeTestActivity;
import com.belteren.popfox.ai.ui.mine.activity.EvaluationResultSuccessActivity;
import com.belteren.popfox.ai.ui.mine.activity.ExamActivity;
import com.belteren.popfox.ai.ui.mine.activity.ExamRuleActivity;
import com.belteren.popfox.ai.ui.mine.activity.ExamUploadActivity;
import com.belteren.popfox.ai.ui.mine.activity.ImageUploadAwardActivity;
import com.belteren.popfox.ai.ui.mine.activity.ImageUploadAwardHomeActivity;
import com.belteren.popfox.ai.ui.mine.activity.InviteRewardCustomShareActivity;
import com.belteren.popfox.ai.ui.mine.activity.InviteRewardRulesActivity;
import com.belteren.popfox.ai.ui.mine.activity.InviteRewardShareActivity;
import com.belteren.popfox.ai.ui.mine.activity.InviteRewardTemplateActivity;
import com.belteren.popfox.ai.ui.mine.activity.InviterRewardActivity;
import com.belteren.popfox.ai.ui.mine.activity.LiveBuyVipActivity;
import com.belteren.popfox.ai.ui.mine.activity.LogisticsInfoActivity;
import com.belteren.popfox.ai.ui.mine.activity.MineCouponActivity;
import com.belteren.popfox.ai.ui.mine.activity.MineFollowUpActivity;
import com.belteren.popfox.ai.ui.mine.activity.MineOrderActivity;
import com.belteren.popfox.ai.ui.mine.activity.MineStudyReportActivity;
import com.belteren.popfox.ai.ui.mine.activity.OldOrderSuccessActivity;
import com.belteren.popfox.ai.ui.mine.activity.OrderDetailActivity;
import com.belteren.popfox.ai.ui.mine.activity.OrderSuccessActivity;
import com.belteren.popfox.ai.ui.mine.activity.RedemptionCodeActivity;
import com.belteren.popfox.ai.ui.mine.activity.SelectCouponActivity;
import com.belteren.popfox.ai.ui.mine.activity.SettingActivity;
import com.belteren.popfox.ai.ui.mine.activity.ShippingAddressActivity;
import com.belteren.popfox.ai.ui.mine.activity.UploadFileActivity;
import com.belteren.popfox.ai.ui.mine.activity.UploadFileActivity_MembersInjector;
import com.belteren.popfox.ai.ui.mine.activity.UseCouponActivity;
import com.belteren.popfox.ai.ui.mine.activity.VirtualCurrencyActivity;
import com.belteren.popfox.ai.ui.mine.fragment.MineCouponFragment;
import com.belteren.popfox.ai.ui.mine.fragment.MineFragment;
import com.belteren.popfox.ai.ui.search.SearchActivity;
import com.belteren.popfox.ai.ui.search.SearchFragment;
import com.belteren.popfox.ai.ui.search.SearchViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.search.SearchViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.start.GuideActivity;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/*
 * Lazily created view-model assisted factory providers of the activity component and
 * the factory methods that build each of them from the shared repository provider.
 */
/**
 * This is the application-level component. It owns the single Repository and hands it to the
 * service components it builds. The Repository is created on first use, not when the component is
 * built.
 *
 * Application-level component. The nested activity components reach back to this instance through
 * the enclosing-instance reference to get the repository and its provider.
 *
 * Application-wide component; the nested activity-scoped classes reach its repository provider
 * through the outer instance.
 *
 * Application-level component. The activity-retained and activity components below are inner
 * classes, so each instance keeps a reference to the application component that created it and
 * reads the repository provider through that reference.
 *
 * Unchecked, raw-type and deprecation warnings are silenced for the whole class, so type
 * mismatches in the provider wiring below will not surface as compiler warnings.
 *
 * Application-level component. The nested retained and activity components are inner classes, not
 * static ones, so each can reach the instance that encloses it. The activity component reads
 * applicationContextModule this way.
 *
 * Root component: each nested implementation is a non-static inner class, so a fragment component
 * reaches its activity component through ActivityCImpl.this and the application through the outer
 * this. A live fragment component therefore keeps both of its parents reachable.
 */
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation"})
public final class DaggerPopfoxApplication_HiltComponents_ApplicationC extends PopfoxApplication_HiltComponents.ApplicationC {

  // Holds either the MemoizedSentinel placeholder or, once getRepository has finished, the one
  // Repository of this component. Because the field is volatile, a thread that sees the Repository
  // on the fast path also sees it fully constructed. The sentinel object is also the lock taken
  // during first creation, so every thread that starts before initialization locks the same
  // object.
  private volatile Object repository = new MemoizedSentinel();

  // Null until getRepositoryProvider first runs. It is written without a lock: if two threads both
  // see null, each installs its own SwitchingProvider(0), and both still return the single
  // memoized Repository.
  private volatile Provider<Repository> repositoryProvider;

  /**
   * Source of the Application that the ViewModel factory receives. It is read through the outer
   * instance from inside ActivityCImpl.
   *
   * Only source of the Application instance that the fragment ViewModel factories receive.
   */
  private final ApplicationContextModule applicationContextModule;

  // Private, so instances come only from Builder.build, which has already checked that the module
  // is present and non-null.
  private DaggerPopfoxApplication_HiltComponents_ApplicationC(
      ApplicationContextModule applicationContextModuleParam) {
    applicationContextModule = applicationContextModuleParam;
  }

  // Returns a fresh, empty Builder on every call; builders share no state with each other.
  public static Builder builder() {
    return new Builder();
  }

  // The body is empty, so nothing is written into PopfoxApplication. Calling it creates neither
  // the Repository nor its provider.
  @Override
  public void injectPopfoxApplication(PopfoxApplication popfoxApplication) {
  }

  // Returns a new builder on each call. Every ServiceCImpl it builds is an inner object of this
  // component, so it injects this component's Repository.
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder();
  }

  // Each call yields a new builder, and each ActivityRetainedCImpl built from it is a new inner
  // instance bound to this component; nothing is cached between calls.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  // Collects the one required module. build must come after applicationContextModule(...), or it
  // fails.
  public static final class Builder {
    /**
     * Stays null until the setter runs, and build checks it before constructing the component.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException at once; a second call replaces the module from
     * the first.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each call builds a new component from the same module. Two calls therefore yield two
     * components, each with its own repository field and so its own Repository.
     */
    public PopfoxApplication_HiltComponents.ApplicationC build() {
      // Throws IllegalStateException naming ApplicationContextModule when the setter was never
      // called, so no component exists without its Application source.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerPopfoxApplication_HiltComponents_ApplicationC(applicationContextModule);
    }
  }

  // Creates a new PopfoxNetwork with a new ServiceCreatorModule on every call. Only getRepository
  // calls it, inside the lock, so one network object is made for each Repository actually
  // constructed.
  private PopfoxNetwork getPopfoxNetwork() {
    return new PopfoxNetwork(new ServiceCreatorModule());
  }

  // Double-checked lazy initialization of the single Repository instance.
  private Repository getRepository() {
    // Reads the volatile field once into a local. When the Repository already exists, the whole
    // method costs one volatile read and no locking.
    Object local = repository;
    // Seeing a MemoizedSentinel means no Repository has been stored yet in this component.
    if (local instanceof MemoizedSentinel) {
      // Locks on the sentinel object itself. Every thread that read the sentinel locks that same
      // object, so only one of them constructs at a time.
      synchronized (local) {
        // Reads the field again inside the lock, because a thread that waited here may find
        // another thread has already stored the Repository.
        local = repository;
        // Only a thread that still sees the sentinel while holding the lock goes on to construct;
        // the others fall through and return the stored instance.
        if (local instanceof MemoizedSentinel) {
          // Construction runs under the lock, so the PopfoxNetwork and Repository constructors run
          // once per successful initialization. If either throws, the field keeps the sentinel and
          // a later call tries again.
          local = new Repository(getPopfoxNetwork());
          // reentrantCheck compares the field's current value with the new object. If Repository
          // construction had re-entered and stored a different instance, it throws
          // IllegalStateException instead of keeping two. Otherwise it returns the new object, and
          // that is what gets stored.
          repository = DoubleCheck.reentrantCheck(repository, local);
        }
      }
    }
    // The cast holds because local is either the object built just above or a non-sentinel value
    // read from the field.
    return (Repository) local;
  }

  // Lazily creates the application-level provider. View-model assisted factories receive this
  // provider rather than the Repository, so handing it out never builds the Repository by itself.
  private Provider<Repository> getRepositoryProvider() {
    Object local = repositoryProvider;
    // A null field means this is the first call; the check and the write below are not
    // synchronized.
    if (local == null) {
      // Id 0 selects the Repository case of the application-level SwitchingProvider just below. It
      // is a separate id space from the activity-level class of the same name.
      local = new SwitchingProvider<>(0);
      repositoryProvider = (Provider<Repository>) local;
    }
    return (Provider<Repository>) local;
  }

  // Maps an integer id to a binding of the application component. Only id 0 has a case, so any
  // instance that works returns a Repository.
  private final class SwitchingProvider<T> implements Provider<T> {
    /**
     * Fixed at construction. get() switches on it on every call, so one class serves as the
     * provider for whichever binding its id names.
     */
    private final int id;

    SwitchingProvider(int id) {
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      // Each get() goes back through getRepository, so repeated calls on any instance return the
      // same memoized Repository, not a new one.
      switch (id) {
        case 0: // com.belteren.popfox.ai.logic.Repository
        // The unchecked cast to T cannot fail here at runtime, because erasure turns it into
        // Object; a wrong id-to-type pairing would only show up as a ClassCastException at the
        // caller.
        return (T) getRepository();

        // Any id other than 0 throws AssertionError carrying that id, so a wrong id fails on first
        // use and never returns null.
        default: throw new AssertionError(id);
      }
    }
  }

  /**
   * Non-static inner class, so every instance keeps a reference to the application component that
   * created it.
   *
   * Inner class, so every instance is tied to one outer application component.
   *
   * Non-static, so it can only exist inside an application component instance. ActivityCImpl is
   * nested in it and reaches the same outer instance.
   *
   * Holds the activity component below, whose view-model factory providers all draw on the
   * application-level repository provider of the outer class.
   *
   * Sits between the application and a single activity. ActivityCImpl is nested inside it, so
   * every activity component belongs to one retained component.
   */
  private final class ActivityRetainedCImpl extends PopfoxApplication_HiltComponents.ActivityRetainedC {

    /**
     * Returns a fresh builder each time. The retained component keeps no activity components, so
     * each build yields an ActivityCImpl with empty provider caches.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    // Creates and lazily caches the view model assisted factories of the activity component.
    /**
     * One instance per Activity. The provider fields below belong to the instance, so providers
     * cached for one activity are never handed to another.
     *
     * Inner class of the retained component; its view-model factory providers are created lazily
     * and kept per instance of this class.
     *
     * Each view-model assisted factory is reached two ways: a getter that builds a new factory on
     * every call, and a getter that returns a cached provider created on first use.
     *
     * Nested inside ActivityRetainedCImpl, so each activity-level component is tied to one
     * retained component and, through it, to the application component.
     *
     * One instance per activity. It does the member injection for the activities listed below and
     * supplies the activity-level ViewModel factory set.
     */
    private final class ActivityCImpl extends PopfoxApplication_HiltComponents.ActivityC {

      /**
       * Per-activity cache slots, one for each of the 79 view-model assisted factories, all null
       * until their getter runs. Volatile publishes a provider one thread writes to the other
       * threads. Writes are unlocked, so two racing threads may install two providers with the
       * same id, which behave identically.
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

      /**
       * These three download factories, ids 27 to 29, come from logic.dao rather than a ui
       * package, and their map keys carry that package too.
       */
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

      private volatile Provider<VirtualCurrencyViewModel_AssistedFactory> virtualCurrencyViewModel_AssistedFactoryProvider;

      private volatile Provider<WatchHistoryViewModel_AssistedFactory> watchHistoryViewModel_AssistedFactoryProvider;

      /**
       * Last slot, id 78. Together with the first field, the slots span ids 0 to 78, one slot for
       * each of the 79 map entries.
       */
      private volatile Provider<WeChatViewModel_AssistedFactory> weChatViewModel_AssistedFactoryProvider;

      /**
       * The activity this component serves. getProvideFactory passes it to the ViewModel factory,
       * and ActivityCBuilder has already checked that it is non-null.
       */
      private final Activity activity;

      /**
       * Only ActivityCBuilder.build calls this. The provider fields start null and fill in on
       * first demand, so building the component allocates almost nothing.
       */
      private ActivityCImpl(Activity activityParam) {
        activity = activityParam;
      }

      /**
       * Caches SwitchingProvider id 67. get() on it reaches case 67, which calls
       * getSystemCourseDetailViewModel_AssistedFactory near the end of the getter list, and the
       * map stores it under the key ending ui.course.SystemCourseDetailViewModel. The getters are
       * not in id order: 67 to 78 come first, then 0 to 66.
       */
      private Provider<SystemCourseDetailViewModel_AssistedFactory> getSystemCourseDetailViewModel_AssistedFactoryProvider(
          ) {
        // The volatile field is read once into a local, so the null test and the returned value
        // refer to the same object even if another thread writes the field in between.
        Provider<SystemCourseDetailViewModel_AssistedFactory> provider = systemCourseDetailViewModel_AssistedFactoryProvider;
        if (provider == null) {
          // Inside ActivityCImpl, the name SwitchingProvider resolves to the activity-level class
          // declared at the end of this component. Id 67 is therefore a view-model case, not an id
          // of the application-level Repository switch.
          provider = new SwitchingProvider<>(67);
          systemCourseDetailViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Case 68 calls this and gets a SystemCourseViewModel factory wrapped around the repository
       * provider. The unqualified getRepositoryProvider call resolves to the outer component's
       * method, the same one the qualified calls further down use.
       */
      private SystemCourseViewModel_AssistedFactory getSystemCourseViewModel_AssistedFactory() {
        return SystemCourseViewModel_AssistedFactory_Factory.newInstance(getRepositoryProvider());
      }

      /**
       * Caches id 68 for this activity. The map stores it under the key ending
       * ui.course.SystemCourseViewModel, and case 68 calls the factory getter just above.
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

      /**
       * Reached through case 69. Every get() on the cached provider therefore yields a different
       * TaskViewModel factory object, while all of them share the one repository provider.
       */
      private TaskViewModel_AssistedFactory getTaskViewModel_AssistedFactory() {
        return TaskViewModel_AssistedFactory_Factory.newInstance(getRepositoryProvider());
      }

      /**
       * Id 69 pairs with the key ending ui.course.TaskViewModel. The first call stores the
       * provider; later calls on this activity component return that stored object.
       */
      private Provider<TaskViewModel_AssistedFactory> getTaskViewModel_AssistedFactoryProvider() {
        Provider<TaskViewModel_AssistedFactory> provider = taskViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(69);
          taskViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Case 70 calls this. Unlike injectUploadFileActivity, which gives its target a manager
       * built on the Repository itself, this hands the UploadFileViewModel factory only the
       * provider.
       */
      private UploadFileViewModel_AssistedFactory getUploadFileViewModel_AssistedFactory() {
        return UploadFileViewModel_AssistedFactory_Factory.newInstance(getRepositoryProvider());
      }

      /**
       * Caches id 70 under the key ending ui.mine.UploadFileViewModel. The cache lives in this
       * ActivityCImpl, so another activity's component starts with its own null slot.
       */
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
       * The only caller is case 71. The argument is the same repository provider object every
       * activity component receives, because the outer field holds it once it is set.
       */
      private UploadSpeedTestViewModel_AssistedFactory getUploadSpeedTestViewModel_AssistedFactory(
          ) {
        return UploadSpeedTestViewModel_AssistedFactory_Factory.newInstance(getRepositoryProvider());
      }

      /**
       * Id 71, key ending ui.mine.UploadSpeedTestViewModel. Returning the cached object means the
       * map, rebuilt on every factory request, reuses this provider instead of allocating a new
       * one.
       */
      private Provider<UploadSpeedTestViewModel_AssistedFactory> getUploadSpeedTestViewModel_AssistedFactoryProvider(
          ) {
        Provider<UploadSpeedTestViewModel_AssistedFactory> provider = uploadSpeedTestViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(71);
          uploadSpeedTestViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Case 72 calls this. The repository provider inside each resulting UploadTaskViewModel
       * factory is the single one held by the application component.
       */
      private UploadTaskViewModel_AssistedFactory getUploadTaskViewModel_AssistedFactory() {
        return UploadTaskViewModel_AssistedFactory_Factory.newInstance(getRepositoryProvider());
      }

      /**
       * Caches id 72 under the key ending ui.mine.UploadTaskViewModel. If this id and the case
       * ever disagreed, get() would return another factory type, and the unchecked cast would only
       * fail later at the caller.
       */
      private Provider<UploadTaskViewModel_AssistedFactory> getUploadTaskViewModel_AssistedFactoryProvider(
          ) {
        Provider<UploadTaskViewModel_AssistedFactory> provider = uploadTaskViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(72);
          uploadTaskViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Builds the VideoCheckInViewModel factory that case 73 returns. Building it does not create
       * the Repository; that waits until the factory's provider is asked.
       */
      private VideoCheckInViewModel_AssistedFactory getVideoCheckInViewModel_AssistedFactory() {
        return VideoCheckInViewModel_AssistedFactory_Factory.newInstance(getRepositoryProvider());
      }

      /**
       * Id 73 and the key ending ui.home.VideoCheckInViewModel. The first call creates and stores
       * the provider; later calls for this activity reuse it.
       */
      private Provider<VideoCheckInViewModel_AssistedFactory> getVideoCheckInViewModel_AssistedFactoryProvider(
          ) {
        Provider<VideoCheckInViewModel_AssistedFactory> provider = videoCheckInViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(73);
          videoCheckInViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * The map key ending ui.common.ui.videmodel.VideoViewModel leads here through the provider
       * below and case 74.
       */
      private VideoViewModel_AssistedFactory getVideoViewModel_AssistedFactory() {
        return VideoViewModel_AssistedFactory_Factory.newInstance(getRepositoryProvider());
      }

      /**
       * Caches id 74. The provider is cached but the factory is not, so each get() on this
       * provider builds a separate VideoViewModel factory.
       */
      private Provider<VideoViewModel_AssistedFactory> getVideoViewModel_AssistedFactoryProvider() {
        Provider<VideoViewModel_AssistedFactory> provider = videoViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(74);
          videoViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Case 75 is the only caller. The factory receives the provider, so the Repository stays
       * uncreated until that provider's get() runs.
       */
      private VipViewModel_AssistedFactory getVipViewModel_AssistedFactory() {
        return VipViewModel_AssistedFactory_Factory.newInstance(getRepositoryProvider());
      }

      /**
       * Id 75, key ending ui.mine.VipViewModel. The field starts null in every new activity
       * component, so each activity's first request allocates its own provider.
       */
      private Provider<VipViewModel_AssistedFactory> getVipViewModel_AssistedFactoryProvider() {
        Provider<VipViewModel_AssistedFactory> provider = vipViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(75);
          vipViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Case 76 builds through here. Each result is a separate VirtualCurrencyViewModel factory
       * around the one shared repository provider.
       */
      private VirtualCurrencyViewModel_AssistedFactory getVirtualCurrencyViewModel_AssistedFactory(
          ) {
        return VirtualCurrencyViewModel_AssistedFactory_Factory.newInstance(getRepositoryProvider());
      }

      /**
       * Caches id 76 under the key ending ui.mine.VirtualCurrencyViewModel. The map entry for that
       * key is the 77th put, which matches the zero-based id.
       */
      private Provider<VirtualCurrencyViewModel_AssistedFactory> getVirtualCurrencyViewModel_AssistedFactoryProvider(
          ) {
        Provider<VirtualCurrencyViewModel_AssistedFactory> provider = virtualCurrencyViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(76);
          virtualCurrencyViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Reached only through case 77, which returns this WatchHistoryViewModel factory unchanged.
       */
      private WatchHistoryViewModel_AssistedFactory getWatchHistoryViewModel_AssistedFactory() {
        return WatchHistoryViewModel_AssistedFactory_Factory.newInstance(getRepositoryProvider());
      }

      /**
       * Id 77, key ending ui.home.WatchHistoryViewModel. The first call allocates the provider and
       * later calls reuse it.
       */
      private Provider<WatchHistoryViewModel_AssistedFactory> getWatchHistoryViewModel_AssistedFactoryProvider(
          ) {
        Provider<WatchHistoryViewModel_AssistedFactory> provider = watchHistoryViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(77);
          watchHistoryViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Case 78, the highest id, calls this. Any id above 78 falls to the default branch and
       * throws AssertionError instead of building a factory.
       */
      private WeChatViewModel_AssistedFactory getWeChatViewModel_AssistedFactory() {
        return WeChatViewModel_AssistedFactory_Factory.newInstance(getRepositoryProvider());
      }

      /**
       * Caches id 78 under the key ending ui.login.WeChatViewModel, the last of the 79 map
       * entries.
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

      /**
       * Passes the Repository itself rather than its provider, so calling this creates the
       * Repository if no one has yet. Only injectUploadFileActivity2 calls it, so each injected
       * UploadFileActivity gets its own manager, and all of them share one Repository.
       */
      private UploadFileManage getUploadFileManage() {
        return new UploadFileManage(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepository());
      }

      /**
       * First of the factory getters that name the outer instance with a qualified this. The call
       * reaches the same getRepositoryProvider as the unqualified form above. Case 0 calls this.
       */
      private AbilityAssessmentViewModel_AssistedFactory getAbilityAssessmentViewModel_AssistedFactory(
          ) {
        return AbilityAssessmentViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Caches id 0 for the key ending ui.course.AbilityAssessmentViewModel. This id 0 belongs to
       * the activity-level switch and is unrelated to the Repository's id 0 at application level.
       */
      private Provider<AbilityAssessmentViewModel_AssistedFactory> getAbilityAssessmentViewModel_AssistedFactoryProvider(
          ) {
        // Held as Object and cast on the way out. The casts are unchecked and only satisfy the
        // generic types; at runtime the method behaves like the typed form used above.
        Object local = abilityAssessmentViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<AbilityAssessmentViewModel_AssistedFactory>(0);
          abilityAssessmentViewModel_AssistedFactoryProvider = (Provider<AbilityAssessmentViewModel_AssistedFactory>) local;
        }
        return (Provider<AbilityAssessmentViewModel_AssistedFactory>) local;
      }

      /**
       * Case 1 calls this and hands back an AccountLogoutViewModel factory holding the shared
       * repository provider.
       */
      private AccountLogoutViewModel_AssistedFactory getAccountLogoutViewModel_AssistedFactory(
          ) {
        return AccountLogoutViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 1, key ending ui.mine.AccountLogoutViewModel. The provider is cached per activity
       * component.
       */
      private Provider<AccountLogoutViewModel_AssistedFactory> getAccountLogoutViewModel_AssistedFactoryProvider(
          ) {
        Object local = accountLogoutViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<AccountLogoutViewModel_AssistedFactory>(1);
          accountLogoutViewModel_AssistedFactoryProvider = (Provider<AccountLogoutViewModel_AssistedFactory>) local;
        }
        return (Provider<AccountLogoutViewModel_AssistedFactory>) local;
      }

      /**
       * Case 2 returns this ActivationViewModel factory. The qualified this reaches the
       * application component through the retained component that encloses this one.
       */
      private ActivationViewModel_AssistedFactory getActivationViewModel_AssistedFactory() {
        return ActivationViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 2, stored under the key ending ui.common.ui.videmodel.ActivationViewModel. The segment
       * videmodel is spelled as in the package, because the key has to match the class name
       * exactly.
       */
      private Provider<ActivationViewModel_AssistedFactory> getActivationViewModel_AssistedFactoryProvider(
          ) {
        Object local = activationViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<ActivationViewModel_AssistedFactory>(2);
          activationViewModel_AssistedFactoryProvider = (Provider<ActivationViewModel_AssistedFactory>) local;
        }
        return (Provider<ActivationViewModel_AssistedFactory>) local;
      }

      /**
       * Case 3 calls this. The factory holds the repository provider, and each get() on that
       * provider returns the memoized Repository.
       */
      private ActivityViewModel_AssistedFactory getActivityViewModel_AssistedFactory() {
        return ActivityViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 3, key ending ui.home.ActivityViewModel. The first call stores the provider in this
       * activity's slot.
       */
      private Provider<ActivityViewModel_AssistedFactory> getActivityViewModel_AssistedFactoryProvider(
          ) {
        Object local = activityViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<ActivityViewModel_AssistedFactory>(3);
          activityViewModel_AssistedFactoryProvider = (Provider<ActivityViewModel_AssistedFactory>) local;
        }
        return (Provider<ActivityViewModel_AssistedFactory>) local;
      }

      /**
       * Case 4 builds an AddressInfoViewModel factory here; no Repository is created by this step.
       */
      private AddressInfoViewModel_AssistedFactory getAddressInfoViewModel_AssistedFactory(
          ) {
        return AddressInfoViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 4, key ending ui.mine.AddressInfoViewModel. Repeated map builds for the same activity
       * reuse this one provider.
       */
      private Provider<AddressInfoViewModel_AssistedFactory> getAddressInfoViewModel_AssistedFactoryProvider(
          ) {
        Object local = addressInfoViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<AddressInfoViewModel_AssistedFactory>(4);
          addressInfoViewModel_AssistedFactoryProvider = (Provider<AddressInfoViewModel_AssistedFactory>) local;
        }
        return (Provider<AddressInfoViewModel_AssistedFactory>) local;
      }

      /**
       * Case 5 returns this AlbumDetailViewModel factory, built around the shared repository
       * provider.
       */
      private AlbumDetailViewModel_AssistedFactory getAlbumDetailViewModel_AssistedFactory() {
        return AlbumDetailViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 5, key ending ui.light.AlbumDetailViewModel; the provider is allocated on the first
       * call only.
       */
      private Provider<AlbumDetailViewModel_AssistedFactory> getAlbumDetailViewModel_AssistedFactoryProvider(
          ) {
        Object local = albumDetailViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<AlbumDetailViewModel_AssistedFactory>(5);
          albumDetailViewModel_AssistedFactoryProvider = (Provider<AlbumDetailViewModel_AssistedFactory>) local;
        }
        return (Provider<AlbumDetailViewModel_AssistedFactory>) local;
      }

      /**
       * Case 6 calls this; the BadgeViewModel factory receives the provider, not the Repository.
       */
      private BadgeViewModel_AssistedFactory getBadgeViewModel_AssistedFactory() {
        return BadgeViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 6, key ending ui.home.BadgeViewModel. The slot is per activity, so two activities hold
       * two separate providers.
       */
      private Provider<BadgeViewModel_AssistedFactory> getBadgeViewModel_AssistedFactoryProvider(
          ) {
        Object local = badgeViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<BadgeViewModel_AssistedFactory>(6);
          badgeViewModel_AssistedFactoryProvider = (Provider<BadgeViewModel_AssistedFactory>) local;
        }
        return (Provider<BadgeViewModel_AssistedFactory>) local;
      }

      /**
       * Case 7 builds the BannerViewModel factory here.
       */
      private BannerViewModel_AssistedFactory getBannerViewModel_AssistedFactory() {
        return BannerViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 7, key ending ui.common.ui.videmodel.BannerViewModel, cached after the first call.
       */
      private Provider<BannerViewModel_AssistedFactory> getBannerViewModel_AssistedFactoryProvider(
          ) {
        Object local = bannerViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<BannerViewModel_AssistedFactory>(7);
          bannerViewModel_AssistedFactoryProvider = (Provider<BannerViewModel_AssistedFactory>) local;
        }
        return (Provider<BannerViewModel_AssistedFactory>) local;
      }

      /**
       * Case 8 calls this. The resulting BedTimeStoryDetailViewModel factory shares the repository
       * provider with every other factory in the graph.
       */
      private BedTimeStoryDetailViewModel_AssistedFactory getBedTimeStoryDetailViewModel_AssistedFactory(
          ) {
        return BedTimeStoryDetailViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 8, key ending ui.expand.BedTimeStoryDetailViewModel. Like the other slots, it is
       * written without a lock.
       */
      private Provider<BedTimeStoryDetailViewModel_AssistedFactory> getBedTimeStoryDetailViewModel_AssistedFactoryProvider(
          ) {
        Object local = bedTimeStoryDetailViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<BedTimeStoryDetailViewModel_AssistedFactory>(8);
          bedTimeStoryDetailViewModel_AssistedFactoryProvider = (Provider<BedTimeStoryDetailViewModel_AssistedFactory>) local;
        }
        return (Provider<BedTimeStoryDetailViewModel_AssistedFactory>) local;
      }

      /**
       * Case 9 returns this BooksDetailViewModel factory.
       */
      private BooksDetailViewModel_AssistedFactory getBooksDetailViewModel_AssistedFactory() {
        return BooksDetailViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 9, key ending ui.expand.BooksDetailViewModel. Ids follow the alphabetical order of
       * simple class names, so BooksDetail (9) comes before BooksFollowUp (10) and Books (11).
       */
      private Provider<BooksDetailViewModel_AssistedFactory> getBooksDetailViewModel_AssistedFactoryProvider(
          ) {
        Object local = booksDetailViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<BooksDetailViewModel_AssistedFactory>(9);
          booksDetailViewModel_AssistedFactoryProvider = (Provider<BooksDetailViewModel_AssistedFactory>) local;
        }
        return (Provider<BooksDetailViewModel_AssistedFactory>) local;
      }

      /**
       * Case 10 calls this to build a BooksFollowUpViewModel factory.
       */
      private BooksFollowUpViewModel_AssistedFactory getBooksFollowUpViewModel_AssistedFactory(
          ) {
        return BooksFollowUpViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 10, key ending ui.expand.BooksFollowUpViewModel.
       */
      private Provider<BooksFollowUpViewModel_AssistedFactory> getBooksFollowUpViewModel_AssistedFactoryProvider(
          ) {
        Object local = booksFollowUpViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<BooksFollowUpViewModel_AssistedFactory>(10);
          booksFollowUpViewModel_AssistedFactoryProvider = (Provider<BooksFollowUpViewModel_AssistedFactory>) local;
        }
        return (Provider<BooksFollowUpViewModel_AssistedFactory>) local;
      }

      /**
       * Case 11 builds the BooksViewModel factory; building it does not touch the Repository.
       */
      private BooksViewModel_AssistedFactory getBooksViewModel_AssistedFactory() {
        return BooksViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 11, key ending ui.expand.BooksViewModel; the provider is cached for the life of this
       * activity component.
       */
      private Provider<BooksViewModel_AssistedFactory> getBooksViewModel_AssistedFactoryProvider(
          ) {
        Object local = booksViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<BooksViewModel_AssistedFactory>(11);
          booksViewModel_AssistedFactoryProvider = (Provider<BooksViewModel_AssistedFactory>) local;
        }
        return (Provider<BooksViewModel_AssistedFactory>) local;
      }

      /**
       * Case 12 calls this. The name BrandingVewModel is used exactly as the class is spelled.
       */
      private BrandingVewModel_AssistedFactory getBrandingVewModel_AssistedFactory() {
        return BrandingVewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 12, key ending ui.home.BrandingVewModel, spelled the same way so the lookup by class
       * name matches.
       */
      private Provider<BrandingVewModel_AssistedFactory> getBrandingVewModel_AssistedFactoryProvider(
          ) {
        Object local = brandingVewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<BrandingVewModel_AssistedFactory>(12);
          brandingVewModel_AssistedFactoryProvider = (Provider<BrandingVewModel_AssistedFactory>) local;
        }
        return (Provider<BrandingVewModel_AssistedFactory>) local;
      }

      /**
       * Case 13 returns this BubbleAccountViewModel factory around the shared repository provider.
       */
      private BubbleAccountViewModel_AssistedFactory getBubbleAccountViewModel_AssistedFactory(
          ) {
        return BubbleAccountViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 13, key ending ui.mine.BubbleAccountViewModel.
       */
      private Provider<BubbleAccountViewModel_AssistedFactory> getBubbleAccountViewModel_AssistedFactoryProvider(
          ) {
        Object local = bubbleAccountViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<BubbleAccountViewModel_AssistedFactory>(13);
          bubbleAccountViewModel_AssistedFactoryProvider = (Provider<BubbleAccountViewModel_AssistedFactory>) local;
        }
        return (Provider<BubbleAccountViewModel_AssistedFactory>) local;
      }

      /**
       * Case 14 calls this to build a BubbleHutViewModel factory.
       */
      private BubbleHutViewModel_AssistedFactory getBubbleHutViewModel_AssistedFactory() {
        return BubbleHutViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 14, key ending ui.course.BubbleHutViewModel; allocated on the first call and reused
       * after that.
       */
      private Provider<BubbleHutViewModel_AssistedFactory> getBubbleHutViewModel_AssistedFactoryProvider(
          ) {
        Object local = bubbleHutViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<BubbleHutViewModel_AssistedFactory>(14);
          bubbleHutViewModel_AssistedFactoryProvider = (Provider<BubbleHutViewModel_AssistedFactory>) local;
        }
        return (Provider<BubbleHutViewModel_AssistedFactory>) local;
      }

      /**
       * Case 15 returns this CalendarViewModel factory.
       */
      private CalendarViewModel_AssistedFactory getCalendarViewModel_AssistedFactory() {
        return CalendarViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 15, key ending ui.home.CalendarViewModel.
       */
      private Provider<CalendarViewModel_AssistedFactory> getCalendarViewModel_AssistedFactoryProvider(
          ) {
        Object local = calendarViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<CalendarViewModel_AssistedFactory>(15);
          calendarViewModel_AssistedFactoryProvider = (Provider<CalendarViewModel_AssistedFactory>) local;
        }
        return (Provider<CalendarViewModel_AssistedFactory>) local;
      }

      /**
       * Case 16 calls this and hands back a ChineseBooksDetailViewModel factory.
       */
      private ChineseBooksDetailViewModel_AssistedFactory getChineseBooksDetailViewModel_AssistedFactory(
          ) {
        return ChineseBooksDetailViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 16, key ending ui.expand.ChineseBooksDetailViewModel. Same lazy pattern as its
       * neighbours, written on a single line.
       */
      private Provider<ChineseBooksDetailViewModel_AssistedFactory> getChineseBooksDetailViewModel_AssistedFactoryProvider() {
        Object local = chineseBooksDetailViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<ChineseBooksDetailViewModel_AssistedFactory>(16);
          chineseBooksDetailViewModel_AssistedFactoryProvider = (Provider<ChineseBooksDetailViewModel_AssistedFactory>) local;
        }
        return (Provider<ChineseBooksDetailViewModel_AssistedFactory>) local;
      }

      /**
       * Case 17 builds the ClassRoomStatisticsViewModel factory here.
       */
      private ClassRoomStatisticsViewModel_AssistedFactory getClassRoomStatisticsViewModel_AssistedFactory(
          ) {
        return ClassRoomStatisticsViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 17, key ending ui.course.ClassRoomStatisticsViewModel.
       */
      private Provider<ClassRoomStatisticsViewModel_AssistedFactory> getClassRoomStatisticsViewModel_AssistedFactoryProvider(
          ) {
        Object local = classRoomStatisticsViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<ClassRoomStatisticsViewModel_AssistedFactory>(17);
          classRoomStatisticsViewModel_AssistedFactoryProvider = (Provider<ClassRoomStatisticsViewModel_AssistedFactory>) local;
        }
        return (Provider<ClassRoomStatisticsViewModel_AssistedFactory>) local;
      }

      /**
       * Case 18 returns this ClockInViewModel factory, built on the provider rather than the
       * Repository.
       */
      private ClockInViewModel_AssistedFactory getClockInViewModel_AssistedFactory() {
        return ClockInViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 18, key ending ui.home.ClockInViewModel.
       */
      private Provider<ClockInViewModel_AssistedFactory> getClockInViewModel_AssistedFactoryProvider(
          ) {
        Object local = clockInViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<ClockInViewModel_AssistedFactory>(18);
          clockInViewModel_AssistedFactoryProvider = (Provider<ClockInViewModel_AssistedFactory>) local;
        }
        return (Provider<ClockInViewModel_AssistedFactory>) local;
      }

      /**
       * Case 19 calls this for a CollectionViewModel factory.
       */
      private CollectionViewModel_AssistedFactory getCollectionViewModel_AssistedFactory() {
        return CollectionViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 19, key ending ui.common.ui.videmodel.CollectionViewModel.
       */
      private Provider<CollectionViewModel_AssistedFactory> getCollectionViewModel_AssistedFactoryProvider(
          ) {
        Object local = collectionViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<CollectionViewModel_AssistedFactory>(19);
          collectionViewModel_AssistedFactoryProvider = (Provider<CollectionViewModel_AssistedFactory>) local;
        }
        return (Provider<CollectionViewModel_AssistedFactory>) local;
      }

      /**
       * Case 20 returns this ColumnMoreViewModel factory.
       */
      private ColumnMoreViewModel_AssistedFactory getColumnMoreViewModel_AssistedFactory() {
        return ColumnMoreViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 20, key ending ui.home.ColumnMoreViewModel; cached per activity component.
       */
      private Provider<ColumnMoreViewModel_AssistedFactory> getColumnMoreViewModel_AssistedFactoryProvider(
          ) {
        Object local = columnMoreViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<ColumnMoreViewModel_AssistedFactory>(20);
          columnMoreViewModel_AssistedFactoryProvider = (Provider<ColumnMoreViewModel_AssistedFactory>) local;
        }
        return (Provider<ColumnMoreViewModel_AssistedFactory>) local;
      }

      /**
       * Case 21 calls this to build a ConfigViewModel factory.
       */
      private ConfigViewModel_AssistedFactory getConfigViewModel_AssistedFactory() {
        return ConfigViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 21, key ending ui.common.ui.videmodel.ConfigViewModel. In alphabetical order
       * ConfigViewModel sorts before ConfirmOrderViewModel, which is why it has the lower id.
       */
      private Provider<ConfigViewModel_AssistedFactory> getConfigViewModel_AssistedFactoryProvider(
          ) {
        Object local = configViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<ConfigViewModel_AssistedFactory>(21);
          configViewModel_AssistedFactoryProvider = (Provider<ConfigViewModel_AssistedFactory>) local;
        }
        return (Provider<ConfigViewModel_AssistedFactory>) local;
      }

      /**
       * Case 22 returns this ConfirmOrderViewModel factory.
       */
      private ConfirmOrderViewModel_AssistedFactory getConfirmOrderViewModel_AssistedFactory() {
        return ConfirmOrderViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 22, key ending ui.mine.ConfirmOrderViewModel.
       */
      private Provider<ConfirmOrderViewModel_AssistedFactory> getConfirmOrderViewModel_AssistedFactoryProvider(
          ) {
        Object local = confirmOrderViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<ConfirmOrderViewModel_AssistedFactory>(22);
          confirmOrderViewModel_AssistedFactoryProvider = (Provider<ConfirmOrderViewModel_AssistedFactory>) local;
        }
        return (Provider<ConfirmOrderViewModel_AssistedFactory>) local;
      }

      /**
       * Case 23 calls this for a CouponCourseViewModel factory.
       */
      private CouponCourseViewModel_AssistedFactory getCouponCourseViewModel_AssistedFactory() {
        return CouponCourseViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 23, key ending ui.mine.CouponCourseViewModel.
       */
      private Provider<CouponCourseViewModel_AssistedFactory> getCouponCourseViewModel_AssistedFactoryProvider(
          ) {
        Object local = couponCourseViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<CouponCourseViewModel_AssistedFactory>(23);
          couponCourseViewModel_AssistedFactoryProvider = (Provider<CouponCourseViewModel_AssistedFactory>) local;
        }
        return (Provider<CouponCourseViewModel_AssistedFactory>) local;
      }

      /**
       * Case 24 builds the CourseDownloadViewModel factory here.
       */
      private CourseDownloadViewModel_AssistedFactory getCourseDownloadViewModel_AssistedFactory(
          ) {
        return CourseDownloadViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 24, key ending ui.course.CourseDownloadViewModel. It sorts before CourseViewModel (25)
       * because D comes before V.
       */
      private Provider<CourseDownloadViewModel_AssistedFactory> getCourseDownloadViewModel_AssistedFactoryProvider(
          ) {
        Object local = courseDownloadViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<CourseDownloadViewModel_AssistedFactory>(24);
          courseDownloadViewModel_AssistedFactoryProvider = (Provider<CourseDownloadViewModel_AssistedFactory>) local;
        }
        return (Provider<CourseDownloadViewModel_AssistedFactory>) local;
      }

      /**
       * Case 25 returns this CourseViewModel factory.
       */
      private CourseViewModel_AssistedFactory getCourseViewModel_AssistedFactory() {
        return CourseViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 25, key ending ui.course.CourseViewModel.
       */
      private Provider<CourseViewModel_AssistedFactory> getCourseViewModel_AssistedFactoryProvider(
          ) {
        Object local = courseViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<CourseViewModel_AssistedFactory>(25);
          courseViewModel_AssistedFactoryProvider = (Provider<CourseViewModel_AssistedFactory>) local;
        }
        return (Provider<CourseViewModel_AssistedFactory>) local;
      }

      /**
       * Case 26 calls this for a DiamondDetailsViewModel factory.
       */
      private DiamondDetailsViewModel_AssistedFactory getDiamondDetailsViewModel_AssistedFactory(
          ) {
        return DiamondDetailsViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 26, key ending ui.mine.DiamondDetailsViewModel.
       */
      private Provider<DiamondDetailsViewModel_AssistedFactory> getDiamondDetailsViewModel_AssistedFactoryProvider(
          ) {
        Object local = diamondDetailsViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<DiamondDetailsViewModel_AssistedFactory>(26);
          diamondDetailsViewModel_AssistedFactoryProvider = (Provider<DiamondDetailsViewModel_AssistedFactory>) local;
        }
        return (Provider<DiamondDetailsViewModel_AssistedFactory>) local;
      }

      /**
       * Case 27 returns this DownloadCourseViewModel factory, the first of the three from
       * logic.dao.
       */
      private DownloadCourseViewModel_AssistedFactory getDownloadCourseViewModel_AssistedFactory(
          ) {
        return DownloadCourseViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 27, key ending logic.dao.DownloadCourseViewModel. The key uses the logic.dao package,
       * not a ui one.
       */
      private Provider<DownloadCourseViewModel_AssistedFactory> getDownloadCourseViewModel_AssistedFactoryProvider(
          ) {
        Object local = downloadCourseViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<DownloadCourseViewModel_AssistedFactory>(27);
          downloadCourseViewModel_AssistedFactoryProvider = (Provider<DownloadCourseViewModel_AssistedFactory>) local;
        }
        return (Provider<DownloadCourseViewModel_AssistedFactory>) local;
      }

      /**
       * Case 28 builds the DownloadFileViewModel factory here.
       */
      private DownloadFileViewModel_AssistedFactory getDownloadFileViewModel_AssistedFactory() {
        return DownloadFileViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 28, key ending logic.dao.DownloadFileViewModel.
       */
      private Provider<DownloadFileViewModel_AssistedFactory> getDownloadFileViewModel_AssistedFactoryProvider(
          ) {
        Object local = downloadFileViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<DownloadFileViewModel_AssistedFactory>(28);
          downloadFileViewModel_AssistedFactoryProvider = (Provider<DownloadFileViewModel_AssistedFactory>) local;
        }
        return (Provider<DownloadFileViewModel_AssistedFactory>) local;
      }

      /**
       * Case 29 returns this DownloadTaskFileViewModel factory.
       */
      private DownloadTaskFileViewModel_AssistedFactory getDownloadTaskFileViewModel_AssistedFactory(
          ) {
        return DownloadTaskFileViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 29, key ending logic.dao.DownloadTaskFileViewModel; the last of the logic.dao group.
       */
      private Provider<DownloadTaskFileViewModel_AssistedFactory> getDownloadTaskFileViewModel_AssistedFactoryProvider(
          ) {
        Object local = downloadTaskFileViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<DownloadTaskFileViewModel_AssistedFactory>(29);
          downloadTaskFileViewModel_AssistedFactoryProvider = (Provider<DownloadTaskFileViewModel_AssistedFactory>) local;
        }
        return (Provider<DownloadTaskFileViewModel_AssistedFactory>) local;
      }

      /**
       * Case 30 calls this for an ErrorViewModel factory.
       */
      private ErrorViewModel_AssistedFactory getErrorViewModel_AssistedFactory() {
        return ErrorViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 30, key ending ui.common.ui.videmodel.ErrorViewModel.
       */
      private Provider<ErrorViewModel_AssistedFactory> getErrorViewModel_AssistedFactoryProvider(
          ) {
        Object local = errorViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<ErrorViewModel_AssistedFactory>(30);
          errorViewModel_AssistedFactoryProvider = (Provider<ErrorViewModel_AssistedFactory>) local;
        }
        return (Provider<ErrorViewModel_AssistedFactory>) local;
      }

      /**
       * Case 31 returns this EvaluationResultViewModel factory.
       */
      private EvaluationResultViewModel_AssistedFactory getEvaluationResultViewModel_AssistedFactory(
          ) {
        return EvaluationResultViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 31, key ending ui.course.EvaluationResultViewModel.
       */
      private Provider<EvaluationResultViewModel_AssistedFactory> getEvaluationResultViewModel_AssistedFactoryProvider(
          ) {
        Object local = evaluationResultViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<EvaluationResultViewModel_AssistedFactory>(31);
          evaluationResultViewModel_AssistedFactoryProvider = (Provider<EvaluationResultViewModel_AssistedFactory>) local;
        }
        return (Provider<EvaluationResultViewModel_AssistedFactory>) local;
      }

      /**
       * Case 32 calls this for an ExamViewModel factory.
       */
      private ExamViewModel_AssistedFactory getExamViewModel_AssistedFactory() {
        return ExamViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 32, key ending ui.mine.ExamViewModel. Exam sorts before Expand, so it has the lower id.
       */
      private Provider<ExamViewModel_AssistedFactory> getExamViewModel_AssistedFactoryProvider() {
        Object local = examViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<ExamViewModel_AssistedFactory>(32);
          examViewModel_AssistedFactoryProvider = (Provider<ExamViewModel_AssistedFactory>) local;
        }
        return (Provider<ExamViewModel_AssistedFactory>) local;
      }

      /**
       * Case 33 returns this ExpandCourseDetailViewModel factory.
       */
      private ExpandCourseDetailViewModel_AssistedFactory getExpandCourseDetailViewModel_AssistedFactory(
          ) {
        return ExpandCourseDetailViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 33, key ending ui.expand.ExpandCourseDetailViewModel. This uses a typed local and a
       * this-qualified field, which behaves the same as the Object-local form above.
       */
      private Provider<ExpandCourseDetailViewModel_AssistedFactory> getExpandCourseDetailViewModel_AssistedFactoryProvider(
          ) {
        Provider<ExpandCourseDetailViewModel_AssistedFactory> provider = this.expandCourseDetailViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(33);
          this.expandCourseDetailViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Case 34 calls this for an ExpandCourseViewModel factory.
       */
      private ExpandCourseViewModel_AssistedFactory getExpandCourseViewModel_AssistedFactory() {
        return ExpandCourseViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 34, key ending ui.expand.ExpandCourseViewModel.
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
       * Case 35 returns this FlashSaleViewModel factory.
       */
      private FlashSaleViewModel_AssistedFactory getFlashSaleViewModel_AssistedFactory() {
        return FlashSaleViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 35, key ending ui.home.FlashSaleViewModel.
       */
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
       * Case 36 calls this. For a request for HomeViewModel, the map entry leads to the provider
       * below, whose get() runs case 36 and arrives here.
       */
      private HomeViewModel_AssistedFactory getHomeViewModel_AssistedFactory() {
        return HomeViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 36 for the key ending ui.home.HomeViewModel. The first map build in an activity stores
       * SwitchingProvider(36); later map builds put that same object back into the new map.
       */
      private Provider<HomeViewModel_AssistedFactory> getHomeViewModel_AssistedFactoryProvider() {
        Provider<HomeViewModel_AssistedFactory> provider = this.homeViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(36);
          this.homeViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Case 37 returns this HomeWorkViewModel factory.
       */
      private HomeWorkViewModel_AssistedFactory getHomeWorkViewModel_AssistedFactory() {
        return HomeWorkViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 37, key ending ui.light.HomeWorkViewModel. HomeViewModel (36) comes first because V
       * sorts before W.
       */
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
       * Case 38 calls this for an ImageUploadAwardViewModel factory.
       */
      private ImageUploadAwardViewModel_AssistedFactory getImageUploadAwardViewModel_AssistedFactory() {
        return ImageUploadAwardViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 38, key ending ui.mine.ImageUploadAwardViewModel.
       */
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
       * Case 39 returns this InviterRewardShareViewModel factory.
       */
      private InviterRewardShareViewModel_AssistedFactory getInviterRewardShareViewModel_AssistedFactory() {
        return InviterRewardShareViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 39, key ending ui.mine.InviterRewardShareViewModel.
       */
      private Provider<InviterRewardShareViewModel_AssistedFactory> getInviterRewardShareViewModel_AssistedFactoryProvider(
          ) {
        Provider<InviterRewardShareViewModel_AssistedFactory> provider = this.inviterRewardShareViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(39);
          this.inviterRewardShareViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Case 40 calls this for an InviterRewardViewModel factory.
       */
      private InviterRewardViewModel_AssistedFactory getInviterRewardViewModel_AssistedFactory() {
        return InviterRewardViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 40, key ending ui.mine.InviterRewardViewModel.
       */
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
       * Case 41 returns this LightCourseViewModel factory.
       */
      private LightCourseViewModel_AssistedFactory getLightCourseViewModel_AssistedFactory() {
        return LightCourseViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 41, key ending ui.light.LightCourseViewModel.
       */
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
       * Case 42 calls this for a LinkCallViewModel factory.
       */
      private LinkCallViewModel_AssistedFactory getLinkCallViewModel_AssistedFactory() {
        return LinkCallViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 42, key ending ui.course.LinkCallViewModel. LinkCall sorts before Links because C comes
       * before s.
       */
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
       * Case 43 returns this LinksViewModel factory.
       */
      private LinksViewModel_AssistedFactory getLinksViewModel_AssistedFactory() {
        return LinksViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 43, key ending ui.course.LinksViewModel.
       */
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
       * Case 44 calls this for a LiveListViewModel factory.
       */
      private LiveListViewModel_AssistedFactory getLiveListViewModel_AssistedFactory() {
        return LiveListViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 44, key ending ui.home.LiveListViewModel.
       */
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
       * Case 45 returns this LiveViewModel factory.
       */
      private LiveViewModel_AssistedFactory getLiveViewModel_AssistedFactory() {
        return LiveViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 45, key ending ui.course.LiveViewModel.
       */
      private Provider<LiveViewModel_AssistedFactory> getLiveViewModel_AssistedFactoryProvider() {
        Provider<LiveViewModel_AssistedFactory> provider = this.liveViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(45);
          this.liveViewModel_AssistedFactoryProvider = provider;
        }
        return provider;
      }

      /**
       * Case 46 calls this for a LoginViewModel factory.
       */
      private LoginViewModel_AssistedFactory getLoginViewModel_AssistedFactory() {
        return LoginViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 46, key ending ui.login.LoginViewModel.
       */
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
       * Case 47 returns this LogisticsInfoViewModel factory.
       */
      private LogisticsInfoViewModel_AssistedFactory getLogisticsInfoViewModel_AssistedFactory() {
        return LogisticsInfoViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 47, key ending ui.mine.LogisticsInfoViewModel.
       */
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
       * Case 48 calls this for a MeInfoViewModel factory.
       */
      private MeInfoViewModel_AssistedFactory getMeInfoViewModel_AssistedFactory() {
        return MeInfoViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 48, key ending ui.common.ui.videmodel.MeInfoViewModel.
       */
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
       * Case 49 returns this MineCouponViewModel factory.
       */
      private MineCouponViewModel_AssistedFactory getMineCouponViewModel_AssistedFactory() {
        return MineCouponViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 49, key ending ui.mine.MineCouponViewModel.
       */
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
       * Case 50 calls this for a MineFollowUpViewModel factory.
       */
      private MineFollowUpViewModel_AssistedFactory getMineFollowUpViewModel_AssistedFactory() {
        return MineFollowUpViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 50, key ending ui.mine.MineFollowUpViewModel. This form uses raw Provider types; the
       * raw casts only bypass generic checks, and the behaviour matches the typed getters.
       */
      private Provider<MineFollowUpViewModel_AssistedFactory> getMineFollowUpViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = mineFollowUpViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(50);
          mineFollowUpViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      /**
       * Case 51 returns this MineOrderViewModel factory.
       */
      private MineOrderViewModel_AssistedFactory getMineOrderViewModel_AssistedFactory() {
        return MineOrderViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 51, key ending ui.mine.MineOrderViewModel.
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
       * Case 52 calls this for a MineStudyReportViewModel factory.
       */
      private MineStudyReportViewModel_AssistedFactory getMineStudyReportViewModel_AssistedFactory(
          ) {
        return MineStudyReportViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 52, key ending ui.mine.MineStudyReportViewModel.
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

      /**
       * Case 53 returns this MineTaskViewModel factory.
       */
      private MineTaskViewModel_AssistedFactory getMineTaskViewModel_AssistedFactory() {
        return MineTaskViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 53, key ending ui.mine.MineTaskViewModel.
       */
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
       * Case 54 calls this for a NurseryRhymesViewModel factory.
       */
      private NurseryRhymesViewModel_AssistedFactory getNurseryRhymesViewModel_AssistedFactory(
          ) {
        return NurseryRhymesViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 54, key ending ui.expand.NurseryRhymesViewModel.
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

      /**
       * Case 55 returns this OrderDetailViewModel factory.
       */
      private OrderDetailViewModel_AssistedFactory getOrderDetailViewModel_AssistedFactory() {
        return OrderDetailViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 55, key ending ui.mine.OrderDetailViewModel.
       */
      private Provider<OrderDetailViewModel_AssistedFactory> getOrderDetailViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = orderDetailViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(55);
          orderDetailViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      /**
       * Case 56 calls this for an OrderSuccessViewModel factory.
       */
      private OrderSuccessViewModel_AssistedFactory getOrderSuccessViewModel_AssistedFactory(
          ) {
        return OrderSuccessViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 56, key ending ui.mine.OrderSuccessViewModel.
       */
      private Provider<OrderSuccessViewModel_AssistedFactory> getOrderSuccessViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = orderSuccessViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(56);
          orderSuccessViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      /**
       * Case 57 returns this PopUpAdViewModel factory.
       */
      private PopUpAdViewModel_AssistedFactory getPopUpAdViewModel_AssistedFactory() {
        return PopUpAdViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 57, key ending ui.home.PopUpAdViewModel.
       */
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
       * Case 58 calls this for a PushViewModel factory.
       */
      private PushViewModel_AssistedFactory getPushViewModel_AssistedFactory() {
        return PushViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 58, key ending ui.common.ui.videmodel.PushViewModel.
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

      /**
       * Case 59 returns this RedemptionCodeViewModel factory.
       */
      private RedemptionCodeViewModel_AssistedFactory getRedemptionCodeViewModel_AssistedFactory(
          ) {
        return RedemptionCodeViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 59, key ending ui.mine.RedemptionCodeViewModel.
       */
      private Provider<RedemptionCodeViewModel_AssistedFactory> getRedemptionCodeViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = redemptionCodeViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(59);
          redemptionCodeViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      /**
       * Case 60 calls this for a ReviewsRemindViewModel factory.
       */
      private ReviewsRemindViewModel_AssistedFactory getReviewsRemindViewModel_AssistedFactory(
          ) {
        return ReviewsRemindViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 60, key ending ui.common.ui.videmodel.ReviewsRemindViewModel.
       */
      private Provider<ReviewsRemindViewModel_AssistedFactory> getReviewsRemindViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = reviewsRemindViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(60);
          reviewsRemindViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      /**
       * Case 61 returns this SearchViewModel factory.
       */
      private SearchViewModel_AssistedFactory getSearchViewModel_AssistedFactory() {
        return SearchViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 61, key ending ui.search.SearchViewModel.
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

      /**
       * Case 62 calls this for a SelectCouponViewModel factory.
       */
      private SelectCouponViewModel_AssistedFactory getSelectCouponViewModel_AssistedFactory(
          ) {
        return SelectCouponViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 62, key ending ui.mine.SelectCouponViewModel.
       */
      private Provider<SelectCouponViewModel_AssistedFactory> getSelectCouponViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = selectCouponViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(62);
          selectCouponViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      /**
       * Case 63 returns this ShareViewModel factory.
       */
      private ShareViewModel_AssistedFactory getShareViewModel_AssistedFactory() {
        return ShareViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 63, key ending ui.expand.ShareViewModel.
       */
      private Provider<ShareViewModel_AssistedFactory> getShareViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = shareViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(63);
          shareViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      /**
       * Case 64 calls this for a StatisticsViewModel factory.
       */
      private StatisticsViewModel_AssistedFactory getStatisticsViewModel_AssistedFactory() {
        return StatisticsViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 64, key ending ui.mine.StatisticsViewModel.
       */
      private Provider<StatisticsViewModel_AssistedFactory> getStatisticsViewModel_AssistedFactoryProvider(
          ) {
        Provider provider = statisticsViewModel_AssistedFactoryProvider;
        if (provider == null) {
          provider = new SwitchingProvider<>(64);
          statisticsViewModel_AssistedFactoryProvider = (Provider) provider;
        }
        return (Provider) provider;
      }

      /**
       * Case 65 returns this StudyPlanCheckInViewModel factory.
       */
      private StudyPlanCheckInViewModel_AssistedFactory getStudyPlanCheckInViewModel_AssistedFactory(
          ) {
        return StudyPlanCheckInViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 65, key ending ui.course.StudyPlanCheckInViewModel. It sorts before StudyPlanViewModel
       * (66) because C comes before V.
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

      /**
       * Case 66 calls this for a StudyPlanViewModel factory.
       */
      private StudyPlanViewModel_AssistedFactory getStudyPlanViewModel_AssistedFactory() {
        return StudyPlanViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Id 66, key ending ui.course.StudyPlanViewModel. This is the last provider getter in file
       * order; ids 67 to 78 were defined at the top.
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
       * Case 67 calls this. Its provider getter is the first one in the file, so the id, not the
       * position, is what ties the two together.
       */
      private SystemCourseDetailViewModel_AssistedFactory getSystemCourseDetailViewModel_AssistedFactory(
          ) {
        return SystemCourseDetailViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * The only activity injection here that does any work. It writes an UploadFileManage into
       * the activity, and building that manager creates the Repository if it does not exist yet.
       */
      @Override
      public void injectUploadFileActivity(UploadFileActivity uploadFileActivity) {
        injectUploadFileActivity2(uploadFileActivity);
      }

      /**
       * Empty, as are most activity inject methods below. Nothing is written into the activity, so
       * the call creates no provider and no Repository.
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
      public void injectHomeWorkActivity(HomeWorkActivity homeWorkActivity) {
      }

      @Override
      public void injectImageUploadAwardActivity(
          ImageUploadAwardActivity imageUploadAwardActivity) {
      }

      @Override
      public void injectImageUploadAwardHomeActivity(
          ImageUploadAwardHomeActivity imageUploadAwardHomeActivity) {
      }

      @Override
      public void injectInviteRewardCustomShareActivity(
          InviteRewardCustomShareActivity inviteRewardCustomShareActivity) {
      }

      @Override
      public void injectInviteRewardRulesActivity(
          InviteRewardRulesActivity inviteRewardRulesActivity) {
      }

      @Override
      public void injectInviteRewardShareActivity(
          InviteRewardShareActivity inviteRewardShareActivity) {
      }

      @Override
      public void injectInviteRewardTemplateActivity(
          InviteRewardTemplateActivity inviteRewardTemplateActivity) {
      }

      @Override
      public void injectInviterRewardActivity(InviterRewardActivity inviterRewardActivity) {
      }

      @Override
      public void injectLightCourseDetailActivity(
          LightCourseDetailActivity lightCourseDetailActivity) {
      }

      /**
       * Every Link activity method from here to injectLinkVideoVideoStyle1Activity is empty, so
       * injecting any of them leaves the provider caches and the Repository untouched.
       */
      @Override
      public void injectLinkAccompanyingReading1Activity(
          LinkAccompanyingReading1Activity linkAccompanyingReading1Activity) {
      }

      @Override
      public void injectLinkAccompanyingReadingActivity(
          LinkAccompanyingReadingActivity linkAccompanyingReadingActivity) {
      }

      @Override
      public void injectLinkActionImitationActivity(
          LinkActionImitationActivity linkActionImitationActivity) {
      }

      @Override
      public void injectLinkActivity(LinkActivity linkActivity) {
      }

      @Override
      public void injectLinkAudioDragStyle1Activity(
          LinkAudioDragStyle1Activity linkAudioDragStyle1Activity) {
      }

      @Override
      public void injectLinkAudioImgCameraStyle1Activity(
          LinkAudioImgCameraStyle1Activity linkAudioImgCameraStyle1Activity) {
      }

      @Override
      public void injectLinkAudioImgRecordStyle1Activity(
          LinkAudioImgRecordStyle1Activity linkAudioImgRecordStyle1Activity) {
      }

      @Override
      public void injectLinkAudioImgVideoStyle1Activity(
          LinkAudioImgVideoStyle1Activity linkAudioImgVideoStyle1Activity) {
      }

      @Override
      public void injectLinkAudioSelectStyle1Activity(
          LinkAudioSelectStyle1Activity linkAudioSelectStyle1Activity) {
      }

      @Override
      public void injectLinkAudioSelectStyle2Activity(
          LinkAudioSelectStyle2Activity linkAudioSelectStyle2Activity) {
      }

      @Override
      public void injectLinkBookFollowReadStyle1Activity(
          LinkBookFollowReadStyle1Activity linkBookFollowReadStyle1Activity) {
      }

      @Override
      public void injectLinkBookMaskStyle1Activity(
          LinkBookMaskStyle1Activity linkBookMaskStyle1Activity) {
      }

      @Override
      public void injectLinkBoxSortActivity(LinkBoxSortActivity linkBoxSortActivity) {
      }

      @Override
      public void injectLinkCallStyle1Activity(LinkCallStyle1Activity linkCallStyle1Activity) {
      }

      @Override
      public void injectLinkCardFollowReadStyle1Activity(
          LinkCardFollowReadStyle1Activity linkCardFollowReadStyle1Activity) {
      }

      @Override
      public void injectLinkCatchDollActivity(LinkCatchDollActivity linkCatchDollActivity) {
      }

      @Override
      public void injectLinkCrossTheBridgeActivity(
          LinkCrossTheBridgeActivity linkCrossTheBridgeActivity) {
      }

      @Override
      public void injectLinkDubbingActivity(LinkDubbingActivity linkDubbingActivity) {
      }

      @Override
      public void injectLinkFindDifferenceActivity(
          LinkFindDifferenceActivity linkFindDifferenceActivity) {
      }

      @Override
      public void injectLinkGameActivity(LinkGameActivity linkGameActivity) {
      }

      @Override
      public void injectLinkGameDrawActivity(LinkGameDrawActivity linkGameDrawActivity) {
      }

      @Override
      public void injectLinkHostActivity(LinkHostActivity linkHostActivity) {
      }

      @Override
      public void injectLinkImageOverlayActivity(
          LinkImageOverlayActivity linkImageOverlayActivity) {
      }

      @Override
      public void injectLinkImgClickReadStyle1Activity(
          LinkImgClickReadStyle1Activity linkImgClickReadStyle1Activity) {
      }

      @Override
      public void injectLinkImgClickReadStyle2Activity(
          LinkImgClickReadStyle2Activity linkImgClickReadStyle2Activity) {
      }

      @Override
      public void injectLinkImgClickReadStyle3Activity(
          LinkImgClickReadStyle3Activity linkImgClickReadStyle3Activity) {
      }

      @Override
      public void injectLinkImgSelectStyle1Activity(
          LinkImgSelectStyle1Activity linkImgSelectStyle1Activity) {
      }

      @Override
      public void injectLinkImgSelectStyle2Activity(
          LinkImgSelectStyle2Activity linkImgSelectStyle2Activity) {
      }

      @Override
      public void injectLinkImgSelectStyle3Activity(
          LinkImgSelectStyle3Activity linkImgSelectStyle3Activity) {
      }

      @Override
      public void injectLinkJumpGameActivity(LinkJumpGameActivity linkJumpGameActivity) {
      }

      @Override
      public void injectLinkLuckyPanAudioActivity(
          LinkLuckyPanAudioActivity linkLuckyPanAudioActivity) {
      }

      @Override
      public void injectLinkLuckyPanImgActivity(LinkLuckyPanImgActivity linkLuckyPanImgActivity) {
      }

      @Override
      public void injectLinkMemoryActivity(LinkMemoryActivity linkMemoryActivity) {
      }

      @Override
      public void injectLinkMultipleImgVideoStyle1Activity(
          LinkMultipleImgVideoStyle1Activity linkMultipleImgVideoStyle1Activity) {
      }

      @Override
      public void injectLinkMutualActivity(LinkMutualActivity linkMutualActivity) {
      }

      @Override
      public void injectLinkMyTypeMyShowActivity(
          LinkMyTypeMyShowActivity linkMyTypeMyShowActivity) {
      }

      @Override
      public void injectLinkMyTypeMyShowRecorderActivity(
          LinkMyTypeMyShowRecorderActivity linkMyTypeMyShowRecorderActivity) {
      }

      @Override
      public void injectLinkMyTypeMyShowTemplateActivity(
          LinkMyTypeMyShowTemplateActivity linkMyTypeMyShowTemplateActivity) {
      }

      @Override
      public void injectLinkReferToEachOther1Activity(
          LinkReferToEachOther1Activity linkReferToEachOther1Activity) {
      }

      @Override
      public void injectLinkReferToEachOtherActivity(
          LinkReferToEachOtherActivity linkReferToEachOtherActivity) {
      }

      @Override
      public void injectLinkRelay1Activity(LinkRelay1Activity linkRelay1Activity) {
      }

      @Override
      public void injectLinkRelayActivity(LinkRelayActivity linkRelayActivity) {
      }

      @Override
      public void injectLinkRhythmActivity(LinkRhythmActivity linkRhythmActivity) {
      }

      @Override
      public void injectLinkSoundToneActivity(LinkSoundToneActivity linkSoundToneActivity) {
      }

      @Override
      public void injectLinkTeleprompterActivity(
          LinkTeleprompterActivity linkTeleprompterActivity) {
      }

      @Override
      public void injectLinkTracingActivity(LinkTracingActivity linkTracingActivity) {
      }

      @Override
      public void injectLinkVideoActivity(LinkVideoActivity linkVideoActivity) {
      }

      @Override
      public void injectLinkVideoCameraStyle1Activity(
          LinkVideoCameraStyle1Activity linkVideoCameraStyle1Activity) {
      }

      @Override
      public void injectLinkVideoFollowReadStyle1Activity(
          LinkVideoFollowReadStyle1Activity linkVideoFollowReadStyle1Activity) {
      }

      @Override
      public void injectLinkVideoRecordStyle1Activity(
          LinkVideoRecordStyle1Activity linkVideoRecordStyle1Activity) {
      }

      @Override
      public void injectLinkVideoSelectStyle1Activity(
          LinkVideoSelectStyle1Activity linkVideoSelectStyle1Activity) {
      }

      @Override
      public void injectLinkVideoVideoStyle1Activity(
          LinkVideoVideoStyle1Activity linkVideoVideoStyle1Activity) {
      }

      @Override
      public void injectLiveActivity(LiveActivity liveActivity) {
      }

      @Override
      public void injectLiveBuyVipActivity(LiveBuyVipActivity liveBuyVipActivity) {
      }

      @Override
      public void injectLiveListActivity(LiveListActivity liveListActivity) {
      }

      @Override
      public void injectLoginActivity(LoginActivity loginActivity) {
      }

      @Override
      public void injectLogisticsInfoActivity(LogisticsInfoActivity logisticsInfoActivity) {
      }

      /**
       * Empty as well. Whatever MainActivity obtains from the graph has to come through
       * getActivityViewModelFactory or fragmentComponentBuilder, not through this call.
       */
      @Override
      public void injectMainActivity(MainActivity mainActivity) {
      }

      @Override
      public void injectMineCouponActivity(MineCouponActivity mineCouponActivity) {
      }

      @Override
      public void injectMineFollowUpActivity(MineFollowUpActivity mineFollowUpActivity) {
      }

      @Override
      public void injectMineOrderActivity(MineOrderActivity mineOrderActivity) {
      }

      @Override
      public void injectMineStudyReportActivity(MineStudyReportActivity mineStudyReportActivity) {
      }

      @Override
      public void injectNetworkActivity(NetworkActivity networkActivity) {
      }

      @Override
      public void injectNurseryRhymesDetailActivity(
          NurseryRhymesDetailActivity nurseryRhymesDetailActivity) {
      }

      @Override
      public void injectOldOrderSuccessActivity(OldOrderSuccessActivity oldOrderSuccessActivity) {
      }

      @Override
      public void injectOrderDetailActivity(OrderDetailActivity orderDetailActivity) {
      }

      @Override
      public void injectOrderSuccessActivity(OrderSuccessActivity orderSuccessActivity) {
      }

      @Override
      public void injectPerfectUserInfoActivity(PerfectUserInfoActivity perfectUserInfoActivity) {
      }

      /**
       * The Port activity methods that follow are empty too; none of them writes into its
       * instance.
       */
      @Override
      public void injectPortCourseDownloadActivity(
          PortCourseDownloadActivity portCourseDownloadActivity) {
      }

      @Override
      public void injectPortEvaluationResultActivity(
          PortEvaluationResultActivity portEvaluationResultActivity) {
      }

      @Override
      public void injectPortLinkActivity(PortLinkActivity portLinkActivity) {
      }

      @Override
      public void injectPortLinkAudioSelectStyle1Activity(
          PortLinkAudioSelectStyle1Activity portLinkAudioSelectStyle1Activity) {
      }

      @Override
      public void injectPortLinkCardFollowReadStyle1Activity(
          PortLinkCardFollowReadStyle1Activity portLinkCardFollowReadStyle1Activity) {
      }

      @Override
      public void injectPortLinkCatchDollActivity(
          PortLinkCatchDollActivity portLinkCatchDollActivity) {
      }

      @Override
      public void injectPortLinkImgSelectStyle1Activity(
          PortLinkImgSelectStyle1Activity portLinkImgSelectStyle1Activity) {
      }

      @Override
      public void injectPortLinkTeleprompterActivity(
          PortLinkTeleprompterActivity portLinkTeleprompterActivity) {
      }

      @Override
      public void injectPortTwoCourseDownloadActivity(
          PortTwoCourseDownloadActivity portTwoCourseDownloadActivity) {
      }

      @Override
      public void injectPublicityVideoActivity(PublicityVideoActivity publicityVideoActivity) {
      }

      @Override
      public void injectRedemptionCodeActivity(RedemptionCodeActivity redemptionCodeActivity) {
      }

      @Override
      public void injectSearchActivity(SearchActivity searchActivity) {
      }

      @Override
      public void injectSelectCouponActivity(SelectCouponActivity selectCouponActivity) {
      }

      @Override
      public void injectSettingActivity(SettingActivity settingActivity) {
      }

      @Override
      public void injectShippingAddressActivity(ShippingAddressActivity shippingAddressActivity) {
      }

      @Override
      public void injectSplashActivity(SplashActivity splashActivity) {
      }

      @Override
      public void injectStudyPlanActivity(StudyPlanActivity studyPlanActivity) {
      }

      @Override
      public void injectStudyPlanCheckInActivity(
          StudyPlanCheckInActivity studyPlanCheckInActivity) {
      }

      @Override
      public void injectSystemCourseActivity(SystemCourseActivity systemCourseActivity) {
      }

      @Override
      public void injectSystemCourseDetailActivity(
          SystemCourseDetailActivity systemCourseDetailActivity) {
      }

      /**
       * The TaskLink methods through injectTaskLinkVideoSelectStyle1Activity have empty bodies as
       * well.
       */
      @Override
      public void injectTaskLinkAudioSelectStyle1Activity(
          TaskLinkAudioSelectStyle1Activity taskLinkAudioSelectStyle1Activity) {
      }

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

      /**
       * Rebuilds a one-element set on every call. Each call also makes a new factory and a new
       * 79-entry map, though the providers inside come from this activity's caches.
       */
      @Override
      public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
        return ImmutableSet.<ViewModelProvider.Factory>of(getProvideFactory());
      }

      /**
       * New builder per call. Every FragmentCImpl it builds is an inner object of this
       * ActivityCImpl and uses this activity's view-model map.
       */
      @Override
      public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder();
      }

      /**
       * New builder per call; the ViewCImpl it builds holds nothing.
       */
      @Override
      public ViewComponentBuilder viewComponentBuilder() {
        return new ViewCBuilder();
      }

      /**
       * Writes the manager into the activity and returns the same instance so the call can be
       * chained; the public inject method ignores that return value.
       */
      private UploadFileActivity injectUploadFileActivity2(UploadFileActivity instance) {
        // getUploadFileManage runs anew on each injection, so re-injecting the activity replaces
        // its manager with a new one built on the same Repository.
        UploadFileActivity_MembersInjector.injectUploadFileManage(instance, getUploadFileManage());
        return instance;
      }

      /**
       * Rebuilt on each call, but every value is a cached provider, so only the first build in an
       * activity allocates providers. Guava's ImmutableMap.Builder throws IllegalArgumentException
       * at build() if a key is put twice, so each view-model class name may appear only once.
       */
      private Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> getMapOfStringAndProviderOfViewModelAssistedFactoryOf(
          ) {
        // Keys are fully qualified class names, and the ViewModel factory matches a request
        // against them by name. Example trace: a request for
        // com.belteren.popfox.ai.ui.home.HomeViewModel finds the provider with id 36, whose get()
        // runs case 36 and returns a new HomeViewModel factory holding the repository provider.
        // There are 79 puts, the same as the expected size.
        return ImmutableMap.<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>>builderWithExpectedSize(79).put("com.belteren.popfox.ai.ui.course.AbilityAssessmentViewModel", ((Provider) getAbilityAssessmentViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.AccountLogoutViewModel", ((Provider) getAccountLogoutViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.common.ui.videmodel.ActivationViewModel", ((Provider) getActivationViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.home.ActivityViewModel", ((Provider) getActivityViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.AddressInfoViewModel", ((Provider) getAddressInfoViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.light.AlbumDetailViewModel", ((Provider) getAlbumDetailViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.home.BadgeViewModel", ((Provider) getBadgeViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.common.ui.videmodel.BannerViewModel", ((Provider) getBannerViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.expand.BedTimeStoryDetailViewModel", ((Provider) getBedTimeStoryDetailViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.expand.BooksDetailViewModel", ((Provider) getBooksDetailViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.expand.BooksFollowUpViewModel", ((Provider) getBooksFollowUpViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.expand.BooksViewModel", ((Provider) getBooksViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.home.BrandingVewModel", ((Provider) getBrandingVewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.BubbleAccountViewModel", ((Provider) getBubbleAccountViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.BubbleHutViewModel", ((Provider) getBubbleHutViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.home.CalendarViewModel", ((Provider) getCalendarViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.expand.ChineseBooksDetailViewModel", ((Provider) getChineseBooksDetailViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.ClassRoomStatisticsViewModel", ((Provider) getClassRoomStatisticsViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.home.ClockInViewModel", ((Provider) getClockInViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.common.ui.videmodel.CollectionViewModel", ((Provider) getCollectionViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.home.ColumnMoreViewModel", ((Provider) getColumnMoreViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.common.ui.videmodel.ConfigViewModel", ((Provider) getConfigViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.ConfirmOrderViewModel", ((Provider) getConfirmOrderViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.CouponCourseViewModel", ((Provider) getCouponCourseViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.CourseDownloadViewModel", ((Provider) getCourseDownloadViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.CourseViewModel", ((Provider) getCourseViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.DiamondDetailsViewModel", ((Provider) getDiamondDetailsViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.logic.dao.DownloadCourseViewModel", ((Provider) getDownloadCourseViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.logic.dao.DownloadFileViewModel", ((Provider) getDownloadFileViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.logic.dao.DownloadTaskFileViewModel", ((Provider) getDownloadTaskFileViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.common.ui.videmodel.ErrorViewModel", ((Provider) getErrorViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.EvaluationResultViewModel", ((Provider) getEvaluationResultViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.ExamViewModel", ((Provider) getExamViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.expand.ExpandCourseDetailViewModel", ((Provider) getExpandCourseDetailViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.expand.ExpandCourseViewModel", ((Provider) getExpandCourseViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.home.FlashSaleViewModel", ((Provider) getFlashSaleViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.home.HomeViewModel", ((Provider) getHomeViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.light.HomeWorkViewModel", ((Provider) getHomeWorkViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.ImageUploadAwardViewModel", ((Provider) getImageUploadAwardViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.InviterRewardShareViewModel", ((Provider) getInviterRewardShareViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.InviterRewardViewModel", ((Provider) getInviterRewardViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.light.LightCourseViewModel", ((Provider) getLightCourseViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.LinkCallViewModel", ((Provider) getLinkCallViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.LinksViewModel", ((Provider) getLinksViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.home.LiveListViewModel", ((Provider) getLiveListViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.LiveViewModel", ((Provider) getLiveViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.login.LoginViewModel", ((Provider) getLoginViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.LogisticsInfoViewModel", ((Provider) getLogisticsInfoViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.common.ui.videmodel.MeInfoViewModel", ((Provider) getMeInfoViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.MineCouponViewModel", ((Provider) getMineCouponViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.MineFollowUpViewModel", ((Provider) getMineFollowUpViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.MineOrderViewModel", ((Provider) getMineOrderViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.MineStudyReportViewModel", ((Provider) getMineStudyReportViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.MineTaskViewModel", ((Provider) getMineTaskViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.expand.NurseryRhymesViewModel", ((Provider) getNurseryRhymesViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.OrderDetailViewModel", ((Provider) getOrderDetailViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.OrderSuccessViewModel", ((Provider) getOrderSuccessViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.home.PopUpAdViewModel", ((Provider) getPopUpAdViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.common.ui.videmodel.PushViewModel", ((Provider) getPushViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.RedemptionCodeViewModel", ((Provider) getRedemptionCodeViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.common.ui.videmodel.ReviewsRemindViewModel", ((Provider) getReviewsRemindViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.search.SearchViewModel", ((Provider) getSearchViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.SelectCouponViewModel", ((Provider) getSelectCouponViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.expand.ShareViewModel", ((Provider) getShareViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.StatisticsViewModel", ((Provider) getStatisticsViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.StudyPlanCheckInViewModel", ((Provider) getStudyPlanCheckInViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.StudyPlanViewModel", ((Provider) getStudyPlanViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.SystemCourseDetailViewModel", ((Provider) getSystemCourseDetailViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.SystemCourseViewModel", ((Provider) getSystemCourseViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.course.TaskViewModel", ((Provider) getTaskViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.UploadFileViewModel", ((Provider) getUploadFileViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.UploadSpeedTestViewModel", ((Provider) getUploadSpeedTestViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.UploadTaskViewModel", ((Provider) getUploadTaskViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.home.VideoCheckInViewModel", ((Provider) getVideoCheckInViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.common.ui.videmodel.VideoViewModel", ((Provider) getVideoViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.VipViewModel", ((Provider) getVipViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.mine.VirtualCurrencyViewModel", ((Provider) getVirtualCurrencyViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.home.WatchHistoryViewModel", ((Provider) getWatchHistoryViewModel_AssistedFactoryProvider())).put("com.belteren.popfox.ai.ui.login.WeChatViewModel", ((Provider) getWeChatViewModel_AssistedFactoryProvider())).build();
      }

      /**
       * Builds a new ViewModelProvider.Factory from the activity, the Application taken from the
       * outer component's applicationContextModule, and a freshly built map.
       * getActivityViewModelFactory is its only caller here.
       */
      private ViewModelProvider.Factory getProvideFactory() {
        // The qualified this reaches the application component two levels out, because
        // ActivityCImpl sits inside ActivityRetainedCImpl, which sits inside the application
        // component.
        return ViewModelFactoryModules_ActivityModule_ProvideFactoryFactory.provideFactory(activity, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.applicationContextModule), getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
      }

      /**
       * One instance per fragment, nested in the ActivityCImpl whose builder made it. Its
       * ViewModel factory draws on that activity component's provider caches instead of keeping
       * caches of its own.
       */
      private final class FragmentCImpl extends PopfoxApplication_HiltComponents.FragmentC {
        /**
         * Checked non-null by FragmentCBuilder, and passed to the fragment ViewModel factory in
         * place of the activity.
         */
        private final Fragment fragment;

        /**
         * Receives a View but keeps nothing and defines no injections; building one only creates
         * an object tied to this fragment component.
         */
        private final class ViewWithFragmentCImpl extends PopfoxApplication_HiltComponents.ViewWithFragmentC {
          private ViewWithFragmentCImpl(View viewParam) {


          }
        }

        /**
         * view must be set before build is called.
         */
        private final class ViewWithFragmentCBuilder implements PopfoxApplication_HiltComponents.ViewWithFragmentC.Builder {
          private View view;

          @Override
          public ViewWithFragmentCBuilder view(View view) {
            // Null is rejected at once with NullPointerException; calling view twice keeps the
            // later value.
            this.view = Preconditions.checkNotNull(view);
            return this;
          }

          @Override
          public PopfoxApplication_HiltComponents.ViewWithFragmentC build() {
            // Throws IllegalStateException when view was never set, even though
            // ViewWithFragmentCImpl ignores the value it receives.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(view);
          }
        }

        /**
         * Only FragmentCBuilder.build calls this, after checking the fragment is non-null.
         */
        private FragmentCImpl(Fragment fragmentParam) {
          fragment = fragmentParam;
        }

        /**
         * Same inputs as the activity version, except the fragment replaces the activity. The map
         * comes from ActivityCImpl.this, so a fragment and its activity component share one set of
         * cached providers, while each call still builds a new map and factory.
         */
        private ViewModelProvider.Factory getProvideFactory() {
          return ViewModelFactoryModules_FragmentModule_ProvideFactoryFactory.provideFactory(fragment, ApplicationContextModule_ProvideApplicationFactory.provideApplication(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.applicationContextModule), ActivityCImpl.this.getMapOfStringAndProviderOfViewModelAssistedFactoryOf());
        }

        /**
         * Empty, as is every fragment and dialog inject method in this class; nothing is written
         * into the instance, and no provider or Repository is created.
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
         * One-element set rebuilt on each call around the new factory from getProvideFactory.
         */
        @Override
        public Set<ViewModelProvider.Factory> getFragmentViewModelFactory() {
          return ImmutableSet.<ViewModelProvider.Factory>of(getProvideFactory());
        }

        /**
         * New builder per call; the views it builds become inner objects of this fragment
         * component.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
          return new ViewWithFragmentCBuilder();
        }
      }

      /**
       * Holds the fragment until build. One builder can build more than once, and each build makes
       * a separate FragmentCImpl.
       */
      private final class FragmentCBuilder implements PopfoxApplication_HiltComponents.FragmentC.Builder {
        private Fragment fragment;

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
          // Null throws NullPointerException here rather than surfacing later in build.
          this.fragment = Preconditions.checkNotNull(fragment);
          return this;
        }

        @Override
        public PopfoxApplication_HiltComponents.FragmentC build() {
          // Throws IllegalStateException when fragment was never set, so getProvideFactory never
          // receives a null fragment.
          Preconditions.checkBuilderRequirement(fragment, Fragment.class);
          return new FragmentCImpl(fragment);
        }
      }

      /**
       * Accepts a View and stores nothing; no injections are defined at this level.
       */
      private final class ViewCImpl extends PopfoxApplication_HiltComponents.ViewC {
        private ViewCImpl(View viewParam) {


        }
      }

      /**
       * view must be set before build.
       */
      private final class ViewCBuilder implements PopfoxApplication_HiltComponents.ViewC.Builder {
        private View view;

        @Override
        public ViewCBuilder view(View view) {
          // Null throws NullPointerException at once; a second call overwrites the first.
          this.view = Preconditions.checkNotNull(view);
          return this;
        }

        @Override
        public PopfoxApplication_HiltComponents.ViewC build() {
          // Throws IllegalStateException when view was never set.
          Preconditions.checkBuilderRequirement(view, View.class);
          return new ViewCImpl(view);
        }
      }

      /**
       * Sends ids 0 to 78 to the view-model factory getters of this ActivityCImpl. Unlike the
       * application-level class, get() keeps nothing: every call runs the getter and returns a new
       * assisted factory. Each id must agree across its provider getter, its case and its map
       * entry, and the ids follow the alphabetical order of the simple class names.
       */
      private final class SwitchingProvider<T> implements Provider<T> {
        /**
         * Fixed at construction by one of the lazy provider getters; no other code creates these
         * providers.
         */
        private final int id;

        SwitchingProvider(int id) {
          this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Each case calls a getter of the ActivityCImpl that encloses this provider, so a
          // provider cached in one activity's component builds factories only for that activity.
          switch (id) {
            // Id 0 is AbilityAssessmentViewModel, the first name alphabetically. It is not the
            // application-level id 0 that returns the Repository.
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

            // Id 36 is the HomeViewModel example traced in the map: the key ending
            // ui.home.HomeViewModel leads here.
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

            // Id 50 is reached through the raw-typed provider getter, which makes no difference at
            // runtime.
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

            // Id 67 calls the factory getter that sits just before the inject methods, while its
            // provider getter is the first one in the file.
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

            // Id 78, the highest case, matches the 79th and last map entry.
            case 78:
            return (T) getWeChatViewModel_AssistedFactory();

            // Any id outside 0 to 78 throws AssertionError carrying that id, so a mismatch shows
            // up on the first get() and never returns null.
            default: throw new AssertionError(id);
          }
        }
      }
    }

    /**
     * Holds the activity until build. Each build makes a separate ActivityCImpl with empty
     * provider caches, bound to the retained component that created this builder.
     */
    private final class ActivityCBuilder implements PopfoxApplication_HiltComponents.ActivityC.Builder {
      private Activity activity;

      @Override
      public ActivityCBuilder activity(Activity activity) {
        // Null throws NullPointerException at once; the ActivityCImpl constructor therefore never
        // sees a null activity.
        this.activity = Preconditions.checkNotNull(activity);
        return this;
      }

      @Override
      public PopfoxApplication_HiltComponents.ActivityC build() {
        // Throws IllegalStateException when activity was never set.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(activity);
      }
    }
  }

  // Takes no seed object. Each build returns a new retained component, which holds nothing besides
  // its link to this application component.
  private final class ActivityRetainedCBuilder implements PopfoxApplication_HiltComponents.ActivityRetainedC.Builder {
    @Override
    public PopfoxApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl();
    }
  }

  // Holds the service until build, which checks that it was set.
  private final class ServiceCBuilder implements PopfoxApplication_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      // Null throws NullPointerException at once; a second call overwrites the first.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public PopfoxApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service was never set, although ServiceCImpl does not
      // keep the value.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(service);
    }
  }

  // Keeps no reference to its Service. Its one injection writes the application component's
  // Repository into AudioPlayerService.
  private final class ServiceCImpl extends PopfoxApplication_HiltComponents.ServiceC {

    /**
     * The service argument is accepted and discarded; ServiceCBuilder has already checked that it
     * is non-null.
     */
    private ServiceCImpl(Service service) {
    }

    /**
     * Delegates to the private method below; that method returns the instance for chaining, and
     * this caller ignores it.
     */
    @Override
    public void injectAudioPlayerService(AudioPlayerService audioPlayerService) {
      injectAudioPlayerService2(audioPlayerService);
    }

    private AudioPlayerService injectAudioPlayerService2(AudioPlayerService instance) {
      // Passes the Repository itself rather than a provider, so injecting the service creates the
      // Repository through getRepository if it does not exist yet. Every service injected through
      // this application component receives that same instance.
      AudioPlayerService_MembersInjector.injectRepository(instance, getRepository());
      return instance;
    }
  }
}
