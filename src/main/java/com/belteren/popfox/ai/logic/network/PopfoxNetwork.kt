/*
 * Turns Retrofit service interfaces into suspend functions for the rest of the app. The
 * constructor asks the injected ServiceCreatorModule for seven service proxies and a dispatcher.
 * Each public method picks one service, builds a Call from its arguments, and passes it to one of
 * two private extensions. Those extensions enqueue the Call and suspend until a callback fires.
 * The caller gets the decoded response body, or an exception when the request fails or the
 * response has no body. The class keeps no state between calls apart from the services and the
 * dispatcher, so its methods can be called in any order.
 */
package com.belteren.popfox.ai.logic.network

import com.belteren.popfox.ai.logic.model.AddressInfoModel
import com.belteren.popfox.ai.logic.model.AnswerModel
import com.belteren.popfox.ai.logic.model.ConfirmOrder
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.RecordingRequest
import com.belteren.popfox.ai.logic.model.WatchHistory
import com.belteren.popfox.ai.logic.network.api.ApiService
import com.belteren.popfox.ai.logic.network.api.ExpandCourseService
import com.belteren.popfox.ai.logic.network.api.HomeService
import com.belteren.popfox.ai.logic.network.api.LightCourseService
import com.belteren.popfox.ai.logic.network.api.LoginService
import com.belteren.popfox.ai.logic.network.api.MineService
import com.belteren.popfox.ai.logic.network.api.SystemCourseService

import java.math.BigDecimal
import java.util.HashMap

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import okhttp3.Dispatcher
import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Everything this class needs comes from serviceCreatorModule, which is read only while the fields
 * below initialize. Methods that share a name but differ in parameters, such as uploadPrivateFile
 * or getExpandCourseClassify, are resolved at compile time by their argument lists. They are
 * separate service calls, not one method branching at runtime.
 */
class PopfoxNetwork @Inject constructor(serviceCreatorModule: ServiceCreatorModule) {

    /**
     * The services are built eagerly, in declaration order, inside the constructor. If create
     * throws, injection of this class fails, rather than the first request that would have used
     * the service.
     */
    private val apiService = serviceCreatorModule.create(ApiService::class.java)
    private val loginService = serviceCreatorModule.create(LoginService::class.java)
    private val homeService = serviceCreatorModule.create(HomeService::class.java)
    private val systemCourseService = serviceCreatorModule.create(SystemCourseService::class.java)
    private val lightCourseService = serviceCreatorModule.create(LightCourseService::class.java)
    private val expandCourseService = serviceCreatorModule.create(ExpandCourseService::class.java)
    private val mineService = serviceCreatorModule.create(MineService::class.java)

    /**
     * Kept only so cancelAll can reach it. No method below hands it to a request.
     */
    private val dispatcher = serviceCreatorModule.dispatcher()

    /**
     * This is the only stop control the class offers, because the suspendCoroutine used by await
     * and asyncAwait does not react to coroutine cancellation. A Retrofit call that is cancelled
     * reports through onFailure, which resumes the waiting caller with that exception.
     */
    fun cancelAll() = dispatcher.cancelAll()

    /**
     * Every wrapper follows this shape. The service method only builds a Call, and nothing is sent
     * until await enqueues it, so the request starts when this suspend function runs, not when the
     * Call object is made.
     */
    suspend fun uploadPublicFile(body: MultipartBody.Part) = apiService.uploadPublicFile(body).await()

    suspend fun uploadPrivateFile(body: MultipartBody.Part) = apiService.uploadPrivateFile(body).await()

    /**
     * Overload of the single-argument upload that also passes a header map to the service. Which
     * headers are expected is left entirely to the caller.
     */
    suspend fun uploadPrivateFile(body: MultipartBody.Part, headers: Map<String, String>) =
        apiService.uploadPrivateFile(body, headers).await()

    /**
     * Takes a module string besides the file part. videoUploadPrivateFile further down builds this
     * same service call but waits on it through asyncAwait.
     */
    suspend fun newUploadPrivateFile(body: MultipartBody.Part, module: String) =
        apiService.newUploadPrivateFile(body, module).await()

