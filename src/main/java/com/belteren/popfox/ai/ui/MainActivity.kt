/*
 * Hosts the app's main screen, where a five-button bottom bar switches among five fragments. Each
 * fragment is created once, added to one container, and afterwards only hidden or shown. On API 26
 * and up the layout from ActivityMainLottieBinding is used and tab icons animate; below that
 * ActivityMainBinding is used without icon animation, so view access branches on the SDK level.
 * onCreate seeds default times, wires the bar, selects tab 0, registers LiveData observers and
 * copies bundled assets, and onResume keeps requesting remote config until one request succeeds. A
 * config reply can post EventBus events, fetch an ad image, or show an update dialog that binds
 * DownloadService and reports back through listener. A badge reply either toggles a small bar
 * label or, on the mine tab, pops a full badge card that animation() shrinks away.
 */
package com.belteren.popfox.ai.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.ActivityManager
import android.app.ProgressDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityMainBinding
import com.belteren.popfox.ai.databinding.ActivityMainLottieBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.dp2pxF
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.requestWriteExternalStoragePermission
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.ConfigModel
import com.belteren.popfox.ai.logic.model.ItemBadge
import com.belteren.popfox.ai.ui.common.dialog.UpdateDialog
import com.belteren.popfox.ai.ui.common.dialog.WithdrawDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.CommonWebViewActivity
import com.belteren.popfox.ai.ui.common.ui.videmodel.ConfigViewModel
import com.belteren.popfox.ai.ui.common.ui.videmodel.PushViewModel
import com.belteren.popfox.ai.ui.course.fragment.CourseFragment
import com.belteren.popfox.ai.ui.download.DownloadListener
import com.belteren.popfox.ai.ui.download.DownloadService
import com.belteren.popfox.ai.ui.expand.fragment.ExpandCourseFragment
import com.belteren.popfox.ai.ui.home.BadgeViewModel
import com.belteren.popfox.ai.ui.home.fragment.HomeFragment
import com.belteren.popfox.ai.ui.light.fragment.LightCourseFragment
import com.belteren.popfox.ai.ui.login.LoginActivity
import com.belteren.popfox.ai.ui.mine.StatisticsViewModel
import com.belteren.popfox.ai.ui.mine.fragment.MineFragment
import com.belteren.popfox.ai.util.AppLifecycleObserver
import com.belteren.popfox.ai.util.AssetsUtils
import com.belteren.popfox.ai.util.DateUtil
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.EventBus
import zlc.season.downloadx.State
import zlc.season.downloadx.download

@AndroidEntryPoint
class MainActivity : BaseActivity() {

    /**
     * Inflated only below API 26. On newer devices it stays uninitialized, and any read throws
     * UninitializedPropertyAccessException, so every use sits behind the same SDK check as in
     * onCreate.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Inflated only on API 26 and up, the counterpart of binding, with the same rule that it may
     * be read only on that branch. handleTab reads it without a check, which holds because its
     * only caller is the API 26+ branch of setTabSelection.
     */
    lateinit var bindingLottie: ActivityMainLottieBinding

    /**
     * Created lazily by listener.onProgress on the first progress report. It is set back to null
     * on success, failure or cancel, so the next download builds a fresh dialog.
     */
    var downloadProgress: ProgressDialog? = null

    /**
     * Set in connection.onServiceConnected. listener.onSuccess dereferences it with !!, relying on
     * the connection having been made before the download it started can finish.
     */
    var binder: DownloadService.DownloadBinder? = null

    /** Fragment管理 */
    private val fragManager: FragmentManager by lazy { supportFragmentManager }

    /**
     * Each of the five fragment fields starts null. It is created and added to the container the
     * first time its tab is selected, and afterwards only shown or hidden, so its state survives
     * tab switches.
     */
    private var homePageFragment: HomeFragment? = null

    private var lightCourseFragment: LightCourseFragment? = null

    private var expandCourseFragment: ExpandCourseFragment? = null

    /**
     * Fragment for tab index 3, which is also the tab an incoming GO_STUDY event selects.
     */
    private var courseFragment: CourseFragment? = null

    private var mineFragment: MineFragment? = null

    /**
     * Kept in a field so the permission callback built in showUpdateDialog can dismiss it later.
     */
    var updateDialog: UpdateDialog? = null

    /**
     * Set to true whenever showUpdateDialog builds a dialog. The guard in that method and the
     * unbind in onDestroy read configViewModel.isUpdate, not this field.
     */
    var isUpdate = false
    /**
     * File name under which DownloadService stores the package, passed together with downloadUrl
     * in onServiceConnected.
     */
    var fileName = "Popfox.apk"

    /**
     * Activity-scoped view models. Their LiveData is observed once in observe(), while requests
     * are fired from tab changes, onResume and loadHomeRefresh.
     */
    private val badgeViewModel by viewModels<BadgeViewModel>()
    val configViewModel by viewModels<ConfigViewModel>()
    private val pushViewModel by viewModels<PushViewModel>()
    private val statisticsViewModel by viewModels<StatisticsViewModel>()
    /**
     * Filled by changeConfig just before the update dialog appears and read later in
     * onServiceConnected. The download therefore always uses the link from the most recent
     * newer-version check.
     */
    var downloadUrl = ""
    /**
     * Index of the tab shown on the API 26+ path, or -1 before any selection. handleTab reads the
     * old value to reverse that tab's icon before setTabSelection overwrites it; the pre-26 path
     * never updates it.
     */
    private var currentPosition = -1
    /**
     * One flag per tab, true until that tab's icon has played once. The first selection plays the
     * icon as loaded instead of reversing its speed first.
     */
    private var isHomeFirst = true
    private var isLightCourseFirst = true
    private var isExpandCourseFirst = true
    private var isCourseFirst = true
    private var isMineFirst = true
    /**
     * Stays 0 until a config request succeeds, then becomes 1. onResume calls loadConfigInfo while
     * it is 0, so a failed request is retried on every return to the screen.
     */
    private var isConfigCount = 0
    /**
     * Set just before each badge request so the badge observer knows which tab asked. Only the
     * value 3 makes it pop the full badge card.
     */
    private var pageType = 1 // 1:首页 2:学习 3:我的
    /**
     * Time of the last back press that only showed the exit toast. It starts at 0, so the first
     * press always lands in the toast branch.
     */
    private var backPressTime: Long = 0L

