/*
 * Declares Retrofit endpoints for the account area. These cover membership products and ads, order
 * confirmation, pricing, submission and payment, coupons, delivery addresses, referral and invite
 * templates, exams, upload tasks, redemption codes, badges, screenshot reward tasks, logistics and
 * account deletion requests. Each method only builds a retrofit2 Call whose response type wraps
 * the payload in Model, and nothing is sent until the caller runs execute or enqueue on that Call.
 * Identifiers travel as path segments, query parameters or request bodies depending on the
 * endpoint. Paged lists put pageSize before pageNum in the path.
 */
package com.belteren.popfox.ai.logic.network.api

import com.belteren.popfox.ai.logic.model.AddressInfoModel
import com.belteren.popfox.ai.logic.model.AwardActivityModel
import com.belteren.popfox.ai.logic.model.AwardTaskModel
import com.belteren.popfox.ai.logic.model.BadgeModel
import com.belteren.popfox.ai.logic.model.BubbleAccountModel
import com.belteren.popfox.ai.logic.model.ConfirmOrder
import com.belteren.popfox.ai.logic.model.ConsultantModel
import com.belteren.popfox.ai.logic.model.CouponModel
import com.belteren.popfox.ai.logic.model.CouponModelItem
import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.logic.model.ExamModel
import com.belteren.popfox.ai.logic.model.FollowUpModel
import com.belteren.popfox.ai.logic.model.HomeModel
import com.belteren.popfox.ai.logic.model.InvitationModel
import com.belteren.popfox.ai.logic.model.InviterRewardModel
import com.belteren.popfox.ai.logic.model.InviterRewardTemplatesModel
import com.belteren.popfox.ai.logic.model.ItemBadge
import com.belteren.popfox.ai.logic.model.LearningStatisticsModel
import com.belteren.popfox.ai.logic.model.LogisticsInfoModel
import com.belteren.popfox.ai.logic.model.MemberProductModel
import com.belteren.popfox.ai.logic.model.MineVipInfoModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.OrderInfoModel
import com.belteren.popfox.ai.logic.model.OrderModel
import com.belteren.popfox.ai.logic.model.OrderSystemCourseModel
import com.belteren.popfox.ai.logic.model.PayInfoModel
import com.belteren.popfox.ai.logic.model.RedemptionCodeModel
import com.belteren.popfox.ai.logic.model.StudyReportModel
import com.belteren.popfox.ai.logic.model.StudyReportTabModel
import com.belteren.popfox.ai.logic.model.UploadTaskModel

import java.math.BigDecimal

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations, and the relative paths resolve
 * against the base URL of the Retrofit instance that creates it. systemCourseConfirmOrder and
 * systemCoursePriceCalculation keep a Kotlin parameter named productId but send it as levelId, so
 * callers pass a level id there. In the two price calculations a null couponsUsed, the default,
 * adds no parameter, while a list adds one pair per element: [a, b] gives
 * couponsUsed=a&couponsUsed=b. Paged paths keep the order too, so getOrderList(10, 2) requests
 * app/order-form/10/2. The BigDecimal totalPrice goes into the query as text.
 */
interface MineService {
    //VIP 首页胶囊
    @GET("app/member-product/vip-home-page-capsule")
    fun vipHomePageCapsule(@Query("cardType") cardType: String): Call<Model<HomeModel.Data>>

    //VIP 会员引导广告
    @GET("app/member-product/leads-ad")
    fun vipLeadsAd(@Query("cardType") cardType: String): Call<Model<HomeModel.Data>>

    //VIP 会员引导广告弹窗回调
    @POST("app/member-product/leads-ad/{id}/popup-callback")
    fun popupCallback(@Path("id") id: String): Call<Model<Unit>>

    //VIP 会员广告点击回调
    @POST("app/member-product/ad/{id}/click-callbck")
    fun vipClickCallback(@Path("id") id: String): Call<Model<Unit>>

    //获取会员订单商品
    @GET("app/member-product")
    fun getMemberProduct(@Query("cardType") cardType: String): Call<Model<List<MemberProductModel>>>

    //我的会员信息
    @GET("app/my-membership/info")
    fun getMineVipInfo(@Query("cardType") cardType: String): Call<Model<MineVipInfoModel>>

    //确定订单
    @GET("app/order-form/confirm-order")
    fun confirmOrder(
        @Query("productId") productId: String,
        @Query("productType") productType: String, @Query("type") type: String
    ): Call<Model<OrderInfoModel>>

    //会员系统课确定订单
    @GET("app/order-form/system-course-route/confirm-order")
    fun systemCourseConfirmOrder(
        @Query("levelId") productId: String,
        @Query("productType") productType: String, @Query("type") type: String
    ): Call<Model<OrderInfoModel>>

    //获取订单详情
    @GET("app/order-form/{orderId}")
    fun getOrderDetail(@Path("orderId") productId: String): Call<Model<OrderInfoModel>>

    //获取订单顾问信息
    @GET("app/order-form/consultant")
    fun getConsultantInfo(@Query("orderId") orderId: String): Call<Model<ConsultantModel>>

