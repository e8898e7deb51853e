/*
 * Sits between screens and the network and database layers: nearly every method hands one
 * PopfoxNetwork call to fire, which runs it on the given dispatcher inside a liveData builder and
 * emits exactly one kotlin.Result, turning any thrown Exception into Result.failure. Several
 * methods also rework the reply before emitting it, appending display rows tagged with type
 * strings such as "head", "courseList" or "space" to a list held in the model itself. Methods
 * returning a Job launch in GlobalScope with nothing to observe and no catch around the call.
 * Shared state is Tool.configModel, the stored config JSON and the GlobalUtil URLs: getConfigInfo
 * writes them, and the home builders reload the model from the stored JSON when it is null. The
 * members at the end pass straight through to three DAOs of PopfoxDatabase.
 */
package com.belteren.popfox.ai.logic

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.logic.dao.DownloadCourse
import com.belteren.popfox.ai.logic.dao.DownloadFile
import com.belteren.popfox.ai.logic.dao.DownloadTaskFile
import com.belteren.popfox.ai.logic.dao.PopfoxDatabase
import com.belteren.popfox.ai.logic.model.AbilityAssessmentModel
import com.belteren.popfox.ai.logic.model.AbilityAssessmentReceiveModel
import com.belteren.popfox.ai.logic.model.ActivityInfoModel
import com.belteren.popfox.ai.logic.model.AddressInfoModel
import com.belteren.popfox.ai.logic.model.AlbumModel
import com.belteren.popfox.ai.logic.model.AnswerModel
import com.belteren.popfox.ai.logic.model.AwardActivityModel
import com.belteren.popfox.ai.logic.model.AwardTaskModel
import com.belteren.popfox.ai.logic.model.BadgeModel
import com.belteren.popfox.ai.logic.model.BooksDownloadModel
import com.belteren.popfox.ai.logic.model.BooksModel
import com.belteren.popfox.ai.logic.model.BrandingModel
import com.belteren.popfox.ai.logic.model.BubbleAccountModel
import com.belteren.popfox.ai.logic.model.CalendarInfoModel
import com.belteren.popfox.ai.logic.model.CashBackModel
import com.belteren.popfox.ai.logic.model.CheckInDetailModel
import com.belteren.popfox.ai.logic.model.CheckInDetailsPageModel
import com.belteren.popfox.ai.logic.model.ClassRoomStatisticsModel
import com.belteren.popfox.ai.logic.model.ConfigModel
import com.belteren.popfox.ai.logic.model.ConfirmOrder
import com.belteren.popfox.ai.logic.model.CourseColumnModel
import com.belteren.popfox.ai.logic.model.CourseTabModel
import com.belteren.popfox.ai.logic.model.DiamondModel
import com.belteren.popfox.ai.logic.model.EvaluationResultsModel
import com.belteren.popfox.ai.logic.model.ExamAnswerRequest
import com.belteren.popfox.ai.logic.model.ExamModel
import com.belteren.popfox.ai.logic.model.ExpandCourseDetailModel
import com.belteren.popfox.ai.logic.model.ExpandCourseModel
import com.belteren.popfox.ai.logic.model.ExpandTabModel
import com.belteren.popfox.ai.logic.model.FlashSaleModel
import com.belteren.popfox.ai.logic.model.FollowUp
import com.belteren.popfox.ai.logic.model.FollowUpModel
import com.belteren.popfox.ai.logic.model.HomeModel
import com.belteren.popfox.ai.logic.model.HomeVipModel
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.InvitationModel
import com.belteren.popfox.ai.logic.model.ItemBadge
import com.belteren.popfox.ai.logic.model.ItemCheckInDetail
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.LearningStatisticsModel
import com.belteren.popfox.ai.logic.model.LightCourseModel
import com.belteren.popfox.ai.logic.model.LiveAdModel
import com.belteren.popfox.ai.logic.model.LiveListModel
import com.belteren.popfox.ai.logic.model.LogisticsInfoModel
import com.belteren.popfox.ai.logic.model.MemberProductModel
import com.belteren.popfox.ai.logic.model.MineVipInfoModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.MonthlyMembershipModel
import com.belteren.popfox.ai.logic.model.MyCourseModel
import com.belteren.popfox.ai.logic.model.NameModel
import com.belteren.popfox.ai.logic.model.NewCardModel
import com.belteren.popfox.ai.logic.model.NewClassifyModel
import com.belteren.popfox.ai.logic.model.NewCourseModel
import com.belteren.popfox.ai.logic.model.NurseryRhymesModel
import com.belteren.popfox.ai.logic.model.OrderInfoModel
import com.belteren.popfox.ai.logic.model.OrderModel
import com.belteren.popfox.ai.logic.model.ParticipationRecordModel
import com.belteren.popfox.ai.logic.model.PayInfoModel
import com.belteren.popfox.ai.logic.model.PopUpAdModel
import com.belteren.popfox.ai.logic.model.PrivateFilePlayerModel
import com.belteren.popfox.ai.logic.model.QuestionModel
import com.belteren.popfox.ai.logic.model.RecordingFileModel
import com.belteren.popfox.ai.logic.model.RecordingFileRequest
import com.belteren.popfox.ai.logic.model.ReviewReminderModel
import com.belteren.popfox.ai.logic.model.SearchColumnModel
import com.belteren.popfox.ai.logic.model.ShareModel
import com.belteren.popfox.ai.logic.model.StudyReportModel
import com.belteren.popfox.ai.logic.model.StudyReportTabModel
import com.belteren.popfox.ai.logic.model.SystemCourseDetailModel
import com.belteren.popfox.ai.logic.model.SystemCourseList
import com.belteren.popfox.ai.logic.model.SystemCourseTopNavigationModel
import com.belteren.popfox.ai.logic.model.UploadTaskModel
import com.belteren.popfox.ai.logic.model.User
import com.belteren.popfox.ai.logic.model.VirtualCurrencyModel
import com.belteren.popfox.ai.logic.model.VoiceReviews
import com.belteren.popfox.ai.logic.model.WatchHistory
import com.belteren.popfox.ai.logic.model.WatchHistoryModel
import com.belteren.popfox.ai.logic.model.WeChatInfoModel
import com.belteren.popfox.ai.logic.model.WeChatLoginModel
import com.belteren.popfox.ai.logic.network.PopfoxNetwork
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.Tool
import java.io.File
import java.math.BigDecimal
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import retrofit2.http.Body

/**
 * 仓库层，统一数据管理，出错统一处理
 *
 * 单例: one instance is shared per injection graph, so every caller goes through the same
 * popfoxNetwork (popfox 的 网络对象) and the same database DAOs.
 *
 * The opt-in is required because the async methods below launch in GlobalScope.
 */
@OptIn(DelicateCoroutinesApi::class)
@Singleton
class Repository @Inject constructor(val popfoxNetwork: PopfoxNetwork) {
    /**
     * Opened from PopfoxApplication.context while the repository is being built, so that context
     * has to be set before the first injection. The three DAO fields below come from this one
     * database object.
     */
    private val db = PopfoxDatabase.getDatabase(PopfoxApplication.context)
    private val fileDao = db.downloadFileDao()
    private val taskFileDao = db.downloadTaskFileDao()
    private val courseDao = db.downloadCourseDao()

    /**
     * Only forwards to the network layer. The Jobs returned by the GlobalScope methods are not
     * tracked here, and neither are LiveData blocks that are still waiting to run.
     */
    fun cancelAll() {
        popfoxNetwork.cancelAll()
    }

    /**
     * Config fetch with side effects. After the call it holds the parsed model, the stored JSON
     * and the GlobalUtil URLs, and getHome, getHomeV3 and getLightCourseHome read these later. The
     * emitted Result wraps the raw response, not the ConfigModel.
     */
    fun getConfigInfo() = fire(Dispatchers.IO) {
        val resp = popfoxNetwork.getConfigInfo()
        // If data is null or of another type, the cast throws. fire then emits Result.failure and
        // none of the global state below is touched.
        val configModel = resp.data as ConfigModel
        Tool.configModel = configModel
        // A blank URL from the server leaves the current GlobalUtil value as it is, so a partial
        // config cannot erase a link that was set earlier.
        if (configModel.privacyAgreementUrl.isNotBlank()) {
            GlobalUtil.PRIVACY_AGREEMENT_URL = configModel.privacyAgreementUrl
        }
        if (configModel.userAgreementUrl.isNotBlank()) {
            GlobalUtil.USER_AGREEMENT_URL = configModel.userAgreementUrl
        }
        if (configModel.childProtectionStrategyUrl.isNotBlank()) {
            GlobalUtil.CHILD_PROTECTION_STRATEGY_URL = configModel.childProtectionStrategyUrl
        }
        // The model is saved as a JSON string through Tool.putConfig. The home builders can then
        // rebuild Tool.configModel with gson when the in-memory copy is null, for example after
        // the process restarts without a new config fetch.
        val config = gson.toJson(configModel)
        Tool.putConfig(config)
        Result.success(resp)
    }

    /**
     * The paged overload: pageSize and pageNum go through unchanged and the response is emitted as
     * received. The overload with no arguments further down returns a list of SearchColumnModel
     * instead.
     */
    fun getCourseColumn(pageSize: Int, pageNum: Int, courseColumnId: String) = fire(Dispatchers.IO) {
        val resp = popfoxNetwork.getCourseColumn(pageSize, pageNum, courseColumnId)
        Result.success(resp)
    }

    fun getHotWords() = fire(Dispatchers.IO) {
        val resp = popfoxNetwork.getHotWords()
        Result.success(resp)
    }

    fun getSearchTab(keyword: String) = fire(Dispatchers.IO) {
        val resp = popfoxNetwork.getSearchTab(keyword)
        Result.success(resp)
    }

    /**
     * keyword and type go to the network call as given, with no trimming or checking here. An
     * empty keyword is sent as is.
     */
    fun getSearchResult(pageSize: Int, pageNum: Int, keyword: String, type: String) = fire(Dispatchers.IO) {
        val resp = popfoxNetwork.getSearchResult(pageSize, pageNum, keyword, type)
        Result.success(resp)
    }

    /**
     * The map is sent as the request payload and is not copied first. If the caller changes it
     * before the block runs, the changed map is what gets sent.
     */
    fun addCollect(body: HashMap<String, Any>) = fire(Dispatchers.IO) {
        val resp = popfoxNetwork.addCollect(body)
        Result.success(resp)
    }

