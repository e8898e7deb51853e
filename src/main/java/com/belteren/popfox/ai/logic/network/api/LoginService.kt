/*
 * Describes the Retrofit endpoints for sign-in and account: WeChat login parameters and login,
 * WeChat unbinding, phone binding, SMS codes, logout, profile completion, and phone-code and
 * one-click login. Each method returns an unexecuted Call parsed as Model around its payload.
 */
package com.belteren.popfox.ai.logic.network.api

import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.User
import com.belteren.popfox.ai.logic.model.WeChatInfoModel
import com.belteren.popfox.ai.logic.model.WeChatLoginModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * getWeChatLoginParam and weChatLogin are GETs, so type, code and state travel in the query
 * string. The remaining posts and puts, except unBindWeChat and logout, send untyped HashMap
 * bodies whose keys the compiler does not check.
 */
interface LoginService {

    /**
     * 获取微信登录参数
     */
    @GET("oauth/wechat-login/login-param-for-app")
    fun getWeChatLoginParam(
        @Query("type") type: String
    ): Call<Model<WeChatInfoModel>>

    /**
     * 微信登录
     */
    @GET("oauth/wechat-login/login-for-app")
    fun weChatLogin(
        @Query("code") code: String,
        @Query("state") state: String
    ): Call<Model<WeChatLoginModel>>

    /**
     * 解绑微信凭证
     */
    @PUT("oauth/wechat-login/unbind")
    fun unBindWeChat(): Call<Model<User>>

    /**
     * 微信登录绑定手机号
     */
    @POST("oauth/wechat-login/bind-phone")
    fun bindPhone(@Body body: HashMap<String, Any>): Call<Model<User>>

    /**
     * 发送验证码
     */
    @POST("oauth/send-sms")
    fun sendSms(@Body body: HashMap<String, Any>): Call<Model<Void>>

    /**
     * 登录退出
     */
    @POST("oauth/logout")
    fun logout(): Call<Model<Void>>

    /**
     * 完善用户信息
     */
    @PUT("oauth/user/improve-user-information")
    fun improveUserInfo(@Body body: HashMap<String, Any>): Call<Model<User>>

    /**
     * 手机号验证码登录
     */
    @POST("oauth/phone-code-login")
    fun loginPhoneCode(@Body body: HashMap<String, Any>): Call<Model<User>>

    /**
     * 一键登录
     */
    @POST("oauth/umeng/one-click-login")
    fun oneKeyLogin(@Body body: HashMap<String, Any>): Call<Model<User>>
}