    /**
     * Builds the same Call as the headered uploadPrivateFile overload and differs only in using
     * asyncAwait. As written, asyncAwait resumes and fails exactly like await.
     */
    suspend fun asyncUploadPrivateFile(body: MultipartBody.Part, headers: Map<String, String>) =
        apiService.uploadPrivateFile(body, headers).asyncAwait()

    suspend fun getConfigInfo() = apiService.getConfigInfo().await()

    /**
     * Paged and keyed by courseColumnId on apiService. The parameterless getCourseColumn further
     * down is a different call on homeService.
     */
    suspend fun getCourseColumn(pageSize: Int, pageNum: Int, courseColumnId: String) =
        apiService.getCourseColumn(pageSize, pageNum, courseColumnId).await()

    suspend fun getHotWords() = apiService.getHotWords().await()

    suspend fun getSearchTab(keyword: String) = apiService.getSearchTab(keyword).await()

    suspend fun getSearchResult(pageSize: Int, pageNum: Int, keyword: String, type: String) =
        apiService.getSearchResult(pageSize, pageNum, keyword, type).await()

    suspend fun getVideoInfo(videoId: String) = apiService.getVideoInfo(videoId).await()

    suspend fun getPrivateVideoInfo(fileId: String) = apiService.getPrivateVideoInfo(fileId).await()

    /**
     * The body is an untyped map, so field names and value types are not checked here. A mistyped
     * key reaches the server unchanged.
     */
    suspend fun addCollect(body: HashMap<String, Any>) = apiService.addCollect(body).await()

    /**
     * The public name differs from the service method it calls, deleteCollect, and its map holds
     * only String values, unlike addCollect.
     */
    suspend fun deleteCollection(body: HashMap<String, String>) = apiService.deleteCollect(body).await()

    suspend fun getCollectionList(pageSize: Int, pageNum: Int) = apiService.getCollectList(pageSize, pageNum).await()

    suspend fun getAlbumDetail(albumId: String) = apiService.getAlbumDetail(albumId).await()

    suspend fun getCourseTab() = apiService.getCourseTab().await()

    suspend fun getMyCourseList(type: String, pageSize: Int, pageNum: Int) =
        apiService.getMyCourseList(type, pageSize, pageNum).await()

    suspend fun addWatchHistory(body: WatchHistory) = apiService.addWatchHistory(body).await()

    suspend fun getWatchHistoryList(pageSize: Int, pageNum: Int) =
        apiService.getWatchHistoryList(pageSize, pageNum).await()

    suspend fun getShareFollowUp(booksId: String) = apiService.getShareFollowUp(booksId).await()

    suspend fun bannerConfiguration(id: String) = apiService.bannerConfiguration(id).await()

    suspend fun getCashBackInfo(courseId: String) = apiService.getCashBackInfo(courseId).await()

    suspend fun clockIn(courseId: String, lessonId: String) = apiService.clockIn(courseId, lessonId).await()

    suspend fun applyCashBack(courseId: String) = apiService.applyCashBack(courseId).await()

    /**
     * Both values must be zero to select the overload that sends only courseId. For example, (id,
     * 0, 0) calls getCalendarInfo(id), while (id, 0, 5) still takes the second branch and sends
     * year 0 and month 5.
     */
    suspend fun getCalendarInfo(courseId: String, year: Int, month: Int) = if (year == 0 && month == 0) {
        apiService.getCalendarInfo(courseId).await()
    } else {
        apiService.getCalendarInfo(courseId, year, month).await()
    }


    suspend fun getPopUpAd() = apiService.getPopUpAd().await()
    suspend fun getTemporaryToken() = apiService.getTemporaryToken().await()
    suspend fun popUpAdClick(id: String) = apiService.popUpAdClick(id).await()
    suspend fun getBubbleDetail(pageSize: Int, pageNum: Int) = apiService.getBubbleDetail(pageSize, pageNum).await()
    suspend fun getDiamondDetail(pageSize: Int, pageNum: Int, status: String) =
        apiService.getDiamondDetail(pageSize, pageNum, status).await()

    suspend fun getCommonShare(type: String, key: String) = apiService.getCommonShare(type, key).await()
    suspend fun getActivityInfo(courseId: String) = apiService.getActivityInfo(courseId).await()
    suspend fun receiveCoupon(id: String, courseId: String) = apiService.receiveCoupon(id, courseId).await()
    suspend fun promotionDetails(id: String) = apiService.promotionDetails(id).await()