    /**
     * The already-built multipart part and the module string go straight through. The repository
     * does not read the file itself.
     */
    fun newUploadPrivateFile(file: MultipartBody.Part, module: String) = fire(Dispatchers.IO) {
        val resp = popfoxNetwork.newUploadPrivateFile(file, module)
        Result.success(resp)
    }

    /**
     * Takes a String-valued map, while addCollect takes Any values. The two calls are not
     * symmetric in their payload types.
     */
    fun deleteCollection(body: HashMap<String, String>) = fire(Dispatchers.IO) {
        val resp = popfoxNetwork.deleteCollection(body)
        Result.success(resp)
    }

    fun getCollectionList(pageSize: Int, pageNum: Int) = fire(Dispatchers.IO) {
        val resp = popfoxNetwork.getCollectionList(pageSize, pageNum)
        Result.success(resp)
    }

    // Each function wraps a network call on the IO dispatcher and delivers its result through fire.

    fun getAlbumDetail(albumId: String):LiveData<Result<Model<AlbumModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getAlbumDetail(albumId))
    }

    fun getCourseTab():LiveData<Result<Model<CourseTabModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getCourseTab())
    }

    fun getMyCourseList(type: String, pageSize: Int, pageNum: Int):LiveData<Result<Model<MyCourseModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getMyCourseList(type, pageSize, pageNum))
    }

    /**
     * The declared type is Model<Void>. A success carries only the wrapper, with no payload to
     * read.
     */
    fun addWatchHistory(body: WatchHistory):LiveData<Result<Model<Void>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.addWatchHistory(body))
    }

    fun getWatchHistoryList(pageSize: Int, pageNum: Int):LiveData<Result<Model<WatchHistoryModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getWatchHistoryList(pageSize, pageNum))
    }

    fun getShareFollowUp(booksId: String):LiveData<Result<Model<ShareModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getShareFollowUp(booksId))
    }

    /**
     * Typed as Model<Unit>, so observers only get to know whether the call succeeded or failed.
     */
    fun bannerConfiguration(id: String):LiveData<Result<Model<Unit>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.bannerConfiguration(id))
    }
    fun getCashBackInfo(courseId: String):LiveData<Result<Model<CashBackModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getCashBackInfo(courseId))
    }

    fun clockIn(courseId: String, lessonId: String): LiveData<Result<Model<Unit>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.clockIn(courseId, lessonId))
    }

    fun applyCashBack(courseId: String): LiveData<Result<Model<Unit>>> = fire(Dispatchers.IO){
        Result.success(popfoxNetwork.applyCashBack(courseId))
    }

    /**
     * Besides the cast to CalendarInfoModel, which turns other data into a failure, it flattens
     * every inner list of dateInfos into dates in order. Example: dateInfos [[d1, d2], [d3]]
     * appends d1, d2 and d3. The entries are appended, so anything already in dates is kept ahead
     * of them.
     */
    fun getCalendarInfo(courseId: String, year: Int, month: Int): LiveData<Result<Model<CalendarInfoModel>>> {
        return fire(Dispatchers.IO) {
            val model = popfoxNetwork.getCalendarInfo(courseId, year, month)
            val info = model.data as CalendarInfoModel
            // Flatten the grouped date lists into the single dates list
            if (info.dateInfos.isNotEmpty()) {
                for (v in info.dateInfos) {
                    info.dates.addAll(v)
                }
            }
            Result.success(model)
        }
    }

    fun getPopUpAd(): LiveData<Result<Model<PopUpAdModel>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getPopUpAd())
        }
    }

    /**
     * The token arrives as the String payload of the Model. Nothing here caches it, so every call
     * makes a new request.
     */
    fun getTemporaryToken(): LiveData<Result<Model<String>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getTemporaryToken())
        }
    }

    /**
     * Reports an ad click through fire. Nothing runs until the returned LiveData is observed,
     * unlike the GlobalScope callbacks further down.
     */
    fun popUpAdClick(id: String): LiveData<Result<Model<Unit>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.popUpAdClick(id))
        }
    }

    /**
     * The paging arguments go through unchanged. Each page is a separate request and there is no
     * merging here.
     */
    fun getBubbleDetail(pageSize: Int, pageNum: Int): LiveData<Result<Model<VirtualCurrencyModel>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getBubbleDetail(pageSize, pageNum))
        }
    }

    /**
     * status is passed to the network call as a plain string, without checking it against any set
     * of values here.
     */
    fun getDiamondDetail(pageSize: Int, pageNum: Int, status: String): LiveData<Result<Model<DiamondModel>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getDiamondDetail(pageSize, pageNum, status))
        }
    }

    fun getCommonShare(type: String, key: String): LiveData<Result<Model<ShareModel>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getCommonShare(type, key))
        }
    }

    fun getActivityInfo(courseId: String): LiveData<Result<Model<ActivityInfoModel>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getActivityInfo(courseId))
        }
    }

    /**
     * Both the coupon id and the course id are needed. The response payload is Unit, so only
     * success or failure can be read.
     */
    fun receiveCoupon(id: String, courseId: String): LiveData<Result<Model<Unit>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.receiveCoupon(id, courseId))
        }
    }

    fun promotionDetails(id: String): LiveData<Result<Model<FlashSaleModel>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.promotionDetails(id))
        }
    }

    // Network-backed calls for sharing, user info, device tokens, error reporting,
    // app activation, images and video details, each returning LiveData or a Job.

    fun commonShareCallback(
        key: String,
        type: String,
        body: HashMap<String, Any>?
    ) = fire(Dispatchers.IO) {
        // body may be null, and the null goes to the network call without a default map being put
        // in its place.
        Result.success(popfoxNetwork.commonShareCallback(key, type, body))
    }

    fun queryMeInfo() = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.queryMeInfo())
    }

    /**
     * Observable version of the unbind. asyncUnBindDeviceToken below sends the same network call
     * without LiveData.
     */
    fun unBindDeviceToken(deviceToken: String) = fire(Dispatchers.IO) {
       Result.success(popfoxNetwork.unBindDeviceToken(deviceToken))
    }

    // Fire-and-forget request on the IO dispatcher; the result is ignored.
    fun asyncBindDeviceToken(body: HashMap<String, Any>) = GlobalScope.launch {
        // No try/catch here, unlike fire. A thrown exception ends the Job and is never turned into
        // a Result.
        withContext(Dispatchers.IO) {
            popfoxNetwork.asyncBindDeviceToken(body)
        }
    }

    /**
     * Same network method as unBindDeviceToken, but the reply is dropped and the caller only gets
     * the Job.
     */
    fun asyncUnBindDeviceToken(deviceToken: String) = GlobalScope.launch {
        withContext(Dispatchers.IO) {
            popfoxNetwork.unBindDeviceToken(deviceToken)
        }
    }

    /**
     * The error report payload is passed on as is, and the response is ignored.
     */
    fun asyncReportError(body: HashMap<String, Any>) = GlobalScope.launch {
        withContext(Dispatchers.IO) {
            popfoxNetwork.asyncReportError(body)
        }
    }

    fun asyncAppActivation(body: HashMap<String, Any>) = GlobalScope.launch {
        withContext(Dispatchers.IO) {
            popfoxNetwork.asyncAppActivation(body)
        }
    }

    /**
     * The url is handed over unchanged, so any encoding it needs has to be done by the caller.
     */
    fun getImageBase64(url: String) = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getImageBase64(url))
    }

    fun sendSms(body: HashMap<String, Any>) = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.sendSms(body))
    }

    /**
     * Public video info. getPrivateVideoInfo below is the separate path for private files.
     */
    fun getVideoInfo(videoId: String) = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getVideoInfo(videoId))
    }

    /**
     * 获取私有视频播放地址
     * **/
    fun getPrivateVideoInfo(fileId: String): LiveData<Result<PrivateFilePlayerModel>> {
        // The result type is PrivateFilePlayerModel without the Model wrapper that most other
        // calls here use, so observers read the fields directly.
        return fire(Dispatchers.IO) {
            val res = popfoxNetwork.getPrivateVideoInfo(fileId)
            Result.success(res)
        }
    }

    /**
     * 手机号码登录
     * **/
    fun loginPhoneCode(body: HashMap<String, Any>): LiveData<Result<Model<User>>> {
        return fire(Dispatchers.IO) {
            // Returns the user model. Nothing in the repository keeps it, so saving the session is
            // left to the caller.
            val res = popfoxNetwork.loginPhoneCode(body)
            Result.success(res)
        }
    }

    /**
     * 完善用户信息
     * **/
    fun improveUserInfo(body: HashMap<String, Any>): LiveData<Result<Model<User>>> {
        return fire(Dispatchers.IO) {
            val res = popfoxNetwork.improveUserInfo(body)
            Result.success(res)
        }
    }

    /**
     * 完善用户信息 - 附带上传文件
     * **/
    fun improveUserInfo(
        file: MultipartBody.Part,
        body: HashMap<String, Any>
    ): LiveData<Result<Model<User>>> {
        // Calls a two-argument improveUserInfo with the map first and the file second. That order
        // does not match either member overload, and its return value has to be the
        // Result<Model<User>> that fire emits.
        return fire(Dispatchers.IO) {
            improveUserInfo(body, file)
        }
    }

    /**
     * 退出登录
     * **/
    fun logout(): LiveData<Result<Model<Void>>> {
        return fire(Dispatchers.IO) {
            // Only calls the logout endpoint. The DAO tables and the cached config are not cleared
            // by this method.
            val res = popfoxNetwork.logout()
            Result.success(res)
        }
    }

    /**
     * 获取微信登录参数
     * **/
    fun getWeChatLoginParam(type: String): LiveData<Result<Model<WeChatInfoModel>>> {
        return fire(Dispatchers.IO) {
            // type selects which login parameters are asked for. The string is passed through
            // without checking.
            val res = popfoxNetwork.getWeChatLoginParam(type)
            Result.success(res)
        }
    }

    /**
     * 微信登录
     * **/
    fun weChatLogin(code: String, state: String): LiveData<Result<Model<WeChatLoginModel>>> {
        return fire(Dispatchers.IO) {
            // code and state are forwarded together in one call, in the order weChatLogin received
            // them.
            val res = popfoxNetwork.weChatLogin(code, state)
            Result.success(res)
        }
    }

    /**
     * 解绑微信
     * **/
    fun unBindWeChat(): LiveData<Result<Model<User>>> {
        return fire(Dispatchers.IO) {
            val res = popfoxNetwork.unBindWeChat()
            Result.success(res)
        }
    }

    /**
     * 绑定手机号码
     * **/
    fun bindPhone(@Body body: HashMap<String, Any>): LiveData<Result<Model<User>>> {
        // @Body on this parameter has no effect here, because the repository is not a Retrofit
        // interface; the map is just passed to the network method.
        return fire(Dispatchers.IO) {
            val res = popfoxNetwork.bindPhone(body)
            Result.success(res)
        }
    }

    /**
     * 手机号码一键快捷登录
     * **/
    fun oneKeyLogin(@Body body: HashMap<String, Any>): LiveData<Result<Model<User>>> {
        return fire(Dispatchers.IO) {
            val res = popfoxNetwork.oneKeyLogin(body)
            Result.success(res)
        }
    }

    /**
     * 首页
     */
    fun getHome(): LiveData<Result<Model<HomeModel>>> = fire(Dispatchers.IO) {
        // Builds the home screen rows in the order head or empty_banner, course, tabLayout, then
        // homePublicity and a space when brandings exist. After that each column adds an optional
        // homeBadge, an optional homeEvaluation, a title and a list, and three spaces close the
        // list. Example: 2 columns, banners present, no brandings, displayBadgesIndex 1, capsule
        // position 0 gives 12 rows.
        popfoxNetwork.getHome().apply {
            (data as HomeModel).apply {
                // 空白占位，同一个对象会被多次添加
                val spaceItem = HomeModel.Item<Any>().apply {
                    type = "space"
                }

                // 获取 config 配置
                if (Tool.configModel == null) {
                    val config = Tool.getConfig()
                    if (!config.isNullOrBlank()) {
                        Tool.configModel = gson.fromJson<ConfigModel>(config, ConfigModel::class.java)
                    }
                }

                // 首页 head
                if (bannerAds.data.isNotEmpty()) {
                    HomeModel.Item<Any>().apply {
                        type = "head"
                        data = bannerAds
                    }.run {
                        item.add(this)
                    }
                } else {
                    HomeModel.Item<Any>().apply {
                        type = "empty_banner"
                    }.run {
                        item.add(this)
                    }
                }

                // 分类数据
                val classifyModel = NewClassifyModel(
                    classifyLimit = classifyLimit,
                    data = classifies.data
                )
                HomeModel.Item<Any>().apply {
                    type = "course"
                    data = classifyModel
                }.run {
                    item.add(this)
                }

                // system_course_home
                HomeModel.Item<Any>().apply {
                    type = "tabLayout"
                    data = HomeModel.SystemCourseHome()
                }.run {
                    item.add(this)
                }

                // 公开课程预告
                if (homeBranding.brandings.isNotEmpty()) {
                    HomeModel.Item<Any>().apply {
                        type = "homePublicity"
                        data = homeBranding
                    }.run {
                        item.add(this)
                    }

                    // 添加空的 tab 位置
                    item.add(spaceItem)
                }

                // 课程数据
                if (courseColumns.data.isNotEmpty()) {
                    courseColumns.data.forEachIndexed { index, data ->

                        // 勋章
                        val configModel = Tool.configModel
                        // The badge row goes in front of the column whose index equals
                        // displayBadgesIndex, and only when badgeFeatureUrl is set. An index
                        // outside the column range means no badge is shown.
                        if (configModel != null && configModel.badgeFeatureUrl.isNotBlank() && index == displayBadgesIndex) {
                            HomeModel.Item<Any>().apply {
                                type = "homeBadge"
                                this.data = displayBadges
                            }.run {
                                item.add(this)
                            }
                        }

                        // 胶囊评估
                        if (homeCapsuleAd.id.isNotBlank() && index == homeCapsuleAd.columnInsertionPosition) {
                            HomeModel.Item<Any>().apply {
                                type = "homeEvaluation"
                                this.data = homeCapsuleAd
                            }.run {
                                item.add(this)
                            }
                        }

                        // 课程标题
                        HomeModel.Item<Any>().apply {
                            type = "courseRecommendTitle"
                            this.data = data
                        }.run {
                            item.add(this)
                        }
                        // 课程推荐
                        HomeModel.Item<Any>().apply {
                            type = "courseList"
                            // The column's id, courses and style are repackaged so the list row
                            // carries no reference back to the column object.
                            this.data = NewCourseModel(
                                columnId = data.id,
                                data = data.courseColumnCourses,
                                style = data.style
                            )
                        }.run {
                            item.add(this)
                        }
                    }
                }

                // 添加空的 tab 位置
                item.add(spaceItem)
                item.add(spaceItem)
                item.add(spaceItem)
            }
        }.run {
            Result.success(this)
        }
    }

    /**
     * 首页 v3
     */
    fun getHomeV3(): LiveData<Result<Model<HomeModel>>> = fire(Dispatchers.IO) {
        // Same assembly as getHome except for one step: in place of the tabLayout row it adds a
        // homeNewCard row, and only when courseNames is not empty. The banner, classify,
        // publicity, badge, evaluation and trailing space rules are the same as in getHome.
        popfoxNetwork.getHomeV3().apply {
            (data as HomeModel).apply {
                // 空白占位，同一个对象会被多次添加
                val spaceItem = HomeModel.Item<Any>().apply {
                    type = "space"
                }

                // 获取 config 配置
                if (Tool.configModel == null) {
                    val config = Tool.getConfig()
                    if (!config.isNullOrBlank()) {
                        Tool.configModel = gson.fromJson<ConfigModel>(config, ConfigModel::class.java)
                    }
                }

                // 首页 head
                if (bannerAds.data.isNotEmpty()) {
                    HomeModel.Item<Any>().apply {
                        type = "head"
                        data = bannerAds
                    }.run {
                        item.add(this)
                    }
                } else {
                    HomeModel.Item<Any>().apply {
                        type = "empty_banner"
                    }.run {
                        item.add(this)
                    }
                }

                // 分类数据
                val classifyModel = NewClassifyModel(
                    classifyLimit = classifyLimit,
                    data = classifies.data
                )
                HomeModel.Item<Any>().apply {
                    type = "course"
                    data = classifyModel
                }.run {
                    item.add(this)
                }

                // 直播数据
                if (courseNames.isNotEmpty()) {
                    // Marks the first course name as selected in the response model itself, so the
                    // card starts on entry 0. A non-empty list is required here, and the check
                    // above guarantees it.
                    courseNames[0].checked = true

                    HomeModel.Item<Any>().apply {
                        type = "homeNewCard"
                        data = NewCardModel(
                            courseNames = courseNames,
                            coursesInfo = coursesInfo,
                            homeLiveLessonConfiguration = homeLiveLessonConfiguration
                        )
                    }.run {
                        item.add(this)
                    }
                }

                // 公开课程预告
                if (homeBranding.brandings.isNotEmpty()) {
                    HomeModel.Item<Any>().apply {
                        type = "homePublicity"
                        data = homeBranding
                    }.run {
                        item.add(this)
                    }

                    // 添加空的 tab 位置
                    item.add(spaceItem)
                }

                // 课程数据
                if (courseColumns.data.isNotEmpty()) {
                    courseColumns.data.forEachIndexed { index, data ->

                        // 勋章
                        val configModel = Tool.configModel
                        if (configModel != null && configModel.badgeFeatureUrl.isNotBlank() && index == displayBadgesIndex) {
                            HomeModel.Item<Any>().apply {
                                type = "homeBadge"
                                this.data = displayBadges
                            }.run {
                                item.add(this)
                            }
                        }

                        // 胶囊评估
                        if (homeCapsuleAd.id.isNotBlank() && index == homeCapsuleAd.columnInsertionPosition) {
                            HomeModel.Item<Any>().apply {
                                type = "homeEvaluation"
                                this.data = homeCapsuleAd
                            }.run {
                                item.add(this)
                            }
                        }

                        // 课程标题
                        HomeModel.Item<Any>().apply {
                            type = "courseRecommendTitle"
                            this.data = data
                        }.run {
                            item.add(this)
                        }
                        // 课程推荐
                        HomeModel.Item<Any>().apply {
                            type = "courseList"
                            this.data = NewCourseModel(
                                columnId = data.id,
                                data = data.courseColumnCourses,
                                style = data.style
                            )
                        }.run {
                            item.add(this)
                        }
                    }
                }

                // 添加空的 tab 位置
                item.add(spaceItem)
                item.add(spaceItem)
                item.add(spaceItem)
            }
        }.run {
            Result.success(this)
        }
    }

    /**
     * 课程系列
     */
    fun getCourseColumn(): LiveData<Result<Model<ArrayList<SearchColumnModel>>>> = fire(Dispatchers.IO) {
        // The no-argument overload of getCourseColumn. The response object is emitted as received,
        // and data has to be a list of SearchColumnModel or the cast turns the call into a
        // failure.
        popfoxNetwork.getCourseColumn().apply {
            // 合并各系列的课程
            val courses = ArrayList<Any?>()
            for (column in data as ArrayList<SearchColumnModel>) {
                courses.addAll(column.courseColumnCourses)
            }
        }.run {
            Result.success(this)
        }
    }

    /**
     * 公开课
     */
    fun getHomeBranding(pageSize: Int, pageNum: Int): LiveData<Result<Model<BrandingModel>>> = fire(Dispatchers.IO) {
        // Paging is passed through. The branding page is emitted without being turned into rows.
        popfoxNetwork.getHomeBranding(pageSize, pageNum).run {
            Result.success(this)
        }
    }

    /**
     * 参与记录
     */
    fun getParticipationRecord(id: String): LiveData<Result<Model<ParticipationRecordModel>>> = fire(Dispatchers.IO) {
        popfoxNetwork.getParticipationRecord(id).run {
            Result.success(this)
        }
    }

    /**
     * 签到奖励
     */
    fun issueCheckInRewards(participationRecordId: String): Job = GlobalScope.launch {
        withContext(Dispatchers.IO) {
            popfoxNetwork.issueCheckInRewards(participationRecordId)
        }
    }

    fun issueSharingRewards(participationRecordId: String): Job {
        return GlobalScope.launch {
            withContext(Dispatchers.IO) {
                popfoxNetwork.issueSharingRewards(participationRecordId)
            }
        }
    }

    /**
     * GlobalScope.launch with no dispatcher runs on Dispatchers.Default. Unlike the other async
     * methods there is no withContext(Dispatchers.IO) here, so any switch has to happen inside
     * asyncVideoCheckInIo, which also takes the map before the file.
     */
    fun asyncVideoCheckIn(file: MultipartBody.Part, body: HashMap<String, Any>): Job {
        return GlobalScope.launch {
            asyncVideoCheckInIo(body, file)
        }
    }

    fun asyncCompletePictureBook(courseId: String): Job {
        return GlobalScope.launch {
            withContext(Dispatchers.IO) {
                popfoxNetwork.asyncCompletePictureBook(courseId)
            }
        }
    }

    fun vipExclusive(): LiveData<Result<Model<HomeVipModel>>> {
        return fire(Dispatchers.IO) {
            coroutineScope {
                // coroutineScope waits for every child the block starts. If one child fails, its
                // siblings are cancelled and the exception reaches fire, which emits a failure.
                VipExclusiveBlock(this@Repository)(this)
            }
        }
    }

    fun getLiveList(pageSize: Int, pageNum: Int): LiveData<Result<Model<LiveListModel>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getLiveList(pageSize, pageNum))
        }
    }

    fun monthlyMembership(): LiveData<Result<Model<MonthlyMembershipModel>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.monthlyMembership())
        }
    }

    /**
     * Builds the detail rows: head (whose data is the detail model itself), then one space, then
     * one image row per introduction entry in order. Example: 3 introduction images give 5 rows.
     */
    fun getSystemCourseDetail(url: String): LiveData<Result<Model<SystemCourseDetailModel>>> {
        return fire(Dispatchers.IO) {
            val result = popfoxNetwork.getSystemCourseDetail(url)

            val systemCourseDetailModel = result.data as SystemCourseDetailModel

            // Build the display list: header, spacer, then one image item per introduction entry
            val head = ItemModel<Any>()
            head.type = "head"
            head.data = systemCourseDetailModel
            systemCourseDetailModel.item.add(head)

            val space = ItemModel<Any>()
            space.type = "space"
            systemCourseDetailModel.item.add(space)

            if (systemCourseDetailModel.systemCourse.introduction.isNotEmpty()) {

                for (introduction in systemCourseDetailModel.systemCourse.introduction) {
                    val image = ItemModel<Any>()
                    image.type = "image"
                    image.data = introduction
                    systemCourseDetailModel.item.add(image)
                }
            }

            Result.success(result)
        }
    }

    fun queryBuyableLevels(systemCourseId: String): LiveData<Result<Model<List<SystemCourseDetailModel.Level>>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.queryBuyableLevels(systemCourseId))
        }
    }

    fun getAbilityAssessmentLevels(): LiveData<Result<Model<List<AbilityAssessmentModel>>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getAbilityAssessmentLevels())
        }
    }

    fun abilityAssessmentReceive(levelId: String): LiveData<Result<Model<AbilityAssessmentReceiveModel>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.abilityAssessmentReceive(levelId))
        }
    }

    /**
     * levelId and noId are passed together. The titles arrive as a plain list of strings.
     */
    fun getSystemCourseTitle(levelId: String, noId: String): LiveData<Result<Model<ArrayList<String>>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getSystemCourseTitle(levelId, noId))
        }
    }

    /**
     *  获取系统课列表，按单元标题和课时展开
     */
    fun getSystemCourseList(
        name: String,
        levelId: String,
        noId: String
    ) = fire(Dispatchers.IO) {
        // Emits a flat row list instead of the Model. Each unit gives one title row followed by
        // its lessons. Example: units with 3 and 1 lessons give title, lesson ×3, title, lesson,
        // which is 6 rows. A unit with no lessons still gets its title row.
        val model = popfoxNetwork.getSystemCourseList(name, levelId, noId)
        val itemsModel = model.data as ArrayList<SystemCourseList>
        val arrayList = arrayListOf<ItemModel<*>>()
        itemsModel.forEach {
            arrayList.add(ItemModel<Any>().apply {
                type = "title"
                data = it.unit
            })
            it.lessons.forEach { lesson ->
                arrayList.add(ItemModel<Any>().apply {
                    type = "lesson"
                    data = lesson
                })
            }
        }
        Result.success(arrayList)
    }


    /**
     *  交互主观题提交
     *  questionId 题目id
     */
    fun submitInteractive(
        lessonId: String,
        linkId: String,
        questionId: String,
        body: InteractiveRecordRequest,
        index: String
    ) = fire(Dispatchers.IO) {
        // Passes the arguments to submitInteractiveRequest in a different order: body, index,
        // lessonId, linkId, questionId. Whatever Result it returns is what gets emitted.
        submitInteractiveRequest(body, index, lessonId, linkId, questionId)
    }


    /**
     *  交互主观题异步提交
     *  questionId 题目id
     */
    fun asyncSubmitLocalPathInteractive(
        lessonId: String,
        linkId: String,
        questionId: String,
        body: InteractiveRecordRequest,
        path: String,
        map: HashMap<String, Any>
    ): Job =
        GlobalScope.launch {
            // This call has seven arguments, with body first and the repository third, so it
            // resolves to another function of the same name and not back into this six-parameter
            // member.
            asyncSubmitLocalPathInteractive(
                body,
                path,
                this@Repository,
                lessonId,
                linkId,
                questionId,
                map
            )
        }

    /**
     *  开始上传文件
     */
    fun asyncTaskStartUpload(body: HashMap<String, Any>) = GlobalScope.launch {
        // The repository is passed along, so the worker can call back into other repository
        // methods.
        withContext(Dispatchers.IO) {
            asyncTaskStartUploadWork(this@Repository, body)
        }
    }


    /**
     *  上传文件完成
     */
    fun asyncUploadComplete(id: String, fileId: String) = GlobalScope.launch {
        withContext(Dispatchers.IO) {
            // Both ids go to asyncUploadCompleteWork together with the repository.
            asyncUploadCompleteWork(this@Repository, id, fileId)
        }
    }

    /**
     *  提交录音失败的交互题
     */
    fun asyncSubmitRecordingFailedInteractive(
        lessonId: String,
        linkId: String,
        questionId: String,
        body: InteractiveRecordRequest
    ): Job =
        GlobalScope.launch {
            // Five arguments with body first, so this resolves to another function and not to this
            // four-parameter member.
            asyncSubmitRecordingFailedInteractive(body, this@Repository, lessonId, linkId, questionId)
        }

    /**
     *  上报录音失败
     */
    fun asyncRecordingFailed(id: String) = GlobalScope.launch {
        withContext(Dispatchers.IO) {
            // Builds the action object and invokes it at once through its invoke operator, on the
            // IO dispatcher.
            RecordingFailedAction(this@Repository, id)()
        }
    }


    /**
     *  交互主观题提交
     *  questionId 题目id
     */
    fun submitInteractive(
        file: MultipartBody.Part,
        lessonId: String,
        linkId: String,
        questionId: String,
        body: InteractiveRecordRequest
    ) = fire(Dispatchers.IO) {
        // The overload that takes a file. submitInteractiveBlock gets the arguments in reversed
        // order, ending with the repository and the file.
        submitInteractiveBlock(body, questionId, linkId, lessonId, this@Repository, file)
    }

    /**
     *  交互主观题异步提交
     *  questionId 题目id
     */
    fun asyncSubmitInteractive(
        lessonId: String,
        linkId: String,
        questionId: String,
        body: InteractiveRecordRequest,
        index: String
    ) =
        GlobalScope.launch {
            // There is no withContext here, so the action starts on Dispatchers.Default unless it
            // switches dispatchers itself.
            SubmitInteractiveIoAction(
                body,
                index,
                this@Repository,
                lessonId,
                linkId,
                questionId
            )()
        }

    /**
     * Declared suspend, so it can only be called from a coroutine, yet it returns as soon as the
     * GlobalScope Job is launched and does not wait for the submit.
     */
    suspend fun asyncSubmitInteractive(
        file: MultipartBody.Part,
        lessonId: String,
        linkId: String,
        questionId: String,
        body: InteractiveRecordRequest
    ) =
        GlobalScope.launch {
            submitInteractiveWithFileOnIo(
                body,
                questionId,
                linkId,
                lessonId,
                file
            )
        }

    // 异步提交交互题状态
    suspend fun asyncStateSubmitInteractive(
        file: MultipartBody.Part,
        lessonId: String,
        linkId: String,
        questionId: String,
        body: InteractiveRecordRequest
    ) =
        GlobalScope.launch {
            // The call is built and invoked in one step, as with SubmitInteractiveIoAction, but
            // here a file part is passed too.
            StateSubmitInteractiveIoAction(
                body,
                questionId,
                linkId,
                lessonId,
                this@Repository,
                file
            )()
        }


    /**
     *  交互主观题异步提交
     *  questionId 题目id
     *  fileId 文件id
     */
    fun asyncSubmitInteractive(
        fileId: String,
        lessonId: String,
        linkId: String,
        questionId: String,
        body: InteractiveRecordRequest
    ) =
        GlobalScope.launch {
            // Three asyncSubmitInteractive overloads take several String arguments. This one takes
            // fileId first and body last, so passing the arguments in another order can pick a
            // different overload.
            withContext(Dispatchers.IO) {
                submitInteractiveAndComplete(
                    lessonId,
                    linkId,
                    questionId,
                    body,
                    fileId
                )
            }
        }

    /**
     *  下载课程资源
     *  videoBitRate 视频清晰度
     */
    fun downloadResources(lessonId: String, levelId: String, noId: String, videoBitRate: String) =
        fire(Dispatchers.IO) {
            // videoBitRate is forwarded as given. The reply describes the resources, and nothing
            // is saved to the download tables here.
            val courseDownloadModel =
                popfoxNetwork.downloadResources(lessonId, levelId, noId, videoBitRate)
            Result.success(courseDownloadModel)
        }


    /**
     *  下载任务资源
     *  videoBitRate 视频清晰度
     */
    fun downloadTaskResources(videoBitRate: String) = fire(Dispatchers.IO) {
        // Only the bit rate is sent. Storing the task files goes through insertTaskFile, called
        // separately.
        val downloadModel = popfoxNetwork.downloadTaskResources(videoBitRate)
        Result.success(downloadModel)
    }

    // Network-backed queries for tasks, live streaming, lessons, links, subscriptions and
    // review reminders. Each one runs on the IO dispatcher through fire and wraps the
    // network reply in a Result.

    fun getTaskResources() = fire(Dispatchers.IO) {
        val resources = popfoxNetwork.getTaskResources()
        Result.success(resources)
    }

    /**
     * Both ids are required. The reply is emitted without any change.
     */
    fun missionAccomplished(jigsawPuzzleId: String, taskId: String) = fire(Dispatchers.IO) {
        val missionAccomplishedResponse = popfoxNetwork.missionAccomplished(jigsawPuzzleId, taskId)
        Result.success(missionAccomplishedResponse)
    }

    /**
     * Here liveData is just a local holding the network reply. It is not the androidx builder used
     * in fire.
     */
    fun getLiveDataById(id: String) = fire(Dispatchers.IO) {
        val liveData = popfoxNetwork.getLiveDataById(id)
        Result.success(liveData)
    }

    fun getLiveData(levelId: String,noId:String) = fire(Dispatchers.IO) {
        val liveData = popfoxNetwork.getLiveData(levelId, noId)
        Result.success(liveData)
    }

    fun getLessonInfo(lessonId: String, levelId: String, noId: String) = fire(Dispatchers.IO) {
        val lesson = popfoxNetwork.getLessonInfo(lessonId, levelId, noId)
        Result.success(lesson)
    }

    fun subscription(id: String) = fire(Dispatchers.IO) {
        val subscription = popfoxNetwork.subscription(id)
        Result.success(subscription)
    }

    /**
     * The counterpart of subscription(id). Both take the same id and run independently.
     */
    fun unsubscribe(id:String) = fire(Dispatchers.IO) {
        val unsubscribe = popfoxNetwork.unsubscribe(id)
        Result.success(unsubscribe)
    }

    fun getLinksInfo(lessonId:String,levelId:String,noId:String) = fire(Dispatchers.IO) {
        val result = popfoxNetwork.getLinksInfo(lessonId, levelId, noId)
        Result.success(result)
    }

    /**
     * For every reminder model, adds one voiceReview row per voice URL starting at index 0, then
     * always one textReview row, even when there are no voice reviews. Example: 2 voice URLs give
     * voiceReview(0), voiceReview(1), textReview. getClassroomStatistics skips index 0, but this
     * method does not.
     */
    fun queryReviewRemindList(levelId:String,noId:String) = fire(Dispatchers.IO) {
        val reviewModel = popfoxNetwork.queryReviewRemindList(levelId, noId)
        for (model in reviewModel.data as ArrayList<ReviewReminderModel>) {
            if (model.reviews.voiceReviewList.isNotEmpty()) {
                val voiceReviewList = model.reviews.voiceReviewList
                voiceReviewList.forEachIndexed { index, string ->
                    val itemModel = ItemModel<Any>()
                    itemModel.type = "voiceReview"
                    // The index, the URL and the model's haveRead flag are passed in, while the
                    // third and fourth arguments are fixed at an empty string and false.
                    itemModel.data = VoiceReviews(index,string,"",false,model.reviews.haveRead)
                    model.item.add(itemModel)
                }
            }
            val itemModel = ItemModel<Any>()
            itemModel.type = "textReview"
            itemModel.data = model.reviews.textReviews
            model.item.add(itemModel)
        }
        Result.success(reviewModel)
    }

    fun markReviewPoppedUp(levelId: String, noId: String): LiveData<Result<Model<Unit>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.markReviewPoppedUp(levelId, noId))
    }

    // Fire-and-forget variant: runs on the global scope, the result is not observed.
    fun asyncMarkReviewPoppedUp(levelId: String, noId: String): Job = GlobalScope.launch {
        withContext(Dispatchers.IO) { popfoxNetwork.markReviewPoppedUp(levelId, noId) }
    }

    /**
     * Observable version of asyncMarkReviewRead further down: same kind of map, but with a Result
     * to observe.
     */
    fun markReviewRead(body: HashMap<String, Any>): LiveData<Result<Model<Unit>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.markReviewRead(body))
    }

    fun queryEvaluationResults(
        levelId: String,
        noId: String,
        lessonId: String,
        linkId: String
    ): LiveData<Result<Model<EvaluationResultsModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.queryEvaluationResults(levelId, noId, lessonId, linkId))
    }

    fun queryEvaluationResultsReceive(
        levelId: String,
        noId: String,
        lessonId: String,
        linkId: String
    ): LiveData<Result<Model<OrderInfoModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.queryEvaluationResultsReceive(levelId, noId, lessonId, linkId))
    }

    /**
     * versionCode is a Long and is passed as is. The Boolean payload is the server's answer.
     */
    fun getLinksCheckUpdate(levelId: String, versionCode: Long): LiveData<Result<Model<Boolean>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getLinksCheckUpdate(levelId, versionCode))
    }

    fun updateLatestVersion(lessonId: String, levelId: String, noId: String): LiveData<Result<Model<Unit>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.updateLatestVersion(lessonId, levelId, noId))
    }

    /**
     * All four ids are needed. asyncUnlockNextLink below sends the same request without LiveData.
     */
    fun unlockNextLink(linkId: String, lessonId: String, levelId: String, noId: String): LiveData<Result<Model<Unit>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.unlockNextLink(linkId, lessonId, levelId, noId))
    }

    // Fire-and-forget variant: runs on the global scope, the result is not observed.
    fun asyncUnlockNextLink(linkId: String, lessonId: String, levelId: String, noId: String): Job = GlobalScope.launch {
        withContext(Dispatchers.IO) { popfoxNetwork.unlockNextLink(linkId, lessonId, levelId, noId) }
    }

    fun getClassroomStatistics(
        lessonId: String,
        levelId: String,
        noId: String
    ): LiveData<Result<Model<ClassRoomStatisticsModel>>> = fire(Dispatchers.IO) {

        // Splits the statistics into two row lists. leftItem gets one row per answer of type "1"
        // (mp3), "2" (video) or "3" (image), and other types are left out. rightItem gets review
        // rows only when there is a reviewer. Both lists are added to, not replaced.
        val classroomStatisticsModel =
            popfoxNetwork.getClassroomStatistics(lessonId, levelId, noId)

        val statisticsModelDataList = classroomStatisticsModel.data as ClassRoomStatisticsModel
        val interactionRecords = statisticsModelDataList.interactionRecords
        interactionRecords.forEach { record ->
            val recordIsAnswer = record.answer
            // The record's linkId and questionId are copied onto its answer, so each row's data
            // identifies its question without the parent record.
            recordIsAnswer.linkId = record.linkId
            recordIsAnswer.questionId = record.questionId
            when (recordIsAnswer.type) {
                "1" -> {
                    val itemModel = ItemModel<Any>()
                    itemModel.type = "mp3"
                    itemModel.data = recordIsAnswer
                    statisticsModelDataList.leftItem.add(itemModel)
                }
                "2" -> {
                    val answer = recordIsAnswer.answer
                    val itemModel = ItemModel<Any>()
                    itemModel.type = "video"
                    // Remote videos are always listed; local ones only if the file is still there
                    if (answer.startsWith("https://") || answer.startsWith("http://")) {
                        itemModel.data = recordIsAnswer
                        statisticsModelDataList.leftItem.add(itemModel)
                    } else {
                        // A local path is checked on the file system, so a recording deleted since
                        // upload drops its row without any error.
                        val file = File(answer)
                        if (file.exists()) {
                            itemModel.data = recordIsAnswer
                            statisticsModelDataList.leftItem.add(itemModel)
                        }
                    }
                }
                "3" -> {
                    val itemModel = ItemModel<Any>()
                    itemModel.type = "image"
                    itemModel.data = recordIsAnswer
                    statisticsModelDataList.leftItem.add(itemModel)
                }
            }
        }

        if (statisticsModelDataList.reviews.reviewerUserId.isNotBlank()) {
            val itemModel = ItemModel<Any>()
            itemModel.type = "reviews"
            itemModel.data = statisticsModelDataList.reviews
            statisticsModelDataList.rightItem.add(itemModel)

            val voiceReviewList = statisticsModelDataList.reviews.voiceReviewList
            // A single voice URL adds no voiceReview rows; only index 1 and later are listed.
            // Example: 3 URLs give voiceReview(1) and voiceReview(2).
            if (voiceReviewList.isNotEmpty() && voiceReviewList.size > 1) {
                var num = 0
                // The first voice review is skipped
                voiceReviewList.forEach {
                    if (num > 0) {
                        val itemModelVoice = ItemModel<Any>()
                        itemModelVoice.type = "voiceReview"
                        itemModelVoice.data = VoiceReviews(num, it, "", false, statisticsModelDataList.reviews.haveRead)
                        statisticsModelDataList.rightItem.add(itemModelVoice)
                    }
                    num++
                }
            }

            val itemModel2 = ItemModel<Any>()
            itemModel2.type = "textReview"
            itemModel2.data = statisticsModelDataList.reviews.textReviews
            statisticsModelDataList.rightItem.add(itemModel2)
        }
        // One space instance goes at the end of leftItem in every case, and the same object is
        // added to rightItem only when that list has rows.
        val spaceModel = ItemModel<Any>()
        spaceModel.type = "space"
        statisticsModelDataList.leftItem.add(spaceModel)
        if (statisticsModelDataList.rightItem.isNotEmpty()) {
            statisticsModelDataList.rightItem.add(spaceModel)
        }
        Result.success(classroomStatisticsModel)
    }

    fun getTopNavigation(
        classify: String
    ): LiveData<Result<Model<SystemCourseTopNavigationModel>>> = fire(Dispatchers.IO) {
        // classify is passed through and the navigation model is emitted as received.
        val courseTopNavigationModel =
            popfoxNetwork.getTopNavigation(classify)
        Result.success(courseTopNavigationModel)
    }

    fun reportMainVideoProgress(body: HashMap<String, Any>): LiveData<Result<Model<Unit>>> {
        return fire(Dispatchers.IO) {
            val courseTopNavigationModel = popfoxNetwork.reportMainVideoProgress(body)
            Result.success(courseTopNavigationModel)
        }
    }

    /**
     * Even with the async prefix, this returns LiveData through fire, so it runs only once
     * observed, unlike the GlobalScope methods.
     */
    fun asyncReportMainVideoProgress(body: HashMap<String, Any>): LiveData<Result<Model<Unit>>> {
        return fire(Dispatchers.IO) {
            val courseTopNavigationModel = popfoxNetwork.asyncReportMainVideoProgress(body)
            Result.success(courseTopNavigationModel)
        }
    }

    fun getStudyPlan(levelId: String): LiveData<Result<Model<List<String>>>> {
        return fire(Dispatchers.IO) {
            val studyPlan = popfoxNetwork.getStudyPlan(levelId)
            Result.success(studyPlan)
        }
    }

    /**
     * Fire-and-forget: the history map is sent on IO and the reply is ignored.
     */
    fun linkLearningHistory(body: HashMap<String, Any>): Job {
        return GlobalScope.launch {
            withContext(Dispatchers.IO) {

                popfoxNetwork.linkLearningHistory(body)

            }
        }
    }

    /**
     * Background version of markReviewRead, but it calls the separate asyncMarkReviewRead network
     * method.
     */
    fun asyncMarkReviewRead(body: HashMap<String, Any>): Job {
        return GlobalScope.launch {
            withContext(Dispatchers.IO) {

                popfoxNetwork.asyncMarkReviewRead(body)

            }
        }

    }

    fun getCheckInDetails(levelId: String, noId: String): LiveData<Result<Model<CheckInDetailModel>>> {
        return fire(Dispatchers.IO) {
            val courseCheckInDetails = popfoxNetwork.getCheckInDetails(levelId, noId)
            Result.success(courseCheckInDetails)
        }
    }

    /*
     * Exposes check-in, award, live streaming and light course requests as LiveData,
     * using the class's helper
     *
     *   private fun <T> fire(context: CoroutineContext, block: suspend () -> Result<T>): LiveData<Result<T>>
     */

    fun getCheckInDetailsPage(levelId: String, noId: String, pageNum: Int, pageSize: Int): LiveData<Result<Model<CheckInDetailsPageModel>>> =
        fire(Dispatchers.IO) {
            // The arguments are forwarded in the order levelId, noId, pageNum, pageSize, so
            // pageNum comes before pageSize here.
            val response = popfoxNetwork.getCheckInDetailsPage(levelId, noId, pageNum, pageSize)
            Result.success(response)
        }

    fun getModuleCheckInDetails(levelId: String, module: String, noId: String): LiveData<Result<Model<List<ItemCheckInDetail>>>> =
        fire(Dispatchers.IO) {
            val response = popfoxNetwork.getModuleCheckInDetails(levelId, module, noId)
            Result.success(response)
        }

    /**
     * The Boolean payload comes straight from the server for the given level.
     */
    fun getCompleteLessonCheckIn(levelId: String): LiveData<Result<Model<Boolean>>> =
        fire(Dispatchers.IO) {
            val response = popfoxNetwork.getCompleteLessonCheckIn(levelId)
            Result.success(response)
        }

    fun receiveAward(body: HashMap<String, Any>): LiveData<Result<Model<Unit>>> =
        fire(Dispatchers.IO) {
            val response = popfoxNetwork.receiveAward(body)
            Result.success(response)
        }

    /**
     * Click reports for live sessions are sent without waiting, and the Job is the only handle the
     * caller gets.
     */
    fun asyncLiveClickCallback(id: String): Job =
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                popfoxNetwork.asyncLiveClickCallback(id)
            }
        }

    fun getLiveAd(liveStreamingActivityId: String): LiveData<Result<Model<List<LiveAdModel>>>> =
        fire(Dispatchers.IO) {
            val response = popfoxNetwork.getLiveAd(liveStreamingActivityId)
            Result.success(response)
        }

    /**
     * Builds the rows: banner only when there are banner ads, then classifies always, then a title
     * and a list row per column. After the first column's pair, or on its own when there are no
     * columns, an "other" row goes in if the config has a recommendation image. A space row ends
     * the list. Example: 2 columns with banner and image give 8 rows.
     */
    fun getLightCourseHome(): LiveData<Result<Model<LightCourseModel>>> =
        fire(Dispatchers.IO) {
            val response = popfoxNetwork.getLightCourseHome()
            val data = response.data as LightCourseModel
            if (data.bannerAds.data.isNotEmpty()) {
                val banner = LightCourseModel.Item<Any>()
                banner.type = "banner"
                banner.data = data.bannerAds
                data.item.add(banner)
            }
            val type = LightCourseModel.Item<Any>()
            type.type = "classifies"
            type.data = data.classifies.data
            data.item.add(type)
            if (data.courseColumns.data.isNotEmpty()) {
                data.courseColumns.data.forEachIndexed { index, d ->
                    val title = LightCourseModel.Item<Any>()
                    title.type = "courseRecommendTitle"
                    title.data = d
                    data.item.add(title)
                    val list = LightCourseModel.Item<Any>()
                    list.type = "courseList"
                    list.data = d.courseColumnCourses
                    data.item.add(list)
                    if (index == 0) {
                        val other = LightCourseModel.Item<Any>()
                        other.type = "other"
                        // Same lazy reload of the config as in getHome, so the recommendation can
                        // appear even when getConfigInfo has not run in this process.
                        if (Tool.configModel == null) {
                            val config = Tool.getConfig()
                            if (!config.isNullOrBlank()) {
                                Tool.configModel = gson.fromJson(config, ConfigModel::class.java)
                            }
                        }
                        if (Tool.configModel != null) {
                            // A null or blank image drops the created "other" item without adding
                            // it. Because of the index 0 check, at most one such row is added.
                            if (!Tool.configModel?.lightCourseHomeRecommendation?.image.isNullOrBlank()) {
                                other.data = Tool.configModel?.lightCourseHomeRecommendation
                                data.item.add(other)
                            }
                        }
                    }
                }
            } else {
                // With no columns, the recommendation row comes right after classifies, following
                // the same config rules as the loop branch.
                val other = LightCourseModel.Item<Any>()
                other.type = "other"
                if (Tool.configModel == null) {
                    val config = Tool.getConfig()
                    if (!config.isNullOrBlank()) {
                        Tool.configModel = gson.fromJson(config, ConfigModel::class.java)
                    }
                }
                if (Tool.configModel != null) {
                    if (!Tool.configModel?.lightCourseHomeRecommendation?.image.isNullOrBlank()) {
                        other.data = Tool.configModel?.lightCourseHomeRecommendation
                        data.item.add(other)
                    }
                }
            }
            val space = LightCourseModel.Item<Any>()
            space.type = "space"
            data.item.add(space)
            Result.success(response)
        }

    /**
     * 获取轻课程内容
     */
    fun getLightCourseClassify(
        pageSize: Int,
        pageNum: Int,
        classifyId: String
    ) = fire(Dispatchers.IO) {
        // The classify id and paging go through unchanged. The page is not turned into rows.
        Result.success(popfoxNetwork.getLightCourseClassify(pageSize, pageNum, classifyId))
    }

    /**
     * 轻课推荐
     */
    fun getLightCourseColumn(pageSize: Int, pageNum: Int): LiveData<Result<Model<CourseColumnModel>>> {
        return fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getLightCourseColumn(pageSize, pageNum))
        }
    }

    fun getLightCourseDetail(courseId: String) = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getLightCourseDetail(courseId))
    }

    fun getPracticeQuestion(courseId: String, lessonId: String) =
        fire(Dispatchers.IO) {
            // Copies each question's id and answer onto every one of its options, so each option
            // carries that data itself. If data is not a List of QuestionModel, the cast fails and
            // a failure is emitted.
            val model = popfoxNetwork.getPracticeQuestion(courseId, lessonId)
            (model.data as List<QuestionModel>).forEach { questionModel ->
                questionModel.options.forEach {
                    it.id = questionModel.id
                    it.answer = questionModel.answer
                }
            }
            Result.success(model)
        }

    /**
     * The answers map, keyed by String with lists of AnswerModel, is sent as is.
     */
    fun submitAnswer(courseId: String, lessonId: String, body: HashMap<String, List<AnswerModel>>) =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.submitAnswer(courseId, lessonId, body))
        }

    /**
     * progressRate is sent as the Int it arrives as. No range check happens here.
     */
    fun playerComplete(courseId: String, lessonId: String, progressRate: Int) =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.playerComplete(courseId, lessonId, progressRate))
        }

    /**
     * Adds a head row carrying the classify list and the background image config, then a title and
     * list pair for each classify group whose courses are neither null nor empty, then a space.
     * Example: 3 groups, one of them empty, give 6 rows.
     */
    fun getExpandCourseHome() = fire(Dispatchers.IO) {
        //过滤数组
        val model = popfoxNetwork.getExpandCourseHome()
        (model.data as ExpandCourseModel).apply {
            //添加headerView
            item.add(ExpandCourseModel.Item<Any>().apply {
                type = "head"
                data = classifies.data
                backImg = backgroundImageConfiguration
            })
            classifyCourses.data.forEach {
                if (!(it.courses.isNullOrEmpty())) {
                    item.add(ExpandCourseModel.Item<Any>().apply {
                        type = "courseRecommendTitle"
                        data = it
                    })
                    item.add(ExpandCourseModel.Item<Any>().apply {
                        type = "courseList"
                        data = it.courses
                    })
                }
            }
            item.add(ExpandCourseModel.Item<Any>().apply {
                type = "space"
            })
        }
        Result.success(model)
    }

    fun getExpandCourseClassifyLevels(classifyId: String) = fire(Dispatchers.IO) {
        // If data is not a list of NameModel, the cast throws and fire emits a failure.
        val model =
            popfoxNetwork.getExpandCourseClassifyLevels(classifyId).data as ArrayList<NameModel>

        // Only the names are kept: each NameModel becomes an ExpandTabModel, in the same order.
        // The emitted Result holds this list, not the Model.
        val items = ArrayList<ExpandTabModel>()
        model.forEach {
            items.add(ExpandTabModel(it.name))
        }

        Result.success(items)
    }

    fun getExpandCourseClassify(pageSize: Int, pageNum: Int, id: String, classifyLevel: String) =
        fire(Dispatchers.IO) {
            // The helper gets classifyLevel first, then paging, then the id. Its returned Result
            // is what gets emitted.
            getExpandCourseClassifyResult(classifyLevel, pageSize, pageNum, id)
        }

    /**
     * 根据courseId查询书籍
     */
    fun getExpandBooksDetail(courseId: String): LiveData<Result<Model<BooksModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getExpandBooksDetail(courseId))
    }

    /**
     * 根据courseId查询课程
     */
    fun getExpandCourseDetail(courseId: String): LiveData<Result<Model<ExpandCourseDetailModel>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getExpandCourseDetail(courseId))
        }

    /**
     * 根据courseId查询儿歌
     */
    fun getNurseryRhymesDetail(courseId: String): LiveData<Result<Model<NurseryRhymesModel>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getNurseryRhymesDetail(courseId))
        }

    /**
     * 根据courseId查询睡前故事详情
     */
    fun getBedTimeStoryDetail(courseId: String): LiveData<Result<Model<ExpandCourseDetailModel>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getBedTimeStoryDetail(courseId))
        }

    /**
     * 下载书籍
     */
    fun downloadBooks(id: String): LiveData<Result<Model<BooksDownloadModel>>> =
        fire(Dispatchers.IO) {
            // The download model is emitted as received. Saving the files is separate, through
            // insertFile.
            Result.success(popfoxNetwork.downloadBooks(id))
        }

    /**
     * 作品练习提交
     */
    fun submitRecording(body: RecordingFileRequest): LiveData<Result<Model<RecordingFileModel>>> =
        fire(Dispatchers.IO) {
            // The repository is passed in, so the block can make more network calls before
            // returning the Result that gets emitted.
            submitRecordingBlock(body, this@Repository)
        }

    /**
     * 完成作品练习回访
     */
    fun completeFollowUp(body: HashMap<String, Any>): LiveData<Result<Model<FollowUp>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.completeFollowUp(body))
        }

    /**
     * 获取气泡账号
     */
    fun getBubbleAccount(): LiveData<Result<Model<BubbleAccountModel>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getBubbleAccount())
        }

    /**
     * 填写物流地址
     */
    fun addAddressInfo(address: AddressInfoModel): LiveData<Result<Model<Void>>> =
        fire(Dispatchers.IO) {
            // The address model is sent as given. Model<Void> means a success carries no data.
            Result.success(popfoxNetwork.addAddressInfo(address))
        }

    /**
     * 获取物流地址
     */
    fun getAddressInfo(): LiveData<Result<Model<AddressInfoModel>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getAddressInfo())
        }

    /**
     * 查询物流信息列表
     */
    fun getLogisticsList(
        pageSize: Int,
        pageNum: Int
    ): LiveData<Result<Model<LogisticsInfoModel>>> =
        fire(Dispatchers.IO) {
            // Paged logistics list, with the arguments passed as given.
            Result.success(popfoxNetwork.getLogisticsList(pageSize,pageNum))
        }

    fun confirmOrder(productId: String,productType: String,type: String): LiveData<Result<Model<OrderInfoModel>>> =
        fire(Dispatchers.IO) {
            coroutineScope {
                // The call inside has four arguments, with the repository first, so it resolves to
                // a different confirmOrder, not this three-parameter member. coroutineScope makes
                // its children finish or fail before the result is emitted.
                confirmOrder(this@Repository, productId, productType, type)
            }
        }

    fun systemCourseConfirmOrder(levelId: String,productType: String,type: String) =
        fire(Dispatchers.IO) {
            // Same shape as confirmOrder, but keyed by levelId, and there is no coroutineScope
            // around the call.
            systemCourseConfirmOrderScope(this@Repository, levelId, productType, type)
        }

    // Polls the payment state up to five times, one second apart; yields the last response
    fun isPaySuccess(orderId: String) =
        fire(Dispatchers.IO){
            // The range 0..4 gives five requests. A true payload returns at once. After each false
            // one, Thread.sleep holds the IO worker for one second, including after the fifth, so
            // all false means about 5 seconds before the last false response is emitted. A null
            // payload fails the cast and gives Result.failure.
            var response: Model<Boolean>? = null
            for (index in 0..4){
                response = popfoxNetwork.isPaySuccess(orderId)
                if (response.data as Boolean){
                    return@fire Result.success(response)
                }
                Thread.sleep(1_000)
            }
            Result.success(response)
        }

    /**
     * couponsUsed defaults to null and is passed to the network call as null, not as an empty
     * list.
     */
    fun priceCalculation(couponsUsed: List<String>? = null,productId : String,productType: String,type: String) =
        fire(Dispatchers.IO) {
            val response = popfoxNetwork.priceCalculation(couponsUsed,productId,productType,type)
            Result.success(response)
        }

    /**
     * Level-based version of priceCalculation, with the same null default for the coupons.
     */
    fun systemCoursePriceCalculation(couponsUsed: List<String>? = null,levelId : String,productType: String,type: String) =
        fire(Dispatchers.IO) {
            val response = popfoxNetwork.systemCoursePriceCalculation(couponsUsed,levelId,productType,type)
            Result.success(response)
        }

    fun submitOrder(body: ConfirmOrder) =
        fire(Dispatchers.IO) {
            val response = popfoxNetwork.submitOrder(body)
            Result.success(response)
        }
     /**
      * Takes the same ConfirmOrder type as submitOrder, but calls the level order endpoint.
      */
     fun submitLevelOrder(body: ConfirmOrder) =
        fire(Dispatchers.IO) {
            val response = popfoxNetwork.submitLevelOrder(body)
            Result.success(response)
        }
    fun getConsultantInfo(orderId: String) =
        fire(Dispatchers.IO) {
            val response = popfoxNetwork.getConsultantInfo(orderId)
            Result.success(response)
        }

    fun getOrderSystemCourseInfo(orderId: String) =
        fire(Dispatchers.IO) {
            val response = popfoxNetwork.getOrderSystemCourseInfo(orderId)
            Result.success(response)
        }

    // Loads order, payment, study report, learning statistics and follow-up data from the
    // network and exposes the results as LiveData.

    fun getOrderList(pageSize: Int, pageNum: Int): LiveData<Result<Model<OrderModel>>> = fire(Dispatchers.IO) {
        // Named arguments here, while most other paged calls pass pageSize and pageNum by
        // position.
        Result.success(popfoxNetwork.getOrderList(pageSize = pageSize, pageNum = pageNum))
    }

    fun getOrderDetail(orderId: String): LiveData<Result<Model<OrderInfoModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getOrderDetail(orderId))
    }

    fun getPayInfo(id: String, payType: String): LiveData<Result<Model<PayInfoModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getPayInfo(id, payType))
    }

    /**
     * Payment code comes back as a String payload. It is not cached, so each call asks again.
     */
    fun getPayCode(id: String, payType: String): LiveData<Result<Model<String>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getPayCode(id, payType))
    }

    fun getRegistered(): LiveData<Result<Model<ArrayList<StudyReportTabModel>>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getRegistered())
    }

    fun getLearningStatistics(levelId: String, noId: String): LiveData<Result<Model<LearningStatisticsModel>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getLearningStatistics(levelId, noId))
        }

    fun getStudyReportList(
        pageSize: Int,
        pageNum: Int,
        levelId: String,
        noId: String
    ): LiveData<Result<Model<StudyReportModel>>> =
        fire(Dispatchers.IO) {

            // For every report, builds its own row list: top, head, then per link a linkTitle plus
            // one row per answer of type "1", "2" or "3". Then come the review rows if there is a
            // reviewer, then bottom. Each list is added as one entry of studyReportItem. Example:
            // one link with an mp3 and an image and no reviewer gives 6 rows.
            val result =
                popfoxNetwork.getStudyReportList(pageSize, pageNum, levelId, noId);
            // Flatten each report into the list of item types shown by the report adapter
            (result.data as StudyReportModel).list.forEach {

                val studyReportItem = arrayListOf<ItemModel<*>>()

                studyReportItem.add(ItemModel<Any>(type = "studyReportTop"))
                studyReportItem.add(
                    ItemModel<Any>(
                        type = "studyReportHead",
                        data = it.lessonInfo
                    )
                )//报告头

                for ((index, linkInfo) in it.lessonInfo.linkInfos.withIndex()) {
                    studyReportItem.add(
                        ItemModel<Any>(
                            type = "linkTitle",
                            data = linkInfo.name
                        )
                    )//环节标题
                    // Interaction records whose answer type is not "1", "2" or "3" add no row, so
                    // a link can end up showing only its title.
                    for (interactionRecord in linkInfo.interactionRecords) {
                        when (interactionRecord.answer.type) {
                            "1" -> {
                                studyReportItem.add(
                                    ItemModel<Any>(
                                        type = "studyMp3",
                                        data = interactionRecord.answer
                                    )
                                ) //音频
                            }

                            "2" -> {
                                studyReportItem.add(
                                    ItemModel<Any>(
                                        type = "studyVideo",
                                        data = interactionRecord.answer
                                    )
                                )//视频
                            }

                            "3" -> {
                                studyReportItem.add(
                                    ItemModel<Any>(
                                        type = "studyImage",
                                        data = interactionRecord.answer
                                    )
                                )//图片
                            }
                        }

                    }
                }
                // A blank reviewerUserId leaves out the whole review block, so the report goes
                // straight from its answers to the bottom row.
                if (it.reviews.reviewerUserId.isNotBlank()) {
                    studyReportItem.add(ItemModel<Any>(type = "studyReportReviews"))//标题 教师点评
                    studyReportItem.add(
                        ItemModel<Any>(
                            type = "evaluate",
                            data = it.reviews
                        )
                    )//老师信息
                    // As in getClassroomStatistics, the first voice URL is skipped. Example: 3
                    // URLs add studyVoiceReview rows with indices 1 and 2.
                    if (it.reviews.voiceReviewList.isNotEmpty() && it.reviews.voiceReviewList.size > 1) {
                        it.reviews.voiceReviewList.forEachIndexed { index, voiceUrl ->
                            if (index > 0) {
                                studyReportItem.add(
                                    ItemModel<Any>(
                                        type = "studyVoiceReview",
                                        data = VoiceReviews(
                                            index,
                                            voiceUrl,
                                            "",
                                            false,
                                            it.reviews.haveRead
                                        )
                                    )
                                )//音频点评
                            }
                        }
                    }

                    studyReportItem.add(
                        ItemModel<Any>(
                            type = "studyTextReview",
                            data = it.reviews.textReviews
                        )
                    )//文字点评

                }
                studyReportItem.add(ItemModel<Any>(type = "studyReportBottom"))
                (result.data as StudyReportModel).studyReportItem.add(studyReportItem)
            }
            Result.success(result)
        }

    fun getFollowUpList(pageSize: Int, pageNum: Int): LiveData<Result<Model<FollowUpModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getFollowUpList(pageSize = pageSize, pageNum = pageNum))
    }

    // Coupon, redemption code and inviter reward queries, each run on the IO dispatcher through fire.

    fun getCouponCount() = fire(Dispatchers.IO) {
        // The count comes back inside a Model. No other data is fetched with it.
        Result.success(popfoxNetwork.getCouponCount())
    }

    fun getMineCoupon(pageSize: Int, pageNum: Int, status: String) = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getMineCoupon(pageSize, pageNum, status))
    }

    fun getCouponCourse(id: String) = fire(Dispatchers.IO) {
        // coroutineScope waits for every child coroutine getCouponCourseResult starts, and one failing
        // child cancels the others before the exception leaves this block.
        coroutineScope {
            // coroutineScope makes every child coroutine that getCouponCourseResult starts finish
            // before the Result is emitted.
            getCouponCourseResult(id)
        }
    }

    fun getAvailableCoupon(productId: String, totalPrice: BigDecimal) =
        fire(Dispatchers.IO) {
            // totalPrice is a BigDecimal and is passed unchanged.
            Result.success(popfoxNetwork.getAvailableCoupon(productId, totalPrice))
        }

    /**
     * The code string is sent as entered, with no trimming here.
     */
    fun useRedemptionCode(code: String) = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.useRedemptionCode(code))
    }

    fun getRedeemedCode(pageSize: Int, pageNum: Int) = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getRedeemedCode(pageSize, pageNum))
    }

    fun getInviterReward() = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getInviterReward())
    }

    fun getInviteRulesIntroduction() = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getInviteRulesIntroduction())
    }

    fun getInviterRewardTemplates(body: HashMap<String, Any>) = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getInviterRewardTemplates(body))
    }

    fun getReferralActivityTemplates() = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getReferralActivityTemplates())
    }

    /**
     * The template string comes back as the payload of Model<String>.
     */
    fun getTemplateWithQrCode(invitationCode: String, template: String): LiveData<Result<Model<String>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getTemplateWithQrCode(invitationCode, template))
        }

    fun getReferralTemplateWithQrCode(activityId: String, invitationCode: String, template: String): LiveData<Result<Model<String>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getReferralTemplateWithQrCode(activityId, invitationCode, template))
        }

    fun getInvitationAll(): LiveData<Result<Model<ArrayList<InvitationModel>>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getInvitationAll())
        }

    /**
     * Counter increment. The reply carries no data.
     */
    fun incUsageAmount(id: String): LiveData<Result<Model<Unit>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.incUsageAmount(id))
        }

    fun getViewsClickCallback(body: HashMap<String, Any>): LiveData<Result<Model<Unit>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getViewsClickCallback(body))
        }

    /** Sends the click callback in the background without observing the result. */
    fun asyncViewsClickCallback(body: HashMap<String, Any>): Job = GlobalScope.launch {
        withContext(Dispatchers.IO) {
            popfoxNetwork.getViewsClickCallback(body)
        }
    }

    fun getMyTaskCount(): LiveData<Result<Model<Int>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getMyTaskCount())
        }

    /** Keeps only the upload tasks whose local file still exists. */
    fun getUploadTaskList(): LiveData<Result<Model<ArrayList<UploadTaskModel>>>> =
        fire(Dispatchers.IO) {
            // The list is filtered in place: the filtered copy is built first, then the original
            // list is cleared and refilled, so model.data stays the same object. Example: 4 tasks
            // where one local file is gone leave 3.
            popfoxNetwork.getUploadTaskList().also { model ->
                (model.data as ArrayList<UploadTaskModel>).filter { File(it.localFilePath).exists() }.also { filter ->
                    model.data.clear()
                    model.data.addAll(filter)
                }
            }.run {
                Result.success(this)
            }
        }

    fun getAwardActivityDetails(): LiveData<Result<Model<AwardActivityModel>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getAwardActivityDetails())
        }

    fun getAwardTaskList(pageSize: Int, pageNum: Int): LiveData<Result<Model<AwardTaskModel>>> =
        fire(Dispatchers.IO) {
            Result.success(popfoxNetwork.getAwardTaskList(pageSize, pageNum))
        }

    /**
     * 上传截图
     */
    fun uploadScreenshot(body: HashMap<String, String>): LiveData<Result<Model<Unit>>> = fire(Dispatchers.IO) {
        // The body is a String-to-String map, sent as is.
        Result.success(popfoxNetwork.uploadScreenshot(body))
    }

    /**
     * 登出账号
     */
    fun accountLogout(): LiveData<Result<Model<Unit>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.accountLogout())
    }

    /**
     * 上传网速测试
     */
    fun uploadSpeedTest(body: MultipartBody.Part): LiveData<Result<Model<Unit>>> = fire(Dispatchers.IO) {
        // Upload timing is not measured here; only the multipart part is sent.
        Result.success(popfoxNetwork.uploadSpeedTest(body))
    }

    /**
     * 获取考试相关信息
     */
    fun getExamInfo(): LiveData<Result<Model<ExamModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getExamInfo())
    }

    /**
     * 获取会员商品
     */
    fun getMemberProduct(cardType: String): LiveData<Result<Model<List<MemberProductModel>>>> = fire(Dispatchers.IO) {
        // cardType is forwarded; the products come back as a list.
        Result.success(popfoxNetwork.getMemberProduct(cardType))
    }

    /**
     * 获取会员信息
     */
    fun getMineVipInfo(cardType:String): LiveData<Result<Model<MineVipInfoModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getMineVipInfo(cardType))
    }

    /**
     * 获取会员信息 - New
     */
    fun getMineVipInfoNew(): LiveData<Result<List<MineVipInfoModel>>> = fire(Dispatchers.IO) {
        // Only the list is kept and the Model wrapper is dropped, unlike every other call here.
        getMineVipInfoNewResult()
    }

    /**
     * 徽章最新一个
     */
    fun getLatestNewBadge(): LiveData<Result<Model<ItemBadge>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getLatestNewBadge())
    }

    /**
     * 徽章列表
     */
    fun getMyDisplayBadges(): LiveData<Result<Model<BadgeModel>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.getMyDisplayBadges())
    }

    /**
     * 优惠券未使用
     */
    fun getCouponUnUsedCount(): LiveData<Result<Model<Int>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.couponUnUsedCount())
    }

    /**
     * 获取vip主页胶囊
     */
    fun vipHomePageCapsule(cardType: String): LiveData<Result<Model<HomeModel.Data>>> = fire(Dispatchers.IO) {
        // The capsule payload reuses the HomeModel.Data type.
        Result.success(popfoxNetwork.vipHomePageCapsule(cardType))
    }

    fun vipLeadsAd(cardType: String): LiveData<Result<Model<HomeModel.Data>>> = fire(Dispatchers.IO) {
        Result.success(popfoxNetwork.vipLeadsAd(cardType))
    }


    /**
     * The VIP click callback is sent on IO without waiting; any failure ends only this Job.
     */
    fun asyncVipClickCallback(id: String) = GlobalScope.launch {
        withContext(Dispatchers.IO) {
            popfoxNetwork.asyncVipClickCallback(id)
        }
    }


    fun asyncPopupCallback(id: String) = GlobalScope.launch {
        withContext(Dispatchers.IO) {
            popfoxNetwork.asyncPopupCallback(id)
        }
    }

    /**
     * Uses badgeId, where the other popup callbacks take a general id.
     */
    fun asyncBadgePopupCallback(badgeId: String) = GlobalScope.launch {
        withContext(Dispatchers.IO) {
            popfoxNetwork.asyncBadgePopupCallback(badgeId)
        }
    }

    fun asyncIncRecordCount(examineeId: String) = GlobalScope.launch {
        withContext(Dispatchers.IO) {
            popfoxNetwork.asyncIncRecordCount(examineeId)
        }
    }

    /**
     * The id and the address model go together; the response is dropped.
     */
    fun asyncDeliveryAddress(id: String, body: AddressInfoModel) = GlobalScope.launch {
        withContext(Dispatchers.IO) {
            popfoxNetwork.asyncDeliveryAddress(id, body)
        }
    }



    fun uploadExamAnswer(body: ExamAnswerRequest): LiveData<Result<Model<Unit>>> = fire(Dispatchers.IO) {
        // The block object gets the request and the repository and is invoked right away. Its
        // Result is emitted.
        UploadExamAnswerBlock(body, this@Repository)()
    }

    /**
     * Makes a new LiveData on every call, so each call repeats the request. The block starts once
     * the LiveData has an active observer. If observers leave before it finishes, it may be
     * cancelled and run again when observed later. Any Exception becomes Result.failure, so
     * observers get exactly one emission per completed run.
     */
    private fun <T> fire(context: CoroutineContext, block: suspend () -> Result<T>) =
        liveData<Result<T>>(context) {
            val result = try {
                block()
            } catch (e: Exception) {
                Result.failure<T>(e)
            }
            emit(result)
        }

    /**
     * Suspending insert on the file DAO. Anything about conflicts is up to the DAO.
     */
    suspend fun insertFile(file: DownloadFile) = fileDao.insertFile(file)

    /**
     * Not suspend, so it runs on the caller's thread and returns whatever the DAO query returns.
     */
    fun queryFileName(fileId: String) = fileDao.queryFileName(fileId)

    /**
     * Task files have their own table, separate from the course files of insertFile.
     */
    suspend fun insertTaskFile(file: DownloadTaskFile) = taskFileDao.insertFile(file)

    /**
     * Clears the whole task file table. There is no filter by user here.
     */
    suspend fun deleteAllTaskFile() = taskFileDao.deleteAllFile()

    fun queryTaskFileName(fileId: String) = taskFileDao.queryFileName(fileId)

    fun queryTaskFilePath(fileId: String) = taskFileDao.queryFilePath(fileId)

    fun queryFilePath(fileId: String) = fileDao.queryFilePath(fileId)

    /**
     * These three queries take no arguments and go straight to the file DAO.
     */
    fun queryAEAll() = fileDao.queryAEAll()
    fun queryGameAll() = fileDao.queryGameAll()
    fun queryGameEnv() = fileDao.queryGameEnv()

    /**
     * Course rows go to the course DAO. deleteCourseAll below removes only the current user's
     * rows.
     */
    suspend fun insertCourse(course: DownloadCourse) = courseDao.insertCourse(course)
    suspend fun deleteCourse(course: DownloadCourse) = courseDao.deleteCourse(course)
    /**
     * Deletes courses only for the current user, read from Tool.getUserId() at call time. Courses
     * stored under other user ids are kept.
     */
    suspend fun deleteCourseAll() = courseDao.deleteCourseAll(Tool.getUserId().toString())
    /**
     * Returns every stored course with no user filter, unlike deleteCourseAll.
     */
    fun queryCourseAll() = courseDao.queryCourseAll()
}
