/*
 * Routes the app's string jump codes to screens. Each public method matches one code in a when
 * block and starts the chosen screen from the application context. adJumpActivity handles general
 * jump codes and puts several of them behind a login check. courseJumpActivity reads its codes and
 * ids from a CourseJumpModel. linkJumpActivity and taskLinkJumpActivity pick an exercise screen
 * from the jumpType of the question returned by Tool.getQuestion. Some branches write lesson,
 * level and item ids into Tool's shared fields, look up cached link data by those ids joined
 * together, and then open either a download screen or the link screen, while codes that match no
 * branch do nothing.
 */
package com.belteren.popfox.ai.util

import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.CourseJumpModel
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.ui.common.ui.CommonWebViewActivity
import com.belteren.popfox.ai.ui.common.ui.WebViewActivity
import com.belteren.popfox.ai.ui.course.activity.LiveActivity
import com.belteren.popfox.ai.ui.course.activity.SystemCourseActivity
import com.belteren.popfox.ai.ui.course.activity.SystemCourseDetailActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkAccompanyingReading1Activity
import com.belteren.popfox.ai.ui.course.activity.link.LinkAccompanyingReadingActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkActionImitationActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkAudioDragStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.link.LinkAudioImgCameraStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.link.LinkAudioImgRecordStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.link.LinkAudioImgVideoStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.link.LinkAudioSelectStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.link.LinkAudioSelectStyle2Activity
import com.belteren.popfox.ai.ui.course.activity.link.LinkBookFollowReadStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.link.LinkBookMaskStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.link.LinkBoxSortActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkCallStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.link.LinkCardFollowReadStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.link.LinkCatchDollActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkCrossTheBridgeActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkDubbingActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkFindDifferenceActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkGameActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkGameDrawActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkHostActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkImageOverlayActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkImgClickReadStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.link.LinkImgClickReadStyle2Activity
import com.belteren.popfox.ai.ui.course.activity.link.LinkImgClickReadStyle3Activity
import com.belteren.popfox.ai.ui.course.activity.link.LinkImgSelectStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.link.LinkImgSelectStyle2Activity
import com.belteren.popfox.ai.ui.course.activity.link.LinkImgSelectStyle3Activity
import com.belteren.popfox.ai.ui.course.activity.link.LinkJumpGameActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkLuckyPanAudioActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkLuckyPanImgActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkMemoryActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkMultipleImgVideoStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.link.LinkMyTypeMyShowActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkReferToEachOther1Activity
import com.belteren.popfox.ai.ui.course.activity.link.LinkReferToEachOtherActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkRelay1Activity
import com.belteren.popfox.ai.ui.course.activity.link.LinkRelayActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkRhythmActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkSoundToneActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkTeleprompterActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkTracingActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkVideoActivity
import com.belteren.popfox.ai.ui.course.activity.link.LinkVideoCameraStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.link.LinkVideoFollowReadStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.link.LinkVideoRecordStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.link.LinkVideoSelectStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.link.LinkVideoVideoStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.link.task.TaskLinkAudioSelectStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.link.task.TaskLinkBookFollowReadStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.link.task.TaskLinkCardFollowReadStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.link.task.TaskLinkImgClickReadStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.link.task.TaskLinkImgClickReadStyle2Activity
import com.belteren.popfox.ai.ui.course.activity.link.task.TaskLinkImgSelectStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.link.task.TaskLinkImgSelectStyle2Activity
import com.belteren.popfox.ai.ui.course.activity.link.task.TaskLinkReferToEachOtherActivity
import com.belteren.popfox.ai.ui.course.activity.link.task.TaskLinkRelayActivity
import com.belteren.popfox.ai.ui.course.activity.link.task.TaskLinkVideoActivity
import com.belteren.popfox.ai.ui.course.activity.link.task.TaskLinkVideoSelectStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.port.PortCourseDownloadActivity
import com.belteren.popfox.ai.ui.course.activity.port.PortLinkActivity
import com.belteren.popfox.ai.ui.course.activity.port.PortLinkAudioSelectStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.port.PortLinkCardFollowReadStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.port.PortLinkCatchDollActivity
import com.belteren.popfox.ai.ui.course.activity.port.PortLinkImgSelectStyle1Activity
import com.belteren.popfox.ai.ui.course.activity.port.PortLinkTeleprompterActivity
import com.belteren.popfox.ai.ui.course.activity.port.PortTwoCourseDownloadActivity
import com.belteren.popfox.ai.ui.expand.activity.BedTimeStoryDetailActivity
import com.belteren.popfox.ai.ui.expand.activity.ChineseBooksActivity
import com.belteren.popfox.ai.ui.expand.activity.EnglishBooksActivity
import com.belteren.popfox.ai.ui.expand.activity.ExpandCourseClassifyActivity
import com.belteren.popfox.ai.ui.expand.activity.ExpandCourseDetailActivity
import com.belteren.popfox.ai.ui.expand.activity.NurseryRhymesDetailActivity
import com.belteren.popfox.ai.ui.home.activity.ColumnMoreActivity
import com.belteren.popfox.ai.ui.home.activity.FlashSaleActivity
import com.belteren.popfox.ai.ui.home.activity.LiveListActivity
import com.belteren.popfox.ai.ui.home.activity.VideoCheckInRecorderActivity
import com.belteren.popfox.ai.ui.light.activity.AlbumDetailActivity
import com.belteren.popfox.ai.ui.light.activity.LightCourseDetailActivity
import com.belteren.popfox.ai.ui.login.LoginActivity
import com.belteren.popfox.ai.ui.mine.activity.BuyVipActivity
import com.belteren.popfox.ai.ui.mine.activity.ImageUploadAwardHomeActivity
import com.belteren.popfox.ai.ui.mine.activity.InviterRewardActivity
import com.belteren.popfox.ai.ui.mine.activity.LiveBuyVipActivity
import com.belteren.popfox.ai.ui.mine.activity.LogisticsInfoActivity
import com.belteren.popfox.ai.ui.mine.activity.MineStudyReportActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * Singleton with no fields of its own. Every branch reads or writes shared state only through
 * Tool, the application context and the default EventBus, so callers need no Activity reference to
 * use it.
 */