    /**
     * With a non-null body the three-argument service call is used. Otherwise the two-argument one
     * is used. await never returns null because it throws instead, so the elvis branch is reached
     * only when body itself is null, never as a fallback after the first request.
     */
    suspend fun commonShareCallback(key: String, type: String, body: HashMap<String, Any>? = null) = body?.let { apiService.commonShareCallback(key, type, it).await() } ?: apiService.commonShareCallback(key, type).await()

    suspend fun queryMeInfo() = apiService.queryMeInfo().await()

    suspend fun unBindDeviceToken(deviceToken: String) = apiService.unBindDeviceToken(deviceToken).await()

    /**
     * Binding the device token exists only in this asyncAwait form, while unbinding is offered
     * through both await and asyncAwait.
     */
    suspend fun asyncBindDeviceToken(body: HashMap<String, Any>) = apiService.bindDeviceToken(body).asyncAwait()
    suspend fun asyncUnBindDeviceToken(deviceToken: String) = apiService.unBindDeviceToken(deviceToken).asyncAwait()
    suspend fun asyncReportError(body: HashMap<String, Any>) = apiService.reportError(body).asyncAwait()
    suspend fun asyncAppActivation(body: HashMap<String, Any>) = apiService.appActivation(body).asyncAwait()

    suspend fun getImageBase64(url: String) = apiService.getImageBase64(url).await()

    suspend fun sendSms(body: HashMap<String, Any>) = loginService.sendSms(body).await()
    suspend fun loginPhoneCode(body: HashMap<String, Any>) = loginService.loginPhoneCode(body).await()
    suspend fun improveUserInfo(body: HashMap<String, Any>) = loginService.improveUserInfo(body).await()

    suspend fun logout() = loginService.logout().await()
    suspend fun getWeChatLoginParam(type: String) = loginService.getWeChatLoginParam(type).await()
    /**
     * state is passed by name, so it binds to the service parameter called state wherever that
     * parameter sits in the service's declaration.
     */
    suspend fun weChatLogin(code: String, state: String) = loginService.weChatLogin(code, state = state).await()
    suspend fun unBindWeChat() = loginService.unBindWeChat().await()
    suspend fun bindPhone(body: HashMap<String, Any>) = loginService.bindPhone(body).await()
    suspend fun oneKeyLogin(body: HashMap<String, Any>) = loginService.oneKeyLogin(body).await()

    suspend fun getHome() = homeService.getHome().await()
    suspend fun getHomeV3() = homeService.getHomeV3().await()
    suspend fun getCourseColumn() = homeService.getCourseColumn().await()
    suspend fun getHomeBranding(pageSize: Int, pageNum: Int) = homeService.getHomeBranding(pageSize, pageNum).await()
    suspend fun getParticipationRecord(id: String) = homeService.getParticipationRecord(id).await()
    /**
     * This call, issueSharingRewards and videoCheckIn below all wait through asyncAwait even
     * though their names carry no async prefix. Callers still suspend until the response arrives.
     */
    suspend fun issueCheckInRewards(participationRecordId: String) =
        homeService.issueCheckInRewards(participationRecordId).asyncAwait()

    suspend fun issueSharingRewards(participationRecordId: String) =
        homeService.issueSharingRewards(participationRecordId).asyncAwait()

    suspend fun videoCheckIn(body: HashMap<String, Any>) =
        homeService.videoCheckIn(body).asyncAwait()

    /**
     * Routed to apiService, not homeService, and builds the same Call as newUploadPrivateFile
     * above, only waiting through asyncAwait.
     */
    suspend fun videoUploadPrivateFile(body: MultipartBody.Part, module: String) =
        apiService.newUploadPrivateFile(body, module).asyncAwait()

    suspend fun vipExclusive() = homeService.vipExclusive().await()
    suspend fun asyncCompletePictureBook(courseId: String) = homeService.completePictureBook(courseId).asyncAwait()
    suspend fun getLiveList(pageSize: Int, pageNum: Int) = homeService.getLiveList(pageSize, pageNum).await()
    suspend fun monthlyMembership() = homeService.monthlyMembership().await()

