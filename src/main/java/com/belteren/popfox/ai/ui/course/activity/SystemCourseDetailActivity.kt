/*
 * Shows the detail screen for one system course and handles buying, coupons and sharing for it.
 * The intent supplies an id, name, type and origin, and loadSystemCourseDetail starts the chain. A
 * successful detail fills fields such as courseId, unit and unlockMethod and refills
 * viewModel.dataList, which the adapter shares. It then triggers requests for activity info,
 * buyable levels and share data, whose observers patch item 0, refill viewModel.levels or store
 * share text on shareViewModel. Event-bus messages for login, order success and share success
 * re-enter this same load path.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivitySystemCourseDetailBinding
import com.belteren.popfox.ai.databinding.LayoutOfflineStubHolderBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.ActivityInfoModel
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.ShareModel
import com.belteren.popfox.ai.logic.model.SystemCourseDetailModel
import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.dialog.CourseDialog
import com.belteren.popfox.ai.ui.common.dialog.FocusOnDialog
import com.belteren.popfox.ai.ui.common.dialog.ShareDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.WebViewActivity
import com.belteren.popfox.ai.ui.course.SystemCourseDetailViewModel
import com.belteren.popfox.ai.ui.course.adapter.SystemCourseDetailAdapter
import com.belteren.popfox.ai.ui.expand.ShareViewModel
import com.belteren.popfox.ai.ui.home.ActivityViewModel
import com.belteren.popfox.ai.ui.login.LoginActivity
import com.belteren.popfox.ai.ui.mine.StatisticsViewModel
import com.belteren.popfox.ai.ui.mine.activity.ConfirmOrderActivity
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SystemCourseDetailActivity: BaseActivity() {
    private val viewModel: SystemCourseDetailViewModel by viewModels()
    private val shareViewModel: ShareViewModel by viewModels()
    private val activityViewModel: ActivityViewModel by viewModels()
    private val statisticsViewModel: StatisticsViewModel by viewModels()
    /**
     * The adapter keeps the viewModel.dataList instance it is built with, so every observer
     * changes that list in place with clear/addAll and then calls a notify method instead of
     * assigning a new list.
     */
    private val adapter by lazy { SystemCourseDetailAdapter(this@SystemCourseDetailActivity, viewModel.dataList) }

    /**
     * When non-blank, a back press opens MainActivity, and the value "order_success" shows
     * FocusOnDialog once in onCreate.
     */
    private var from = ""
    private var id = ""
    private var courseName = ""
    private var type: Int = 0
    private var unit = ""
    private var unlockMethod = ""
    private var classify = ""
    private var cashBack = false
    /**
     * Filled from model.systemCourse.id once the detail loads, and used as the key for activity
     * info, coupons, share and the buy-click statistic instead of the intent id.
     */
    private var courseId = ""
    private var couponId = ""
    /**
     * currentLevelId and isConfirmOrder are set together by a "system_confirm_order" login event
     * and consumed by the buyableLevels observer.
     */
    private var currentLevelId = ""
    private var isConfirmOrder = false
    private var isOrderSuccess = false
    /**
     * Holds the most recently clicked coupon view so the receiveCoupon observer can restyle it; if
     * a second coupon is tapped before the first response arrives, only the second view is
     * restyled.
     */
    private var tvCoupon: TextView? = null
    private var offlineView: View? = null
    private lateinit var binding: ActivitySystemCourseDetailBinding

    /**
     * Set by the CourseDialog callback and joined with currentLevelId as "noId_levelId" when
     * ConfirmOrderActivity is launched.
     */
    var noId = ""

    companion object {
        const val EXTRA_ID = "id"
        const val EXTRA_COURSE_NAME = "courseName"
        const val EXTRA_TYPE = "type"
        const val EXTRA_FRONT_FROM = "from"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity context such as the application
         * context.
         */
        fun start(context: Context, id: String, courseName: String, type: Int, from: String = "") {
            context.startActivity(Intent(context, SystemCourseDetailActivity::class.java).apply {
                putExtra(EXTRA_ID, id)
                putExtra(EXTRA_COURSE_NAME, courseName)
                putExtra(EXTRA_TYPE, type)
                putExtra(EXTRA_FRONT_FROM, from)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySystemCourseDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).run {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            autoStatusBarDarkModeEnable(true, 0.2f)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
        }

        intent?.run {
            id = getStringExtra(EXTRA_ID).toString()
            courseName = getStringExtra(EXTRA_COURSE_NAME).toString()
            // The qualifier is needed because inside Intent.run a bare type would resolve to the
            // Intent's own type property.
            this@SystemCourseDetailActivity.type = getIntExtra(EXTRA_TYPE, 0)
            from = getStringExtra(EXTRA_FRONT_FROM).toString()
            binding.head.tvTitle.text = courseName
        }

        binding.head.ivNavigateBefore.setOnClickListener { onBackPressed() }

        binding.systemCourseDetailBtnBuy.setOnClickListener {
            // Rapid repeat taps are dropped here, so one tap yields one statistics callback and
            // one dialog.
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            loadAsyncViewsClickCallback("23", courseId)
            // The dialog reads viewModel.levels as filled by the last buyableLevels response, and
            // its callback only records the chosen value in noId.
            CourseDialog().showDialog(this@SystemCourseDetailActivity, viewModel.levels, courseName, unit, unlockMethod, cashBack, classify){
                noId = it
            }
        }

        binding.sysBuyCourse.setOnClickListener {
            // If the config model or its URL is null, the tap does nothing.
            Tool.getConfigModel()?.coursePurchaseConsultationUrl?.apply {
                WebViewActivity.start(PopfoxApplication.context, this, "购课咨询")
            }
        }

        binding.sysGoToCourse.setOnClickListener {
            Tool.getConfigModel()?.howToClassUrl?.apply {
                WebViewActivity.start(PopfoxApplication.context, this, "如何上课")
            }
        }

        // Share data is only fetched for logged-in users, so a logged-out tap goes to login tagged
        // "system_course", and the LOGIN_SUCCESS event with that tag later reloads the detail.
        binding.head.ivShare.setOnClickListener {
            if(!Tool.isLogin()) {
                adapter.onAdapterPause()
                LoginActivity.start(PopfoxApplication.context, "system_course")
            } else {
                showShareDialog()
            }
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@SystemCourseDetailActivity)
            setHasFixedSize(true)
            // With no item animator, notifyItemChanged(0) from the activity-info observer redraws
            // the header without a change animation.
            itemAnimator = null
            adapter = this@SystemCourseDetailActivity.adapter
        }

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The adapter must pass a TextView whose tag is the coupon id as a String,
                // otherwise these casts throw.
                tvCoupon = view as TextView
                couponId = view.tag as String

                if(!Tool.isLogin()) {
                    adapter.onAdapterPause()
                    LoginActivity.start(PopfoxApplication.context, "system_course")
                } else {
                    loadReceiveCoupon()
                }
            }
        })
        // Clearing from also means a later back press on this instance no longer starts
        // MainActivity.
        if(from == "order_success") {
            from = ""
            FocusOnDialog().showDialog(this@SystemCourseDetailActivity)
        }
        loadSystemCourseDetail()
        observe()
    }

    override fun onResume() {
        super.onResume()
        // An ORDER_SUCCESS event may arrive while this screen is in the background, so the dialog
        // is deferred until the next resume and the flag is cleared so it shows only once.
        if(isOrderSuccess) {
            isOrderSuccess = false
            FocusOnDialog().showDialog(this@SystemCourseDetailActivity)
        }
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if(messageEvent is DataEvent) {
            // Event codes posted on the app's event bus
            when (messageEvent.code) {
                DataEvent.ORDER_SUCCESS -> {
                    isOrderSuccess = true
                    Tool.putCourseRefresh(false)
                    loadSystemCourseDetail()
                }
                DataEvent.LOGIN_SUCCESS -> {
                    // The first payload element is the origin tag that was passed to
                    // LoginActivity.start, and it selects which reload path runs.
                    if(messageEvent.any[0] as String == "system_course") {
                        startLoading()
                        loadSystemCourseDetail()
                    } else if (messageEvent.any[0] as String == "system_confirm_order") {
                        // The confirm-order path needs a level id in the second element; without
                        // it the event is ignored.
                        if(messageEvent.any.size > 1) {
                            isConfirmOrder = true
                            currentLevelId = messageEvent.any[1].toString()
                            startLoading()
                            loadSystemCourseDetail()
                        }
                    }
                }
                DataEvent.WE_CHAT_SHARE_SUCCESS -> {
                    loadCommonShareCallback()
                }
                DataEvent.PARENT_UNLOCK_DIALOG -> {
                    adapter.onAdapterPause()
                }
                DataEvent.FINISH -> {
                    finish()
                }
            }
        }
    }

    private fun loadActivityInfo() {
        activityViewModel.getActivityInfo(courseId)
    }

    private fun loadReceiveCoupon() {
        activityViewModel.receiveCoupon(couponId, courseId)
    }

    private fun loadSystemCourseDetail() {
        viewModel.getSystemCourseDetail(type, id)
    }

    private fun loadQueryBuyableLevels(systemCourseId: String) {
        viewModel.queryBuyableLevels(systemCourseId)
    }

    private fun loadCommonShare() {
        shareViewModel.getCommonShare("20", courseId)
    }

    private fun loadCommonShareCallback() {
        shareViewModel.commonShareCallback("20", courseId)
    }

    private fun observe() {
        // The hasObservers guards keep a repeated call to observe() from registering a second
        // observer on the same LiveData.
        if(!viewModel.systemCourseDetail.hasObservers()) {
            viewModel.systemCourseDetail.observe(this@SystemCourseDetailActivity) {
                val response = it.getOrNull()
                if (response != null) {
                    if(response.data != null) {
                        val model = response.data as SystemCourseDetailModel

                        // A detail with a blank id is treated like missing data and shows the
                        // offline stub instead of the course.
                        if(model.id.isBlank()) {
                            showOfflineView()
                            return@observe
                        }

                        visible(binding.systemCourseDetailBtnBuy)
                        visible(binding.head.ivShare)

                        courseName = model.systemCourse.name
                        binding.head.tvTitle.text = courseName
                        courseId = model.systemCourse.id
                        unit = model.priceUnit
                        unlockMethod = model.unlockMethod
                        cashBack = model.cashBack
                        classify = model.systemCourse.classify
                        // Each successful detail load re-requests activity info and buyable
                        // levels, so every reload triggered by an event repeats both follow-ups.
                        loadActivityInfo()
                        loadQueryBuyableLevels(courseId)

                        // The list is refilled in place to keep the adapter's reference valid, and
                        // notifyDataSetChanged then redraws all rows.
                        if (viewModel.dataList.isNotEmpty())
                            viewModel.dataList.clear()

                        viewModel.dataList.addAll(model.item)
                        adapter.notifyDataSetChanged()

                        // When logged out, share fields stay unset until a later login reload
                        // reaches this point.
                        if(Tool.isLogin()) {
                            loadCommonShare()
                        }
                    } else {
                        showOfflineView()
                    }

                } else {
                    // On success the loading state is not ended here but in the buyableLevels
                    // observer or showOfflineView.
                    loadFinished()
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                }
            }
        }

        if(!shareViewModel.commonShare.hasObservers()) {
            shareViewModel.commonShare.observe(this@SystemCourseDetailActivity) {
                val response = it.getOrNull()
                if (response != null) {
                    val model = response.data as ShareModel
                    shareViewModel.shareUrl = model.url
                    shareViewModel.shareImgUrl = model.imageUrl
                    shareViewModel.shareTitle = model.title
                    shareViewModel.shareDesc = model.desc
                } else {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                }
            }
        }

        if(!shareViewModel.commonShareCallback.hasObservers()) {
            shareViewModel.commonShareCallback.observe(this@SystemCourseDetailActivity) {
                val response = it.getOrNull()
                // Only failures are reported, and a successful share callback changes nothing on
                // screen.
                if(response == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                }
            }
        }

        if(!activityViewModel.activityInfo.hasObservers()) {
            activityViewModel.activityInfo.observe(this@SystemCourseDetailActivity) {
                val response = it.getOrNull()
                if (response != null) {
                    val model = response.data as ActivityInfoModel
                    // Activity info is appended to the SystemCourseDetailModel inside the first
                    // ItemModel; if the list is empty the response is dropped.
                    if (viewModel.dataList.isNotEmpty()) {
                        viewModel.dataList[0].let { item ->
                            (item as ItemModel).data.let { data ->
                                (data as SystemCourseDetailModel).activityInfo.addAll(model)
                            }
                        }
                        adapter.notifyItemChanged(0)
                    }
                } else {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                }
            }
        }

        if(!activityViewModel.receiveCoupon.hasObservers()) {
            activityViewModel.receiveCoupon.observe(this@SystemCourseDetailActivity) {
                val response = it.getOrNull()
                if (response != null) {
                    tvCoupon?.setBackgroundResource(R.drawable.ic_course_coupon_receive)
                } else {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                }
            }
        }

        if(!viewModel.buyableLevels.hasObservers()) {
            viewModel.buyableLevels.observe(this@SystemCourseDetailActivity) {
                // The loading state started by startLoading ends here whether or not the levels
                // request succeeded.
                loadFinished()
                val response = it.getOrNull()
                if (response != null) {
                    val model = response.data as List<SystemCourseDetailModel.Level>
                    if (viewModel.levels.isNotEmpty()) {
                        viewModel.levels.clear()
                    }

                    viewModel.levels.addAll(model)
                    // Every level is checked, and an order page opens only for the level matching
                    // currentLevelId that is not already owned, and only after a confirm-order
                    // login; e.g. noId "abc" and level "7" give the order id "abc_7".
                    for (level in viewModel.levels) {
                        if (level.id == currentLevelId && !level.have && isConfirmOrder) {
                            ConfirmOrderActivity.start(
                                activity!!,
                                noId + "_" + currentLevelId,
                                "2",
                                "2",
                                true,
                                currentLevelId
                            )
                            // Resetting the flag keeps later levels refreshes from reopening the
                            // order page.
                            isConfirmOrder = false
                        }
                    }
                } else {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                }
            }
        }
    }

    private fun showOfflineView() {
        loadFinished()
        gone(binding.head.ivShare)
        gone(binding.systemCourseDetailBtnBuy)
        // A ViewStub can be inflated only once, so the first call inflates and caches the view and
        // later calls just make it visible again.
        offlineView?.apply { visible(this) } ?: run {offlineView = LayoutOfflineStubHolderBinding.bind(binding.root).offShelfView.inflate()}
    }

    /**
     * Besides the base handling, this shows an error view whose retry reruns the detail request.
     */
    override fun loadFailed(msg: String?) {
        super.loadFailed(msg)
        // The retry action restarts the loading state and requests the detail again.
        showLoadErrorView(msg ?: GlobalUtil.getString(R.string.unknown_error)) {
            startLoading()
            loadSystemCourseDetail()
        }
    }

    private fun showShareDialog() {
        // The dialog takes whatever share fields shareViewModel holds at tap time; if commonShare
        // has not answered yet, they keep their earlier values.
        val shareDialog = ShareDialog(shareViewModel.shareUrl, shareViewModel.shareTitle, shareViewModel.shareDesc)
        shareDialog.show(supportFragmentManager, "share_dialog")
    }

    private fun loadAsyncViewsClickCallback(type: String, id: String) {
        statisticsViewModel.asyncViewsClickCallback(hashMapOf("type" to type, "id" to id))
    }

    /**
     * The adapter is paused whenever the screen stops and destroyed with the activity.
     */
    override fun onStop() {
        super.onStop()
        adapter.onAdapterPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.onAdapterDestroy()
    }

    override fun onBackPressed() {
        // With a non-blank origin, MainActivity is started before this screen finishes, so the
        // user lands on the main screen.
        if(from.isNotBlank()) startActivity(Intent(this, MainActivity::class.java))
        super.onBackPressed()
    }
}