object PopfoxClickListener {

    /**
     * Maps a jump code to a screen. value carries the branch's main argument, such as an id, a
     * URL, a mini program path or a sub-choice. name and from default to empty strings and are
     * forwarded unchanged to the screens that accept them.
     */
    fun adJumpActivity(type: String, value: String, name: String = "", from: String = "") {
        // type is compared as an exact string, so "02" or " 2" fall through to the empty else and
        // nothing happens. Codes 1 and 21 to 23 likewise have no branch.
        when (type) {
            "2" -> {
                //体系课详情
                SystemCourseDetailActivity.start(PopfoxApplication.context, value, name, 1, from)
            }
            "3" -> {
                //轻课程详情
                LightCourseDetailActivity.start(PopfoxApplication.context, value, name, from)
            }
            "4" -> {
                //轻课程列表
                ColumnMoreActivity.start(PopfoxApplication.context, value, name, 2, from)
            }
            "5" -> {
                //免费资源列表
                "活动暂未开放".showToast()
            }
            "6" -> {
                //体系课更多
                ColumnMoreActivity.start(PopfoxApplication.context, value, name, 1, from)
            }
            "7" -> {
                //扩展课列表
                ColumnMoreActivity.start(PopfoxApplication.context, value, name, 3, from)
            }
            "8" -> {
                //跳转Web
                WebViewActivity.start(PopfoxApplication.context, value, name, from)
            }
            "9" -> {
                //绘本列表
                AlbumDetailActivity.start(PopfoxApplication.context, value, name, from)
            }
            "10" -> {
                //学习报告
                if (!Tool.isLogin()) {
                    // This login gate is shared by codes 10, 11, 13, 14, 15, 17, 18, 19 and 20.
                    // When Tool.isLogin() is false, the login screen is started instead of the
                    // target.
                    LoginActivity.start(PopfoxApplication.context)
                    // return leaves adJumpActivity entirely, so the report screen is not started
                    // in this call. Nothing in this method retries the jump after login succeeds.
                    return
                }

                // value and name are ignored here; only from is passed on to the report screen.
                MineStudyReportActivity.start(PopfoxApplication.context, from)
            }
            "11" -> {
                //物流列表
                if (!Tool.isLogin()) {
                    LoginActivity.start(PopfoxApplication.context)
                    // This is the same early return as code 10: the logged-out user ends up on the
                    // login screen only.
                    return
                }

                // Code 11 ignores value, name and from; the logistics screen receives only the
                // context.
                LogisticsInfoActivity.start(PopfoxApplication.context)
            }
            "12" -> {
                //限时秒杀
                FlashSaleActivity.start(PopfoxApplication.context, value, name, from)
            }
            "13" -> {
                //分享奖励
                if (!Tool.isLogin()) {
                    LoginActivity.start(PopfoxApplication.context)
                    return
                }

                // Code 13 also drops value, name and from once the login check has passed.
                InviterRewardActivity.start(PopfoxApplication.context)
            }
            "14" -> {
                //Web跳转 需要登录
                if (!Tool.isLogin()) {
                    LoginActivity.start(PopfoxApplication.context)
                    // Without the return, the web page would open even though the login screen was
                    // just started.
                    return
                }

                // Code 14 differs from code 8 in two ways: it requires login, and it opens
                // CommonWebViewActivity with only the URL in value, dropping name and from.
                CommonWebViewActivity.start(PopfoxApplication.context, value)
            }
            "15" -> {
                //直播间
                if (!Tool.isLogin()) {
                    LoginActivity.start(PopfoxApplication.context)
                    return
                }
                // from is passed by parameter name rather than by position, while value and name
                // go positionally.
                LiveActivity.start(PopfoxApplication.context, value, name, from = from)
            }
            "16" -> {
                //小程序
                if (!GlobalUtil.isWechatInstalled()) {
                    // The install check runs before any WeChat SDK call. Without WeChat, the
                    // localized message is shown as a toast and the return skips
                    // launchMiniProgram.
                    GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
                    return
                }
                // Here value is the page path inside the mini program rather than an id, and name
                // and from are not used.
                launchMiniProgram(value)
            }
            "17" -> {
                //能力测试
                if (!Tool.isLogin()) {
                    LoginActivity.start(PopfoxApplication.context)
                    return
                }

                // Ability-test flow. The four stored values come from Tool getters and can be
                // null, as the elvis defaults below show.
                val abilityNameData = Tool.getAbilityNameData()
                val abilityLessonIdData = Tool.getAbilityLessonIdData()
                val abilityLevelIdData = Tool.getAbilityLevelIdData()
                val abilityNoIdData = Tool.getAbilityNoIdData()

                // The ids are written to Tool's shared fields before the cache lookup and before
                // either screen starts, with null turned into an empty string.
                // PortTwoCourseDownloadActivity gets no ids as arguments, so these fields are the
                // lesson state available to it.
                Tool.lessonId = abilityLessonIdData ?: ""
                Tool.levelId = abilityLevelIdData ?: ""
                Tool.noId = abilityNoIdData ?: ""

                // The cache key is the three values joined with no separator. For example, lesson
                // "12", level "3" and item "45" give "12345".
                val links = Tool.getLinks(abilityLessonIdData + abilityLevelIdData + abilityNoIdData)

                // The download-state lookup uses the same key, so the links and the download flag
                // describe the same lesson. The result is a plain Boolean used directly in the
                // check below.
                val courseDownloadState = Tool.getCourseDownloadState(abilityLessonIdData + abilityLevelIdData + abilityNoIdData)

                // The link screen opens only when the cached link JSON is non-blank and the
                // download state is true. An empty or missing cache, or a false state, sends the
                // user to the download screen instead.
                if (links.isNullOrBlank() || !courseDownloadState) {
                    PortTwoCourseDownloadActivity.start(PopfoxApplication.context)
                } else {
                    // The cached JSON is parsed into a LinksModel and stored in Tool.links before
                    // PortLinkActivity starts. A malformed string would make gson throw at this
                    // line.
                    Tool.links = gson.fromJson(links, LinksModel::class.java)
                    // The trailing "ability" is a sixth argument that the jump type 109 call to
                    // PortLinkActivity in courseJumpActivity does not pass; the other five
                    // arguments line up with that call.
                    PortLinkActivity.start(PopfoxApplication.context, abilityNameData.toString(), abilityLessonIdData.toString(), abilityLevelIdData.toString(), abilityNoIdData.toString(), "ability")
                }
            }
            "18" -> {
                //每日一画
                if (!Tool.isLogin()) {
                    LoginActivity.start(PopfoxApplication.context)
                    // Logged-out users reach only the login screen; the drawing home screen is not
                    // started.
                    return
                }

                //主页入口
                ImageUploadAwardHomeActivity.start(PopfoxApplication.context, 1)
            }
            "19" -> {
                //直播间购买会员页
                if (!Tool.isLogin()) {
                    LoginActivity.start(PopfoxApplication.context)
                    // The login check comes before value is examined, so even an unknown value
                    // sends a logged-out user to login.
                    return
                }

                // value selects the purchase screen: "1" opens BuyVipActivity and "2" opens
                // LiveBuyVipActivity. The two checks are independent, but value cannot match both,
                // so at most one screen starts. Any other value, including empty, opens nothing.
                if (value == "1") {
                    BuyVipActivity.start(PopfoxApplication.context)
                }

                if (value == "2") {
                    LiveBuyVipActivity.start(PopfoxApplication.context)
                }
            }
            "20" -> {
                //直播间打卡
                if (!Tool.isLogin()) {
                    LoginActivity.start(PopfoxApplication.context)
                    return
                }
                // value is forwarded as the only argument besides the context; name and from are
                // dropped.
                VideoCheckInRecorderActivity.start(PopfoxApplication.context, value)
            }
            "24" -> {
                //首页
                EventBus.getDefault().post(DataEvent(DataEvent.VIP_FRAGMENT))
                // The DataEvent is posted on the default EventBus before MainActivity is started
                // with argument 0. This branch needs no login and ignores value, name and from.
                MainActivity.start(PopfoxApplication.context, 0)
            }
            "25" -> {
                //直播回放列表
                LiveListActivity.start(PopfoxApplication.context, name)
            }
            else -> {

            }
        }
    }

