package com.belteren.popfox.ai;
import com.belteren.popfox.ai.logic.dao.DownloadCourseViewModel_AssistedFactory;
import com.belteren.popfox.ai.logic.dao.DownloadCourseViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.logic.dao.DownloadFileViewModel_AssistedFactory;
import com.belteren.popfox.ai.logic.dao.DownloadFileViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.logic.dao.DownloadTaskFileViewModel_AssistedFactory;
import com.belteren.popfox.ai.logic.dao.DownloadTaskFileViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.CollectionViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.CollectionViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.ConfigViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.ConfigViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.ErrorViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.common.ui.videmodel.ErrorViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.ClassRoomStatisticsViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.ClassRoomStatisticsViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.CourseDownloadViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.CourseDownloadViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.CourseViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.CourseViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.course.EvaluationResultViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.course.EvaluationResultViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.expand.ChineseBooksDetailViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.expand.ExpandCourseDetailViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.expand.ExpandCourseDetailViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.ClockInViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.ClockInViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.home.ColumnMoreViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.home.ColumnMoreViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.ConfirmOrderViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.ConfirmOrderViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.CouponCourseViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.CouponCourseViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.DiamondDetailsViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.DiamondDetailsViewModel_AssistedFactory_Factory;
import com.belteren.popfox.ai.ui.mine.ExamViewModel_AssistedFactory;
import com.belteren.popfox.ai.ui.mine.ExamViewModel_AssistedFactory_Factory;

import javax.inject.Provider;

/**
 * Application-wide component; the nested activity-scoped classes reach its repository provider
 * through the outer instance.
 */
