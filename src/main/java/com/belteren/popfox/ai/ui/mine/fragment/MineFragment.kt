/*
 * Builds the personal-center screen: it inflates a view binding, wires click handlers that send
 * logged-out users to LoginActivity and logged-in users to the matching screen, and fills the
 * header, counters, badges and membership cards from several fragment-scoped ViewModels. Requests
 * are fired from onViewCreated and again on every onResume. Results come back through LiveData
 * observers that observe() registers once per view; each one toasts a failure and otherwise writes
 * into the binding. Login state, the cached profile and the remote config are read from Tool, and
 * the profile observer writes fresh values back into Tool before the header reads them. Bubble
 * gum, diamond and task counts are kept in fields so later clicks can pass them to other screens.
 */
package com.belteren.popfox.ai.ui.mine.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels

import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.FragmentMineBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.loadPlaceholder
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.Badge
import com.belteren.popfox.ai.logic.model.BadgeModel
import com.belteren.popfox.ai.logic.model.BubbleAccountModel
import com.belteren.popfox.ai.logic.model.ExamModel
import com.belteren.popfox.ai.logic.model.User
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.GradeTestDialog
import com.belteren.popfox.ai.ui.common.ui.BaseFragment
import com.belteren.popfox.ai.ui.common.ui.CommonWebViewActivity
import com.belteren.popfox.ai.ui.common.ui.WebViewActivity
import com.belteren.popfox.ai.ui.common.ui.videmodel.MeInfoViewModel
import com.belteren.popfox.ai.ui.course.activity.BubbleHutWebViewActivity
import com.belteren.popfox.ai.ui.course.activity.SystemCourseDetailActivity
import com.belteren.popfox.ai.ui.home.BadgeViewModel
import com.belteren.popfox.ai.ui.login.LoginActivity
import com.belteren.popfox.ai.ui.login.PerfectUserInfoActivity
import com.belteren.popfox.ai.ui.mine.BubbleAccountViewModel
import com.belteren.popfox.ai.ui.mine.ExamViewModel
import com.belteren.popfox.ai.ui.mine.MineCouponViewModel
import com.belteren.popfox.ai.ui.mine.MineTaskViewModel
import com.belteren.popfox.ai.ui.mine.StatisticsViewModel
import com.belteren.popfox.ai.ui.mine.activity.AddressInfoActivity
import com.belteren.popfox.ai.ui.mine.activity.BubbleShopActivity
import com.belteren.popfox.ai.ui.mine.activity.BuyVipActivity
import com.belteren.popfox.ai.ui.mine.activity.CollectionActivity
import com.belteren.popfox.ai.ui.mine.activity.EloquenceGradeTestActivity
import com.belteren.popfox.ai.ui.mine.activity.IllegalReportingActivity
import com.belteren.popfox.ai.ui.mine.activity.ImageUploadAwardHomeActivity
import com.belteren.popfox.ai.ui.mine.activity.LiveBuyVipActivity
import com.belteren.popfox.ai.ui.mine.activity.LogisticsInfoActivity
import com.belteren.popfox.ai.ui.mine.activity.MineCouponActivity
import com.belteren.popfox.ai.ui.mine.activity.MineFollowUpActivity
import com.belteren.popfox.ai.ui.mine.activity.MineOrderActivity
import com.belteren.popfox.ai.ui.mine.activity.MineStudyReportActivity
import com.belteren.popfox.ai.ui.mine.activity.RedemptionCodeActivity
import com.belteren.popfox.ai.ui.mine.activity.SettingActivity
import com.belteren.popfox.ai.ui.mine.activity.VirtualCurrencyActivity
import com.belteren.popfox.ai.util.DateUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool

import dagger.hilt.android.AndroidEntryPoint

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 我的
 */
@AndroidEntryPoint
class MineFragment : BaseFragment() {


