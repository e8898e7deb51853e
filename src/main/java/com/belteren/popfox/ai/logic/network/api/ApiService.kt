/*
 * Declares the app's general Retrofit endpoints: video play info, app configuration, tokens,
 * search, favourites, watch history, courses, diamond and bubble records, check-in and cash-back,
 * sharing, ads, activities, file uploads and device binding. Each method only describes one
 * request. Retrofit generates the implementation, and the returned Call sends nothing until the
 * caller runs execute() or enqueue(). A Call can run only once, so a retry needs clone(). Relative
 * paths resolve against the base URL of the Retrofit instance that creates the service. Most
 * replies are parsed as Model wrapping the named payload, but getPrivateVideoInfo and the four
 * upload methods parse their model directly.
 */
package com.belteren.popfox.ai.logic.network.api

import com.belteren.popfox.ai.logic.model.ActivityInfoModel
import com.belteren.popfox.ai.logic.model.AlbumModel
import com.belteren.popfox.ai.logic.model.CalendarInfoModel
import com.belteren.popfox.ai.logic.model.CashBackModel
import com.belteren.popfox.ai.logic.model.CollectionModel
import com.belteren.popfox.ai.logic.model.ConfigModel
import com.belteren.popfox.ai.logic.model.CourseColumnModel
import com.belteren.popfox.ai.logic.model.CourseTabModel
import com.belteren.popfox.ai.logic.model.DiamondModel
import com.belteren.popfox.ai.logic.model.FileInfoModel
import com.belteren.popfox.ai.logic.model.FlashSaleModel
import com.belteren.popfox.ai.logic.model.HotWordsModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.MyCourseModel
import com.belteren.popfox.ai.logic.model.PopUpAdModel
import com.belteren.popfox.ai.logic.model.PrivateFilePlayerModel
import com.belteren.popfox.ai.logic.model.SearchModel
import com.belteren.popfox.ai.logic.model.ShareModel
import com.belteren.popfox.ai.logic.model.TabModel
import com.belteren.popfox.ai.logic.model.User
import com.belteren.popfox.ai.logic.model.VideoInfoModel
import com.belteren.popfox.ai.logic.model.VirtualCurrencyModel
import com.belteren.popfox.ai.logic.model.WatchHistory
import com.belteren.popfox.ai.logic.model.WatchHistoryModel

