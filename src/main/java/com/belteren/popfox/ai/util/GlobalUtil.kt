/*
 * Gathers app-wide helpers that all work through the application context held by
 * PopfoxApplication: app and device facts, a lasting device id, resource and package lookups,
 * clipboard, time and number formatting, click throttles, navigation-bar toggling, and a
 * dispatcher that turns an H5Model into a native screen or a share. The object keeps shared
 * mutable state: a cached device id, whose fallback uuid is also stored in sharedPreferences, and
 * three last-click timestamps read and written by the throttle functions. deviceSerial reads the
 * channel through getApplicationMetaData. Every caller in the process sees the same state, because
 * it lives in a singleton object.
 */
package com.belteren.popfox.ai.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider

import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.logW
import com.belteren.popfox.ai.extension.sharedPreferences
import com.belteren.popfox.ai.logic.model.ConfigModel
import com.belteren.popfox.ai.logic.model.H5Model
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.logic.network.ServiceCreatorModule
import com.belteren.popfox.ai.ui.course.activity.SystemCourseDetailActivity
import com.belteren.popfox.ai.ui.course.activity.port.PortLinkActivity
import com.belteren.popfox.ai.ui.course.activity.port.PortTwoCourseDownloadActivity
import com.belteren.popfox.ai.ui.expand.activity.ChineseBooksActivity
import com.belteren.popfox.ai.ui.expand.activity.EnglishBooksActivity
import com.belteren.popfox.ai.ui.light.activity.LightCourseDetailActivity
import com.belteren.popfox.ai.ui.login.PerfectUserInfoActivity
import com.belteren.popfox.ai.ui.mine.activity.BubbleShopActivity
import com.belteren.popfox.ai.ui.mine.activity.BuyVipActivity
import com.belteren.popfox.ai.ui.mine.activity.ImageUploadAwardHomeActivity
import com.belteren.popfox.ai.ui.mine.activity.InviteRewardTemplateActivity
import com.belteren.popfox.ai.ui.mine.activity.InviterRewardActivity
import com.belteren.popfox.ai.ui.mine.activity.LiveBuyVipActivity
import com.belteren.popfox.ai.ui.mine.activity.SettingActivity
import com.tencent.vasdolly.helper.ChannelReaderUtil

import java.io.File
import java.util.Locale
import java.util.UUID

object GlobalUtil {
    private var TAG = "GlobalUtil"

    /** 缓存的deviceSerial */
    private var cachedDeviceSerial: String? = null

    /** 隐私协议路径 */
    var PRIVACY_AGREEMENT_URL = ServiceCreatorModule.BASE_URL + "wechat/index.html#/privacyandroid"

    /** 用户协议路径 */
    var USER_AGREEMENT_URL = ServiceCreatorModule.BASE_URL + "wechat/index.html#/useragreement"

    /** 儿童保护策略路径 */
    var CHILD_PROTECTION_STRATEGY_URL =
        ServiceCreatorModule.BASE_URL + "wechat/index.html#/childStrategy"

    /**
     * Resolved on each read from the application context, so it needs PopfoxApplication.context to
     * be set before first use; appVersionName, appVersionCode, getResourceId, appIcon and
     * installPackageIntent all build on it.
     */
    val appPackage: String
        /** 应用包名 */
        get() = PopfoxApplication.context.packageName

    /** 应用名称 */
    val appName: String
        get() = PopfoxApplication.context.resources.getString(
            PopfoxApplication.context.applicationInfo.labelRes
        )

    /** 应用版本名称 */
    val appVersionName: String
        get() = PopfoxApplication.context.packageManager
            .getPackageInfo(appPackage, 0).versionName