    /**
     * Each ViewModel comes from viewModels(), so it is scoped to this fragment and outlives view
     * recreation. Its LiveData can still hold the last result when a new view is built, which is
     * why observe() checks hasObservers before attaching.
     */
    private val badgeViewModel: BadgeViewModel by viewModels()
    private val bubbleViewModel: BubbleAccountViewModel by viewModels()
    private val couponViewModel: MineCouponViewModel by viewModels()
    private val mineTaskViewModel: MineTaskViewModel by viewModels()
    private val examViewModel: ExamViewModel by viewModels()

    private val statisticsViewModel: StatisticsViewModel by viewModels()

    private val meInfoViewModel: MeInfoViewModel by viewModels()

    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView.
     */
    private var _binding: FragmentMineBinding? = null
    /**
     * The !! throws if this is read outside that window, so only view-lifetime code, such as
     * observers bound to viewLifecycleOwner, should use it.
     */
    private val binding get() = _binding!!

    /**
     * Diamond count from the last bubble account response; it is 0 until one arrives and is passed
     * to VirtualCurrencyActivity.
     */
    private var diamondTotalNum = 0
    /**
     * Task count from the last task-count response; the uploadImg click passes it to
     * ImageUploadAwardHomeActivity.
     */
    private var mTaskCount = 0
    /**
     * Bubble gum count from the last bubble account response; it is also passed to
     * VirtualCurrencyActivity.
     */
    private var totalNum = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentMineBinding.inflate(inflater, container, false)
        // The root goes through BaseFragment.onCreateView, and whatever that returns becomes the
        // fragment's view.
        return super.onCreateView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so data refreshes after visits to other screens.
        // Badges, VIP cards and the header load regardless of login, while task count, bubble
        // account and unused coupon count are requested only for a logged-in user.
        loadMyDisplayBadges()
        if (Tool.isLogin()) {
            loadMyTaskCount()
            loadBubbleAccount()
            loadCouponUnUsedCount()
        }
        loadMeVipInfo()
        // loadData also runs at the end of onViewCreated, so on first display the header is filled
        // twice and meInfo is requested twice.
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name and the login arrow react only when logged out; when logged in, a tap does
        // nothing.
        binding.mineName.setOnClickListener {
            if (!Tool.isLogin()) {
                LoginActivity.start(PopfoxApplication.context)
            }
        }
        binding.imgToLogin.setOnClickListener {
            if (!Tool.isLogin()) {
                LoginActivity.start(PopfoxApplication.context)
            }
        }
        // The avatar opens LoginActivity when logged out, otherwise PerfectUserInfoActivity with
        // the argument 1.
        binding.mineAvatar.setOnClickListener {
            if (!Tool.isLogin()) {
                LoginActivity.start(PopfoxApplication.context)
            } else {
                PerfectUserInfoActivity.start(requireActivity(), 1)
            }
        }
        // Both header tags open the same BuyVipActivity with no login check.
        binding.tagVip.setOnClickListener {
            startActivity(Intent(context, BuyVipActivity::class.java))
        }
        binding.tagLiveVip.setOnClickListener {
            startActivity(Intent(context, BuyVipActivity::class.java))
        }
        // Moves the settings button below the status bar: the top margin is the status bar height
        // plus 35dp converted by dp2px, and the right margin is 16dp.
        val params = binding.mineSettings.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, getStatusBarHeight(requireActivity()) + 35f.dp2px(), 16f.dp2px(), 0)
        binding.mineSettings.layoutParams = params
        binding.apply {
            // One listener serves all listed views. The when below picks a branch by comparing the
            // lambda receiver with each view, and return@setOnClickListener leaves only this click
            // handler.
            setOnClickListener(
                mineSettings,
                groupMineStudyReport,
                groupMineCollection,
                groupMineFollowUp,
                groupMineBubble,
                groupMineOrder,
                groupTakeAddress,
                groupLogisticsInfo,
                groupMineCustomerService,
                groupRedemptionCode,
                groupMineLicense,
                groupMineReport,
                mineInviteCourteous,
                uploadImg,
                mineShop,
                mineVirtualCurrency,
                groupCoupon
            ) {
                when (this) {
                    mineSettings -> {
                        // Settings opens without a login check.
                        startActivity(Intent(this@MineFragment.context, SettingActivity::class.java))
                    }

                    groupMineStudyReport -> {
                        // Most branches share this guard: a logged-out user goes to LoginActivity
                        // and the handler stops before the target screen opens.
                        if (!Tool.isLogin()) {
                            LoginActivity.start(PopfoxApplication.context)
                            return@setOnClickListener
                        }
                        MineStudyReportActivity.start(PopfoxApplication.context)
                    }

                    groupMineCollection -> {
                        if (!Tool.isLogin()) {
                            LoginActivity.start(PopfoxApplication.context)
                            return@setOnClickListener
                        }
                        startActivity(Intent(this@MineFragment.context, CollectionActivity::class.java))
                    }

                    groupMineFollowUp -> {
                        if (!Tool.isLogin()) {
                            LoginActivity.start(PopfoxApplication.context)
                            return@setOnClickListener
                        }
                        startActivity(Intent(this@MineFragment.context, MineFollowUpActivity::class.java))
                    }

                    groupMineBubble -> {
                        if (!Tool.isLogin()) {
                            LoginActivity.start(PopfoxApplication.context)
                            return@setOnClickListener
                        }
                        // Nothing opens if Tool has no config model.
                        Tool.getConfigModel()?.let { item ->
                            BubbleHutWebViewActivity.start(PopfoxApplication.context, item.bubbleHutUrl)
                        }
                    }


                    groupMineOrder -> {
                        if (!Tool.isLogin()) {
                            LoginActivity.start(PopfoxApplication.context)
                            return@setOnClickListener
                        }
                        startActivity(Intent(this@MineFragment.context, MineOrderActivity::class.java))
                    }

                    groupTakeAddress -> {
                        if (!Tool.isLogin()) {
                            LoginActivity.start(PopfoxApplication.context)
                            return@setOnClickListener
                        }
                        startActivity(Intent(this@MineFragment.context, AddressInfoActivity::class.java))
                    }

                    groupLogisticsInfo -> {
                        if (!Tool.isLogin()) {
                            LoginActivity.start(PopfoxApplication.context)
                            return@setOnClickListener
                        }
                        startActivity(Intent(this@MineFragment.context, LogisticsInfoActivity::class.java))
                    }
                    groupMineCustomerService -> {
                        if (!Tool.isLogin()) {
                            LoginActivity.start(PopfoxApplication.context)
                            return@setOnClickListener
                        }
                        // Opens only when both the config and its customer service URL are
                        // present.
                        Tool.getConfigModel()?.let { item ->
                            item.myCustomerServiceUrl?.let {
                                CommonWebViewActivity.start(PopfoxApplication.context, it)
                            }
                        }
                    }

                    groupRedemptionCode -> {
                        if (!Tool.isLogin()) {
                            LoginActivity.start(PopfoxApplication.context)
                            return@setOnClickListener
                        }
                        startActivity(Intent(this@MineFragment.context, RedemptionCodeActivity::class.java))
                    }

                    mineInviteCourteous -> {
                        if (!Tool.isLogin()) {
                            LoginActivity.start(PopfoxApplication.context)
                            return@setOnClickListener
                        }
                        // A blank transfer introduce URL shows a toast instead. Otherwise the
                        // click is first recorded through loadAsyncViewsClickCallback and then the
                        // page opens.
                        Tool.getConfigModel()?.let { item ->
                            if (item.transferIntroduceUrl.isBlank()) {
                                "活动已下架".showToast()
                            } else {
                                loadAsyncViewsClickCallback()
                                CommonWebViewActivity.start(
                                    PopfoxApplication.context,
                                    item.transferIntroduceUrl
                                )
                            }
                        }
                    }

                    uploadImg -> {
                        if (!Tool.isLogin()) {
                            LoginActivity.start(PopfoxApplication.context)
                            return@setOnClickListener
                        }
                        // Passes the cached mTaskCount, which is 0 if the task count response has
                        // not arrived yet.
                        ImageUploadAwardHomeActivity.start(PopfoxApplication.context, mTaskCount)
                    }

                    mineShop -> {
                        //商城
                        if (!Tool.isLogin()) {
                            LoginActivity.start(PopfoxApplication.context)
                            return@setOnClickListener
                        }
                        // With no config, or a blank points mall URL, the click does nothing.
                        Tool.getConfigModel()?.let { config ->
                            if (!config.pointsMallUrl.isBlank()) {
                                BubbleShopActivity.start(requireActivity(), config.pointsMallUrl)
                            }
                        }
                    }

                    mineVirtualCurrency -> {
                        //虚拟货币
                        if (!Tool.isLogin()) {
                            LoginActivity.start(PopfoxApplication.context)
                            return@setOnClickListener
                        }
                        // Sends the cached bubble gum and diamond counts, plus a fixed 0 as the
                        // last argument.
                        VirtualCurrencyActivity.start(
                            requireActivity(),
                            totalNum,
                            diamondTotalNum,
                            0
                        )
                    }

                    groupCoupon -> {
                        if (!Tool.isLogin()) {
                            LoginActivity.start(PopfoxApplication.context)
                            return@setOnClickListener
                        }
                        startActivity(Intent(this@MineFragment.context, MineCouponActivity::class.java))
                    }

                    // The license and report entries have no login guard; the license page opens
                    // only for a non-blank licenseCenterUrl.
                    groupMineLicense -> {
                        Tool.getConfigModel()?.let {
                            if (!it.licenseCenterUrl.isNullOrBlank()) {
                                WebViewActivity.start(requireActivity(), it.licenseCenterUrl, "公司资质")
                            }
                        }
                    }
                    groupMineReport -> {
                        startActivity(Intent(this@MineFragment.context, IllegalReportingActivity::class.java))
                    }
                }
            }
            // The grade test entry is made visible and wired only when the config has showExam
            // set. With no config, or showExam false, this code leaves mineGradeTest as the layout
            // defines it.
            val configModel = Tool.getConfigModel()
            configModel?.let {
                if (it.showExam) {
                    //显示等级考试入口
                    visible(mineGradeTest)
                    mineGradeTest.setOnClickListener {
                        //等级考试
                        if (!Tool.isLogin()) {
                            LoginActivity.start(PopfoxApplication.context)
                            return@setOnClickListener
                        }
                        // The click only requests exam info; the examInfo observer decides whether
                        // to start the test or show a dialog.
                        loadExamInfo()
                    }
                }
            }

            // Unlike the header tags, these cards check login first. The course card opens
            // BuyVipActivity and the live card opens LiveBuyVipActivity.
            mineCourseVip.setOnClickListener {
                if (!Tool.isLogin()) {
                    LoginActivity.start(PopfoxApplication.context)
                    return@setOnClickListener
                }
                startActivity(Intent(context, BuyVipActivity::class.java))
            }
            mineLiveVip.setOnClickListener {
                if (!Tool.isLogin()) {
                    LoginActivity.start(PopfoxApplication.context)
                    return@setOnClickListener
                }
                startActivity(Intent(context, LiveBuyVipActivity::class.java))
            }
        }
        //拉取接口
        loadData()
        // Observers are attached only once the view exists, because they bind to
        // viewLifecycleOwner and write into the binding.
        observe()
    }

    /**
     * 获取可用优惠券数量
     */
    private fun loadCouponUnUsedCount() {
        couponViewModel.getCouponUnUsedCount()
    }

    /**
     * 展示勋章
     */
    private fun loadMyDisplayBadges() {
        badgeViewModel.myDisplayBadges()
    }

    /**
     * 获取个人信息
     */
    private fun loadMeInfo() {
        meInfoViewModel.meInfo()
    }

    /**
     * 获取个人会员信息
     */
    private fun loadMeVipInfo() {
        // The result lands in mineVipInfoNew, which drives both membership cards and the header
        // background.
        meInfoViewModel.getMineVipInfoNew_2()
    }

    /**
     * 点击量统计
     */
    fun loadAsyncViewsClickCallback() {
        // Posts a click record with the single entry type = "12" to the statistics ViewModel; no
        // result is observed for it here.
        val map: HashMap<String, Any> =
            hashMapOf(
                "type" to "12"
            )
        statisticsViewModel.asyncViewsClickCallback(map)
    }

    /**
     * 考试信息
     */
    private fun loadExamInfo() {
        examViewModel.getExamInfo()
    }

    /**
     * 获取用户优惠券个数
     */
    private fun loadCouponCount() {
        // The result goes to couponCount, whose observer only reports failures.
        couponViewModel.getCouponCount()
    }

    /**
     * 获取用户泡泡糖个数
     */
    private fun loadBubbleAccount() {
        bubbleViewModel.getBubbleAccount()
    }

    private fun loadMyTaskCount() {
        // The result arrives in myTaskCount, which updates mTaskCount and its count label.
        mineTaskViewModel.loadMyTaskCount()
    }

    private fun observe() {
        // Each block attaches an observer only if none is registered. Observers bound to
        // viewLifecycleOwner are removed when the view is destroyed, so a recreated view registers
        // fresh ones instead of stacking duplicates.
        if (!badgeViewModel.myDisplayBadges.hasObservers()) {
            badgeViewModel.myDisplayBadges.observe(viewLifecycleOwner) {
                // A null success value and a failure are handled alike: the ResponseHandler
                // failure tip is shown as a toast and the emission is dropped.
                it.getOrNull() ?: run {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                it.getOrNull()?.let {
                    // data is cast to BadgeModel; any other runtime type would throw
                    // ClassCastException.
                    val model = it.data as BadgeModel
                    // An empty display list hides the whole badge group.
                    if (model.displayBadgeList.isNotEmpty()) {
                        visible(binding.groupBadge)
                        // The badge click listener is set again on each emission, replacing the
                        // previous one. After the login check it opens the config's badge feature
                        // URL.
                        binding.badgeView.setOnClickListener {
                            if (!Tool.isLogin()) {
                                LoginActivity.start(PopfoxApplication.context)
                                return@setOnClickListener
                            }
                            Tool.getConfigModel()?.let { config ->
                                CommonWebViewActivity.start(
                                    PopfoxApplication.context,
                                    config.badgeFeatureUrl
                                )
                            }
                        }
                        if (model.hasNew) {
                            visible(binding.badgeFloat)
                        } else {
                            gone(binding.badgeFloat)
                        }
                        // Only indices 0 to 3 map to image views. A fifth badge or beyond is
                        // ignored, and with fewer than four badges the remaining images keep
                        // whatever they showed before.
                        for ((index, item) in model.displayBadgeList.withIndex()) {
                            when (index) {
                                0 -> changeBadge(item, binding.badgeSmallImg1)
                                1 -> changeBadge(item, binding.badgeSmallImg2)
                                2 -> changeBadge(item, binding.badgeSmallImg3)
                                3 -> changeBadge(item, binding.badgeSmallImg4)
                            }
                        }
                    } else {
                        gone(binding.groupBadge)
                    }
                }
            }
        }
        if (!examViewModel.examInfo.hasObservers()) {
            examViewModel.examInfo.observe(viewLifecycleOwner) {
                it.getOrNull() ?: run {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                it.getOrNull()?.let {
                    //考试信息
                    val item = it.data as ExamModel
                    // The exam model is cached as JSON through Tool before the branch, so it is
                    // stored whether or not the test can start.
                    val cacheJson = gson.toJson(item)
                    Tool.putExamInfo(cacheJson)
                    // When canExam is true, EloquenceGradeTestActivity starts. Otherwise a
                    // GradeTestDialog shows desc, and its click opens course detail for
                    // examMaterial.systemCourseId with "" and 1.
                    if (item.canExam) {
                        startActivity(Intent(context, EloquenceGradeTestActivity::class.java))
                    } else {
                        val gradeDialog = GradeTestDialog()
                        gradeDialog.showDialog(
                            requireActivity(),
                            item.desc,
                            object : OnDialogClickListener {
                                override fun onDialogClickListener(data: String) {
                                    SystemCourseDetailActivity.start(
                                        PopfoxApplication.context,
                                        item.examMaterial.systemCourseId, "", 1
                                    )
                                }
                            })
                    }
                }
            }
        }
        if (!bubbleViewModel.bubbleAccount.hasObservers()) {
            bubbleViewModel.bubbleAccount.observe(viewLifecycleOwner) {
                it.getOrNull() ?: run {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                it.getOrNull()?.let {
                    //更新泡泡糖数目
                    val item = it.data as BubbleAccountModel
                    // toInt drops any fraction, so 12.9 would become 12. Both values are kept in
                    // fields for VirtualCurrencyActivity.
                    totalNum = item.bubbleGum.toInt()
                    diamondTotalNum = item.diamond.toInt()
                    binding.tvMineSugar.text = totalNum.toString()
                    binding.tvMineDiamond.text = diamondTotalNum.toString()
                    // The expiry notice shows only when the last issue is above zero and
                    // DateUtil.getDateDay for the expiry time is between 1 and 30 inclusive. For
                    // example, 30 shows the notice, while 0 or 31 hides it.
                    if (item.lastIssueOfBubbleGum > BigDecimal(0) &&
                        DateUtil.getDateDay(item.lastBubbleGumExpirationTime).toInt() <= 30 && DateUtil.getDateDay(item.lastBubbleGumExpirationTime).toInt() > 0
                    ) {
                        // The date is formatted as month and day only, and the count is truncated
                        // to an integer before being put into the text that getSpannableString
                        // colors.
                        val dateFormat = SimpleDateFormat("MM月dd日", Locale.getDefault())
                        val content =
                            item.lastIssueOfBubbleGum.toInt()
                                .toString() + "泡泡糖将于" + dateFormat.format(
                                DateUtil.toDateTime(item.lastBubbleGumExpirationTime)
                            ) + "过期，请及时兑换哦！"
                        binding.mineBubbleTime.text = getSpannableString(content)
                        visible(binding.mineBubbleTime)
                    } else {
                        gone(binding.mineBubbleTime)
                    }
                }
            }
        }
        if (!couponViewModel.couponUnUsedCount.hasObservers()) {
            couponViewModel.couponUnUsedCount.observe(viewLifecycleOwner) {
                it.getOrNull() ?: run {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                it.getOrNull()?.let {
                    //更新优惠券数量
                    val item = it.data as Int
                    // Zero or a negative count hides the label instead of showing a number.
                    if (item > 0) {
                        visible(binding.mineCouponCount)
                        binding.mineCouponCount.text = item.toString()
                    } else {
                        gone(binding.mineCouponCount)
                    }
                }
            }
        }

        if (!couponViewModel.couponCount.hasObservers()) {
            couponViewModel.couponCount.observe(viewLifecycleOwner) {
                it.getOrNull() ?: run {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
            }

        }
        if (!mineTaskViewModel.myTaskCount.hasObservers()) {
            mineTaskViewModel.myTaskCount.observe(viewLifecycleOwner) {
                it.getOrNull() ?: run {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                it.getOrNull()?.let {
                    //任务数量
                    mTaskCount = it.data as Int
                    if (mTaskCount != 0) {
                        binding.mineTaskCount.text = mTaskCount.toString()
                        visible(binding.mineTaskCount)
                    } else {
                        // When the count is 0, the text is cleared as well as hidden.
                        binding.mineTaskCount.text = ""
                        gone(binding.mineTaskCount)
                    }
                }
            }
        }

        if (!meInfoViewModel.meInfo.hasObservers()) {
            meInfoViewModel.meInfo.observe(viewLifecycleOwner) {
                it.getOrNull() ?: run {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                it.getOrNull()?.let {
                    //更新个人信息
                    val item = it.data as User
                    // Profile fields are written to Tool first; loadData reads them on the next
                    // resume to draw the header before the network answers.
                    Tool.putUserId(item.id)
                    Tool.putPhone(item.phoneNumber)
                    Tool.putImproveUserInfo(item.completedInformation)
                    Tool.putName(item.nickname)
                    // A cardType of "1" fills the course VIP values, and any other cardType fills
                    // the live VIP values. With several non-"1" entries, the last one wins.
                    item.vipInfos.forEach { v ->
                        if (v.cardType == "1") {
                            Tool.putCourseVipStatus(v.vip)
                            Tool.putCourseVipDay(v.vipTheRemainingNumberOfDays)
                        } else {
                            Tool.putLiveVipStatus(v.vip)
                            Tool.putLiveVipDay(v.vipTheRemainingNumberOfDays)
                        }
                    }
                    Tool.putSex(item.sex)
                    Tool.putBirthday(item.birthday)
                    Tool.putAvatar(item.headPortrait)
                    Tool.putBindToWeChatState(item.boundToWechat)
                    binding.mineName.text = item.nickname
                    if (item.headPortrait.isNotBlank()) {
                        binding.mineAvatar.loadPlaceholder(
                            item.headPortrait,
                            R.drawable.ic_default
                        )
                    } else {
                        binding.mineAvatar.load(R.drawable.ic_default)
                    }
                    // These reads see the statuses just written above, so the tags match this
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

        if (!meInfoViewModel.mineVipInfoNew.hasObservers()) {
            meInfoViewModel.mineVipInfoNew.observe(viewLifecycleOwner) {
                it.getOrNull() ?: run {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                it.getOrNull()?.let { item ->
                    val courseInfo = item[0]
                    val liveInfo = item[1]
                    // A member card shows the expiry date followed by "到期 >" in one text color; a
                    // non-member card shows the configured description in another.
                    if (courseInfo.vip) {
                        binding.mineCourseVip.setBackgroundResource(R.drawable.ic_mine_vip_bg)
                        binding.ivMineCourseVip.setImageResource(R.drawable.ic_course_vip)
                        binding.tvMineCourseVip.text = courseInfo.cardTypeConfiguration.name
                        binding.tvMineCourseVipDesc.text =
                            courseInfo.vipExpiredDate + "到期" + " >"
                        binding.tvMineCourseVipDesc.setTextColor(
                            Color.parseColor("#b93e00")
                        )
                    } else {
                        binding.mineCourseVip.setBackgroundResource(R.drawable.ic_mine_un_vip_bg)
                        binding.ivMineCourseVip.setImageResource(R.drawable.ic_un_course_vip)
                        binding.tvMineCourseVip.text = courseInfo.cardTypeConfiguration.name
                        binding.tvMineCourseVipDesc.text =
                            courseInfo.cardTypeConfiguration.description
                        binding.tvMineCourseVipDesc.setTextColor(
                            Color.parseColor("#3b9d0e")
                        )
                    }

                    if (liveInfo.vip) {
                        binding.mineLiveVip.setBackgroundResource(R.drawable.ic_mine_vip_bg)
                        binding.ivMineLiveVip.setImageResource(R.drawable.ic_live_vip)
                        binding.tvMineLiveVip.text = liveInfo.cardTypeConfiguration.name
                        binding.tvMineLiveVipDesc.text =
                            liveInfo.vipExpiredDate + "到期" + " >"
                        binding.tvMineLiveVipDesc.setTextColor(
                            Color.parseColor("#b93e00")
                        )
                    } else {
                        binding.mineLiveVip.setBackgroundResource(R.drawable.ic_mine_un_vip_bg)
                        binding.ivMineLiveVip.setImageResource(R.drawable.ic_un_live_vip)
                        binding.tvMineLiveVip.text = liveInfo.cardTypeConfiguration.name
                        binding.tvMineLiveVipDesc.text =
                            liveInfo.cardTypeConfiguration.description
                        binding.tvMineLiveVipDesc.setTextColor(
                            Color.parseColor("#3b9d0e")
                        )
                    }

                    // Each reminder image is loaded and shown only when its URL is non-blank.
                    if (courseInfo.vipBubbleReminder.image.isNotBlank()) {
                        binding.mineCourseVipFloat.load(courseInfo.vipBubbleReminder.image)
                        visible(binding.mineCourseVipFloat)
                    } else {
                        gone(binding.mineCourseVipFloat)
                    }
                    if (liveInfo.vipBubbleReminder.image.isNotBlank()) {
                        binding.mineLiveVipFloat.load(liveInfo.vipBubbleReminder.image)
                        visible(binding.mineLiveVipFloat)
                    } else {
                        gone(binding.mineLiveVipFloat)
                    }
                    // The header background uses one drawable only when neither membership is
                    // active, and the other when at least one is.
                    if (!courseInfo.vip && !liveInfo.vip) {
                        //两个vip都没开通
                        binding.mineTop.setBackgroundResource(R.drawable.shape_green_round_bottom_12)
                    } else {
                        //任一会员开通
                        binding.mineTop.setBackgroundResource(R.drawable.shape_yellow_round_bottom_12)
                    }
                }
            }
        }

    }

    /**
     * 加载我的资料
     */
    private fun loadData() {
        // When logged in, this requests a fresh profile, then fills name, avatar and both VIP tags
        // from Tool's cached values so the header shows at once; the meInfo observer later
        // overwrites them.
        if (Tool.isLogin()) {
            loadMeInfo()
            gone(binding.imgToLogin)
            binding.mineName.text = Tool.getNickName()
            if (!Tool.getAvatar().isNullOrEmpty()) {
                binding.mineAvatar.loadPlaceholder(Tool.getAvatar()!!, R.drawable.ic_default)
            } else {
                binding.mineAvatar.load(R.drawable.ic_default)
            }
            visible(binding.tagVip)
            visible(binding.tagLiveVip)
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
            // When logged out, this shows the login prompt and arrow with the default avatar, and
            // hides both VIP tags.
            binding.mineName.text = "点击登录"
            visible(binding.imgToLogin)
            binding.mineAvatar.load(R.drawable.ic_default)
            gone(binding.tagVip)
            gone(binding.tagLiveVip)
        }
    }

    private fun changeBadge(badge: Badge, img: ImageView) {
        // Status "2" selects the activated icon; every other status selects the unactivated one.
        if (badge.latestBadge.userBadgeDetails.status == "2") {
            img.load(badge.latestBadge.activatedIcon)
        } else {
            img.load(badge.latestBadge.unactivatedIcon)
        }
    }

    /**
     * 过期提示文字颜色修改
     */
    private fun getSpannableString(str: String): SpannableString {
        val spannable = SpannableString(str)
        // The first span covers the leading count. For text starting "50泡泡糖", "泡泡糖" begins at
        // index 2, so characters 0 and 1 are colored.
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFF842")),
            0,
            spannable.toString().indexOf("泡泡糖"),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        // The second span starts two characters after "将于" and ends where "过期" begins, covering
        // the date. With a count of 50, "将于" sits at index 5, so the span runs from 7 to 13 over
        // the six-character month-day text.
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFF842")),
            spannable.toString().indexOf("将于") + 2,
            spannable.toString().indexOf("过期"),
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannable
    }

    /**
     * UPLOAD_IMAGE_SUCCESS hides the task count label without changing mTaskCount. LOGOUT sets the
     * sugar and diamond labels to "0".
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        when (messageEvent) {
            is DataEvent -> {
                when (messageEvent.code) {
                    DataEvent.UPLOAD_IMAGE_SUCCESS -> {
                        gone(binding.mineTaskCount)
                    }

                    DataEvent.LOGOUT -> {
                        binding.tvMineSugar.text = "0"
                        binding.tvMineDiamond.text = "0"
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 清理资源，避免内存泄漏
        _binding = null
    }

    companion object {
        /**
         * Creates the fragment without arguments; all of its data is loaded after the view exists.
         */
        fun newInstance(): MineFragment {
            return MineFragment()
        }
    }

}
