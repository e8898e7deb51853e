/*
 * Describes the Retrofit endpoints behind the home screen: home content in two versions, paged
 * branding and live lists, VIP and monthly membership data, home course columns, and the video
 * check-in activity with its rewards. Each method returns an unexecuted Call whose reply is parsed
 * as Model around the named payload. The Call sends its request only when execute() or enqueue()
 * is called.
 */
package com.belteren.popfox.ai.logic.network.api

import com.belteren.popfox.ai.logic.model.BrandingModel
import com.belteren.popfox.ai.logic.model.HomeModel
import com.belteren.popfox.ai.logic.model.HomeVipModel
import com.belteren.popfox.ai.logic.model.LiveListModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.MonthlyMembershipModel
import com.belteren.popfox.ai.logic.model.ParticipationRecordModel
import com.belteren.popfox.ai.logic.model.SearchColumnModel

import kotlin.Unit

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * getHome and getHomeV3 differ only in path and parse the same HomeModel. getHomeBranding and
 * getLiveList put pageSize before pageNum, so (10, 1) ends the path with "/10/1".
 * getParticipationRecord fills {id}, while issueCheckInRewards and issueSharingRewards fill
 * {participationRecordId}. videoCheckIn posts an untyped map body. completePictureBook posts under
 * the expand-supporting-course path although it is declared here.
 */
interface HomeService {

    /**
     * 获取首页内容
     */
    @GET("app/home/v2")
    fun getHome(): Call<Model<HomeModel>>

    /**
     * 获取首页内容 V3
     */
    @GET("app/home/v3")
    fun getHomeV3(): Call<Model<HomeModel>>

    /**
     * 获取首页品牌内容
     */
    @GET("app/home/branding/{pageSize}/{pageNum}")
    fun getHomeBranding(
        @Path("pageSize") pageSize: Int,
        @Path("pageNum") pageNum: Int
    ): Call<Model<BrandingModel>>

    /**
     * 获取 VIP 专享
     */
    @GET("app/vip-exclusive")
    fun vipExclusive(): Call<Model<HomeVipModel>>

    /**
     * 获取直播列表
     */
    @GET("app/enterprise-wechat-live-reservation/{pageSize}/{pageNum}")
    fun getLiveList(
        @Path("pageSize") pageSize: Int,
        @Path("pageNum") pageNum: Int
    ): Call<Model<LiveListModel>>

    /**
     * 获取月度会员权益记录
     */
    @GET("app/enterprise-wechat-live-reservation/monthly-membership-rights-record")
    fun monthlyMembership(): Call<Model<MonthlyMembershipModel>>

    /**
     * 获取首页课程栏目
     */
    @GET("app/home/course-column")
    fun getCourseColumn(): Call<Model<ArrayList<SearchColumnModel>>>

    /**
     * 获取视频打卡参与记录
     */
    @GET("app/video-check-in-activity/{id}/participation-record")
    fun getParticipationRecord(
        @Path("id") id: String
    ): Call<Model<ParticipationRecordModel>>

    /**
     * 获取视频打卡奖励
     */
    @POST("app/video-check-in-activity/{participationRecordId}/issue-check-in-rewards")
    fun issueCheckInRewards(
        @Path("participationRecordId") participationRecordId: String
    ): Call<Model<Unit>>

    /**
     * 获取视频签到分享奖励
     */
    @POST("app/video-check-in-activity/{participationRecordId}/issue-sharing-rewards")
    fun issueSharingRewards(
        @Path("participationRecordId") participationRecordId: String
    ): Call<Model<Unit>>

    /**
     * 视频打卡
     */
    @POST("app/video-check-in-activity/check-in")
    fun videoCheckIn(
        @Body body: HashMap<String, Any>
    ): Call<Model<Unit>>

    /**
     * 完成绘本
     */
    @POST("app/expand-supporting-course/{courseId}/complete-picture-book")
    fun completePictureBook(
        @Path("courseId") courseId: String
    ): Call<Model<Unit>>
}
