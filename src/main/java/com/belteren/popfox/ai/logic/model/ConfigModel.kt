/*
 * Holds the app's remote configuration: links, feature switches, version data, progress thresholds
 * and voice scoring rules, grouped into nested value types. Every property has a default, so an
 * instance can be built with any field absent. Nested objects default to their own empty
 * instances, so callers can read them without null checks. The one exception is
 * openScreenAdConfiguration.
 */
package com.belteren.popfox.ai.logic.model

import androidx.annotation.Keep
import com.belteren.popfox.ai.logic.network.ServiceCreatorModule

/**
 * Keep stops code shrinking from removing or renaming the class and its members. Because every
 * parameter has a default, Kotlin also generates a no-argument constructor. bubbleHutUrl is the
 * only var here, so it is the only property that can be changed after construction. Defaults built
 * on BASE_URL are evaluated each time an instance is created.
 */
@Keep
data class ConfigModel(
    val id: String = "",
    val appType: String = "",
    val currentVersion: CurrentVersion = CurrentVersion(),//当前版本
    val homeRecommendation: HomeRecommendation = HomeRecommendation(),//学习中心的引导图数据
    val lightCourseHomeRecommendation: LightCourseHomeRecommendation = LightCourseHomeRecommendation(),//轻课程首页推荐
    val openScreenAdConfiguration: OpenScreenAdConfiguration? = null,//开屏页广告配置
    val percentageOfProgress: List<Int> = listOf(),//进度百分比
    val systemCourseVideoUnlockProgress: Int = 50,// 章节完成进度解锁视频
    val voiceJudgingRules: List<VoiceJudgingRules> = listOf(),// 语音匹配规则
    val howToClassUrl: String = "",// 如何上课
    val coursePurchaseConsultationUrl: String = "",// 课程购买咨询
    val myCustomerServiceUrl: String = "",// 我的客服
    val privacyAgreementUrl: String = "",// 隐私协议
    val userAgreementUrl: String = "",// 用户协议
    val childProtectionStrategyUrl: String = "",// 儿童保护策略
    val courseUnlockingRulesUrl: String = "",// 课程解锁规则
    val pointsMallUrl: String = ServiceCreatorModule.BASE_URL + "wechat/index.html#/mall",// 泡泡豆商城
    val licenseCenterUrl: String = ServiceCreatorModule.BASE_URL + "wechat/index.html#/licenseCenter",// 进入授权码中心
    val couponDescUrl: String = "",// 课程优惠券描述
    val bubbleGumDescUrl: String = "",// 泡泡糖价格描述
    val accompanyingDemoVideoUrl: String = "",// 陪学模式演示视频
    var bubbleHutUrl:String= ServiceCreatorModule.BASE_URL + "popgame/index.html",
    val payTypes:List<String> = listOf(),// 支付方式
    val wechatServiceAccount: String = "",// 微信服务号
    val rouletteActivityUrl: String  = "",// 转盘跳转链接只有App内
    val homeRouletteActivityUrl: String = "",// 首页转盘跳转连接
    val badgeFeatureUrl: String = "",// 徽章功能介绍
    val showExam: Boolean = false,// 是否显示考试
    val transferIntroduce: Boolean = false,// 是否显示二级页面
    val homeEvaluation: Boolean = false,// 首页是否显示测评
    val homeIcon: HomeIcon = HomeIcon(),
    val transferIntroduceUrl: String = ServiceCreatorModule.BASE_URL + "wechat/index.html#/transferIntroduce",
    val customerServiceConfiguration: CustomerServiceConfiguration = CustomerServiceConfiguration()
) {
    // Pairs an image and title with a type that decides how value is used. All four default to
    // empty text.
    @Keep
     data class HomeRecommendation(
        val image: String = "",//背景图
        val title: String = "",//标题
        val type: String = "",//跳转类型
        val value: String = ""//网址
     )
    // Has the same fields as HomeRecommendation but is a separate type, so either one can change
    // without affecting the other.
    @Keep
     data class LightCourseHomeRecommendation(
        val image: String = "",
        val title: String = "",//标题
        val type: String = "",//跳转类型
        val value: String = ""//网址
     )
    // This is the only nested section that the parent defaults to null, so readers must null-check
    // it.
    @Keep
     data class OpenScreenAdConfiguration(
         val id: String = "",
         val video: String = "",
         val image: String = "",
         val jumpType: String = "",
         val value: String = ""
     )
    // versionCode and createdDate are kept as strings, so any ordering or comparison needs parsing
    // first.
    @Keep
     data class CurrentVersion(
        val id: String = "",
        val type: String = "",
        val versionCode: String = "",
        val mandatoryUpgrade: Boolean = false,
        val releaseNotes: String = "",
        val currentVersion: Boolean = false,
        val upgradeLink: String = "",
        val createdDate: String = ""
     )
    // Groups a list of star and score pairs under a type string. The list defaults to empty.
    @Keep
     data class VoiceJudgingRules(
         val rules: List<Rule> = listOf(),
         val type: String = ""
     )
    // Both values default to 0, so an entry with missing fields reads as zero stars and zero
    // score.
    @Keep
     data class Rule(
         val star: Int = 0,
         val score: Int = 0
     )
    // Every field defaults to empty text, so a missing section still gives a non-null object.
    @Keep
     data class CustomerServiceConfiguration(
         val id: String = "",
         val consumerHotline: String = "",
         val wechatQrCode: String = "",
         val wechatNumber: String = ""
     )
    /**
     *  首页的图标
     */
    @Keep
    data class HomeIcon(
        val iconUrl: String = "",// 图标链接
        val version: Long = 0,// 配置版本时间，用时间戳
        val title: String = "",// 名字
        val jumpType: String = "",// 跳转类型 OPEN_H5_WEBPAGE 跳转H5 OPEN_BUILT_IN_PAGE 内置页面 内置页面是指内置引擎可以多处调用，而非指特别固定的某个页面，内置是指app内的原生页面，而不是H5
        val jumpValue: String = ""// 跳转地址链接或内置页面枚举
    )


}