    /**
     * 课程内跳转式样
     */
    fun courseJumpActivity(data: CourseJumpModel) {
        // courseType "2" is checked before jumpType and takes priority over it. Such items always
        // go to ExpandCourseClassifyActivity, which receives jumpType as an argument instead of
        // being routed by it.
        if (data.courseType == "2") {
            // id, name and jumpType are passed as they are; locked, frontCover and the level
            // fields are not read on this path.
            ExpandCourseClassifyActivity.start(PopfoxApplication.context, data.id, data.name, data.jumpType)
            // The return keeps the jumpType switch below from also starting a second screen for
            // the same item.
            return
        }
        // Unknown jump types fall to the empty else. Codes 105 and 108 open the same
        // ExpandCourseDetailActivity and differ only in the jumpType passed along. Codes 111 and
        // 112 reuse ColumnMoreActivity with modes 2 and 3, the same modes as adJumpActivity's
        // codes 4 and 7.
        when (data.jumpType) {
            "101" -> {
                //直播课程
                SystemCourseDetailActivity.start(PopfoxApplication.context, data.id, data.name, data.type)
            }
            "102" -> {
                //轻课
                if (!data.locked) {
                    // Only unlocked light courses open; a locked one shows a toast and the current
                    // screen stays.
                    LightCourseDetailActivity.start(PopfoxApplication.context, data.id, data.name)
                } else {
                    "请先解锁课程".showToast()
                }
            }
            "103" -> {
                //睡前故事页
                BedTimeStoryDetailActivity.start(PopfoxApplication.context, data.id, data.name, data.frontCover)
            }
            "104" -> {
                //语文绘本列表页
                ChineseBooksActivity.start(PopfoxApplication.context, data.id)
            }
            "105" -> {
                //国学课堂列表页
                ExpandCourseDetailActivity.start(PopfoxApplication.context, data.id, data.name, data.frontCover, data.jumpType)
            }
            "106" -> {
                //儿歌儿谣列表
                NurseryRhymesDetailActivity.start(PopfoxApplication.context, data.id, data.name, data.frontCover)
            }
            "107" -> {
                //英语绘本列表页
                AlbumDetailActivity.start(PopfoxApplication.context, data.id, data.name)
            }
            "108" -> {
                //中华传统文化列表页
                ExpandCourseDetailActivity.start(PopfoxApplication.context, data.id, data.name, data.frontCover, data.jumpType)
            }
            "109" -> {
                //体系课
                if (data.levelVerticalScreen) {
                    // Vertical-screen levels take the same cached-links path as ability code 17.
                    // The ids go into Tool first, with data.id in the noId role, and are not
                    // null-checked here.
                    Tool.lessonId = data.lessonId
                    Tool.levelId = data.levelId
                    Tool.noId = data.id

                    // The key is data.lessonId + data.levelId + data.id joined without a
                    // separator, for example "7" + "2" + "30" gives "7230".
                    val links = Tool.getLinks(data.lessonId + data.levelId + data.id)

                    val courseDownloadState = Tool.getCourseDownloadState(data.lessonId + data.levelId + data.id)

                    // Missing or blank links, or a false download state, open
                    // PortCourseDownloadActivity. Unlike PortTwoCourseDownloadActivity, this
                    // screen is given the name and all three ids directly.
                    if (links.isNullOrBlank() || !courseDownloadState) {
                        PortCourseDownloadActivity.start(PopfoxApplication.context, data.name, data.lessonId, data.levelId, data.id)
                    } else {
                        // The parsed links are stored on Tool before PortLinkActivity starts, the
                        // same order as in adJumpActivity. gson throws on malformed cached JSON
                        // here as well.
                        Tool.links = gson.fromJson(links, LinksModel::class.java)
                        PortLinkActivity.start(PopfoxApplication.context, data.name, data.lessonId, data.levelId, data.id)
                    }
                } else {
                    // Other levels skip the cache check entirely and open SystemCourseActivity
                    // with the level's unlock method, cash back, classify and study plan fields
                    // taken straight from data.
                    SystemCourseActivity.start(
                        PopfoxApplication.context,
                        data.name,
                        data.levelId,
                        data.levelName,
                        data.id,
                        data.unlockMethod,
                        data.cashBack,
                        data.classify,
                        data.hasStudyPlan
                    )
                }
            }
            "110" -> {
                //英语display列表页
                EnglishBooksActivity.start(PopfoxApplication.context, data.id, data.name, data.frontCover)
            }
            "111" -> {
                //轻课程更多页
                ColumnMoreActivity.start(PopfoxApplication.context, data.id, data.name, 2)
            }
            "112" -> {
                //扩展课更多页
                ColumnMoreActivity.start(PopfoxApplication.context, data.id, data.name, 3)
            }
            else -> {

            }
        }
    }