    suspend fun getSystemCourseDetail(url: String) = systemCourseService.getSystemCourseDetail(url).await()
    suspend fun queryBuyableLevels(systemCourseId: String) = systemCourseService.queryBuyableLevels(systemCourseId).await()
    suspend fun getAbilityAssessmentLevels() = systemCourseService.getAbilityAssessmentLevels().await()
    suspend fun abilityAssessmentReceive(levelId: String) = systemCourseService.abilityAssessmentReceive(levelId).await()
    suspend fun getSystemCourseTitle(levelId: String, noId: String) =
        systemCourseService.getSystemCourseTitle(levelId, noId).await()

    suspend fun getSystemCourseList(name: String, levelId: String, noId: String) =
        systemCourseService.getSystemCourseList(name, levelId, noId).await()

    suspend fun downloadResources(lessonId: String, levelId: String, noId: String, videoBitRate: String) =
        systemCourseService.downloadResources(lessonId, levelId, noId, videoBitRate).await()

    /**
     * Only the bit-rate string is sent. Unlike downloadResources above, no lesson, level or noId
     * is passed.
     */
    suspend fun downloadTaskResources(videoBitRate: String) =
        systemCourseService.downloadTaskResources(videoBitRate).await()


    suspend fun getTaskResources() = systemCourseService.getTaskResources().await()

    suspend fun missionAccomplished(jigsawPuzzleId: String, taskId: String) =
        systemCourseService.missionAccomplished(jigsawPuzzleId, taskId).await()

    suspend fun getLiveDataById(id: String) = systemCourseService.getLiveDataById(id).await()
    suspend fun getLiveData(levelId: String, noId: String) = systemCourseService.getLiveData(levelId, noId).await()
    suspend fun getLessonInfo(lessonId: String, levelId: String, noId: String) =
        systemCourseService.getLessonInfo(lessonId, levelId, noId).await()

    suspend fun subscription(id: String) = systemCourseService.subscription(id).await()
    suspend fun unsubscribe(id: String) = systemCourseService.unsubscribe(id).await()
    suspend fun getLinksInfo(lessonId: String, levelId: String, noId: String) =
        systemCourseService.getLinksInfo(lessonId, levelId, noId).await()

    suspend fun queryReviewRemindList(levelId: String, noId: String) =
        systemCourseService.queryReviewRemindList(levelId, noId).await()

    suspend fun markReviewPoppedUp(levelId: String, noId: String) =
        systemCourseService.markReviewPoppedUp(levelId, noId).await()

    /**
     * Same service call as markReviewPoppedUp just above. Only the waiting helper differs.
     */
    suspend fun asyncMarkReviewPoppedUp(levelId: String, noId: String) =
        systemCourseService.markReviewPoppedUp(levelId, noId).asyncAwait()

    suspend fun markReviewRead(body: HashMap<String, Any>) =
        systemCourseService.markReviewRead(body).await()

    /**
     * lessonId and linkId are passed by name, so their position in the service declaration does
     * not matter. levelId and noId are still positional and must keep their order.
     */
    suspend fun queryEvaluationResults(levelId: String, noId: String, lessonId: String, linkId: String) =
        systemCourseService.queryEvaluationResults(levelId, noId, lessonId = lessonId, linkId = linkId).await()

    suspend fun queryEvaluationResultsReceive(levelId: String, noId: String, lessonId: String, linkId: String) =
        systemCourseService.queryEvaluationResultsReceive(levelId, noId, lessonId = lessonId, linkId = linkId).await()

    /**
     * versionCode is a Long passed as is. Callers holding an Int must widen it before calling.
     */
    suspend fun getLinksCheckUpdate(levelId: String, versionCode: Long) =
        systemCourseService.getLinksCheckUpdate(levelId, versionCode).await()

    suspend fun updateLatestVersion(lessonId: String, levelId: String, noId: String) =
        systemCourseService.updateLatestVersion(lessonId, levelId, noId).await()

    suspend fun submitInteractive(lessonId: String, linkId: String, questionId: String, body: InteractiveRecordRequest) =
        systemCourseService.submitInteractive(lessonId, linkId, questionId, body).await()