    //获取订单系统课信息
    @GET("app/order-form/system-course-info")
    fun getOrderSystemCourseInfo(@Query("orderId") orderId: String): Call<Model<OrderSystemCourseModel>>

    //获取可使用的优惠券
    @GET("app/coupon/available/{productId}")
    fun getAvailableCoupon(
        @Path("productId") productId: String,
        @Query("totalPrice") totalPrice: BigDecimal
    ): Call<Model<List<CouponModelItem>>>

    //获取优惠券详情
    @GET("app/coupon/{id}")
    fun getCouponInfo(@Path("id") productId: String): Call<Model<CouponModelItem>>

    //获取优惠券可用课程
    @GET("app/coupon/{id}/available-courses")
    fun getCouponCourse(@Path("id") productId: String): Call<Model<List<CourseModel>>>

    //价格计算
    @GET("app/order-form/price-calculation")
    fun priceCalculation(
        @Query("couponsUsed") couponsUsed: List<String>? = null,
        @Query("productId") productId: String, @Query("productType") productType: String,
        @Query("type") type: String
    ): Call<Model<String>>

    //系统课价格计算
    @GET("app/order-form/system-course-route/price-calculation")
    fun systemCoursePriceCalculation(
        @Query("couponsUsed") couponsUsed: List<String>? = null,
        @Query("levelId") productId: String, @Query("productType") productType: String,
        @Query("type") type: String
    ): Call<Model<String>>

    //支付信息
    @POST("app/pay/app")
    fun getPayInfo(
        @Query("id") id: String,
        @Query("payType") payType: String
    ): Call<Model<PayInfoModel>>

    //扫码支付
    @POST("app/pay/scan-code-to-pay")
    fun getPayCode(
        @Query("id") id: String,
        @Query("payType") payType: String
    ): Call<Model<String>>

    //是否支付成功
    @GET("app/order-form/{orderId}/pay-success")
    fun isPaySuccess(
        @Path("orderId") id: String
    ): Call<Model<Boolean>>

    //获取订单列表
    @GET("app/order-form/{pageSize}/{pageNum}")
    fun getOrderList(
        @Path("pageSize") pageSize: Int,
        @Path("pageNum") pageNum: Int
    ): Call<Model<OrderModel>>

    //提交订单
    @POST("app/order-form")
    fun submitOrder(
        @Body request: ConfirmOrder
    ): Call<Model<OrderInfoModel>>

    //提交订单
    @POST("app/order-form/system-course-level-order")
    fun submitLevelOrder(
        @Body request: ConfirmOrder
    ): Call<Model<OrderInfoModel>>

    //获取默认收货地址
    @GET("app/delivery-address/my")
    fun getAddressInfo(): Call<Model<AddressInfoModel>>

    //添加默认收货地址
    @PUT("app/delivery-address/my")
    fun addAddressInfo(
        @Body request: AddressInfoModel
    ): Call<Model<Void>>

    //设置订单收货地址
    @PUT("app/order-form/system-course-student-info/{id}/delivery-address")
    fun deliveryAddress(
        @Path("id") id: String,
        @Body request: AddressInfoModel
    ): Call<Model<Void>>

    //获取邀请数据
    @PUT("app/referral-activity/templates")
    fun getReferralActivityTemplates(): Call<Model<InviterRewardTemplatesModel>>

    //获取二维码
    @GET("app/referral-activity/template-with-qr-code")
    fun getReferralTemplateWithQrCode(
        @Query("activityId") activityId: String,
        @Query("invitationCode") invitationCode: String, @Query("template") template: String
    ): Call<Model<String>>

    //上传考试答案
    @POST("app/exam/examinee/upload-answer")
    fun uploadExamAnswer(
        @Body request: HashMap<String, String>
    ): Call<Model<Unit>>

    //获取考试信息
    @GET("app/exam/info")
    fun getExamInfo(): Call<Model<ExamModel>>

    //查询已注册的系统课
    @GET("app/system-course/registered")
    fun getRegistered(): Call<Model<ArrayList<StudyReportTabModel>>>

    //课堂统计
    @GET("app/system-course/classroom-statistics/{pageSize}/{pageNum}")
    fun getStudyReportList(
        @Path("pageSize") pageSize: Int,
        @Path("pageNum") pageNum: Int,
        @Query("levelId") id: String, @Query("noId") noId: String
    ): Call<Model<StudyReportModel>>

    //浏览点击回调
    @POST("app/views-statistics/click-callback")
    fun getViewsClickCallback(
        @Body request: HashMap<String, Any>
    ): Call<Model<Unit>>

    //我的跟读作品
    @GET("app/expand-supporting-course/my-follow-up-works/{pageSize}/{pageNum}")
    fun getFollowUpList(
        @Path("pageSize") pageSize: Int,
        @Path("pageNum") pageNum: Int
    ): Call<Model<FollowUpModel>>

    //未成功的上传任务
    @GET("app/system-course-upload-task/unsuccessful")
    fun getUploadTaskList(): Call<Model<ArrayList<UploadTaskModel>>>