public final class DaggerPopfoxApplication_HiltComponents_ApplicationC
    extends PopfoxApplication_HiltComponents.ApplicationC {

  /**
   * Inner class, so every instance is tied to one outer application component.
   */
  private final class ActivityRetainedCImpl extends PopfoxApplication_HiltComponents.ActivityRetainedC {
    /**
     * Inner class of the retained component; its view-model factory providers are created lazily
     * and kept per instance of this class.
     */
    private final class ActivityCImpl extends PopfoxApplication_HiltComponents.ActivityC {
      /**
       * Each field stays null until its getter runs the first time, and after that it is never
       * reset. Volatile makes a provider written by one thread visible, fully built, to other
       * threads that read the field.
       */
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

      private Provider<ChineseBooksDetailViewModel_AssistedFactory> getChineseBooksDetailViewModel_AssistedFactoryProvider() {
        // The volatile field is read once into a local, so the fast path costs one volatile read
        // and the method returns exactly the object it checked, even if another thread writes the
        // field between the check and the return.
        Object local = chineseBooksDetailViewModel_AssistedFactoryProvider;
        if (local == null) {
          // There is no lock, so two threads can both see null and each build a provider; the
          // later write wins, and callers may briefly hold different provider objects for the same
          // factory type.
          local = new SwitchingProvider<ChineseBooksDetailViewModel_AssistedFactory>(16);
          // The cast through Object is unchecked; it is correct only while the number passed above
          // matches the factory type in this getter's signature.
          chineseBooksDetailViewModel_AssistedFactoryProvider = (Provider<ChineseBooksDetailViewModel_AssistedFactory>) local;
        }
        return (Provider<ChineseBooksDetailViewModel_AssistedFactory>) local;
      }

      /**
       * Nothing is cached here; every call goes through newInstance with the outer component's
       * repository provider.
       */
      private ClassRoomStatisticsViewModel_AssistedFactory getClassRoomStatisticsViewModel_AssistedFactory(
          ) {
        // The qualified this reaches two levels out, so every factory in this class is wired to
        // the same outer component's getRepositoryProvider().
        return ClassRoomStatisticsViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Same lazy pattern as the getter above, with number 17; the field is written at most once
       * per thread that finds it null.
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
       * Built on each call, like every plain factory getter in this class; only the provider
       * getters keep state.
       */
      private ClockInViewModel_AssistedFactory getClockInViewModel_AssistedFactory() {
        return ClockInViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Number 18; it must stay different from every other number used in this class, because the
       * int alone separates the providers.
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

      private CollectionViewModel_AssistedFactory getCollectionViewModel_AssistedFactory() {
        return CollectionViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<CollectionViewModel_AssistedFactory> getCollectionViewModel_AssistedFactoryProvider(
          ) {
        Object local = collectionViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<CollectionViewModel_AssistedFactory>(19);
          collectionViewModel_AssistedFactoryProvider = (Provider<CollectionViewModel_AssistedFactory>) local;
        }
        return (Provider<CollectionViewModel_AssistedFactory>) local;
      }

      private ColumnMoreViewModel_AssistedFactory getColumnMoreViewModel_AssistedFactory() {
        return ColumnMoreViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<ColumnMoreViewModel_AssistedFactory> getColumnMoreViewModel_AssistedFactoryProvider(
          ) {
        Object local = columnMoreViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<ColumnMoreViewModel_AssistedFactory>(20);
          columnMoreViewModel_AssistedFactoryProvider = (Provider<ColumnMoreViewModel_AssistedFactory>) local;
        }
        return (Provider<ColumnMoreViewModel_AssistedFactory>) local;
      }

      private ConfigViewModel_AssistedFactory getConfigViewModel_AssistedFactory() {
        return ConfigViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<ConfigViewModel_AssistedFactory> getConfigViewModel_AssistedFactoryProvider(
          ) {
        Object local = configViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<ConfigViewModel_AssistedFactory>(21);
          configViewModel_AssistedFactoryProvider = (Provider<ConfigViewModel_AssistedFactory>) local;
        }
        return (Provider<ConfigViewModel_AssistedFactory>) local;
      }

      private ConfirmOrderViewModel_AssistedFactory getConfirmOrderViewModel_AssistedFactory() {
        return ConfirmOrderViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<ConfirmOrderViewModel_AssistedFactory> getConfirmOrderViewModel_AssistedFactoryProvider(
          ) {
        Object local = confirmOrderViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<ConfirmOrderViewModel_AssistedFactory>(22);
          confirmOrderViewModel_AssistedFactoryProvider = (Provider<ConfirmOrderViewModel_AssistedFactory>) local;
        }
        return (Provider<ConfirmOrderViewModel_AssistedFactory>) local;
      }

      private CouponCourseViewModel_AssistedFactory getCouponCourseViewModel_AssistedFactory() {
        return CouponCourseViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<CouponCourseViewModel_AssistedFactory> getCouponCourseViewModel_AssistedFactoryProvider(
          ) {
        Object local = couponCourseViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<CouponCourseViewModel_AssistedFactory>(23);
          couponCourseViewModel_AssistedFactoryProvider = (Provider<CouponCourseViewModel_AssistedFactory>) local;
        }
        return (Provider<CouponCourseViewModel_AssistedFactory>) local;
      }

      private CourseDownloadViewModel_AssistedFactory getCourseDownloadViewModel_AssistedFactory(
          ) {
        return CourseDownloadViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<CourseDownloadViewModel_AssistedFactory> getCourseDownloadViewModel_AssistedFactoryProvider(
          ) {
        Object local = courseDownloadViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<CourseDownloadViewModel_AssistedFactory>(24);
          courseDownloadViewModel_AssistedFactoryProvider = (Provider<CourseDownloadViewModel_AssistedFactory>) local;
        }
        return (Provider<CourseDownloadViewModel_AssistedFactory>) local;
      }

      private CourseViewModel_AssistedFactory getCourseViewModel_AssistedFactory() {
        return CourseViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<CourseViewModel_AssistedFactory> getCourseViewModel_AssistedFactoryProvider(
          ) {
        Object local = courseViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<CourseViewModel_AssistedFactory>(25);
          courseViewModel_AssistedFactoryProvider = (Provider<CourseViewModel_AssistedFactory>) local;
        }
        return (Provider<CourseViewModel_AssistedFactory>) local;
      }

      private DiamondDetailsViewModel_AssistedFactory getDiamondDetailsViewModel_AssistedFactory(
          ) {
        return DiamondDetailsViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<DiamondDetailsViewModel_AssistedFactory> getDiamondDetailsViewModel_AssistedFactoryProvider(
          ) {
        Object local = diamondDetailsViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<DiamondDetailsViewModel_AssistedFactory>(26);
          diamondDetailsViewModel_AssistedFactoryProvider = (Provider<DiamondDetailsViewModel_AssistedFactory>) local;
        }
        return (Provider<DiamondDetailsViewModel_AssistedFactory>) local;
      }

      private DownloadCourseViewModel_AssistedFactory getDownloadCourseViewModel_AssistedFactory(
          ) {
        return DownloadCourseViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<DownloadCourseViewModel_AssistedFactory> getDownloadCourseViewModel_AssistedFactoryProvider(
          ) {
        Object local = downloadCourseViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<DownloadCourseViewModel_AssistedFactory>(27);
          downloadCourseViewModel_AssistedFactoryProvider = (Provider<DownloadCourseViewModel_AssistedFactory>) local;
        }
        return (Provider<DownloadCourseViewModel_AssistedFactory>) local;
      }

      private DownloadFileViewModel_AssistedFactory getDownloadFileViewModel_AssistedFactory() {
        return DownloadFileViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<DownloadFileViewModel_AssistedFactory> getDownloadFileViewModel_AssistedFactoryProvider(
          ) {
        Object local = downloadFileViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<DownloadFileViewModel_AssistedFactory>(28);
          downloadFileViewModel_AssistedFactoryProvider = (Provider<DownloadFileViewModel_AssistedFactory>) local;
        }
        return (Provider<DownloadFileViewModel_AssistedFactory>) local;
      }

      private DownloadTaskFileViewModel_AssistedFactory getDownloadTaskFileViewModel_AssistedFactory(
          ) {
        return DownloadTaskFileViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<DownloadTaskFileViewModel_AssistedFactory> getDownloadTaskFileViewModel_AssistedFactoryProvider(
          ) {
        Object local = downloadTaskFileViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<DownloadTaskFileViewModel_AssistedFactory>(29);
          downloadTaskFileViewModel_AssistedFactoryProvider = (Provider<DownloadTaskFileViewModel_AssistedFactory>) local;
        }
        return (Provider<DownloadTaskFileViewModel_AssistedFactory>) local;
      }

      private ErrorViewModel_AssistedFactory getErrorViewModel_AssistedFactory() {
        return ErrorViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<ErrorViewModel_AssistedFactory> getErrorViewModel_AssistedFactoryProvider(
          ) {
        Object local = errorViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<ErrorViewModel_AssistedFactory>(30);
          errorViewModel_AssistedFactoryProvider = (Provider<ErrorViewModel_AssistedFactory>) local;
        }
        return (Provider<ErrorViewModel_AssistedFactory>) local;
      }

      private EvaluationResultViewModel_AssistedFactory getEvaluationResultViewModel_AssistedFactory(
          ) {
        return EvaluationResultViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      private Provider<EvaluationResultViewModel_AssistedFactory> getEvaluationResultViewModel_AssistedFactoryProvider(
          ) {
        Object local = evaluationResultViewModel_AssistedFactoryProvider;
        if (local == null) {
          local = new SwitchingProvider<EvaluationResultViewModel_AssistedFactory>(31);
          evaluationResultViewModel_AssistedFactoryProvider = (Provider<EvaluationResultViewModel_AssistedFactory>) local;
        }
        return (Provider<EvaluationResultViewModel_AssistedFactory>) local;
      }

      private ExamViewModel_AssistedFactory getExamViewModel_AssistedFactory() {
        return ExamViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }

      /**
       * Number 32 is the highest in this class; a new factory type added here needs a number that
       * no other getter uses.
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
       * Built with the same repository provider as the others, but no field or provider getter
       * holds this factory, so each call produces a separate result from newInstance.
       */
      private ExpandCourseDetailViewModel_AssistedFactory getExpandCourseDetailViewModel_AssistedFactory(
          ) {
        return ExpandCourseDetailViewModel_AssistedFactory_Factory.newInstance(DaggerPopfoxApplication_HiltComponents_ApplicationC.this.getRepositoryProvider());
      }
    }
  }
}