    /**
     * Same Call as submitInteractive, waiting through asyncAwait. Both take the typed
     * InteractiveRecordRequest body rather than a map.
     */
    suspend fun asyncSubmitInteractive(
        lessonId: String,
        linkId: String,
        questionId: String,
        body: InteractiveRecordRequest,
    ) = systemCourseService.submitInteractive(lessonId, linkId, questionId, body).asyncAwait()

    /**
     * linkId comes first here, ahead of lessonId, levelId and noId, and the same order is used for
     * the service call. Swapping two of these Strings would still compile.
     */
    suspend fun unlockNextLink(linkId: String, lessonId: String, levelId: String, noId: String) =
        systemCourseService.unlockNextLink(linkId, lessonId, levelId, noId).asyncAwait()

    suspend fun getClassroomStatistics(lessonId: String, levelId: String, noId: String) =
        systemCourseService.getClassroomStatistics(lessonId, levelId, noId).await()

    suspend fun getTopNavigation(classify: String) =
        systemCourseService.getTopNavigation(classify).await()

    suspend fun reportMainVideoProgress(body: HashMap<String, Any>) =
        systemCourseService.reportMainVideoProgress(body).await()

    /**
     * Same service call as reportMainVideoProgress above. The two differ only in which helper
     * waits for the response.
     */
    suspend fun asyncReportMainVideoProgress(body: HashMap<String, Any>) =
        systemCourseService.reportMainVideoProgress(body).asyncAwait()

    suspend fun getStudyPlan(levelId: String) =
        systemCourseService.getStudyPlan(levelId).await()

    /**
     * Waits through asyncAwait even though the name has no async prefix, like the other fire-style
     * reports in this file.
     */
    suspend fun linkLearningHistory(body: HashMap<String, Any>) =
        systemCourseService.linkLearningHistory(body).asyncAwait()

    suspend fun asyncMarkReviewRead(body: HashMap<String, Any>) =
        systemCourseService.markReviewRead(body).asyncAwait()

    suspend fun getCheckInDetails(levelId: String, noId: String) =
        systemCourseService.getCheckInDetails(levelId, noId).await()

    /**
     * Unlike most paged calls in this class, pageNum comes before pageSize, both in this signature
     * and in the service call. Both are Int, so passing them in the usual order would compile and
     * swap them.
     */
    suspend fun getCheckInDetailsPage(levelId: String, noId: String, pageNum: Int, pageSize: Int) =
        systemCourseService.getCheckInDetailsPage(levelId, noId, pageNum, pageSize).await()

    suspend fun getModuleCheckInDetails(levelId: String, module: String, noId: String) =
        systemCourseService.getModuleCheckInDetails(levelId, module, noId).await()

    suspend fun getCompleteLessonCheckIn(levelId: String) =
        systemCourseService.getCompleteLessonCheckIn(levelId).await()

    suspend fun receiveAward(body: HashMap<String, Any>) =
        systemCourseService.receiveAward(body).await()

    suspend fun asyncLiveClickCallback(id: String) =
        systemCourseService.liveClickCallback(id).asyncAwait()

    suspend fun getLiveAd(liveStreamingActivityId: String) =
        systemCourseService.getLiveAd(liveStreamingActivityId).await()

    suspend fun getLightCourseHome() = lightCourseService.getLightCourseHome().await()

    suspend fun getLightCourseClassify(pageSize: Int, pageNum: Int, classifyId: String) =
        lightCourseService.getLightCourseClassify(pageSize, pageNum, classifyId).await()

    suspend fun getLightCourseColumn(pageSize: Int, pageNum: Int) =
        lightCourseService.getLightCourseColumn(pageSize, pageNum).await()

    suspend fun getLightCourseDetail(courseId: String) =
        lightCourseService.getLightCourseDetail(courseId).await()

    suspend fun getPracticeQuestion(courseId: String, lessonId: String) =
        lightCourseService.getPracticeQuestion(courseId, lessonId).await()

    /**
     * Answers are sent as a map from String keys to lists of AnswerModel. The key names are chosen
     * by the caller.
     */
    suspend fun submitAnswer(courseId: String, lessonId: String, body: HashMap<String, List<AnswerModel>>) =
        lightCourseService.submitAnswer(courseId, lessonId, body).await()