    //开始上传
    @POST("app/system-course-upload-task/start-upload")
    fun taskStartUpload(
        @Body request: HashMap<String, Any>
    ): Call<Model<Unit>>

    //上传失败
    @POST("app/system-course-upload-task/recording-failed")
    fun recordingFailed(
        @Query("interactionRecordId") id: String
    ): Call<Model<Unit>>

    //我的优惠券
    @GET("app/coupon/{pageSize}/{pageNum}")
    fun getMineCoupon(
        @Path("pageSize") pageSize: Int,
        @Path("pageNum") pageNum: Int,
        @Query("status") status: String
    ): Call<Model<CouponModel>>

    //未使用优惠券数量
    @GET("app/coupon/unused/count")
    fun getCouponCount(): Call<Model<String>>

    //未使用优惠券数量
    @GET("app/coupon/unused/count")
    fun couponUnUsedCount(): Call<Model<Int>>

    //获取泡泡币账户
    @GET("app/bubble-coin-recharge/bubble-account")
    fun getBubbleAccount(): Call<Model<BubbleAccountModel>>

    //已兑换券码
    @GET("app/redemption-code/redeemed/{pageSize}/{pageNum}")
    fun getRedeemedCode(
        @Path("pageSize") pageSize: Int,
        @Path("pageNum") pageNum: Int
    ): Call<Model<RedemptionCodeModel>>

    //使用兑换券码
    @POST("app/redemption-code/redemption/{code}")
    fun useRedemptionCode(
        @Path("code") code: String
    ): Call<Model<List<Unit>>>

    //完成上传
    @PUT("app/system-course-upload-task/{id}/complete-upload-with-interaction-record-id")
    fun uploadComplete(
        @Path("id") id: String, @Query("fileId") fileId: String
    ): Call<Model<Unit>>

    //截图
    @POST("app/upload-screenshot-reward-activity/upload-screenshot")
    fun uploadScreenshot(
        @Body request: HashMap<String, String>
    ): Call<Model<Unit>>

    //录制次数增加
    @POST("app/exam/{examineeId}/inc-number-of-recordings")
    fun incRecordCount(
        @Path("examineeId") id: String
    ): Call<Model<Unit>>

    //邀请有礼模板
    @PUT("app/invite-friends-activity/templates")
    fun getInviterRewardTemplates(
        @Body request: HashMap<String, Any>
    ): Call<Model<InviterRewardTemplatesModel>>

    //模板二维码
    @GET("app/invite-friends-activity/template-with-qr-code")
    fun getTemplateWithQrCode(
        @Query("invitationCode") invitationCode: String, @Query("template") template: String
    ): Call<Model<String>>

    //展示的徽章
    @GET("app/badge/my-display-badges")
    fun getMyDisplayBadges(): Call<Model<BadgeModel>>

    //规则
    @GET("app/invite-friends-activity/rules-introduction")
    fun getInviteRulesIntroduction(): Call<Model<List<String>>>

    //邀请有礼配置
    @GET("app/invite-friends-activity/config")
    fun getInviterReward(): Call<Model<InviterRewardModel>>

    //我的截图任务数
    @GET("app/upload-screenshot-reward-activity/my-task-count")
    fun getMyTaskCount(): Call<Model<Int>>

    //截图有奖活动详情
    @GET("app/upload-screenshot-reward-activity/details")
    fun getAwardActivityDetails(): Call<Model<AwardActivityModel>>

    //已完成的截图任务列表
    @GET("app/upload-screenshot-reward-activity/completed-task-list/{pageSize}/{pageNum}")
    fun getAwardTaskList(
        @Path("pageSize") pageSize: Int,
        @Path("pageNum") pageNum: Int
    ): Call<Model<AwardTaskModel>>

    //物流信息
    @GET("app/system-course-courier-info/{pageSize}/{pageNum}")
    fun getLogisticsList(
        @Path("pageSize") pageSize: Int,
        @Path("pageNum") pageNum: Int
    ): Call<Model<LogisticsInfoModel>>

    //提交注销账号申请
    @POST("app/user-delete-review/submit-application")
    fun accountLogout(): Call<Model<Unit>>

    //邀请有礼数据查询
    @GET("app/invitation/all")
    fun getInvitationAll(): Call<Model<ArrayList<InvitationModel>>>

    //邀请码统计加一
    @POST("app/invitation/{id}/inc-usage-amount")
    fun incUsageAmount(@Path("id") id: String): Call<Model<Unit>>

    //学习统计数据
    @GET("app/system-course/learning-statistics")
    fun getLearningStatistics(
        @Query("levelId") id: String,
        @Query("noId") noId: String
    ): Call<Model<LearningStatisticsModel>>

    //获取徽章
    @GET("app/badge/my-latest-new-badge")
    fun getLatestNewBadge(): Call<Model<ItemBadge>>

    //徽章回调
    @POST("app/badge/badge-popup-callback")
    fun badgePopupCallback(@Query("badgeId") badgeId: String): Call<Model<Unit>>

    //上传测试速度
    @Multipart
    @POST("upload/upload-speed-test")
    fun uploadSpeedTest(@Part part: MultipartBody.Part): Call<Model<Unit>>
}
