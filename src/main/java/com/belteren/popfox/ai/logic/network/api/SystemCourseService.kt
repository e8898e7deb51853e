/*
 * Declares Retrofit endpoints for system courses. These cover buyable levels, navigation, lesson
 * modules and details, downloadable resources, daily tasks, link progress and unlocking,
 * evaluation results, ability assessment, completion check-ins, review reminders, interactive
 * answers, and live-streaming activities with their ads. Most lesson calls identify a position by
 * the pair levelId and noId, adding lessonId for a lesson and linkId for a link within it. As in
 * the account service, each method returns an unsent retrofit2 Call with the payload wrapped in
 * Model, and the caller decides whether to run it synchronously or asynchronously.
 */
package com.belteren.popfox.ai.logic.network.api

import com.belteren.popfox.ai.logic.model.AbilityAssessmentModel
import com.belteren.popfox.ai.logic.model.AbilityAssessmentReceiveModel
import com.belteren.popfox.ai.logic.model.CheckInDetailModel
import com.belteren.popfox.ai.logic.model.CheckInDetailsPageModel
import com.belteren.popfox.ai.logic.model.ClassRoomStatisticsModel
import com.belteren.popfox.ai.logic.model.EvaluationResultsModel
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.ItemCheckInDetail
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.logic.model.LiveAdModel
import com.belteren.popfox.ai.logic.model.LiveStreamingModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.OrderInfoModel
import com.belteren.popfox.ai.logic.model.ReviewReminderModel
import com.belteren.popfox.ai.logic.model.SubmitModel
import com.belteren.popfox.ai.logic.model.SystemCourseDetailModel
import com.belteren.popfox.ai.logic.model.SystemCourseDownloadModel
import com.belteren.popfox.ai.logic.model.SystemCourseList
import com.belteren.popfox.ai.logic.model.SystemCourseTopNavigationModel
import com.belteren.popfox.ai.logic.model.TaskListModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface SystemCourseService {
    //查询可购买的级别
    @GET("app/system-course/{systemCourseId}/buyable-levels")
    fun queryBuyableLevels(
        @Path("systemCourseId") id: String
    ): Call<Model<List<SystemCourseDetailModel.Level>>>

    //获取系统课导航
    @GET("app/system-course-number/{classify}/top-navigation")
    fun getTopNavigation(
        @Path("classify") classify: String
    ): Call<Model<SystemCourseTopNavigationModel>>

    //获取系统课列表
    @GET("app/system-course-lesson/module/{name}")
    fun getSystemCourseList(
        @Path("name") name: String, @Query("levelId") levelId: String,
        @Query("noId") noId: String
    ): Call<Model<ArrayList<SystemCourseList>>>

    //获取系统课模块标题
    @GET("app/system-course-lesson/module")
    fun getSystemCourseTitle(
        @Query("levelId") levelId: String, @Query("noId") noId: String
    ): Call<Model<ArrayList<String>>>

    //获取系统课详情
    @GET
    fun getSystemCourseDetail(
        @Url url: String
    ): Call<Model<SystemCourseDetailModel>>

    //获取系统课资料列表
    @GET("app/system-course-lesson/download-resources")
    fun downloadResources(
        @Query("lessonId") lessonId: String, @Query("levelId") levelId: String,
        @Query("noId") noId: String, @Query("videoBitRate") videoBitRate: String
    ): Call<Model<ArrayList<SystemCourseDownloadModel>>>

    //获取任务资料列表
    @GET("app/daily-task/my/download-resources")
    fun downloadTaskResources(
        @Query("videoBitRate") videoBitRate: String
    ): Call<Model<ArrayList<SystemCourseDownloadModel>>>

    //获取我的每日任务列表
    @GET("app/daily-task/my")
    fun getTaskResources(
    ): Call<Model<ArrayList<TaskListModel>>>

    //设置课程学习更新为最新
    @POST("app/system-course-lesson/update-to-latest-version")
    fun updateLatestVersion(
        @Query("lessonId") lessonId: String,
        @Query("levelId") levelId: String,
        @Query("noId") noId: String
    ): Call<Model<Unit>>

    //资料更新
    @GET("app/system-course-lesson/check-update")
    fun getLinksCheckUpdate(
        @Query("lessonId") lessonId: String,
        @Query("versionCode") versionCode: Long
    ): Call<Model<Boolean>>

    /**
     * Sends the three ids as query parameters in declaration order. For example, lessonId L1,
     * levelId V2 and noId N3 become
     * app/system-course-lesson/lesson-info?lessonId=L1&levelId=V2&noId=N3. The reply decodes into
     * the same LinksModel type as getLinksInfo, and only the path differs.
     */
    @GET("app/system-course-lesson/lesson-info")
    fun getLessonInfo(
        @Query("lessonId") lessonId: String,
        @Query("levelId") levelId: String,
        @Query("noId") noId: String
    ): Call<Model<LinksModel>>

    /**
     * Takes the same lessonId, levelId and noId triple as getLessonInfo and yields the same
     * LinksModel payload type, but from the link endpoint. Callers therefore choose between the
     * two by path, not by argument shape.
     */
    @GET("app/system-course-lesson/link")
    fun getLinksInfo(
        @Query("lessonId") lessonId: String,
        @Query("levelId") levelId: String,
        @Query("noId") noId: String
    ): Call<Model<LinksModel>>

    /**
     * Retrofit URL-encodes levelId into the path segment, since the annotation leaves encoded at
     * its default of false. The reply is a plain list of strings, and the call takes no paging
     * arguments.
     */
    @GET("app/system-course/study-plan/{levelId}")
    fun getStudyPlan(
        @Path("levelId") levelId: String
    ): Call<Model<List<String>>>

    /**
     * This is a PUT with no request body, so all four ids travel in the query string. The Kotlin
     * parameter linkId is sent under the name currentLinkId, so callers pass the current link's id
     * there. The reply carries nothing beyond the Model wrapper around Unit.
     */
    @PUT("app/system-course-number/unlock-next-link")
    fun unlockNextLink(
        @Query("currentLinkId") linkId: String,
        @Query("lessonId") lessonId: String,
        @Query("levelId") levelId: String,
        @Query("noId") noId: String
    ): Call<Model<Unit>>

    /**
     * Shares the lessonId, levelId and noId query triple with getLessonInfo and
     * updateLatestVersion, and decodes into ClassRoomStatisticsModel. The paged classroom
     * statistics in MineService.getStudyReportList differ: they take pageSize and pageNum in the
     * path and only levelId and noId as queries.
     */
    @GET("app/system-course-lesson/classroom-statistics")
    fun getClassroomStatistics(
        @Query("lessonId") lessonId: String,
        @Query("levelId") levelId: String,
        @Query("noId") noId: String
    ): Call<Model<ClassRoomStatisticsModel>>

    //上报主视频进度
    @POST("app/system-course-lesson/report-progress-of-main-video")
    fun reportMainVideoProgress(
        @Body request: HashMap<String, Any>
    ): Call<Model<Unit>>

    //任务完成
    @POST("app/daily-task/mission-accomplished/{jigsawPuzzleId}/{taskId}")
    fun missionAccomplished(
        @Path("jigsawPuzzleId") jigsawPuzzleId: String,
        @Path("taskId") taskId: String
    ): Call<Model<Unit>>

    //获取评估测评结果
    @GET("app/system-course/evaluation-results/{levelId}/{noId}/{lessonId}/{linkId}")
    fun queryEvaluationResults(
        @Path("levelId") levelId: String,
        @Path("noId") noId: String,
        @Path("lessonId") lessonId: String,
        @Path("linkId") linkId: String
    ): Call<Model<EvaluationResultsModel>>

    //领取评估测评结果
    @GET("app/system-course/evaluation-results/receive/{levelId}/{noId}/{lessonId}/{linkId}")
    fun queryEvaluationResultsReceive(
        @Path("levelId") levelId: String,
        @Path("noId") noId: String,
        @Path("lessonId") lessonId: String,
        @Path("linkId") linkId: String
    ): Call<Model<OrderInfoModel>>

    //获取评估系统信息
    @GET("app/ability-assessment/levels")
    fun getAbilityAssessmentLevels(): Call<Model<List<AbilityAssessmentModel>>>

    //领取能力测评
    @PUT("app/ability-assessment/receive")
    fun abilityAssessmentReceive(@Query("levelId") id: String): Call<Model<AbilityAssessmentReceiveModel>>

    //获取今日完课打卡情况
    @GET("app/complete-lesson-check-in/check-in-details")
    fun getCheckInDetails(
        @Query("levelId") id: String,
        @Query("noId") noId: String
    ): Call<Model<CheckInDetailModel>>


    //分页获取完课打卡详情
    @GET("app/complete-lesson-check-in/check-in-details/page")
    fun getCheckInDetailsPage(
        @Query("levelId") id: String,
        @Query("noId") noId: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): Call<Model<CheckInDetailsPageModel>>

    //领取打卡奖励
    @POST("app/complete-lesson-check-in/receive-award")
    fun receiveAward(@Body request: HashMap<String, Any>): Call<Model<Unit>>

    //是否参与完课打卡
    @GET("app/complete-lesson-check-in/participate-complete-lesson-check-in")
    fun getCompleteLessonCheckIn(@Query("levelId") id: String): Call<Model<Boolean>>

    //模块打卡详情
    @GET("app/complete-lesson-check-in/module-check-in-details")
    fun getModuleCheckInDetails(
        @Query("levelId") id: String, @Query("module") module: String,
        @Query("noId") noId: String
    ): Call<Model<List<ItemCheckInDetail>>>

    //环节学习记录
    @POST("app/system-course/link-learning-history")
    fun linkLearningHistory(
        @Body request: HashMap<String, Any>
    ): Call<Model<Unit>>

    //标记已读
    @PUT("app/system-course/mark-review-read")
    fun markReviewRead(
        @Body request: HashMap<String, Any>
    ): Call<Model<Unit>>

    //标记弹窗显示
    @PUT("app/system-course/{levelId}/{noId}/mark-review-popped-up")
    fun markReviewPoppedUp(
        @Path("levelId") id: String,
        @Path("noId") noId: String
    ): Call<Model<Unit>>

    //回顾提醒列表
    @GET("app/system-course/{levelId}/{noId}/review-reminder")
    fun queryReviewRemindList(
        @Path("levelId") id: String,
        @Path("noId") noId: String
    ): Call<Model<List<ReviewReminderModel>>>

    //提交互动答题
    @PUT("app/system-course-lesson/interactive/{lessonId}/{linkId}/{questionId}")
    fun submitInteractive(
        @Path("lessonId") lessonId: String,
        @Path("linkId") linkId: String,
        @Path("questionId") questionId: String,
        @Body request: InteractiveRecordRequest,
    ): Call<Model<SubmitModel>>

    //最新直播活动
    @GET("app/live-streaming-activity/latest")
    fun getLiveData(
        @Query("levelId") levelId: String, @Query("noId") noId: String
    ): Call<Model<LiveStreamingModel>>


    //直播活动详情
    @GET("app/live-streaming-activity/{id}")
    fun getLiveDataById(
        @Path("id") id: String
    ): Call<Model<LiveStreamingModel>>

    //订阅
    @POST("app/live-streaming-activity/{id}/subscription")
    fun subscription(
        @Path("id") id: String
    ): Call<Model<Unit>>

    //取消订阅
    @POST("app/live-streaming-activity/{id}/unsubscribe")
    fun unsubscribe(
        @Path("id") id: String
    ): Call<Model<Unit>>

    //广告信息
    @GET("app/live-streaming-activity-ad/{liveStreamingActivityId}")
    fun getLiveAd(
        @Path("liveStreamingActivityId") activityId: String
    ): Call<Model<List<LiveAdModel>>>

    //广告点击
    @POST("app/live-streaming-activity-ad/{id}/click-callback")
    fun liveClickCallback(
        @Path("id") id: String
    ): Call<Model<Unit>>

}