import kotlin.Unit

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    /**
     * 获取私有文件播放信息
     */
    @GET("upload/endPointUri")
    fun getPrivateVideoInfo(@Query("fileId") fileId: String): Call<PrivateFilePlayerModel>

    /**
     * 获取视频播放信息
     */
    @GET("upload/aliyun-vod/play-info-list")
    fun getVideoInfo(@Query("videoId") videoId: String): Call<Model<VideoInfoModel>>

    /**
     * 获取App基础信息
     */
    @GET("app/app-configuration/android")
    fun getConfigInfo(): Call<Model<ConfigModel>>

    /**
     * 获取临时 Token
     */
    @GET("oauth/obtain-temporary-token")
    fun getTemporaryToken(): Call<Model<String>>

    /**
     * 图片资源转 base64
     */
    @GET
    fun getImageBase64(@Url url: String): Call<Model<String>>

    /**
     * 查询个人信息
     */
    @GET("oauth/me")
    fun queryMeInfo(): Call<Model<User>>

    /**
     * 获取热门搜索词
     */
    @GET("app/popular-searches-configuration")
    fun getHotWords(): Call<Model<HotWordsModel>>

    /**
     * 搜索结果 Tab 数量
     */
    @GET("app/popular-searches/search-count")
    fun getSearchTab(@Query("keyword") keyword: String): Call<Model<TabModel>>

    /**
     * 查询搜索结果
     */
    @GET("app/popular-searches/search/{pageSize}/{pageNum}/")
    fun getSearchResult(
        @Path("pageSize") pageSize: Int,
        @Path("pageNum") pageNum: Int,
        @Query("keyword") keyword: String,
        @Query("type") type: String
    ): Call<Model<SearchModel>>

    /**
     * 添加收藏
     */
    @POST("app/collect")
    fun addCollect(@Body body: HashMap<String, Any>): Call<Model<Void>>

    /**
     * 取消收藏
     */
    @HTTP(method = "DELETE", path = "app/collect/cancel", hasBody = true)
    fun deleteCollect(@Body body: HashMap<String, String>): Call<Model<Void>>

    /**
     * 收藏列表
     */
    @GET("app/collect/{pageSize}/{pageNum}")
    fun getCollectList(
        @Path("pageSize") pageSize: Int,
        @Path("pageNum") pageNum: Int
    ): Call<Model<CollectionModel>>

    /**
     * 添加观看记录
     */
    @POST("app/watch-history")
    fun addWatchHistory(@Body body: WatchHistory): Call<Model<Void>>

    /**
     * 查询观看记录
     */
    @GET("app/watch-history/{pageSize}/{pageNum}")
    fun getWatchHistoryList(
        @Path("pageSize") pageSize: Int,
        @Path("pageNum") pageNum: Int
    ): Call<Model<WatchHistoryModel>>

    /**
     * 获取我的课程类型
     */
    @GET("app/my-courses-type/v2")
    fun getCourseTab(): Call<Model<CourseTabModel>>

    /**
     * 获取我的课程列表
     */
    @GET("app/my-courses/v2/{type}/{pageSize}/{pageNum}")
    fun getMyCourseList(
        @Path("type") type: String,
        @Path("pageSize") pageSize: Int,
        @Path("pageNum") pageNum: Int
    ): Call<Model<MyCourseModel>>

    /**
     * 钻石明细
     */
    @GET("app/diamond-detail-record/{pageSize}/{pageNum}")
    fun getDiamondDetail(
        @Path("pageSize") pageSize: Int,
        @Path("pageNum") pageNum: Int,
        @Query("status") status: String
    ): Call<Model<DiamondModel>>

    /**
     * 泡泡币明细
     */
    @GET("app/bubble-gum-detail-record/{pageSize}/{pageNum}")
    fun getBubbleDetail(
        @Path("pageSize") pageSize: Int,
        @Path("pageNum") pageNum: Int
    ): Call<Model<VirtualCurrencyModel>>

    /**
     * 获取打卡日历相关数据
     */
    @GET("app/cashback/{courseId}/check-in-calendar-info")
    fun getCalendarInfo(@Path("courseId") courseId: String): Call<Model<CalendarInfoModel>>

    /**
     * 查询指定年月的打卡日历数据
     */
    @GET("app/cashback/{courseId}/check-in-calendar-info")
    fun getCalendarInfo(@Path("courseId") courseId: String, @Query("year") year: Int, @Query("month") month: Int): Call<Model<CalendarInfoModel>>

    /**
     * 获取返现计划详情
     */
    @GET("app/cashback/{courseId}/cash-back-promotions-details")
    fun getCashBackInfo(@Path("courseId") courseId: String): Call<Model<CashBackModel>>

    /**
     * 点击打卡
     */
    @POST("app/cashback/{courseId}/{lessonId}/clock-in")
    fun clockIn(@Path("courseId") courseId: String, @Path("lessonId") lessonId: String): Call<Model<Unit>>

    /**
     * 申请返现
     */
    @POST("app/cashback/{courseId}/apply")
    fun applyCashBack(@Path("courseId") courseId: String): Call<Model<Unit>>

    /**
     * 举报反馈
     */
    @POST("app/report-error")
    fun reportError(@Body body: HashMap<String, Any>): Call<Model<Unit>>

    /**
     * 公共分享
     */
    @POST("app/share/common/{type}/{key}")
    fun getCommonShare(@Path("type") type: String, @Path("key") key: String): Call<Model<ShareModel>>

    /**
     * 公共分享回调
     */
    @POST("app/share/guest/common-share-callback")
    fun commonShareCallback(@Query("key") key: String, @Query("type") type: String): Call<Model<Unit>>

    /**
     * 获取分享链接
     */
    @GET("app/share/follow-up-work/{booksId}")
    fun getShareFollowUp(@Path("booksId") booksId: String): Call<Model<ShareModel>>

    /**
     * 分享回调
     */
    @POST("app/share/guest/common-share-callback")
    fun commonShareCallback(
        @Query("key") key: String,
        @Query("type") type: String,
        @Body body: HashMap<String, Any>
    ): Call<Model<Unit>>

    /**
     * 点击弹窗广告
     */
    @POST("app/pop-up-ads/{id}/callback")
    fun popUpAdClick(@Path("id") id: String): Call<Model<Unit>>

    /**
     * 点击轮播图广告
     */
    @POST("app/bannerad-configuration/{id}/click")
    fun bannerConfiguration(@Path("id") id: String): Call<Model<Unit>>

    /**
     * 获取专栏详情
     */
    @GET("app/special-column-expansion-course/{id}")
    fun getAlbumDetail(@Path("id") albumId: String): Call<Model<AlbumModel>>

    /**
     * 获取活动信息
     */
    @GET("app/activity/course-join/{courseId}")
    fun getActivityInfo(
        @Path("courseId") courseId: String
    ): Call<Model<ActivityInfoModel>>

    /**
     * 领取优惠券
     */
    @POST("app/activity/coupon/receive/{id}/{courseId}")
    fun receiveCoupon(
        @Path("id") id: String,
        @Path("courseId") courseId: String
    ): Call<Model<Unit>>

    /**
     * 限时抢购
     */
    @GET("app/activity/promotion-details/{id}")
    fun promotionDetails(
        @Path("id") id: String
    ): Call<Model<FlashSaleModel>>

    /**
     * 课程栏目
     */
    @GET("app/course-column-course/{pageSize}/{pageNum}")
    fun getCourseColumn(
        @Path("pageSize") pageSize: Int,
        @Path("pageNum") pageNum: Int,
        @Query("courseColumnId") courseColumnId: String
    ): Call<Model<CourseColumnModel>>

    /**
     * 公共文件上传
     */
    @Multipart
    @POST("upload/uploadPublicTmpFile/uploadFile")
    fun uploadPublicFile(
        @Part body: MultipartBody.Part
    ): retrofit2.Call<FileInfoModel>

    /**
     * 私有文件上传
     */
    @Multipart
    @POST("upload/uploadPrivateTmpFile/uploadFile")
    fun uploadPrivateFile(
        @Part body: MultipartBody.Part,
        @HeaderMap headers: Map<String, String>
    ): retrofit2.Call<FileInfoModel>

    /**
     * 私有文件上传
     */
    @Multipart
    @POST("upload/uploadPrivateTmpFile/uploadFile")
    fun uploadPrivateFile(
        @Part body: MultipartBody.Part
    ): retrofit2.Call<FileInfoModel>

    /**
     * APP 激活
     */
    @POST("app/app-activation-record/activation")
    fun appActivation(
        @Body body: HashMap<String, Any>
    ): retrofit2.Call<Model<Unit>>

    /**
     * 新的私有文件上传
     */
    @Multipart
    @POST("upload/uploadPrivateTmpFile/uploadFile")
    fun newUploadPrivateFile(
        @Part body: MultipartBody.Part,
        @Query("module") module: String
    ): retrofit2.Call<FileInfoModel>

    /**
     * 待打开的弹窗广告（一条）
     */
    @GET("app/pop-up-ads/one")
    fun getPopUpAd(): retrofit2.Call<Model<PopUpAdModel>>

    /**
     * 绑定设备 TOKEN
     */
    @POST("app/device-info/bind")
    fun bindDeviceToken(@Body body: HashMap<String, Any>): Call<Model<Unit>>

    /**
     * 解绑设备 TOKEN
     */
    @PUT("app/device-info/{deviceToken}/unbind")
    fun unBindDeviceToken(@Path("deviceToken") deviceToken: String): Call<Model<Unit>>
}