    /**
     * progressRate is an Int sent unchanged. Nothing here limits its range.
     */
    suspend fun playerComplete(courseId: String, lessonId: String, progressRate: Int) =
        lightCourseService.playerComplete(courseId, lessonId, progressRate).await()

    suspend fun getExpandCourseHome() = expandCourseService.getExpandCourseHome().await()
    suspend fun getExpandCourseClassifyLevels(classifyId: String) =
        expandCourseService.getExpandCourseClassifyLevels(classifyId).await()

    suspend fun getExpandCourseClassify(pageSize: Int, pageNum: Int, id: String) =
        expandCourseService.getExpandCourseClassify(pageSize, pageNum, id).await()

    /**
     * Adds classifyLevel to the three-argument overload above. Choosing between them depends only
     * on whether the caller has a level to pass.
     */
    suspend fun getExpandCourseClassify(pageSize: Int, pageNum: Int, id: String, classifyLevel: String) =
        expandCourseService.getExpandCourseClassify(pageSize, pageNum, id, classifyLevel).await()

    suspend fun getExpandBooksDetail(courseId: String) =
        expandCourseService.getExpandBooksDetail(courseId).await()

    suspend fun getExpandCourseDetail(courseId: String) =
        expandCourseService.getExpandCourseDetail(courseId).await()

    suspend fun getNurseryRhymesDetail(courseId: String) =
        expandCourseService.getNurseryRhymesDetail(courseId).await()

    suspend fun getBedTimeStoryDetail(courseId: String) =
        expandCourseService.getBedTimeStoryDetail(courseId).await()

    suspend fun downloadBooks(id: String) = expandCourseService.downloadBooks(id).await()
    /**
     * Takes the typed RecordingRequest. completeFollowUp just below takes an untyped map instead.
     */
    suspend fun submitRecording(body: RecordingRequest) = expandCourseService.submitRecording(body).await()
    suspend fun completeFollowUp(body: HashMap<String, Any>) = expandCourseService.completeFollowUp(body).await()


    suspend fun addAddressInfo(body: AddressInfoModel) = mineService.addAddressInfo(body).await()
    suspend fun getAddressInfo() = mineService.getAddressInfo().await()
    suspend fun getLogisticsList(pageSize: Int, pageNum: Int) =
        mineService.getLogisticsList(pageSize, pageNum).await()

    suspend fun confirmOrder(productId: String, productType: String, type: String) =
        mineService.confirmOrder(productId, productType, type).await()

    suspend fun systemCourseConfirmOrder(levelId: String, productType: String, type: String) =
        mineService.systemCourseConfirmOrder(levelId, productType, type).await()

    suspend fun isPaySuccess(orderId: String) = mineService.isPaySuccess(orderId).await()
    /**
     * couponsUsed defaults to null and comes first. Callers that omit it must name the following
     * arguments, for example priceCalculation(productId = p, productType = t, type = k). Null is
     * then passed on to the service unchanged.
     */
    suspend fun priceCalculation(
        couponsUsed: List<String>? = null,
        productId: String,
        productType: String,
        type: String,
    ) = mineService.priceCalculation(couponsUsed, productId, productType, type).await()

    /**
     * Same shape as priceCalculation, but keyed by levelId instead of productId, and forwarded to
     * the service's system-course variant.
     */
    suspend fun systemCoursePriceCalculation(
        couponsUsed: List<String>? = null,
        levelId: String,
        productType: String,
        type: String,
    ) = mineService.systemCoursePriceCalculation(couponsUsed, levelId, productType, type).await()

    /**
     * submitOrder and submitLevelOrder take the same ConfirmOrder type but go to different service
     * methods. The caller decides which kind of order is being placed.
     */
    suspend fun submitOrder(body: ConfirmOrder) = mineService.submitOrder(body).await()
    suspend fun submitLevelOrder(body: ConfirmOrder) = mineService.submitLevelOrder(body).await()
    suspend fun getConsultantInfo(orderId: String) = mineService.getConsultantInfo(orderId).await()
    suspend fun getOrderSystemCourseInfo(orderId: String) =
        mineService.getOrderSystemCourseInfo(orderId).await()

    suspend fun getOrderList(pageSize: Int, pageNum: Int) =
        mineService.getOrderList(pageSize, pageNum).await()

