/*
 * Runs the home screen's header and two-page tab pager: it shows the user's name, avatar and two
 * VIP badges, sends taps to search, history, login, profile and VIP screens, and reacts to
 * app-wide DataEvent messages. Profile data comes from Tool and from MeInfoViewModel, whose
 * observer writes the fetched user back into Tool before it refreshes the header. A pop-up ad,
 * requested at most once per stored date, flows from PopUpAdViewModel's popUpInfo into
 * downloadActivity, whose success path opens showActivityDialog. A tap in that dialog goes through
 * popUpAdClick and its observer, which jumps using fields kept from the ad. The isSuccess flag
 * gates the dialog, and clicks are reported through StatisticsViewModel with numeric type codes.
 */
package com.belteren.popfox.ai.ui.home.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.FragmentHomeBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.invisible
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.loadPlaceholder
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.ConfigModel
import com.belteren.popfox.ai.logic.model.CourseJumpModel
import com.belteren.popfox.ai.logic.model.HomeModel
import com.belteren.popfox.ai.logic.model.PopUpAdModel
import com.belteren.popfox.ai.logic.model.User
import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.ActivityDialog
import com.belteren.popfox.ai.ui.common.dialog.ReceiveDialog
import com.belteren.popfox.ai.ui.common.dialog.VipDialog
import com.belteren.popfox.ai.ui.common.ui.BaseFragment
import com.belteren.popfox.ai.ui.common.ui.BasePagerAdapter
import com.belteren.popfox.ai.ui.common.ui.CommonWebViewActivity
import com.belteren.popfox.ai.ui.common.ui.videmodel.MeInfoViewModel
import com.belteren.popfox.ai.ui.common.view.ScaleTransitionPagerTitleView
import com.belteren.popfox.ai.ui.common.view.ViewPager2Helper
import com.belteren.popfox.ai.ui.home.PopUpAdViewModel
import com.belteren.popfox.ai.ui.home.activity.WatchHistoryActivity
import com.belteren.popfox.ai.ui.login.LoginActivity
import com.belteren.popfox.ai.ui.login.PerfectUserInfoActivity
import com.belteren.popfox.ai.ui.mine.StatisticsViewModel
import com.belteren.popfox.ai.ui.mine.activity.BuyVipActivity
import com.belteren.popfox.ai.ui.search.SearchActivity
import com.belteren.popfox.ai.util.DateUtil
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import zlc.season.downloadx.State
import zlc.season.downloadx.download

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so reading binding outside that window
     * throws on the !! in its getter.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding: FragmentHomeBinding get() = _binding!!

    /**
     * Assigned in onViewCreated by casting the host, so this fragment must be hosted by
     * MainActivity. Its isUpdate flag decides whether the activity dialog may show.
     */
    private lateinit var homeActivity: MainActivity

    private var commonAdapter: CommonNavigatorAdapter? = null

    //标识是否第一次登录获取广告
    private var isFirstLoginSuccess = false
    /**
     * Each view model is scoped to this fragment. Their LiveData results are handled in observe().
     */
    private val popUpAdViewModel by viewModels<PopUpAdViewModel>()
    private val meInfoViewModel by viewModels<MeInfoViewModel>()
    private val statisticsViewModel by viewModels<StatisticsViewModel>()

    /**
     * Copied from the last pop-up ad with a non-blank id. The popUpAdClick observer reads
     * jumpType, value, adName and type only after the click request returns, so these values must
     * still describe that ad at that point.
     */
    private var popUpAdId = ""
    private var activityUrl = ""
    private var type = ""
    private var jumpType = ""
    private var value = ""
    private var image = ""
    private var adName = ""

    //判断是否下载成功
    private val isSuccess = AtomicBoolean(false)

    /**
     * Parallel lists: itemCodes holds each page fragment's hashCode as a Long, at the same index
     * as the fragment in items.
     */
    val items = arrayListOf<BaseFragment>()
    val itemCodes = arrayListOf<Long>()

    /**
     * Lazy, so the adapter is built on its first use in initTab, after items has been filled.
     * requireActivity() means that first access must happen while the fragment is attached.
     */
    private val tabLayoutAdapter by lazy {
        BasePagerAdapter(items, itemCodes, requireActivity())
    }

    companion object {
        fun newInstance() = HomeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container. The root is handed to the base class, whose
        // onCreateView supplies the returned view.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return super.onCreateView(binding.root)
    }

    /**
     * Runs on every resume. It refreshes the host when the user is logged in, redraws the header
     * from cached values, and can refetch profile data or request the pop-up ad.
     */
    override fun onResume() {
        super.onResume()
        if (Tool.isLogin()) {
            (activity as MainActivity).loadHomeRefresh()
        }
        //获取用户信息
        loadUserInfo()
        // When Tool reports a pending home refresh, startLoading refetches profile data through
        // loadMeInfo.
        if (Tool.getHomeRefresh()) {
            startLoading()
        }
        if (isFirstLoginSuccess) {
            // The flag is cleared before it is used, so the steps below run once per login.
            // Resetting isUpdate also lets showActivityDialog pass its check.
            isFirstLoginSuccess = false
            homeActivity.isUpdate = false
            // The pop-up ad is requested at most once per date. The stored pop-up date is written
            // in showActivityDialog when a logged-in user answers the dialog.
            if (Tool.getPopUpDate() != DateUtil.getDate(System.currentTimeMillis())) {
                //获取弹窗广告
                loadPopUpAd()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the cast host for isUpdate. Later casts of activity elsewhere assume the same
        // host.
        homeActivity = (activity as MainActivity)
        //顶部留出状态栏高度
        binding.headerLine.setGuidelineBegin(requireActivity().getStatusBarHeight() + 5f.dp2px())
        binding.ivSearch.setOnClickListener {
            startActivity(Intent(context, SearchActivity::class.java))
        }
        // History needs a login, so a logged-out user is sent to LoginActivity instead.
        binding.ivHistory.setOnClickListener {
            if (!Tool.isLogin()) {
                LoginActivity.start(PopfoxApplication.context)
                return@setOnClickListener
            }
            startActivity(Intent(context, WatchHistoryActivity::class.java))
        }
        binding.homeUnLoginBtn.setOnClickListener {
            LoginActivity.start(PopfoxApplication.context)
        }
        // The lists are filled only while empty. If the view is recreated, the same fragment
        // instances and codes are reused, and no duplicates are added.
        if (items.isEmpty()) {
            items.add(HomePage1Fragment.newInstance())
            items.add(HomePage2Fragment.newInstance())
            items.forEach {
                // The code for each page is taken from the fragment object's hashCode.
                itemCodes.add(it.hashCode().toLong())
            }
        }
        //初始化TabLayout
        initTab()

        //点击今日活动
        binding.ivTodayActivity.setOnClickListener {
            // Tapping the today-activity icon hides and disables it. Setting isSuccess to true
            // lets showActivityDialog reopen the saved image at activityUrl.
            binding.ivTodayActivity.isEnabled = false
            binding.ivTodayActivity.gone()
            isSuccess.set(true)
            showActivityDialog(activityUrl)
        }

        binding.tagVip.setOnClickListener {
            startActivity(Intent(context, BuyVipActivity::class.java))
        }
        binding.tagLiveVip.setOnClickListener {
            startActivity(Intent(context, BuyVipActivity::class.java))
        }

        //完善用户信息
        setOnClickListener(binding.homeName, binding.homeAvatar) {
            // Opens profile completion with argument 1 when logged in, and the login screen
            // otherwise.
            if (Tool.isLogin()) {
                PerfectUserInfoActivity.start(requireActivity(), 1)
            } else {
                startActivity(Intent(this@HomeFragment.context, LoginActivity::class.java))
            }
        }

        // The request is sent before observe() registers. LiveData gives the latest value to an
        // observer once it becomes active, so the result is still handled.
        if (Tool.isLogin()) {
            //请求个人信息
            loadMeInfo()
        }
        observe()
    }

    /**
     * 初始化TabLayout
     */
    private fun initTab() {
        // Two titles match the two entries in items, in the same order. Index 1 is the page that
        // VIP_FRAGMENT selects.
        val list = arrayListOf("发现好课", "VIP专享")
        val commonNavigator = CommonNavigator(requireActivity())
        commonAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = ScaleTransitionPagerTitleView(context)
                commonPagerTitleView.text = list[index]
                commonPagerTitleView.textSize = 16f
                commonPagerTitleView.normalColor = Color.parseColor("#A8A8A8")
                commonPagerTitleView.selectedColor = Color.parseColor("#666666")
                // Tapping a title moves the pager to that index. The helper registered at the end
                // of initTab keeps the indicator in step with it.
                commonPagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.startInterpolator = AccelerateInterpolator()
                indicator.endInterpolator = DecelerateInterpolator(1.3f)
                indicator.yOffset = 2f.dp2px().toFloat()
                indicator.lineHeight = 5f.dp2px().toFloat()
                indicator.lineWidth = 10f.dp2px().toFloat()
                indicator.roundRadius = 2f.dp2px().toFloat()
                // MODE_EXACTLY draws the line at the fixed lineWidth, 10dp, rather than sizing it
                // to the title.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.setColors(Color.parseColor("#C1E276"))
                return indicator
            }

            // The weights set the share of width each title gets. With two titles, the first gets
            // 2.0 / 3.2 of the row and the second 1.2 / 3.2. The else branch applies only to
            // indexes beyond these two.
            override fun getTitleWeight(context: Context?, index: Int): Float {
                return when (index) {
                    0 -> {
                        2.0f
                    }

                    1 -> {
                        1.2f
                    }

                    else -> 1.0f
                }
            }
        }
        commonNavigator.adapter = commonAdapter
        binding.tabLayout.navigator = commonNavigator
        val titleContainer: LinearLayout = commonNavigator.titleContainer // must after setNavigator
        // A ColorDrawable with no color set is transparent. Its 50dp intrinsic width makes it an
        // invisible spacer between the titles.
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return 50f.dp2px()
            }
        }
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // In a horizontal LinearLayout, dividerPadding insets the divider at its top and bottom.
        titleContainer.dividerPadding = 50f.dp2px()
        binding.viewPager.adapter = tabLayoutAdapter
        // Binds the indicator to the pager. onDestroyView undoes this with unRegister.
        ViewPager2Helper.register(binding.tabLayout, binding.viewPager)
    }


    /**
     * Handles only DataEvent codes. The payload list any is read by position and cast, so each
     * sender must supply those types in that order, or a cast or index exception follows.
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent is DataEvent) {
            when (messageEvent.code) {
                //切换到VIP专享
                DataEvent.VIP_FRAGMENT -> {
                    binding.viewPager.currentItem = 1
                }
                //上报点击统计
                DataEvent.HOME_LIVE_CLICK -> {
                    // Reports the click with type code "51" and no id.
                    loadAsyncViewsClickCallback("51")
                }
                DataEvent.UPDATE_SKIP -> {
                    // Clears the host's update flag so the activity dialog is no longer held back,
                    // then asks for the daily pop-up ad.
                    homeActivity.isUpdate = false
                    if (Tool.getPopUpDate() != DateUtil.getDate(System.currentTimeMillis())) {
                        //获取弹窗广告
                        loadPopUpAd()
                    }
                }
                //显示转盘
                DataEvent.ROULETTE_ACTIVITY -> {
                    // any[0] is the web page URL opened when the spinning roulette icon is tapped,
                    // which requires login.
                    val url = messageEvent.any[0] as String
                    binding.rouletteGroup.visible()
                    // rouletteAnimation is lazy, so one instance is created on the first event and
                    // reused afterwards.
                    binding.ivRoulette.startAnimation(rouletteAnimation)
                    binding.ivRoulette.setOnClickListener {
                        if (!Tool.isLogin()) {
                            LoginActivity.start(PopfoxApplication.context)
                            return@setOnClickListener
                        }
                        CommonWebViewActivity.start(
                            PopfoxApplication.context,
                            url
                        )
                    }
                }
                //显示首页图标
                DataEvent.TRANSFER_INTRODUCE -> {
                    val iconPath = messageEvent.any[0] as String
                    val homeIcon = messageEvent.any[1] as ConfigModel.HomeIcon
                    if (homeIcon.iconUrl.isNotBlank()) {
                        val localIcon = Tool.getHomeIcon() ?: ""
                        val file = File(localIcon)
                        //本地图标已是最新且存在时直接显示，否则重新下载
                        if (homeIcon.version <= Tool.getHomeIconVersion() && localIcon.isNotEmpty() && file.exists()) {
                            binding.rouletteGroup.invisible()
                            binding.ivIntroduce.visible()
                            binding.ivIntroduce.load(Tool.getHomeIcon() ?: "")
                        } else {
                            downloadHomeIcon(homeIcon.iconUrl, homeIcon.version)
                        }
                    }
                    // The listener is set even when iconUrl is blank. It reports type "14" and
                    // then jumps using the icon's own jumpType and jumpValue.
                    binding.ivIntroduce.setOnClickListener {
                        if (!Tool.isLogin()) {
                            LoginActivity.start(PopfoxApplication.context)
                            return@setOnClickListener
                        }
                        loadAsyncViewsClickCallback("14")
                        PopfoxClickListener.adJumpActivity(homeIcon.jumpType, homeIcon.jumpValue)
                    }
                }
                //课程跳转
                DataEvent.HOME_COURSE_CLICK -> {
                    // Expects four strings: jump type, id, name and the click id reported with
                    // type "22".
                    val jumpType = messageEvent.any[0] as String
                    val id = messageEvent.any[1] as String
                    val name = messageEvent.any[2] as String
                    val clickId = messageEvent.any[3] as String
                    loadAsyncViewsClickCallback("22", clickId)
                    PopfoxClickListener.courseJumpActivity(
                        CourseJumpModel(
                            jumpType,
                            id,
                            name,
                            consultationType = 0
                        )
                    )
                }
                DataEvent.HOME_CAPSULE_AD -> {
                    // Reports type "19" with the capsule's id, then jumps with its type, value and
                    // name.
                    val capsule = messageEvent.any[0] as HomeModel.HomeCapsuleAd
                    loadAsyncViewsClickCallback("19", capsule.id)
                    PopfoxClickListener.adJumpActivity(
                        capsule.jumpType,
                        capsule.value,
                        capsule.capsuleName
                    )
                }
                //登录成功
                DataEvent.LOGIN_SUCCESS -> {
                    // any[0] is compared with "click_ad", the tag that showActivityDialog passes
                    // to LoginActivity when a logged-out user taps the ad.
                    binding.groupHomeUnLogin.gone()
                    //从广告点击登录
                    if (messageEvent.any[0] == "click_ad") {
                        if (Tool.getPopUpDate() != DateUtil.getDate(System.currentTimeMillis())) {
                            // Both branches clear isSuccess so that the next successful download
                            // can open the dialog again. Only a login that did not start from the
                            // ad also sets isFirstLoginSuccess for onResume.
                            isSuccess.set(false)
                            //获取弹窗广告
                            loadPopUpAd()
                        }
                    } else {
                        //设置首次登录成功
                        isFirstLoginSuccess = true
                        if (Tool.getPopUpDate() != DateUtil.getDate(System.currentTimeMillis())) {
                            isSuccess.set(false)
                            //获取弹窗广告
                            loadPopUpAd()
                        }
                    }
                }
                // A logged-out user gets the login screen, and the return leaves onMessageEvent
                // without showing VipDialog.
                DataEvent.VIP_DIALOG -> {
                    if (!Tool.isLogin()) {
                        LoginActivity.start(PopfoxApplication.context)
                        return
                    }
                    VipDialog().showDialog(requireActivity(), object : OnDialogClickListener {
                        override fun onDialogClickListener(data: String) {
                            startActivity(Intent(context, BuyVipActivity::class.java))
                        }
                    })
                }
            }
        }
    }


    /**
     * 调用非同步用户浏览、点击计数上报（不需要接口返回结果）
     */
    private fun loadAsyncViewsClickCallback(type: String) {
        // Reports a view or click count by type code only. No result is awaited.
        val params = hashMapOf<String, Any>(
            "type" to type
        )
        statisticsViewModel.asyncViewsClickCallback(params)
    }

    /**
     * 调用非同步用户浏览、点击计数上报（不需要接口返回结果）
     */
    private fun loadAsyncViewsClickCallback(type: String, id: String) {
        // Same report, with the clicked item's id added.
        val params = hashMapOf<String, Any>(
            "type" to type,
            "id" to id
        )
        statisticsViewModel.asyncViewsClickCallback(params)
    }

    /**
     * 加载用户信息
     */
    private fun loadUserInfo() {
        // Reads only values cached in Tool, with no network call. The newest profile data shows up
        // only after the meInfo observer has stored it.
        if (Tool.isLogin()) {
            binding.homeName.text = Tool.getNickName()
            val url = Tool.getAvatar()
            if (!url.isNullOrEmpty()) {
                binding.homeAvatar.loadPlaceholder(url, R.drawable.ic_default)
            } else {
                binding.homeAvatar.load(R.drawable.ic_default)
            }
            // Badge images follow the cached course and live VIP flags.
            binding.tagVip.visible()
            binding.tagLiveVip.visible()
            if (Tool.getCourseVipStatus()) {
                binding.tagVip.setImageResource(R.drawable.ic_course_vip)
            } else {
                binding.tagVip.setImageResource(R.drawable.ic_un_course_vip)
            }
            if (Tool.getLiveVipStatus()) {
                binding.tagLiveVip.setImageResource(R.drawable.ic_live_vip)
            } else {
                binding.tagLiveVip.setImageResource(R.drawable.ic_un_live_vip)
            }
        } else {
            binding.homeName.text = "点击登录"
            binding.homeAvatar.load(R.drawable.ic_default)
            binding.tagVip.gone()
            binding.tagLiveVip.gone()
            // In the shown code, the logged-out group is hidden again only by LOGIN_SUCCESS.
            binding.groupHomeUnLogin.visible()
        }
    }

    /**
     * 请求个人信息
     */
    private fun loadMeInfo() {
        // The result arrives through the meInfo observer registered in observe().
        meInfoViewModel.meInfo()
    }

    /**
     * 获取弹窗广告
     */
    private fun loadPopUpAd() {
        // The result arrives through the popUpInfo observer, which starts the image download.
        popUpAdViewModel.getPopUpAd()
    }

    /**
     * 点击弹窗广告
     */
    private fun loadPopUpAdClick(id: String) {
        // Called with popUpAdId. The popUpAdClick observer performs the jump once the request
        // succeeds.
        popUpAdViewModel.popUpAdClick(id)
    }

    /**
     * 流程观察
     */
    private fun observe() {
        // Registration is skipped if an observer is already attached. Observers bound to
        // viewLifecycleOwner are removed with the view, so a new view registers again.
        if (!popUpAdViewModel.popUpInfo.hasObservers()) {
            popUpAdViewModel.popUpInfo.observe(viewLifecycleOwner) {
                val result = it.getOrNull()
                if (result == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                // A blank id means there is no ad to show: nothing is stored or downloaded.
                val popUpModel = result.data as PopUpAdModel
                if (popUpModel.id.isNotBlank()) {
                    popUpAdId = popUpModel.id
                    type = popUpModel.type
                    jumpType = popUpModel.jumpType
                    value = popUpModel.value
                    image = popUpModel.popUpPicture.url
                    adName = popUpModel.name
                    // The dialog opens only after the image has been saved, in downloadActivity.
                    downloadActivity(popUpModel.popUpPicture.url)
                }
            }
        }
        if (!popUpAdViewModel.popUpAdClick.hasObservers()) {
            popUpAdViewModel.popUpAdClick.observe(viewLifecycleOwner) {
                val result = it.getOrNull()
                if (result == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                } else {
                    //广告点击跳转
                    PopfoxClickListener.adJumpActivity(jumpType, value, adName)
                    // Type "3" skips ReceiveDialog, and every other type shows it after the jump.
                    if (type != "3") {
                        showReceiveDialog()
                    }
                }
            }
        }
        if (!meInfoViewModel.meInfo.hasObservers()) {
            meInfoViewModel.meInfo.observe(viewLifecycleOwner) {
                val result = it.getOrNull()
                if (result == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                // Writes the profile into Tool so that loadUserInfo shows it on later resumes.
                val meInfoModel = result.data as User
                Tool.putUserId(meInfoModel.id)
                Tool.putPhone(meInfoModel.phoneNumber)
                Tool.putImproveUserInfo(meInfoModel.completedInformation)
                Tool.putName(meInfoModel.nickname)
                // cardType "1" updates the course VIP status and days, and any other value updates
                // the live VIP values. If several entries share a kind, the last one wins.
                meInfoModel.vipInfos.forEach {
                    if (it.cardType == "1") {
                        Tool.putCourseVipStatus(it.vip)
                        Tool.putCourseVipDay(it.vipTheRemainingNumberOfDays)
                    } else {
                        Tool.putLiveVipStatus(it.vip)
                        Tool.putLiveVipDay(it.vipTheRemainingNumberOfDays)
                    }
                }
                Tool.putSex(meInfoModel.sex)
                Tool.putBirthday(meInfoModel.birthday)
                Tool.putAvatar(meInfoModel.headPortrait)
                Tool.putBindToWeChatState(meInfoModel.boundToWechat)

                if (Tool.isLogin()) {
                    binding.homeName.text = meInfoModel.nickname
                } else {
                    binding.homeName.text = "点击登录"
                    binding.groupHomeUnLogin.visible()
                }
                if (meInfoModel.headPortrait.isNotBlank()) {
                    binding.homeAvatar.loadPlaceholder(
                        meInfoModel.headPortrait,
                        R.drawable.ic_default
                    )
                } else {
                    binding.homeAvatar.load(R.drawable.ic_default)
                }
                // Reads back the VIP statuses written just above, so the badges match this
                // response.
                if (Tool.getCourseVipStatus()) {
                    binding.tagVip.setImageResource(R.drawable.ic_course_vip)
                } else {
                    binding.tagVip.setImageResource(R.drawable.ic_un_course_vip)
                }
                if (Tool.getLiveVipStatus()) {
                    binding.tagLiveVip.setImageResource(R.drawable.ic_live_vip)
                } else {
                    binding.tagLiveVip.setImageResource(R.drawable.ic_un_live_vip)
                }
            }
        }
    }

    /**
     * 下载今日活动
     */
    private fun downloadActivity(url: String) {
        // The substring keeps the last slash. For example, a URL ending in "x/pic.png" gives
        // "/pic.png", which is appended directly to ACTIVITY_PATH.
        val fileName = url.substring(url.lastIndexOf("/"))
        // The state collector is attached before start() begins the download.
        GlobalScope.download(url, fileName, FileUtil.ACTIVITY_PATH).apply {
            state().onEach {
                when (it) {
                    is State.Succeed -> {
                        // The dialog opens only if isSuccess was still false. A tap on the icon or
                        // an earlier success blocks it until LOGIN_SUCCESS clears the flag.
                        if (isSuccess.compareAndSet(false, true)) {
                            activityUrl = FileUtil.ACTIVITY_PATH + fileName
                            showActivityDialog(activityUrl)
                        }
                    }

                    is State.Failed -> {

                    }

                    else -> {

                    }
                }
                // Collected on the main thread while this fragment lives: the dialog is a fragment
                // transaction of its activity.
            }.launchIn(lifecycleScope)
            start()
        }
    }

    /**
     * 下载首页图标
     */
    private fun downloadHomeIcon(url: String, version: Long) {
        // Uses the same naming scheme as downloadActivity, with the file name keeping its leading
        // slash.
        val fileName = url.substring(url.lastIndexOf("/"))
        GlobalScope.download(url, fileName, FileUtil.HOME_ICON).apply {
            state().onEach {
                when (it) {
                    is State.Succeed -> {
                        val homeIconPath = FileUtil.HOME_ICON + fileName
                        // Saving the path and version lets the next TRANSFER_INTRODUCE event show
                        // the file from disk, unless a newer version arrives.
                        Tool.putHomeIcon(homeIconPath)
                        Tool.putHomeIconVersion(version)
                        // The state flow is collected in the view's lifecycle scope, so it stops
                        // with the view; view updates run on the main thread here.
                        withContext(Dispatchers.Main) {
                            binding.rouletteGroup.invisible()
                            binding.ivIntroduce.visible()
                            binding.ivIntroduce.load(homeIconPath)
                        }
                    }

                    is State.Failed -> {

                    }

                    else -> {

                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            start()
        }
    }

    /**
     * The base loading step, followed by a profile refetch. loadFailed's retry comes back here.
     */
    override fun startLoading() {
        super.startLoading()
        loadMeInfo()
    }

    override fun loadFailed(msg: String?) {
        super.loadFailed(msg)
        // Shows the message, or a generic error when it is null. The retry action calls
        // startLoading again.
        showLoadErrorView(msg ?: GlobalUtil.getString(R.string.unknown_error)) {
            startLoading()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding with the view so that the binding getter is not used after
        // destruction, then detaches the tab helper.
        _binding = null
        ViewPager2Helper.unRegister()
    }

    /**
     * 展示活动图片的弹窗
     */
    private fun showActivityDialog(url: String) {
        logD("==========isSuccess:${isSuccess.get()},isUpdate:${homeActivity.isUpdate}===============")
        // Without the isSuccess gate, nothing is shown. It is set by the first download success or
        // by a tap on the today-activity icon.
        if (!isSuccess.get()) {
            return
        }
        // The dialog is held back while the host's isUpdate is true. That flag is cleared after a
        // first login in onResume and on UPDATE_SKIP.
        if (!homeActivity.isUpdate) {
            ActivityDialog().showDialog(
                activity as AppCompatActivity,
                url,
                object : OnDialogClickListener {
                    override fun onDialogClickListener(data: String) {
                        if (Tool.isLogin()) {
                            // The date is saved only for a logged-in user, so for a logged-out
                            // user the once-a-day check still passes later that day.
                            Tool.putPopUpDate(DateUtil.getDate(System.currentTimeMillis()))
                        }
                        // Reply "0" keeps a visible icon for reopening the dialog. Any other reply
                        // counts as an ad click, or sends a logged-out user to login tagged
                        // "click_ad".
                        if (data == "0") {
                            binding.ivTodayActivity.isEnabled = true
                            binding.ivTodayActivity.visible()
                        } else {
                            if (Tool.isLogin()) {
                                loadPopUpAdClick(popUpAdId)
                            } else {
                                LoginActivity.start(
                                    PopfoxApplication.context, "click_ad"
                                )
                            }
                        }
                    }
                },
            )
        }
    }

    /**
     * 显示领取奖励弹窗
     */
    private fun showReceiveDialog() {
        // Shown after a successful ad click whose type is not "3".
        ReceiveDialog().showDialog(
            activity as AppCompatActivity
        )
    }

    /**
     * Turns a full 360 degrees around the view's center every 800 ms at constant speed, repeating
     * forever, with a 1000 ms start offset. fillAfter keeps the final transform applied.
     */
    private val rouletteAnimation by lazy {
        RotateAnimation(
            0f,
            360f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            interpolator = LinearInterpolator()
            duration = 800
            startOffset = 1000
            repeatCount = Animation.INFINITE
            fillAfter = true
        }
    }

}