    companion object {

        /**
         * Intent extra holding the tab index to select. It is read only in onNewIntent, where a
         * missing value means 0.
         */
        const val EXTRA_TYPE = "type"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context, such as the application
         * context, without the start failing.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only one of the two bindings is inflated, chosen by API level, and this choice decides
        // which binding every later method may touch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            bindingLottie = ActivityMainLottieBinding.inflate(layoutInflater)
            setContentView(bindingLottie.root)
        }else{
            binding = ActivityMainBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }
        // Hides the navigation bar and switches status bar icons to dark. onWindowFocusChanged
        // hides the navigation bar again on each focus change.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).statusBarDarkFont(true).init()
        pushViewModel.bindDeviceToken()

        // Defaults are written only when the stored value is 0. A stored 1200000 is kept as it is,
        // while a stored 0 becomes 1800000; the game time is handled the same way with 900000.
        if (Tool.getStudyTime() == 0L) {
            Tool.putStudyTime(1800000L)
        }
        if (Tool.getTotalGameTime() == 0L) {
            Tool.putTotalGameTime(900000L)
        }
        // startTimer runs at most once here: the first-timer flag is cleared before it starts, so
        // later creations skip this block even with the reminder on.
        if (Tool.getStudyRemind() && isFirstTimer()) {
            setFirstTimer(false)
            startTimer()
        }
        // Both branches attach one shared click handler to the five buttons and map them to tab
        // indexes 0 to 4. They differ only in which binding supplies the views.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val bottomNav = bindingLottie.bottomNavigationBar
            setOnClickListener(
                bottomNav.btnHomePage,
                bottomNav.btnLightCoursePage,
                bottomNav.btnExpandCoursePage,
                bottomNav.btnCoursePage,
                bottomNav.btnMinePage
            ) {
                when (it) {
                    bottomNav.btnHomePage -> setTabSelection(0)
                    bottomNav.btnLightCoursePage -> setTabSelection(1)
                    bottomNav.btnExpandCoursePage -> setTabSelection(2)
                    bottomNav.btnCoursePage -> setTabSelection(3)
                    bottomNav.btnMinePage -> setTabSelection(4)
                }
            }
        }else{
            val bottomNav = binding.bottomNavigationBar
            setOnClickListener(
                bottomNav.btnHomePage,
                bottomNav.btnLightCoursePage,
                bottomNav.btnExpandCoursePage,
                bottomNav.btnCoursePage,
                bottomNav.btnMinePage
            ) {
                when (it) {
                    bottomNav.btnHomePage -> setTabSelection(0)
                    bottomNav.btnLightCoursePage -> setTabSelection(1)
                    bottomNav.btnExpandCoursePage -> setTabSelection(2)
                    bottomNav.btnCoursePage -> setTabSelection(3)
                    bottomNav.btnMinePage -> setTabSelection(4)
                }
            }
        }
        // Always opens on tab 0. The launch intent's type extra is not read here.
        setTabSelection(0)
        // Registered after setTabSelection(0) has already sent a badge request. A LiveData
        // observer still receives the latest value once the activity is started, so that reply is
        // not lost.
        observe()
        unzipResource()
        // Registered here and removed in onDestroy, so the observer is attached for exactly the
        // lifetime of this activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver)
        loadMemoryInfo()
    }

    /**
     * Shows the badge label group on the bottom bar of whichever binding is inflated.
     * hideBadgeLabel below mirrors it with gone().
     */
    private fun showBadgeLabel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bindingLottie.groupLabel.visible()
        }else{
            binding.groupLabel.visible()
        }
    }

    private fun hideBadgeLabel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bindingLottie.groupLabel.gone()
        }else{
            binding.groupLabel.gone()
        }
    }

    /** 加载内存信息 */
    private fun loadMemoryInfo() {
        // 获取当前可用的内存总值
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Fills a MemoryInfo snapshot that is only logged. Byte values are divided by 1024 twice
        // to give megabytes, so a totalMem of 4294967296 logs as 4096.
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        val isLowMemory = memoryInfo.lowMemory
        val mTotleMem = memoryInfo.totalMem
        val mAvailMem = memoryInfo.availMem
        logD("================是否达到最低内存:$isLowMemory,总内存:${mTotleMem / 1024 / 1024},可用内存:${mAvailMem / 1024 / 1024},临界值：${memoryInfo.threshold / 1024 / 1024}========================")
    }

    /** 更改配置 */
    private fun changeConfig() {
        // Reads the model stored in Tool rather than the reply handled in observe, so a model must
        // already be stored, or !! throws. For example, versionCode "120" against an app code of
        // 110 gives 120 > 110, so upgradeLink goes to downloadUrl and, if not blank, the dialog
        // opens. A blank versionCode stops before toLong.
        Tool.getConfigModel()!!.apply {
            currentVersion.apply {
                if (versionCode.isNotBlank() && versionCode.toLong() > GlobalUtil.appVersionCode) {
                    downloadUrl = upgradeLink
                    if (downloadUrl.isNotBlank()) {
                        showUpdateDialog(mandatoryUpgrade, releaseNotes)
                    }
                }
            }
        }
    }

    /** 加载首页刷新 */
    fun loadHomeRefresh() {
        // Lets other screens refresh the badge as the home tab. With pageType 1, the reply only
        // toggles the bar label and never pops the card.
        pageType = 1
        loadLatestNewBadge()
    }

    /** 加载最新的徽章 */
    private fun loadLatestNewBadge() {
        // Only fires the request; the result arrives through the latestNewBadge observer
        // registered in observe.
        badgeViewModel.latestNewBadge()
    }

    /** 加载配置的信息 */
    private fun loadConfigInfo() {
        configViewModel.configInfo()
    }

    /** 加载页面点击统计回调 */
    private fun loadViewsClickCallback(type: String) {
        // Reports a page view under a type code: setTabSelection sends "15" for the course tab and
        // "1" for the mine tab. Only a failed reply is acted on, as a toast.
        val map: HashMap<String, Any> = hashMapOf("type" to type)
        statisticsViewModel.getViewsClickCallback(map)
    }

    /** 观察者 */
    private fun observe() {
        // Each observer is added only if its LiveData has none yet. A repeated call to observe
        // therefore cannot register duplicate callbacks that would toast or pop the badge twice.
        if (badgeViewModel.latestNewBadge.hasObservers().not()) {
            badgeViewModel.latestNewBadge.observe(this) { result ->
                val data = result.getOrNull()
                // A failed result shows the error text from ResponseHandler as a toast and
                // returns, leaving the bar label and badge card unchanged.
                if (data == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                val badge = data.data as ItemBadge
                // On the mine tab the bar label is always hidden, because the full card is shown
                // instead. On other tabs the label follows whether the badge id is blank.
                when (pageType) {
                    3 -> hideBadgeLabel()
                    else -> if (badge.id.isNotBlank()) showBadgeLabel() else hideBadgeLabel()
                }
                // The card is drawn and the popup reported only for a non-blank id on the mine
                // tab. For example, id "b1" with pageType 2 only shows the label, and the same id
                // with pageType 3 pops the card and calls asyncBadgePopupCallback.
                if (badge.id.isNotBlank() && pageType == 3) {
                    lifecycleScope.launch {
                        initBadge(badge.activatedIcon, badge.star, badge.name, badge.userBadgeDetails.activationTime)
                    }
                    badgeViewModel.asyncBadgePopupCallback(badge.id)
                }
            }
        }
        // On failure, cached config JSON from Tool, if not blank, is parsed and stored as the
        // current ConfigModel, so later reads still find a model. isConfigCount stays 0, so
        // onResume tries again.
        if (configViewModel.configInfo.hasObservers().not()) {
            configViewModel.configInfo.observe(this) { result ->
                val data = result.getOrNull()
                if (data == null) {
                    val config = Tool.getConfig()
                    if (config.isNullOrBlank().not()) {
                        Tool.setConfigModel(gson.fromJson(config, ConfigModel::class.java))
                    }
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                // Marks config as loaded, which stops onResume from requesting it again.
                isConfigCount = 1
                val configModel = data.data as ConfigModel
                // UPDATE_SKIP is posted when the version code is blank or not newer than the
                // app's; for example, "110" with app code 110 posts it, since 110 <= 110. A blank
                // code short-circuits before toLong is called.
                if (configModel.currentVersion.versionCode.isBlank() || configModel.currentVersion.versionCode.isNotBlank() && configModel.currentVersion.versionCode.toLong() <= GlobalUtil.appVersionCode) {
                    EventBus.getDefault().post(DataEvent(DataEvent.UPDATE_SKIP))
                }
                // Roulette and transfer events are posted only when their fields are set, for
                // whichever EventBus subscribers listen for those codes.
                if (configModel.rouletteActivityUrl.isNotBlank()) {
                    EventBus.getDefault().post(DataEvent(DataEvent.ROULETTE_ACTIVITY, configModel.rouletteActivityUrl))
                }
                if (configModel.transferIntroduce) {
                    EventBus.getDefault().post(DataEvent(DataEvent.TRANSFER_INTRODUCE, configModel.transferIntroduceUrl, configModel.homeIcon))
                }
                // A non-blank version code hands the newer-version check and the dialog decision
                // to changeConfig.
                if (configModel.currentVersion.versionCode.isNotBlank()) {
                    changeConfig()
                }
                // With no ad configured, the stored ad path is removed; with one, its image is
                // downloaded, and the path is stored once the download succeeds.
                if (configModel.openScreenAdConfiguration == null) {
                    Tool.removeAdPath()
                }
                configModel.openScreenAdConfiguration?.let { item ->
                    val url = item.image
                    // This local shadows the fileName field. lastIndexOf keeps the slash, so an
                    // image ending in ".../ads/a.png" gives "/a.png", and the stored path becomes
                    // FileUtil.AD_PATH + "/a.png".
                    val fileName = url.substring(url.lastIndexOf("/"))
                    // Download and state collection run in GlobalScope, which is not tied to this
                    // activity's lifecycle. Only a Succeed state stores the path; Failed and every
                    // other state do nothing.
                    val task = GlobalScope.download(url, fileName, FileUtil.AD_PATH)
                    task.state()
                        .onEach { state ->
                            when (state) {
                                is State.Succeed -> {
                                    Tool.putAdPath(FileUtil.AD_PATH + fileName)
                                }

                                is State.Failed -> {

                                }

                                else -> {

                                }
                            }
                        }.launchIn(GlobalScope)
                    // The state collector is launched before start, so it is already listening
                    // when the task begins.
                    task.start()
                }
            }
        }
        if (statisticsViewModel.viewsClickCallback.hasObservers().not()) {
            // Only a failure is handled, as a toast; a successful statistics reply changes
            // nothing.
            statisticsViewModel.viewsClickCallback.observe(this) { result ->
                val data = result.getOrNull()
                if (data == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
            }
        }
    }

    /** 初始化徽章 */
    fun initBadge(img: String, star: Int, name: String, date: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bindingLottie.badge.badgeRoot.visible()
            bindingLottie.badge.badgeLight.startAnimation(rouletteAnimation)
            bindingLottie.badge.badgeImg.startAnimation(scaleAnimation)
            bindingLottie.badge.badgeImg.load(img)
            bindingLottie.badge.name.text = name
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            bindingLottie.badge.date.text = "- ${dateFormat.format(DateUtil.toDateTime(date))}获得-"
            // For a logged-out user the view button opens login and leaves the card on screen. A
            // logged-in user gets the badge feature page from the stored config, and then the card
            // animates away. Both activities start from the application context.
            bindingLottie.badge.look.setOnClickListener {
                if (Tool.isLogin().not()) {
                    LoginActivity.start(PopfoxApplication.context)
                    return@setOnClickListener
                }
                Tool.getConfigModel()?.apply {
                    CommonWebViewActivity.start(PopfoxApplication.context, badgeFeatureUrl)
                }
                animation()
            }
            bindingLottie.badge.imgClose.setOnClickListener {
                animation()
            }
            // star sets how many of the three icons are filled: 2 gives filled, filled, empty. Any
            // value outside 1 to 3, 0 included, hides all three.
            when (star) {
                1 -> {
                    bindingLottie.badge.star1.visible()
                    bindingLottie.badge.star2.visible()
                    bindingLottie.badge.star3.visible()
                    bindingLottie.badge.star1.setImageResource(R.drawable.ic_badge_star_big)
                    bindingLottie.badge.star2.setImageResource(R.drawable.ic_badge_unstar_big)
                    bindingLottie.badge.star3.setImageResource(R.drawable.ic_badge_unstar_big)
                }

                2 -> {
                    bindingLottie.badge.star1.visible()
                    bindingLottie.badge.star2.visible()
                    bindingLottie.badge.star3.visible()
                    bindingLottie.badge.star1.setImageResource(R.drawable.ic_badge_star_big)
                    bindingLottie.badge.star2.setImageResource(R.drawable.ic_badge_star_big)
                    bindingLottie.badge.star3.setImageResource(R.drawable.ic_badge_unstar_big)
                }

                3 -> {
                    bindingLottie.badge.star1.visible()
                    bindingLottie.badge.star2.visible()
                    bindingLottie.badge.star3.visible()
                    bindingLottie.badge.star1.setImageResource(R.drawable.ic_badge_star_big)
                    bindingLottie.badge.star2.setImageResource(R.drawable.ic_badge_star_big)
                    bindingLottie.badge.star3.setImageResource(R.drawable.ic_badge_star_big)
                }

                else -> {
                    bindingLottie.badge.star1.gone()
                    bindingLottie.badge.star2.gone()
                    bindingLottie.badge.star3.gone()
                }
            }
        }else{
            // Same card setup as above, on the pre-API-26 binding.
            binding.badge.badgeRoot.visible()
            binding.badge.badgeLight.startAnimation(rouletteAnimation)
            binding.badge.badgeImg.startAnimation(scaleAnimation)
            binding.badge.badgeImg.load(img)
            binding.badge.name.text = name
            val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            binding.badge.date.text = "- ${dateFormat.format(DateUtil.toDateTime(date))}获得-"
            binding.badge.look.setOnClickListener {
                if (Tool.isLogin().not()) {
                    LoginActivity.start(PopfoxApplication.context)
                    return@setOnClickListener
                }
                Tool.getConfigModel()?.apply {
                    CommonWebViewActivity.start(PopfoxApplication.context, badgeFeatureUrl)
                }
                animation()
            }
            binding.badge.imgClose.setOnClickListener {
                animation()
            }
            when (star) {
                1 -> {
                    binding.badge.star1.visible()
                    binding.badge.star2.visible()
                    binding.badge.star3.visible()
                    binding.badge.star1.setImageResource(R.drawable.ic_badge_star_big)
                    binding.badge.star2.setImageResource(R.drawable.ic_badge_unstar_big)
                    binding.badge.star3.setImageResource(R.drawable.ic_badge_unstar_big)
                }

                2 -> {
                    binding.badge.star1.visible()
                    binding.badge.star2.visible()
                    binding.badge.star3.visible()
                    binding.badge.star1.setImageResource(R.drawable.ic_badge_star_big)
                    binding.badge.star2.setImageResource(R.drawable.ic_badge_star_big)
                    binding.badge.star3.setImageResource(R.drawable.ic_badge_unstar_big)
                }

                3 -> {
                    binding.badge.star1.visible()
                    binding.badge.star2.visible()
                    binding.badge.star3.visible()
                    binding.badge.star1.setImageResource(R.drawable.ic_badge_star_big)
                    binding.badge.star2.setImageResource(R.drawable.ic_badge_star_big)
                    binding.badge.star3.setImageResource(R.drawable.ic_badge_star_big)
                }

                else -> {
                    binding.badge.star1.gone()
                    binding.badge.star2.gone()
                    binding.badge.star3.gone()
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Requests config again on each resume until one request has succeeded; see isConfigCount.
        if (isConfigCount == 0) {
            loadConfigInfo()
        }
    }

    /**
     * Runs the base class's one-time load hook and then calls loadFinished after it.
     */
    override fun loadDataOnce() {
        super.loadDataOnce()
        loadFinished()
    }

    /**
     * Switches to the tab at index: clears every selection, hides all created fragments in one
     * transaction, marks and shows the chosen tab, then commits. When logged in, indexes 0, 3 and
     * 4 set pageType to 1, 2 or 3 and request the latest badge. Indexes 3 and 4 also send a
     * page-view statistic.
     */
    fun setTabSelection(index: Int) {
        clearAllSelected()
        val transition = fragManager.beginTransaction()
        hideFragments(transition)
        // Same API split as onCreate. From 26 up, bindingLottie is used, icons animate and
        // currentPosition is tracked; anything lower uses binding without either.
        when (Build.VERSION.SDK_INT) {
            in Build.VERSION_CODES.O..Int.MAX_VALUE -> {
                val bottomNavigationBar = bindingLottie.bottomNavigationBar
                when (index) {
                    0 -> {
                        bottomNavigationBar.ivHomePageSemicircle.visible()
                        bottomNavigationBar.ivHomePage.isSelected = true
                        bottomNavigationBar.tvHomePage.isSelected = true
                        // handleTab must run before currentPosition changes, because it reverses
                        // the icon of the tab being left. Re-selecting home while on home reverses
                        // the home icon twice, once there and once in the else below, before it
                        // plays.
                        handleTab()
                        currentPosition = index
                        // The first selection plays the icon as loaded. Later selections call
                        // reverseAnimationSpeed first, undoing the reversal handleTab applied when
                        // the tab was left, and then play.
                        if (isHomeFirst) {
                            isHomeFirst = false
                            bottomNavigationBar.ivHomePage.playAnimation()
                        } else {
                            bottomNavigationBar.ivHomePage.reverseAnimationSpeed()
                            bottomNavigationBar.ivHomePage.playAnimation()
                        }
                        if (Tool.isLogin()) {
                            pageType = 1
                            loadLatestNewBadge()
                        }
                        // Created and added on first use, shown afterwards. All five fragments
                        // share the same container id.
                        if (homePageFragment == null) {
                            homePageFragment = HomeFragment.newInstance()
                            transition.add(R.id.home_activity_frag_container, homePageFragment!!)
                        } else {
                            transition.show(homePageFragment!!)
                        }
                    }

                    1 -> {
                        bottomNavigationBar.ivLightCoursePageSemicircle.visible()
                        bottomNavigationBar.ivLightCoursePage.isSelected = true
                        bottomNavigationBar.tvLightCoursePage.isSelected = true
                        handleTab()
                        currentPosition = index
                        if (isLightCourseFirst) {
                            isLightCourseFirst = false
                            bottomNavigationBar.ivLightCoursePage.playAnimation()
                        } else {
                            bottomNavigationBar.ivLightCoursePage.reverseAnimationSpeed()
                            bottomNavigationBar.ivLightCoursePage.playAnimation()
                        }
                        if (lightCourseFragment == null) {
                            lightCourseFragment = LightCourseFragment.newInstance()
                            transition.add(R.id.home_activity_frag_container, lightCourseFragment!!)
                        } else {
                            transition.show(lightCourseFragment!!)
                        }
                    }

                    2 -> {
                        bottomNavigationBar.ivExpandCoursePageSemicircle.visible()
                        bottomNavigationBar.ivExpandCoursePage.isSelected = true
                        bottomNavigationBar.tvExpandCoursePage.isSelected = true
                        handleTab()
                        currentPosition = index
                        if (isExpandCourseFirst) {
                            isExpandCourseFirst = false
                            bottomNavigationBar.ivExpandCoursePage.playAnimation()
                        } else {
                            bottomNavigationBar.ivExpandCoursePage.reverseAnimationSpeed()
                            bottomNavigationBar.ivExpandCoursePage.playAnimation()
                        }
                        if (expandCourseFragment == null) {
                            expandCourseFragment = ExpandCourseFragment.newInstance()
                            transition.add(R.id.home_activity_frag_container, expandCourseFragment!!)
                        } else {
                            transition.show(expandCourseFragment!!)
                        }
                    }

                    3 -> {
                        bottomNavigationBar.ivCoursePageSemicircle.visible()
                        bottomNavigationBar.ivCoursePage.isSelected = true
                        bottomNavigationBar.tvCoursePage.isSelected = true
                        handleTab()
                        currentPosition = index
                        if (isCourseFirst) {
                            isCourseFirst = false
                            bottomNavigationBar.ivCoursePage.playAnimation()
                        } else {
                            bottomNavigationBar.ivCoursePage.reverseAnimationSpeed()
                            bottomNavigationBar.ivCoursePage.playAnimation()
                        }
                        if (Tool.isLogin()) {
                            pageType = 2
                            loadLatestNewBadge()
                        }
                        loadViewsClickCallback("15")
                        if (courseFragment == null) {
                            courseFragment = CourseFragment.newInstance()
                            transition.add(R.id.home_activity_frag_container, courseFragment!!)
                        } else {
                            transition.show(courseFragment!!)
                        }
                    }

                    4 -> {
                        bottomNavigationBar.ivMinePageSemicircle.visible()
                        bottomNavigationBar.ivMinePage.isSelected = true
                        bottomNavigationBar.tvMinePage.isSelected = true
                        handleTab()
                        currentPosition = index
                        if (isMineFirst) {
                            isMineFirst = false
                            bottomNavigationBar.ivMinePage.playAnimation()
                        } else {
                            bottomNavigationBar.ivMinePage.reverseAnimationSpeed()
                            bottomNavigationBar.ivMinePage.playAnimation()
                        }
                        if (Tool.isLogin()) {
                            pageType = 3
                            loadLatestNewBadge()
                        }
                        loadViewsClickCallback("1")
                        if (mineFragment == null) {
                            mineFragment = MineFragment.newInstance()
                            transition.add(R.id.home_activity_frag_container, mineFragment!!)
                        } else {
                            transition.show(mineFragment!!)
                        }
                    }

                    else -> {
                        // Fallback for an index outside 0 to 4: it looks like home and records
                        // position 0, but sets no pageType and requests no badge.
                        bottomNavigationBar.ivHomePageSemicircle.visible()
                        bottomNavigationBar.ivHomePage.isSelected = true
                        bottomNavigationBar.tvHomePage.isSelected = true
                        handleTab()
                        currentPosition = 0
                        if (isHomeFirst) {
                            isHomeFirst = false
                            bottomNavigationBar.ivHomePage.playAnimation()
                        } else {
                            bottomNavigationBar.ivHomePage.reverseAnimationSpeed()
                            bottomNavigationBar.ivHomePage.playAnimation()
                        }
                        if (homePageFragment == null) {
                            homePageFragment = HomeFragment.newInstance()
                            transition.add(R.id.home_activity_frag_container, homePageFragment!!)
                        } else {
                            transition.show(homePageFragment!!)
                        }
                    }
                }
            }

            else -> {
                // Pre-26 path: the same selection and fragment steps, without handleTab, icon
                // animation or currentPosition updates.
                val bottomNavigationBar = binding.bottomNavigationBar
                when (index) {
                    0 -> {
                        bottomNavigationBar.ivHomePageSemicircle.visible()
                        bottomNavigationBar.ivHomePage.isSelected = true
                        bottomNavigationBar.tvHomePage.isSelected = true
                        if (Tool.isLogin()) {
                            pageType = 1
                            loadLatestNewBadge()
                        }
                        if (homePageFragment == null) {
                            homePageFragment = HomeFragment.newInstance()
                            transition.add(R.id.home_activity_frag_container, homePageFragment!!)
                        } else {
                            transition.show(homePageFragment!!)
                        }
                    }

                    1 -> {
                        bottomNavigationBar.ivLightCoursePageSemicircle.visible()
                        bottomNavigationBar.ivLightCoursePage.isSelected = true
                        bottomNavigationBar.tvLightCoursePage.isSelected = true
                        if (lightCourseFragment == null) {
                            lightCourseFragment = LightCourseFragment.newInstance()
                            transition.add(R.id.home_activity_frag_container, lightCourseFragment!!)
                        } else {
                            transition.show(lightCourseFragment!!)
                        }
                    }

                    2 -> {
                        bottomNavigationBar.ivExpandCoursePageSemicircle.visible()
                        bottomNavigationBar.ivExpandCoursePage.isSelected = true
                        bottomNavigationBar.tvExpandCoursePage.isSelected = true
                        if (expandCourseFragment == null) {
                            expandCourseFragment = ExpandCourseFragment.newInstance()
                            transition.add(R.id.home_activity_frag_container, expandCourseFragment!!)
                        } else {
                            transition.show(expandCourseFragment!!)
                        }
                    }

                    3 -> {
                        bottomNavigationBar.ivCoursePageSemicircle.visible()
                        bottomNavigationBar.ivCoursePage.isSelected = true
                        bottomNavigationBar.tvCoursePage.isSelected = true
                        if (Tool.isLogin()) {
                            pageType = 2
                            loadLatestNewBadge()
                        }
                        loadViewsClickCallback("15")
                        if (courseFragment == null) {
                            courseFragment = CourseFragment.newInstance()
                            transition.add(R.id.home_activity_frag_container, courseFragment!!)
                        } else {
                            transition.show(courseFragment!!)
                        }
                    }

                    4 -> {
                        bottomNavigationBar.ivMinePageSemicircle.visible()
                        bottomNavigationBar.ivMinePage.isSelected = true
                        bottomNavigationBar.tvMinePage.isSelected = true
                        if (Tool.isLogin()) {
                            pageType = 3
                            loadLatestNewBadge()
                        }
                        loadViewsClickCallback("1")
                        if (mineFragment == null) {
                            mineFragment = MineFragment.newInstance()
                            transition.add(R.id.home_activity_frag_container, mineFragment!!)
                        } else {
                            transition.show(mineFragment!!)
                        }
                    }

                    else -> {
                        bottomNavigationBar.ivHomePageSemicircle.visible()
                        bottomNavigationBar.ivHomePage.isSelected = true
                        bottomNavigationBar.tvHomePage.isSelected = true
                        if (homePageFragment == null) {
                            homePageFragment = HomeFragment.newInstance()
                            transition.add(R.id.home_activity_frag_container, homePageFragment!!)
                        } else {
                            transition.show(homePageFragment!!)
                        }
                    }
                }
            }
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved, for
        // example when onNewIntent or an EventBus message selects a tab. Such a change may be lost
        // if the activity is later recreated.
        transition.commitAllowingStateLoss()
    }

    /**
     * Resets all five tabs before one is selected. Home, course and mine indicators are made
     * invisible, while both course-page buttons and their indicators are made gone, so those two
     * buttons stay hidden after every switch.
     */
    private fun clearAllSelected() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val bottomNavigationBar = bindingLottie.bottomNavigationBar
            bottomNavigationBar.ivHomePageSemicircle.invisible()
            bottomNavigationBar.ivHomePage.isSelected = false
            bottomNavigationBar.tvHomePage.isSelected = false
            bottomNavigationBar.btnLightCoursePage.gone()
            bottomNavigationBar.ivLightCoursePageSemicircle.gone()
            bottomNavigationBar.ivLightCoursePage.isSelected = false
            bottomNavigationBar.tvLightCoursePage.isSelected = false
            bottomNavigationBar.btnExpandCoursePage.gone()
            bottomNavigationBar.ivExpandCoursePageSemicircle.gone()
            bottomNavigationBar.ivExpandCoursePage.isSelected = false
            bottomNavigationBar.tvExpandCoursePage.isSelected = false
            bottomNavigationBar.ivCoursePageSemicircle.invisible()
            bottomNavigationBar.ivCoursePage.isSelected = false
            bottomNavigationBar.tvCoursePage.isSelected = false
            bottomNavigationBar.ivMinePageSemicircle.invisible()
            bottomNavigationBar.ivMinePage.isSelected = false
            bottomNavigationBar.tvMinePage.isSelected = false
        }else{
            val bottomNavigationBar = binding.bottomNavigationBar
            bottomNavigationBar.ivHomePageSemicircle.invisible()
            bottomNavigationBar.ivHomePage.isSelected = false
            bottomNavigationBar.tvHomePage.isSelected = false
            bottomNavigationBar.btnLightCoursePage.gone()
            bottomNavigationBar.ivLightCoursePageSemicircle.gone()
            bottomNavigationBar.ivLightCoursePage.isSelected = false
            bottomNavigationBar.tvLightCoursePage.isSelected = false
            bottomNavigationBar.btnExpandCoursePage.gone()
            bottomNavigationBar.ivExpandCoursePageSemicircle.gone()
            bottomNavigationBar.ivExpandCoursePage.isSelected = false
            bottomNavigationBar.tvExpandCoursePage.isSelected = false
            bottomNavigationBar.ivCoursePageSemicircle.invisible()
            bottomNavigationBar.ivCoursePage.isSelected = false
            bottomNavigationBar.tvCoursePage.isSelected = false
            bottomNavigationBar.ivMinePageSemicircle.invisible()
            bottomNavigationBar.ivMinePage.isSelected = false
            bottomNavigationBar.tvMinePage.isSelected = false
        }
    }

    /**
     * Hides every fragment created so far; null ones were never added, so they are skipped.
     * setTabSelection then shows or adds only the chosen one in the same transaction.
     */
    private fun hideFragments(transition: FragmentTransaction) {
        if (homePageFragment != null) {
            transition.hide(homePageFragment!!)
        }
        if (lightCourseFragment != null) {
            transition.hide(lightCourseFragment!!)
        }
        if (expandCourseFragment != null) {
            transition.hide(expandCourseFragment!!)
        }
        if (courseFragment != null) {
            transition.hide(courseFragment!!)
        }
        if (mineFragment != null) {
            transition.hide(mineFragment!!)
        }
    }

    /**
     * A DataEvent with code GO_STUDY switches to tab index 3, and any other event is ignored here.
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        if (messageEvent is DataEvent) {
            if (messageEvent.code == DataEvent.GO_STUDY) {
                setTabSelection(3)
            }
        }
    }

    /**
     * Exits only on a second press within 2000 ms. A press at 10000 toasts and stores 10000; a
     * second at 11500 gives 1500 <= 2000 and calls the base onBackPressed, while one at 12500
     * gives 2500 and toasts again.
     */
    private fun processBackPressed() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - backPressTime > 2000) {
            String.format(GlobalUtil.getString(R.string.press_again_to_exit), GlobalUtil.appName).showToast()
            backPressTime = currentTime
        } else {
            super.onBackPressed()
        }
    }

    override fun onBackPressed() {
        // Fragment back stack entries are popped first, and the exit check applies only once the
        // stack is empty.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            processBackPressed()
        }
    }

    /**
     * Builds and shows the update dialog unless configViewModel.isUpdate is already set. Its
     * button asks for storage write permission, then starts and binds DownloadService, and the
     * download begins in connection once bound. A mandatory dialog stays open during the download,
     * while an optional one is dismissed.
     */
    private fun showUpdateDialog(isMandatoryUpgrade: Boolean, updateContent: String) {
        if (!configViewModel.isUpdate) {
            isUpdate = true
            updateDialog = UpdateDialog(isMandatoryUpgrade, updateContent)
            updateDialog?.setDialogClickListener(object : UpdateDialog.UpdateDialogClickListener {
                override fun onDialogClickListener() {
                    this@MainActivity.requestWriteExternalStoragePermission {
                        val intent = Intent(this@MainActivity, DownloadService::class.java)
                        // Starting the service before binding it makes it a started service, so it
                        // keeps running after this activity unbinds.
                        startService(intent)
                        bindService(intent, connection, BIND_AUTO_CREATE)
                        if (!isMandatoryUpgrade) {
                            updateDialog?.dismissAllowingStateLoss()
                        }
                    }
                }
            })
            updateDialog?.show(supportFragmentManager, "UpdateDialog")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds only when configViewModel.isUpdate is true, whereas the process lifecycle
        // observer from onCreate is removed on every destroy.
        if (configViewModel.isUpdate) {
            unbindService(connection)
        }
        ProcessLifecycleOwner.get().lifecycle.removeObserver(AppLifecycleObserver)
    }

    /**
     * Receives DownloadService callbacks after onServiceConnected attaches it. onSuccess and
     * onFailed post their UI work with runOnUiThread, while onProgress and onCanceled touch the
     * dialog directly.
     */
    val listener = object : DownloadListener {
        override fun onProgress(progress: Int) {
            // The dialog appears on the first progress report, not when the download is requested,
            // and touching outside it does not dismiss it.
            if (downloadProgress == null) {
                downloadProgress = ProgressDialog(this@MainActivity).apply {
                    setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                    setCanceledOnTouchOutside(false)
                    show()
                }
            }
            downloadProgress?.progress = progress
        }

        override fun onSuccess() {
            downloadProgress?.dismiss()
            downloadProgress = null
            runOnUiThread {
                // Passes the task returned by getQueueTask to GlobalUtil.installPackageIntent and
                // starts the resulting activity.
                startActivity(GlobalUtil.installPackageIntent(binder!!.getQueueTask()))
            }
        }

        override fun onFailed() {
            downloadProgress?.dismiss()
            downloadProgress = null
            runOnUiThread {
                "下载新版本失败，请稍后重试".showToast()
            }
        }

        // A pause leaves the progress dialog on screen and its value unchanged.
        override fun onPaused() {
        }

        override fun onCanceled() {
            downloadProgress?.dismiss()
            downloadProgress = null
        }
    }

    /**
     * Bound from showUpdateDialog. On connect it stores the binder and attaches listener before
     * startDownload, so the first callbacks already reach it, then downloads downloadUrl as
     * fileName.
     */
    val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            binder = service as DownloadService.DownloadBinder
            binder?.setDownloadListener(listener)
            binder?.startDownload(downloadUrl, fileName)
        }

        override fun onServiceDisconnected(name: ComponentName?) {

        }
    }

    /**
     * One full turn about the view's centre every 5000 ms at constant speed, repeated without end.
     * It is built on first use by initBadge and applied to the light behind the badge.
     */
    private val rouletteAnimation by lazy {
        RotateAnimation(
            0.0f, 360.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 5000
            repeatCount = RotateAnimation.INFINITE
        }
    }

    /**
     * Grows the badge image to 110% about its centre over 1000 ms and shrinks it back, repeating
     * without end, so one full pulse takes 2000 ms.
     */
    private val scaleAnimation by lazy {
        ScaleAnimation(
            1.0f, 1.1f,
            1.0f, 1.1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 1000
            repeatMode = Animation.REVERSE
            repeatCount = ScaleAnimation.INFINITE
        }
    }

    /**
     * Re-applies the hidden navigation bar on every focus change, including when focus returns
     * from a dialog.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        GlobalUtil.setNavBarVisibility(window, false)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // type is null only when intent is null, and a missing extra reads as 0, so either case
        // selects home.
        val type = intent?.getIntExtra(EXTRA_TYPE, 0)
        // When logged out, posts UN_LOGIN for EventBus subscribers before the tab switch.
        if (Tool.isLogin().not()) {
            EventBus.getDefault().post(DataEvent(DataEvent.UN_LOGIN))
        }
        setTabSelection(type ?: 0)
    }

    /**
     * Plays the icon of the tab in currentPosition with its speed reversed, so the tab being left
     * animates back. The starting -1 matches no case and does nothing. It reads bindingLottie
     * unchecked, so it may only run on API 26 and up.
     */
    private fun handleTab() {
        when (currentPosition) {
            0 -> {
                bindingLottie.bottomNavigationBar.ivHomePage.reverseAnimationSpeed()
                bindingLottie.bottomNavigationBar.ivHomePage.playAnimation()
            }

            1 -> {
                bindingLottie.bottomNavigationBar.ivLightCoursePage.reverseAnimationSpeed()
                bindingLottie.bottomNavigationBar.ivLightCoursePage.playAnimation()
            }

            2 -> {
                bindingLottie.bottomNavigationBar.ivExpandCoursePage.reverseAnimationSpeed()
                bindingLottie.bottomNavigationBar.ivExpandCoursePage.playAnimation()
            }

            3 -> {
                bindingLottie.bottomNavigationBar.ivCoursePage.reverseAnimationSpeed()
                bindingLottie.bottomNavigationBar.ivCoursePage.playAnimation()
            }

            4 -> {
                bindingLottie.bottomNavigationBar.ivMinePage.reverseAnimationSpeed()
                bindingLottie.bottomNavigationBar.ivMinePage.playAnimation()
            }

            else -> {}
        }
    }

    /**
     * For each of seven asset folders, compares the size reported for assets with the size of its
     * extracted directory. It copies and decompresses again only when the two differ: sizes 1024
     * and 900 trigger a copy, equal sizes skip it. The work runs on Dispatchers.Default, launched
     * from lifecycleScope.
     */
    private fun unzipResource() {
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                if (AssetsUtils.assetsSize("mine") != FileUtil.getFileSize(File(FileUtil.MINE_SOURCE_PATH))) {
                    AssetsUtils.autoCopyFileAndDecompression("mine")
                }
                if (AssetsUtils.assetsSize("resume") != FileUtil.getFileSize(File(FileUtil.RESUME_SOURCE_PATH))) {
                    AssetsUtils.autoCopyFileAndDecompression("resume")
                }
                if (AssetsUtils.assetsSize("result") != FileUtil.getFileSize(File(FileUtil.RESULT_SOURCE_PATH))) {
                    AssetsUtils.autoCopyFileAndDecompression("result")
                }
                if (AssetsUtils.assetsSize("sleepSplash") != FileUtil.getFileSize(File(FileUtil.SLEEP_SPLASH_SOURCE_PATH))) {
                    AssetsUtils.autoCopyFileAndDecompression("sleepSplash")
                }
                if (AssetsUtils.assetsSize("dysTask") != FileUtil.getFileSize(File(FileUtil.DYS_TASK_SOURCE_PATH))) {
                    AssetsUtils.autoCopyFileAndDecompression("dysTask")
                }
                if (AssetsUtils.assetsSize("clear") != FileUtil.getFileSize(File(FileUtil.CLEAR_SOURCE_PATH))) {
                    AssetsUtils.autoCopyFileAndDecompression("clear")
                }
                if (AssetsUtils.assetsSize("eBook") != FileUtil.getFileSize(File(FileUtil.E_BOOK_SOURCE_PATH))) {
                    AssetsUtils.autoCopyFileAndDecompression("eBook")
                }
            }
        }
    }

    /**
     * Creates a WithdrawDialog and shows it with the given amount through the dialog's own
     * showDialog.
     */
    private fun showWithdrawDialog(amount: String) {
        val dialog = WithdrawDialog()
        dialog.showDialog(this, amount)
    }

    /**
     * Dismisses the badge card: it clears the dimmed background, then over 500 ms shrinks the card
     * to zero while moving it up by 290 dp and setting translationX to 0. When this ends the card
     * is gone, and scale, translationY and the dimmed background are restored, so the next
     * initBadge shows it at full size.
     */
    private fun animation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // In the ARGB form Color.parseColor reads, #00000000 is fully transparent and the
            // #80000000 restored at the end is half-transparent black.
            bindingLottie.badge.badgeRoot.setBackgroundColor(Color.parseColor("#00000000"))
            val scaleX = ObjectAnimator.ofFloat(bindingLottie.badge.badgeRoot, "scaleX", 0f)
            val scaleY = ObjectAnimator.ofFloat(bindingLottie.badge.badgeRoot, "scaleY", 0f)
            val transX = ObjectAnimator.ofFloat(bindingLottie.badge.badgeRoot, "translationX", 0f)
            val transY = ObjectAnimator.ofFloat(bindingLottie.badge.badgeRoot, "translationY", -dp2pxF(290f))
            AnimatorSet().apply {
                playTogether(scaleX, scaleY, transX, transY)
                duration = 500
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        bindingLottie.badge.badgeRoot.gone()
                        bindingLottie.badge.badgeRoot.translationY = 0f
                        bindingLottie.badge.badgeRoot.scaleX = 1f
                        bindingLottie.badge.badgeRoot.scaleY = 1f
                        bindingLottie.badge.badgeRoot.setBackgroundColor(Color.parseColor("#80000000"))
                    }
                })
                start()
            }
        }else{
            // Same dismissal as above, on the pre-API-26 binding.
            binding.badge.badgeRoot.setBackgroundColor(Color.parseColor("#00000000"))
            val scaleX = ObjectAnimator.ofFloat(binding.badge.badgeRoot, "scaleX", 0f)
            val scaleY = ObjectAnimator.ofFloat(binding.badge.badgeRoot, "scaleY", 0f)
            val transX = ObjectAnimator.ofFloat(binding.badge.badgeRoot, "translationX", 0f)
            val transY = ObjectAnimator.ofFloat(binding.badge.badgeRoot, "translationY", -dp2pxF(290f))
            AnimatorSet().apply {
                playTogether(scaleX, scaleY, transX, transY)
                duration = 500
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.badge.badgeRoot.gone()
                        binding.badge.badgeRoot.translationY = 0f
                        binding.badge.badgeRoot.scaleX = 1f
                        binding.badge.badgeRoot.scaleY = 1f
                        binding.badge.badgeRoot.setBackgroundColor(Color.parseColor("#80000000"))
                    }
                })
                start()
            }
        }
    }

}