    suspend fun getOrderDetail(orderId: String) = mineService.getOrderDetail(orderId).await()
    suspend fun getPayInfo(id: String, payType: String) = mineService.getPayInfo(id, payType).await()
    suspend fun getPayCode(id: String, payType: String) = mineService.getPayCode(id, payType).await()
    suspend fun getBubbleAccount() = mineService.getBubbleAccount().await()
    suspend fun getRegistered() = mineService.getRegistered().await()
    suspend fun getLearningStatistics(levelId: String, noId: String) =
        mineService.getLearningStatistics(levelId, noId).await()

    suspend fun getStudyReportList(pageSize: Int, pageNum: Int, levelId: String, noId: String) =
        mineService.getStudyReportList(pageSize, pageNum, levelId, noId).await()

    suspend fun getFollowUpList(pageSize: Int, pageNum: Int) =
        mineService.getFollowUpList(pageSize, pageNum).await()

    suspend fun getCouponCount() = mineService.getCouponCount().await()
    suspend fun getMineCoupon(pageSize: Int, pageNum: Int, status: String) =
        mineService.getMineCoupon(pageSize, pageNum, status).await()

    suspend fun getCouponInfo(id: String) = mineService.getCouponInfo(id).await()
    suspend fun getCouponCourse(id: String) = mineService.getCouponCourse(id).await()
    /**
     * totalPrice is passed as a BigDecimal, so no rounding or float conversion happens in this
     * class.
     */
    suspend fun getAvailableCoupon(productId: String, totalPrice: BigDecimal) =
        mineService.getAvailableCoupon(productId, totalPrice).await()

    suspend fun useRedemptionCode(code: String) = mineService.useRedemptionCode(code).await()
    suspend fun getRedeemedCode(pageSize: Int, pageNum: Int) =
        mineService.getRedeemedCode(pageSize, pageNum).await()

    suspend fun getInviterReward() = mineService.getInviterReward().await()
    suspend fun getInviteRulesIntroduction() = mineService.getInviteRulesIntroduction().await()
    /**
     * Unlike getReferralActivityTemplates below, this call carries a request map.
     */
    suspend fun getInviterRewardTemplates(body: HashMap<String, Any>) =
        mineService.getInviterRewardTemplates(body).await()

    suspend fun getReferralActivityTemplates() =
        mineService.getReferralActivityTemplates().await()

    suspend fun getTemplateWithQrCode(invitationCode: String, template: String) =
        mineService.getTemplateWithQrCode(invitationCode, template).await()

    /**
     * Extends getTemplateWithQrCode with an activityId placed first. The three Strings are
     * positional and easy to swap.
     */
    suspend fun getReferralTemplateWithQrCode(activityId: String, invitationCode: String, template: String) =
        mineService.getReferralTemplateWithQrCode(activityId, invitationCode, template).await()

    suspend fun getInvitationAll() = mineService.getInvitationAll().await()

    suspend fun incUsageAmount(id: String) =
        mineService.incUsageAmount(id).await()

    suspend fun getViewsClickCallback(body: HashMap<String, Any>) =
        mineService.getViewsClickCallback(body).await()

    /**
     * Same service call as getViewsClickCallback above, waiting through asyncAwait instead of
     * await.
     */
    suspend fun asyncViewsClickCallback(body: HashMap<String, Any>) =
        mineService.getViewsClickCallback(body).asyncAwait()

    suspend fun getMyTaskCount() =
        mineService.getMyTaskCount().await()

    /**
     * This and the next two upload-task reports all wait through asyncAwait. Each one still
     * suspends until its own response arrives, so calling them one after another in a coroutine
     * runs them in that order.
     */
    suspend fun asyncTaskStartUpload(body: HashMap<String, Any>) =
        mineService.taskStartUpload(body).asyncAwait()

    suspend fun asyncUploadComplete(id: String, fileId: String) =
        mineService.uploadComplete(id, fileId).asyncAwait()

    suspend fun asyncRecordingFailed(interactionRecordId: String) =
        mineService.recordingFailed(interactionRecordId).asyncAwait()

    suspend fun getUploadTaskList() =
        mineService.getUploadTaskList().await()