    /**
     * Picks the exercise screen for the current question. The jumpType comes from
     * Tool.getQuestion(), not from the arguments, so the wanted question has to be current in Tool
     * before this is called.
     */
    fun linkJumpActivity(lessonId: String, levelId: String, noId: String) {
        // When no question is available, the method returns without starting anything or reporting
        // it.
        val question = Tool.getQuestion() ?: return
        // Only some screens receive lessonId, levelId and noId, for example the follow-read,
        // recording, video, reading and host screens; the rest get just the context. Codes with no
        // branch do nothing.
        when (question.jumpType) {
            "1001" -> {
                //卡片跟读
                LinkCardFollowReadStyle1Activity.start(PopfoxApplication.context, lessonId, levelId, noId)
            }
            "1002" -> {
                //视频跟读
                LinkVideoFollowReadStyle1Activity.start(PopfoxApplication.context, lessonId, levelId, noId)
            }
            "1003" -> {
                //竖屏卡片
                PortLinkCardFollowReadStyle1Activity.start(PopfoxApplication.context, lessonId, levelId, noId)
            }
            "2000" -> {
                //图片选择
                LinkImgSelectStyle1Activity.start(PopfoxApplication.context)
            }
            "2001" -> {
                //音频选择 视频也选择
                LinkAudioSelectStyle1Activity.start(PopfoxApplication.context)
            }
            "2002" -> {
                //图片选择
                LinkImgSelectStyle2Activity.start(PopfoxApplication.context)
            }
            "2003" -> {
                //视频选择
                LinkVideoSelectStyle1Activity.start(PopfoxApplication.context)
            }
            "2005" -> {
                //横屏图片选择
                LinkImgSelectStyle3Activity.start(PopfoxApplication.context)
            }
            "2006" -> {
                //横屏音频选择
                LinkAudioSelectStyle2Activity.start(PopfoxApplication.context)
            }
            "2007" -> {
                //竖屏图片选择
                PortLinkImgSelectStyle1Activity.start(PopfoxApplication.context)
            }
            "2008" -> {
                //竖屏音频选择
                PortLinkAudioSelectStyle1Activity.start(PopfoxApplication.context)
            }
            "2009" -> {
                //竖屏抓娃娃
                PortLinkCatchDollActivity.start(PopfoxApplication.context)
            }
            "2010" -> {
                //横屏抓娃娃
                LinkCatchDollActivity.start(PopfoxApplication.context)
            }
            "2011" -> {
                //点词过桥
                LinkCrossTheBridgeActivity.start(PopfoxApplication.context)
            }
            "3000" -> {
                //音频，图，摄影
                LinkAudioImgCameraStyle1Activity.start(PopfoxApplication.context, lessonId, levelId, noId)
            }
            "3001" -> {
                //音频，图，录音
                LinkAudioImgRecordStyle1Activity.start(PopfoxApplication.context, lessonId, levelId, noId)
            }
            "3002" -> {
                //音频，图，拍视频
                LinkAudioImgVideoStyle1Activity.start(PopfoxApplication.context, lessonId, levelId, noId)
            }
            "3003" -> {
                //视频，选择，摄影
                LinkVideoCameraStyle1Activity.start(PopfoxApplication.context, lessonId, levelId, noId)
            }
            "3004" -> {
                //视频，选择，录音
                LinkVideoRecordStyle1Activity.start(PopfoxApplication.context, lessonId, levelId, noId)
            }
            "3005" -> {
                //视频，选择，拍视频
                LinkVideoVideoStyle1Activity.start(PopfoxApplication.context, lessonId, levelId, noId)
            }
            "4000" -> {
                //图片点读
                LinkImgClickReadStyle1Activity.start(PopfoxApplication.context)
            }
            "4001" -> {
                //图片点读 多选
                LinkImgClickReadStyle2Activity.start(PopfoxApplication.context)
            }
            "4002" -> {
                //图片点读 漫画
                LinkImgClickReadStyle3Activity.start(PopfoxApplication.context)
            }
            "5000" -> {
                //电话
                LinkCallStyle1Activity.start(PopfoxApplication.context)
            }
            "6000" -> {
                //视频
                LinkVideoActivity.start(PopfoxApplication.context, lessonId, levelId, noId)
            }
            "7000" -> {
                //绘本遮罩
                LinkBookMaskStyle1Activity.start(PopfoxApplication.context)
            }
            "8000" -> {
                //音频拖拽
                LinkAudioDragStyle1Activity.start(PopfoxApplication.context)
            }
            "9000" -> {
                //绘本跟读
                LinkBookFollowReadStyle1Activity.start(PopfoxApplication.context, lessonId, levelId, noId)
            }
            "10000" -> {
                //小游戏
                LinkGameActivity.start(PopfoxApplication.context)
            }
            "11000" -> {
                //伴读1
                LinkAccompanyingReadingActivity.start(PopfoxApplication.context, lessonId, levelId, noId)
            }
            "11001" -> {
                //伴读1 新版
                LinkAccompanyingReading1Activity.start(PopfoxApplication.context, lessonId, levelId, noId)
            }
            "12000" -> {
                //互相提问
                LinkReferToEachOtherActivity.start(PopfoxApplication.context)
            }
            "12001" -> {
                //互相提问 重做
                LinkReferToEachOther1Activity.start(PopfoxApplication.context)
            }
            "13000" -> {
                //我的类型我表演
                LinkMyTypeMyShowActivity.start(PopfoxApplication.context)
            }
            "14000" -> {
                //接龙
                LinkRelayActivity.start(PopfoxApplication.context)
            }
            "14001" -> {
                //接龙 重做
                LinkRelay1Activity.start(PopfoxApplication.context)
            }
            "15000" -> {
                //音调
                LinkSoundToneActivity.start(PopfoxApplication.context)
            }
            "16000" -> {
                //配音
                LinkDubbingActivity.start(PopfoxApplication.context)
            }
            "17000" -> {
                //图片叠加
                LinkImageOverlayActivity.start(PopfoxApplication.context)
            }
            "18000" -> {
                //描红认知
                LinkTracingActivity.start(PopfoxApplication.context)
            }
            "19000" -> {
                //图片，选择分页，拍视频
                LinkMultipleImgVideoStyle1Activity.start(PopfoxApplication.context, lessonId, levelId, noId)
            }
            "20000" -> {
                //提词器
                LinkTeleprompterActivity.start(PopfoxApplication.context)
            }
            "20001" -> {
                //竖屏提词器
                PortLinkTeleprompterActivity.start(PopfoxApplication.context)
            }
            "21000" -> {
                //主持人
                LinkHostActivity.start(PopfoxApplication.context, lessonId, levelId, noId)
            }
            "24000" -> {
                //跳一跳
                LinkJumpGameActivity.start(PopfoxApplication.context)
            }
            "25000" -> {
                //节奏
                LinkRhythmActivity.start(PopfoxApplication.context)
            }
            "26000" -> {
                //记忆
                LinkMemoryActivity.start(PopfoxApplication.context)
            }
            "27000" -> {
                //找不同
                LinkFindDifferenceActivity.start(PopfoxApplication.context)
            }
            "28000" -> {
                //模仿动作
                LinkActionImitationActivity.start(PopfoxApplication.context)
            }
            "29000" -> {
                //幸运转盘 图片
                LinkLuckyPanImgActivity.start(PopfoxApplication.context)
            }
            "29100" -> {
                //幸运转盘 音频
                LinkLuckyPanAudioActivity.start(PopfoxApplication.context)
            }
            "30000" -> {
                //画板
                LinkGameDrawActivity.start(PopfoxApplication.context)
            }
            "31000" -> {
                //盒子排序
                LinkBoxSortActivity.start(PopfoxApplication.context)
            }
            else -> {

            }
        }
    }