    /**
     * From Android P on, longVersionCode is read, which also carries the major version bits; older
     * systems only expose the int versionCode, widened here to Long.
     */
    val appVersionCode: Long
        /** 应用版本号 */
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            PopfoxApplication.context.packageManager
                .getPackageInfo(appPackage, 0).longVersionCode
        } else PopfoxApplication.context.packageManager
            .getPackageInfo(appPackage, 0).versionCode.toLong()

    /** 获取deviceModel */
    val deviceModel: String
        get() {
            // An empty or null model string is replaced with "unknown", so callers always get a
            // non-empty value; deviceVersion and deviceBrand below follow the same rule.
            var deviceModel = Build.MODEL
            if (TextUtils.isEmpty(deviceModel)) deviceModel = "unknown"
            return deviceModel
        }
    val deviceVersion: String get() {
        var deviceVersion = Build.VERSION.RELEASE
        if (TextUtils.isEmpty(deviceVersion)) deviceVersion = "unknown"
        return deviceVersion
    }
    val deviceBrand: String get() {
        var deviceBrand = Build.BRAND
        if (TextUtils.isEmpty(deviceBrand)) deviceBrand = "unknown"
        // The brand is lowercased with the default locale, so "Xiaomi" comes back as "xiaomi".
        return deviceBrand.lowercase(Locale.getDefault())
    }

    /**
     * When the channel reader finds no channel written into the package, "paopaohu" is used as the
     * channel name.
     */
    val channelName: String get() = ChannelReaderUtil.getChannel(PopfoxApplication.context) ?: "paopaohu"

    /**
     * Maps the channel name to a fixed id string for each listed channel; the default "paopaohu"
     * and any unlisted name give an empty string.
     */
    val channelId: String get() = when (channelName) {
        "huawei" -> "b3afb12000c000"
        "xiaomi" -> "b49633a0010000"
        "vivo" -> "b49632a0010000"
        "oppo" -> "b496311000c000"
        "meizu" -> "c302435000c000"
        "sanliuling" -> "b496302000c000"
        "yingyongbao" -> "b4962ef0010000"
        "kuaiyitong" -> "b7734ba000c000"
        "huihuangmingtian" -> "d37d1970014000"
        "changlianzaixian" -> "c4695cc0008000"
        "changlianzaixianapk1" -> "c4fdf91001c000"
        "jinbangcaizi" -> "b773495000c000"
        "hwl" -> "e73e4b0001c000"
        "zsl" -> "e473ff20018000"
        "ddyl" -> "e3ccc380018000"
        "ddyl2" -> "e474164001c000"
        "yiyunkeji" -> "c53c8d6001c000"
        "bubugao" -> "b0761e30010000"
        "jiuxuewang" -> "afdf8a90014000"
        "youxuepai" -> "b6372a40004000"
        "jingdongfang" -> "afdf8900014000"
        else -> ""
    }

    /** 获取deviceSerial */
    val deviceSerial: String
        get() {
            // The value is worked out once per process and kept in cachedDeviceSerial; later reads
            // skip straight to the return.
            if (cachedDeviceSerial == null) {
                var deviceSerial: String? = null
                // The channel here comes from manifest meta-data, not from channelName, so the two
                // can differ.
                val channel = getApplicationMetaData("APP_CHANNEL")
                val googleChannel = "google" == channel
                val samsungChannel = "samsung" == channel
                if (!googleChannel || !samsungChannel) {
                    try {
                        // ANDROID_ID is read first; a lookup error is only logged and leaves
                        // deviceSerial null, so the uuid fallback takes over.
                        deviceSerial = Settings.Secure.getString(
                            PopfoxApplication.context.contentResolver, Settings.Secure.ANDROID_ID
                        )
                    } catch (ignore: Exception) {
                        logW(TAG, "get android_id with error", ignore)
                    }
                    // ANDROID_ID is accepted only when it is non-empty and shorter than 255
                    // characters; otherwise control falls through to the stored uuid.
                    if (!TextUtils.isEmpty(deviceSerial)
                        && deviceSerial!!.length < 255
                    ) {
                        cachedDeviceSerial = deviceSerial
                        return deviceSerial.toString()
                    }
                }

                // 获取缓存的uuid
                var uuid = sharedPreferences.getString("uuid", "")
                // A uuid saved by an earlier run is reused, so the fallback id stays the same
                // across restarts.
                if (!TextUtils.isEmpty(uuid)) {
                    cachedDeviceSerial = uuid
                    return uuid.toString()
                }

                // 生成新的uuid
                uuid =
                    UUID.randomUUID().toString().replace("-", "").uppercase(Locale.getDefault())

                // 缓存uuid
                val edit: SharedPreferences.Editor = sharedPreferences.edit()
                // A new uuid is a random UUID with dashes removed and uppercased, giving 32 hex
                // characters; it is saved under the key "uuid" so the check above finds it next
                // time.
                edit.putString(
                    "uuid", uuid
                )
                // apply() writes to disk asynchronously, but the value is cached in memory right
                // away, so this process does not wait for the write.
                edit.apply()

                // 返回uuid
                cachedDeviceSerial = uuid
            }
            return cachedDeviceSerial.toString()
        }

    /** 获取string */
    fun getString(resId: Int): String {
        return PopfoxApplication.context.resources.getString(resId)
    }

    /** 获取dimension */
    fun getDimension(resId: Int): Int {
        return PopfoxApplication.context.resources.getDimensionPixelOffset(resId)
    }

    /** 获取资源Id */
    fun getResourceId(name: String, type: String): Int {
        // Looks up a resource by name and type in this app's package; Resources.getIdentifier
        // gives 0 when nothing matches.
        return PopfoxApplication.context.resources.getIdentifier(
            name, type, appPackage
        )
    }

    /** 获取指定的appMetaData */
    fun getApplicationMetaData(key: String): String? {
        // When the package lookup fails, the error is logged and "" is returned; otherwise the
        // value under key is returned, or null if that key is absent.
        var applicationInfo: ApplicationInfo? = null
        try {
            applicationInfo = PopfoxApplication.context.packageManager.getApplicationInfo(
                appPackage,
                PackageManager.GET_META_DATA
            )
        } catch (e: PackageManager.NameNotFoundException) {
            logW(TAG, e.message, e)
        }
        if (applicationInfo == null) return ""
        return applicationInfo.metaData.getString(key)
    }

    /** app中是否安装了指定包名的应用 */
    fun isInstalled(packageName: String): Boolean {
        // A NameNotFoundException is what marks a package as not installed, so it is swallowed and
        // leaves packageInfo null.
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = PopfoxApplication.context.packageManager.getPackageInfo(packageName, 0)
        } catch (ignore: PackageManager.NameNotFoundException) {
        }
        return packageInfo != null
    }

    /** 拉起指定包名的App */
    fun launchIntent(packageName: String) {
        // The target package's own launch intent supplies only the component; a fresh
        // MAIN/LAUNCHER intent carries it.
        val packageIntent =
            PopfoxApplication.context.packageManager.getLaunchIntentForPackage(packageName)
        val launchIntent = Intent(Intent.ACTION_MAIN)
        launchIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an activity.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        launchIntent.component = packageIntent?.component
        PopfoxApplication.context.startActivity(launchIntent)
    }

    /** 获取应用icon */
    val appIcon: Drawable
        /**
         * Unlike the getters above, the NameNotFoundException from the package lookup is passed on
         * to the caller.
         */
        @Throws(PackageManager.NameNotFoundException::class)
        get() {
            val pm = PopfoxApplication.context.packageManager
            val info = pm.getApplicationInfo(appPackage, 0)
            return pm.getApplicationIcon(info)
        }

    /** 是否安装QQ */
    fun isQQInstalled(): Boolean {
        // Checks by fixed package name through isInstalled; the two checks below and the two
        // launch helpers work the same way with their own package names.
        return isInstalled("com.tencent.mobileqq")
    }

    /** 是否安装微信 */
    fun isWechatInstalled(): Boolean {
        return isInstalled("com.tencent.mm")
    }

    /** 是否安装微博 */
    fun isWeiboInstalled(): Boolean {
        return isInstalled("com.sina.weibo")
    }

    /** 使用app启动QQ */
    fun qqLaunchIntent() {
        launchIntent("com.tencent.mobileqq")
    }

    /** 使用app启动微信 */
    fun wechatLaunchIntent() {
        launchIntent("com.tencent.mm")
    }

    /** 复制粘贴板 */
    fun copyText(text: String) {
        val clipboardManager =
            PopfoxApplication.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces whatever is on the primary clip; the label is a fixed string and only the text
        // matters to paste targets.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Label", text))
    }

    /** 转换为时分秒  */
    fun calculateTime(time: Int): String {
        // Formats seconds as mm:ss with zero padding; for example 125 gives m=2 and s=5, so "02" +
        // ":05" = "02:05", and 7 gives "00:07". Minutes are not capped, so 6000 gives "100:00".
        return if (time >= 60) {
            // 分
            val m = time / 60
            val mBuilder = StringBuilder()
            mBuilder.append(if (m < 10) "0" else "").append(m)
            // 秒
            val s = time % 60
            val sBuilder = StringBuilder()
            sBuilder.append(if (s < 10) ":0" else ":").append(s)

            mBuilder.toString() + sBuilder.toString()
        } else {
            if (time < 10) "00:0$time" else "00:$time"
        }
    }

    /** 整数进行转换 */
    fun getConvertedNumber(number: Int): String {
        // Values under 10000, negatives included, are printed as-is.
        return if (number < 10000) number.toString()
        else if (number < 1000000) {
            // Between 10000 and 999999 the count is shown in units of 10000 with one decimal, so
            // 12345 gives "1.2万" and 20000 gives "2.0", trimmed to "2万". Rounding can reach the
            // next unit: 999999 formats as "100.0", shown as "100万".
            var integer = String.format(Locale.ENGLISH, "%.1f", number / 10000.00)
            if (integer.endsWith(".0")) integer = integer.replace(".0", "")
            integer + "万"
        } else if (number < 100100100) {
            // In this range integer division drops the remainder, so 1234567 gives "123万".
            val integer = number / 10000
            integer.toString() + "万"
        } else {
            // At the top range the count is shown in units of 100000000 with one decimal, so
            // 150000000 gives "1.5亿".
            var integer = String.format(Locale.ENGLISH, "%.1f", number / 100000000.00)
            if (integer.endsWith(".0")) integer = integer.replace(".0", "")
            integer + "亿"
        }
    }

    /**
     * Splits a millisecond span into [days, hours, minutes, seconds]; for example 90061000 ms
     * gives 90061 s, 1501 min and 25 h, so the result is [1, 1, 1, 1].
     */
    fun dayAndHoursAndMinuteAndSecond(date: Long): LongArray {
        val second: Long = date / 1000 //换算成总秒数
        val totalMinutes = second / 60
        val totalHours = totalMinutes / 60
        val days = totalHours / 24
        val hours = totalHours % 24
        val minutes = totalMinutes % 1440 % 60
        val seconds = second % 86400 % 60
        return longArrayOf(days, hours, minutes, seconds)
    }

    /**
     * Holds the last accepted book click; starting at 0 makes the first call pass.
     */
    private var lastBookClickTime: Long = 0
    /**
     * Gives true for any call within 2000 ms of the last accepted call, without moving the
     * timestamp, so the window counts from the last click that went through, not from the latest
     * tap.
     */
    fun isBookFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeD = time - lastBookClickTime
        if (timeD < 2000) {
            return true
        }
        lastBookClickTime = time
        return false
    }

    private var lastClickTime: Long = 0
    /**
     * Same throttle as isBookFastDoubleClick with a 1500 ms window and its own timestamp, shared
     * by every caller in the process.
     */
    fun isFastDoubleClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeD: Long = time - lastClickTime
        if (timeD < 1500) {
            return true
        }
        lastClickTime = time
        return false
    }

    private var sendMessageTime: Long = 0
    /**
     * Same throttle with a 3000 ms window; true means the send should be ignored.
     */
    fun getSendMessageClick(): Boolean {
        val time = System.currentTimeMillis()
        val timeD: Long = time - sendMessageTime
        if (timeD < 3000) {
            return true
        }
        sendMessageTime = time
        return false
    }

    /**
     * The navigation bar background is found among the decor view's direct children by its
     * resource entry name "navigationBarBackground" and shown or hidden; the system UI flags are
     * then set or cleared on the decor view.
     */
    fun setNavBarVisibility(window: Window, isVisible: Boolean) {
        val mDecorView = window.decorView as ViewGroup
        val count = mDecorView.childCount
        //这里遍历取到虚拟导航栏
        for (i in 0 until count) {
            val child: View = mDecorView.getChildAt(i)
            val id: Int = child.id
            if (id != View.NO_ID) {
                val resourceEntryName: String = PopfoxApplication.context
                    .resources.getResourceEntryName(id)
                if ("navigationBarBackground" == resourceEntryName) {
                    child.visibility = if (isVisible) View.VISIBLE else View.GONE
                }
            }
        }
        val navFlags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        if (isVisible) { //显示的时候清除隐藏导航栏的flag
            // Only the three navigation flags are cleared or added; all other systemUiVisibility
            // bits are left as they were.
            mDecorView.setSystemUiVisibility(mDecorView.systemUiVisibility and navFlags.inv())
        } else { //隐藏虚拟键
            mDecorView.setSystemUiVisibility(mDecorView.systemUiVisibility or navFlags)
        }
    }

    /**
     * Dispatches on model.type; each known type starts a screen or a share through the application
     * context, and any other value does nothing.
     */
    fun h5OpenAppPage(model: H5Model) {
        when (model.type) {
            1, 4, 5 -> InviterRewardActivity.start(PopfoxApplication.context) // 打开邀请有奖
            2, 3 -> // 打开系统课详情页面
                SystemCourseDetailActivity.start(
                    PopfoxApplication.context,
                    model.courseId, model.courseName, 1
                )

            6 -> { // 泡泡币商城链接
                val configModel: ConfigModel? = Tool.getConfigModel()
                // The shop opens only when a config is cached and its pointsMallUrl is not blank;
                // otherwise the call does nothing.
                if (configModel != null && !configModel.pointsMallUrl.isBlank())
                    BubbleShopActivity.start(
                        PopfoxApplication.context,
                        configModel.pointsMallUrl
                    )
            }

            7 -> ImageUploadAwardHomeActivity.start(PopfoxApplication.context, 1) // 7:晒图领礼品首页
            8 -> { // 分享体验课小程序
                val shareTitle = "提升孩子口才表达有没有好方法？免费领取体验课"
                val shareDescription = ""
                val shareIconUrl =
                    "http://assets.example/common/wechatapplet/get.png"
                val shareMiniProgramURL = "pages/course/index?cId=a236bf30020000"
                val shareWebPageURL =
                    "https://site.example/site/index.html#/mobile?id=dc895162-a85a-492d-8070-ea34df37d95a"
                ShareUtil.shareMiniProgram(
                    shareTitle, shareDescription, shareIconUrl,
                    shareMiniProgramURL, shareWebPageURL
                )
            }

            9 -> // 9:邀请有奖模板
                InviteRewardTemplateActivity.start(PopfoxApplication.context, "", model.activityId)

            10 -> SettingActivity.start(PopfoxApplication.context) // 打开设置页面
            11 -> { // 直接分享base64图片
                // img is expected in the form "prefix,payload", and only the part after the first
                // comma is decoded, so a string without a comma throws here.
                val base64 = model.img.split(",")[1]
                val bytes = Base64.decode(base64, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                ShareUtil.shareImageBitmap(model.shareType, bitmap)
            }

            12 -> { // 根据jumpValue跳转购买页面
                // Only jumpValue "1" and "2" lead to a purchase screen; any other value does
                // nothing.
                if (model.jumpValue == "1") {
                    BuyVipActivity.start(PopfoxApplication.context)
                } else if (model.jumpValue == "2") {
                    LiveBuyVipActivity.start(PopfoxApplication.context)
                }
            }

            13 -> PerfectUserInfoActivity.start(PopfoxApplication.context, 1) // 打开完善个人资料页面
            14 -> // 打开绘本详情
                ChineseBooksActivity.start(PopfoxApplication.context, model.id)

            15 -> // 打开绘本详情
                EnglishBooksActivity.start(PopfoxApplication.context, model.id)

            16 -> {
                LightCourseDetailActivity.start(PopfoxApplication.context, model.id)
            }

            17 -> { // 能力课程：已下载则直接打开，否则跳转到下载页面
                // The stored ability ids are read and written back through the setters, with ""
                // for any that are missing, so the next screens see the same selection.
                val name: String? = Tool.getAbilityNameData()
                val lessonId: String? = Tool.getAbilityLessonIdData()
                val levelId: String? = Tool.getAbilityLevelIdData()
                val noId: String? = Tool.getAbilityNoIdData()
                Tool.setLessonId(lessonId ?: "")
                Tool.setLevelId(levelId ?: "")
                Tool.setNoId(noId ?: "")
                // The cache key joins lessonId, levelId and noId; a null piece shows up in the key
                // as the text "null", just as name.toString() below does.
                val links = Tool.getLinks(lessonId + levelId + noId)
                val isCourseDownloadState = Tool.getCourseDownloadState(lessonId + levelId + noId)
                // With no stored links, or a course not marked downloaded, the download screen
                // opens instead of the course.
                if (links.isNullOrBlank() || !isCourseDownloadState) { // 这个地方还没有下载，那就跳转到下载页面
                    PortTwoCourseDownloadActivity.start(PopfoxApplication.context)
                    return
                } else {
                    // The links are parsed and stored before PortLinkActivity starts, so that
                    // screen can read them.
                    Tool.setLinks(gson.fromJson(links, LinksModel::class.java))
                    PortLinkActivity.start(
                        PopfoxApplication.context,
                        name.toString(), lessonId.toString(),
                        levelId.toString(), noId.toString(), "ability"
                    )
                }
            }
            18 -> ShareUtil.shareWebPage(model.shareType, model.url, model.title, model.desc, model.imageUrl)
        }
    }

    fun isNotificationEnabled(): Boolean {
        return try {
            // Any error from the notification check is printed and reported as false, meaning
            // disabled.
            NotificationManagerCompat.from(PopfoxApplication.context).areNotificationsEnabled()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /** 安装包的安装意图 */
    fun installPackageIntent(file: File): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        val fileUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(PopfoxApplication.context, "$appPackage.provider", file)
        } else {
            Uri.fromFile(file)
        }
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The read grant lets the package installer open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return intent
    }

    /** 跳转到系统设置通知页面 */
    fun openSettingNotification(context: Context) {
        val mIntent = Intent()
        // Both branches use the app-notification settings action; the older branch passes the
        // package and uid under the "app_package" and "app_uid" extras instead of
        // EXTRA_APP_PACKAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //直接跳转到应用通知设置的代码：
            mIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            mIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            mIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            mIntent.putExtra("app_package", context.getPackageName());
            mIntent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        // setFlags replaces all flags with NEW_TASK, which lets a non-activity context start the
        // settings screen.
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mIntent);
    }
}