    suspend fun getAwardActivityDetails() =
        mineService.getAwardActivityDetails().await()

    suspend fun getAwardTaskList(pageSize: Int, pageNum: Int) =
        mineService.getAwardTaskList(pageSize, pageNum).await()

    /**
     * The map allows only String values, unlike most request maps in this class, which allow Any.
     */
    suspend fun uploadScreenshot(body: HashMap<String, String>) =
        mineService.uploadScreenshot(body).await()

    suspend fun accountLogout() =
        mineService.accountLogout().await()

    /**
     * Multipart upload through mineService rather than apiService, which handles the other file
     * uploads.
     */
    suspend fun uploadSpeedTest(body: MultipartBody.Part) =
        mineService.uploadSpeedTest(body).await()

    suspend fun getExamInfo() =
        mineService.getExamInfo().await()

    suspend fun getMemberProduct(cardType: String) =
        mineService.getMemberProduct(cardType).await()

    suspend fun getMineVipInfo(cardType: String) =
        mineService.getMineVipInfo(cardType).await()

    suspend fun getLatestNewBadge() =
        mineService.getLatestNewBadge().await()

    suspend fun getMyDisplayBadges() =
        mineService.getMyDisplayBadges().await()

    suspend fun couponUnUsedCount() =
        mineService.couponUnUsedCount().await()

    suspend fun vipHomePageCapsule(cardType: String) =
        mineService.vipHomePageCapsule(cardType).await()

    suspend fun vipLeadsAd(cardType: String) =
        mineService.vipLeadsAd(cardType).await()

    suspend fun asyncVipClickCallback(id: String) =
        mineService.vipClickCallback(id).asyncAwait()

    suspend fun asyncPopupCallback(id: String) =
        mineService.popupCallback(id).asyncAwait()

    suspend fun asyncBadgePopupCallback(badgeId: String) =
        mineService.badgePopupCallback(badgeId).asyncAwait()

    suspend fun asyncIncRecordCount(examineeId: String) =
        mineService.incRecordCount(examineeId).asyncAwait()

    /**
     * Reuses AddressInfoModel, the same body type as addAddressInfo, but sends it together with an
     * id.
     */
    suspend fun asyncDeliveryAddress(id: String, body: AddressInfoModel) =
        mineService.deliveryAddress(id, body).asyncAwait()

    /**
     * Like uploadScreenshot, the body here is restricted to String values.
     */
    suspend fun uploadExamAnswer(body: HashMap<String, String>) =
        mineService.uploadExamAnswer(body).await()

    /**
     * 挂起协程，直到请求返回
     */
    private suspend fun <T> Call<T>.await(): T {
        // suspendCoroutine resumes only from a callback, so cancelling the calling coroutine
        // neither cancels the Call nor ends the wait early. A continuation may be resumed only
        // once, and Retrofit invokes exactly one of the two callbacks per enqueued call.
        return suspendCoroutine { continuation ->
            enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Retrofit returns a null body for any non-2xx status, and also for 204 and
                    // 205. For example, a 404 reply reaches onResponse with body() null and
                    // surfaces here as a RuntimeException, with the status code and error body not
                    // passed on.
                    val body = response.body()
                    if (body != null) continuation.resume(body)
                    else continuation.resumeWithException(RuntimeException("response body is null"))
                }

                // Receives network I/O errors, failures from converting the body, and
                // cancellation. Each is rethrown to the caller unchanged.
                override fun onFailure(call: Call<T>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })
        }
    }

    /**
     * Its body matches await line for line. A caller therefore gets the same value, the same
     * null-body RuntimeException and the same failures from either helper, and the choice between
     * them here only records which wrapper family a method belongs to.
     */
    private suspend fun <T> Call<T>.asyncAwait(): T {
        return suspendCoroutine { continuation ->
            enqueue(object : Callback<T> {
                // Same rule as in await: a non-2xx or empty response yields a null body and turns
                // into a RuntimeException rather than a returned value.
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    if (body != null) continuation.resume(body)
                    else continuation.resumeWithException(RuntimeException("response body is null"))
                }

                // Failures pass through unchanged, so the caller sees the original Throwable and
                // not a wrapped one.
                override fun onFailure(call: Call<T>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })
        }
    }
}