    /**
     * Task version of linkJumpActivity. It reads the same question jumpType but covers only eleven
     * codes, each mapped to a Task screen that receives reward, jigsawPuzzleId and taskId
     * unchanged.
     */
    fun taskLinkJumpActivity(reward: Int, jigsawPuzzleId: String, taskId: String) {
        // This is the same null guard as linkJumpActivity: no current question means no screen is
        // started.
        val question = Tool.getQuestion() ?: return
        // Codes that linkJumpActivity handles but this method does not, such as 1002, 3000 or
        // 24000, fall to the empty else and open nothing in task mode.
        when (question.jumpType) {
            "1001" -> {
                //卡片跟读
                TaskLinkCardFollowReadStyle1Activity.start(PopfoxApplication.context, reward, jigsawPuzzleId, taskId)
            }
            "2000" -> {
                //图片选择
                TaskLinkImgSelectStyle1Activity.start(PopfoxApplication.context, reward, jigsawPuzzleId, taskId)
            }
            "2001" -> {
                //音频选择 视频也选择
                TaskLinkAudioSelectStyle1Activity.start(PopfoxApplication.context, reward, jigsawPuzzleId, taskId)
            }
            "2002" -> {
                //图片选择
                TaskLinkImgSelectStyle2Activity.start(PopfoxApplication.context, reward, jigsawPuzzleId, taskId)
            }
            "2003" -> {
                //视频选择
                TaskLinkVideoSelectStyle1Activity.start(PopfoxApplication.context, reward, jigsawPuzzleId, taskId)
            }
            "4000" -> {
                //图片点读
                TaskLinkImgClickReadStyle1Activity.start(PopfoxApplication.context, reward, jigsawPuzzleId, taskId)
            }
            "4001" -> {
                //图片点读 多选
                TaskLinkImgClickReadStyle2Activity.start(PopfoxApplication.context, reward, jigsawPuzzleId, taskId)
            }
            "6000" -> {
                //视频
                TaskLinkVideoActivity.start(PopfoxApplication.context, reward, jigsawPuzzleId, taskId)
            }
            "9000" -> {
                //绘本跟读
                TaskLinkBookFollowReadStyle1Activity.start(PopfoxApplication.context, reward, jigsawPuzzleId, taskId)
            }
            "12000" -> {
                //互相提问
                TaskLinkReferToEachOtherActivity.start(PopfoxApplication.context, reward, jigsawPuzzleId, taskId)
            }
            "14000" -> {
                //接龙
                TaskLinkRelayActivity.start(PopfoxApplication.context, reward, jigsawPuzzleId, taskId)
            }
            else -> {

            }
        }
    }

    /**
     * Called only from adJumpActivity code 16, after the WeChat install check has passed.
     */
    private fun launchMiniProgram(path: String) {
        // A new IWXAPI instance is created on every call from the application context and the app
        // id literal.
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(PopfoxApplication.context, "YOUR_WECHAT_APP_ID") //第一个参数是上下文，第二个参数是APPID。

        val req = WXLaunchMiniProgram.Req()
        // userName is a fixed literal, so every code-16 jump opens the same mini program and only
        // the path varies.
        req.userName = "YOUR_MINI_PROGRAM_ID" // 小程序原始id
        //拉起小程序页面的可带参路径
        req.path = path
        // This always requests the release build of the mini program, whatever the caller passes.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 0=正式版，1=开发版，2=体验版

        // The boolean returned by sendReq is not checked, so a failed launch gives the user no
        // feedback from this method.
        iwxapi.sendReq(req)
    }

}
