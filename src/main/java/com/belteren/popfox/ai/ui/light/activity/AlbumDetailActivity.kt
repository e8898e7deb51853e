/*
 * Shows one album's detail page: the album id and name come from the launching intent, and a
 * two-tab pager is built over the detail view model's course list. Album detail and promotion info
 * are requested through two view models, and their LiveData observers, registered once in
 * observe(), fill the header, pick the VIP or plain price bar, and show a flash-sale countdown or
 * a coupon button. Login returns arrive as DataEvent messages carrying a tag: "album_coupon"
 * claims the coupon, and "album_confirm_order" makes the next detail result open the order screen.
 * Both of these set flags that skip the tab refresh for that one reload. onDestroy cancels the
 * countdown and releases the media player.
 */
package com.belteren.popfox.ai.ui.light.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityAlbumDetailBinding
import com.belteren.popfox.ai.databinding.LayoutFlashSaleBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.initTabLayout
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.ActivityInfoModel
import com.belteren.popfox.ai.logic.model.AlbumModel
import com.belteren.popfox.ai.ui.MainActivity
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.UnlockDialog
import com.belteren.popfox.ai.ui.common.helper.CountDownTimerHelper
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.view.ViewPager2Helper
import com.belteren.popfox.ai.ui.home.ActivityViewModel
import com.belteren.popfox.ai.ui.light.AlbumDetailViewModel
import com.belteren.popfox.ai.ui.light.adapter.AlbumDetailViewPagerAdapter
import com.belteren.popfox.ai.ui.login.LoginActivity
import com.belteren.popfox.ai.ui.mine.activity.BuyVipActivity
import com.belteren.popfox.ai.ui.mine.activity.ConfirmOrderActivity
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class AlbumDetailActivity : BaseActivity() {

    /**
     * Both view models are scoped to this activity by the viewModels() delegate, so they keep
     * their data across configuration changes.
     */
    private val viewModel: AlbumDetailViewModel by viewModels()
    private val activityViewModel: ActivityViewModel by viewModels()
    /**
     * The adapter holds the view model's own dataList, so the detail observer fills that same list
     * in place and then calls notifyDataSetChanged; replacing the list object would disconnect it
     * from the pager.
     */
    private val adapter: AlbumDetailViewPagerAdapter by lazy {
        AlbumDetailViewPagerAdapter(viewModel.dataList)
    }
    /**
     * start() always puts this extra, with an empty default, so a launch through start() without a
     * from value leaves this blank and back navigation does not reopen MainActivity.
     */
    private var from = ""
    private var albumId = ""
    private var albumName = ""
    /**
     * Filled from the type "2" activity info entry, and stays empty until that response arrives;
     * the coupon button sends whatever value it holds at click time.
     */
    private var couponId = ""
    lateinit var flashSaleBinding: LayoutFlashSaleBinding

    lateinit var binding: ActivityAlbumDetailBinding
    /**
     * Set by LOGIN_SUCCESS events and cleared at the end of the next successful, non-offline album
     * detail result.
     */
    private var isAlbumCoupon = false
    private var isConfirmOrder = false
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Holds at most one countdown; startFlashTimer cancels the previous one before replacing it,
     * and onDestroy cancels it.
     */
    private var timer: CountDownTimer? = null

    companion object {
        const val EXTRA_ALBUM_ID: String = "albumId"
        const val EXTRA_ALBUM_NAME: String = "albumName"
        const val EXTRA_FRONT_FROM: String = "from"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-activity context such as the
         * application context.
         */
        fun start(context: Context, albumId: String, albumName: String, from: String = "") {
            val intent = Intent(context, AlbumDetailActivity::class.java)
            intent.putExtra(EXTRA_ALBUM_ID, albumId)
            intent.putExtra(EXTRA_ALBUM_NAME, albumName)
            intent.putExtra(EXTRA_FRONT_FROM, from)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAlbumDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hides the navigation bar and gives the status bar a white background, with
        // fitsSystemWindows keeping the layout below the status bar.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
        if (intent != null) {
            from = "${intent.getStringExtra("from")}"
        }
        // Goes through onBackPressed so the header back arrow gets the same MainActivity handling
        // as the system back key.
        binding.head.ivNavigateBefore.setOnClickListener {
            onBackPressed()
        }
    }

    override fun setupViews() {
        super.setupViews()
        if (intent != null) {
            // The id must be read before the load calls at the end of this method, because every
            // request sends albumId.
            albumId = "${intent.getStringExtra(EXTRA_ALBUM_ID)}"
            albumName = "${intent.getStringExtra(EXTRA_ALBUM_NAME)}"
            binding.head.tvTitle.text = albumName
        }
        // Tab titles, in this order: album introduction and album courses.
        val title = arrayListOf("专辑介绍", "专辑课程")
        initTabLayout(title, adapter, binding.tabLayout, binding.viewPager)
        // Binds the flash-sale layout's views from the activity root, so the countdown fields can
        // be written without a separate inflate.
        flashSaleBinding = LayoutFlashSaleBinding.bind(binding.root)

        // Without a login, this opens the login screen tagged "album_coupon"; that tag comes back
        // in LOGIN_SUCCESS and triggers the claim there.
        binding.courseCoupon.setOnClickListener {
            if (!Tool.isLogin()) {
                LoginActivity.start(
                    PopfoxApplication.context,
                    "album_coupon"
                )
                return@setOnClickListener
            }
            loadReceiveCoupon()
        }
        // LiveData hands its latest value to an observer when it attaches, so a response that
        // arrives before observe() runs is still delivered.
        loadActivityInfo()
        loadAlbumDetail()
        observe()
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent is DataEvent) {
            when (messageEvent.code) {
                DataEvent.ORDER_SUCCESS -> {
                    // Reloading after a purchase refreshes the `have` state, which hides the price
                    // bar once the album is owned.
                    Tool.putCourseRefresh(false)
                    loadAlbumDetail()
                }

                DataEvent.FINISH -> {
                    finish()
                }

                DataEvent.LOGIN_SUCCESS -> {
                    // The first payload element is compared against the tags this activity passes
                    // to LoginActivity.start; events with other tags fall through with no action.
                    val type = messageEvent.any[0] as String
                    if (type == "album_coupon") {
                        isAlbumCoupon = true
                        // The loading state started here ends when the receiveCoupon or
                        // albumDetail observer calls loadFinished.
                        startLoading()
                        loadReceiveCoupon()
                        loadActivityInfo()
                        loadAlbumDetail()
                    } else if (type == "album_confirm_order") {
                        // With this flag set, the next detail result opens ConfirmOrderActivity
                        // directly, if the album is still paid and unowned.
                        isConfirmOrder = true
                        loadActivityInfo()
                        loadAlbumDetail()
                    }
                }
            }
        }
    }

    private fun loadAlbumDetail() {
        viewModel.getAlbumDetail(albumId)
    }

    private fun loadActivityInfo() {
        activityViewModel.getActivityInfo(albumId)
    }

    private fun loadReceiveCoupon() {
        activityViewModel.receiveCoupon(couponId, albumId)
    }

    private fun observe() {
        // The hasObservers checks keep a repeated observe() call from attaching a second observer
        // that would run every update twice.
        if (!viewModel.albumDetail.hasObservers()) {
            viewModel.albumDetail.observe(this) { result ->
                loadFinished()
                // Each result is a Kotlin Result; on failure getOrNull is null and the exception
                // is turned into a toast.
                val response = result.getOrNull()
                if (response != null) {
                    val albumModel = response.data as AlbumModel
                    // Returning early here leaves the tabs untouched and does not clear the login
                    // flags.
                    if (albumModel.offline) {
                        showOfflineView()
                        return@observe
                    }
                    binding.detailTitleTv.text = albumModel.name
                    binding.detailTitleDesc.text = albumModel.suggestions
                    binding.albumDetailImg.load(
                        albumModel.frontCover,
                        R.drawable.ic_placeholder_img_16_9
                    )
                    val have = albumModel.have
                    val chargingMethod = albumModel.chargingMethod
                    // A price bar is shown only when the album is not owned and chargingMethod is
                    // "1"; in every other case the plain bar is hidden.
                    if (!have && chargingMethod == "1") {
                        // VIP albums get a two-button bar: the left button plays the purchase
                        // sound and opens the unlock dialog, and the right button opens
                        // BuyVipActivity.
                        val vipCourse = albumModel.vipCourse
                        if (vipCourse) {
                            binding.detailBottomPriceRoot.detailPriceLl.gone()
                            binding.detailBottomPriceVipRoot.detailBottomOldPrice.text =
                                "¥ ${albumModel.originalPrice}"
                            binding.detailBottomPriceVipRoot.detailBottomOldPrice.paintFlags =
                                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                            // This price has no "¥" prefix, unlike the plain bar below.
                            binding.detailBottomPriceVipRoot.detailBottomPrice.text =
                                albumModel.sellingPrice.toString()
                            binding.detailBottomPriceVipRoot.detailPriceVipLl.visible()
                            binding.detailBottomPriceVipRoot.btnPayLeft.setOnClickListener {
                                if (Tool.isLogin()) {
                                    startAudioPlayer()
                                    showUnlockDialog()
                                } else {
                                    LoginActivity.start(
                                        PopfoxApplication.context,
                                        "light_confirm_order"
                                    )
                                }
                            }
                            binding.detailBottomPriceVipRoot.btnPayRight.setOnClickListener {
                                if (Tool.isLogin()) {
                                    startActivity(Intent(this, BuyVipActivity::class.java))
                                } else {
                                    LoginActivity.start(
                                        PopfoxApplication.context,
                                        "light_confirm_order"
                                    )
                                }
                            }
                            // Reached only right after a login that was started from the
                            // confirm-order flow; the flag is then cleared further down, so the
                            // order screen opens once.
                            if (isConfirmOrder) ConfirmOrderActivity.start(
                                activity!!,
                                albumId,
                                "4",
                                "2",
                                true
                            )
                        } else {
                            binding.detailBottomPriceVipRoot.detailPriceVipLl.gone()
                            binding.detailBottomPriceRoot.detailBottomOldPrice.text =
                                "¥${albumModel.originalPrice}"
                            binding.detailBottomPriceRoot.detailBottomOldPrice.paintFlags =
                                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                            binding.detailBottomPriceRoot.detailBottomPrice.text =
                                "¥${albumModel.sellingPrice}"
                            binding.detailBottomPriceRoot.detailPriceLl.visible()
                            // A login started here is tagged "album_confirm_order", which
                            // LOGIN_SUCCESS turns into the isConfirmOrder reload.
                            binding.detailBottomPriceRoot.detailBottomBtnPay.setOnClickListener {
                                if (Tool.isLogin()) {
                                    startAudioPlayer()
                                    showUnlockDialog()
                                } else {
                                    LoginActivity.start(
                                        PopfoxApplication.context,
                                        "album_confirm_order"
                                    )
                                }
                            }
                            if (isConfirmOrder) ConfirmOrderActivity.start(
                                activity!!,
                                albumId,
                                "4",
                                "2",
                                true
                            )
                        }
                    } else binding.detailBottomPriceRoot.detailPriceLl.gone()

                    // Once a login return has set either flag, the next reload leaves the tabs alone
                    // and only refreshes the header and price bar. Both flags are cleared afterwards.
                    if (!isConfirmOrder && !isAlbumCoupon) {
                        adapter.setImageUrl(albumModel.introduction)
                        // An empty course list keeps the previous list rather than clearing the
                        // tab.
                        if (albumModel.expansionCourses.isNotEmpty()) {
                            viewModel.dataList.clear()
                            viewModel.dataList.addAll(albumModel.expansionCourses)
                        }
                        adapter.notifyDataSetChanged()
                    }
                    // The flags are cleared whether or not the order screen was opened, so they
                    // never carry past this result.
                    isConfirmOrder = false
                    isAlbumCoupon = false
                } else ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
            }
        }

        if (!activityViewModel.activityInfo.hasObservers()) {
            // Each entry is handled by type: "1" shows the flash-sale group and starts its
            // countdown, and "2" shows the coupon and stores its id. With several type "1"
            // entries, each one restarts the timer and the last entry wins.
            activityViewModel.activityInfo.observe(this) { result ->
                val response = result.getOrNull()
                if (response != null) {
                    val activityInfoModels = response.data as ActivityInfoModel
                    if (activityInfoModels.isNotEmpty()) {
                        for (infoModel in activityInfoModels) {
                            if (infoModel.type == "1") {
                                binding.courseDivide.visible()
                                binding.activityGroup.visible()
                                startFlashTimer(infoModel.endTime)
                                binding.courseLimitDiscounts.text = infoModel.label
                                binding.courseDiscountPrice.text = infoModel.salesPrice.toString()
                            } else if (infoModel.type == "2") {
                                binding.courseDivide.visible()
                                binding.courseCoupon.visible()
                                // This id is what loadReceiveCoupon sends, so it must be set
                                // before the user can claim.
                                couponId = infoModel.id
                                binding.courseCoupon.text = infoModel.name
                                // The background shows whether the coupon is already claimed; a
                                // successful claim later switches it to the claimed image without
                                // reloading the info.
                                if (infoModel.received) {
                                    binding.courseCoupon.setBackgroundResource(R.drawable.ic_course_coupon_receive)
                                } else {
                                    binding.courseCoupon.setBackgroundResource(R.drawable.ic_course_coupon_un_receive)
                                }
                            }
                        }
                    } else {
                        // An empty list hides the divider, the coupon and the flash-sale group
                        // together.
                        binding.courseDivide.gone()
                        binding.courseCoupon.gone()
                        binding.activityGroup.gone()
                    }
                } else ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
            }
        }

        if (!activityViewModel.receiveCoupon.hasObservers()) {
            // A successful claim only changes the button image; it does not set the received state
            // or fetch the activity info again.
            activityViewModel.receiveCoupon.observe(this) { result ->
                loadFinished()
                val response = result.getOrNull()
                if (response != null) {
                    binding.courseCoupon.setBackgroundResource(R.drawable.ic_course_coupon_receive)
                } else ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
            }
        }
    }

    /**
     * The end time is parsed as "yyyy-MM-dd HH:mm:ss" in the device time zone.
     * SimpleDateFormat.parse throws ParseException if the start of the text does not match, and
     * that exception is not caught here.
     */
    private fun startFlashTimer(endTime: String) {
        var date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(endTime)
        if (date != null) {
            // For example, an end time 2 h 30 min ahead gives about 9,000,000 ms, and the first
            // tick shows "00", "02", "30".
            val timeMillis = date.time - System.currentTimeMillis()
            // Cancelling first stops an earlier countdown from writing into the same text fields.
            timer?.cancel()
            timer = CountDownTimerHelper(
                timeMillis, 1000
            ) { millisUntilFinished: Long ->
                val startTimeArray =
                    GlobalUtil.dayAndHoursAndMinuteAndSecond(millisUntilFinished)
                // The first four entries of the helper's array are read as day, hour, minute and
                // second.
                val day = startTimeArray[0]
                val hour = startTimeArray[1]
                val minute = startTimeArray[2]
                val second = startTimeArray[3]
                logD("time:${date.time},day:$day,hour:$hour,minute:$minute,second:$second")
                // Values below 10 get a leading zero. Seconds are not displayed and are only used
                // for the zero check below.
                flashSaleBinding.tvDayNum.text = if (day < 10) "0$day" else day.toString()
                flashSaleBinding.tvHoursNum.text = if (hour < 10) "0$hour" else hour.toString()
                flashSaleBinding.tvMinuteNum.text = if (minute < 10) "0$minute" else minute.toString()
                // When every part reaches zero, the flash-sale group is hidden.
                if (day == 0L && hour == 0L && minute == 0L && second == 0L) {
                    binding.activityGroup.gone()
                }
            }
        }
        timer?.start()
    }

    private fun showOfflineView() {
        binding.offlineRoot.visible()
        binding.detailBottomPriceRoot.detailPriceLl.gone()
    }

    private fun showUnlockDialog() {
        val unlockDialog = UnlockDialog()
        unlockDialog.setDialogClickListener(object : OnDialogClickListener {
            override fun onDialogClickListener(data: String) {
                // The dialog's data string is ignored; confirming always opens the order screen
                // for this album.
                ConfirmOrderActivity.start(activity!!, albumId, "4", "2")
            }
        })
        unlockDialog.show(supportFragmentManager, "unlock_dialog")
    }

    private fun startAudioPlayer() {
        // The asset descriptor covers a region of the APK, so setDataSource needs its startOffset
        // and length, not just the descriptor.
        val assetFd = assets.openFd("buy_course.mp3")
        // Releasing the old player first stops repeated taps from piling up live players.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        mediaPlayer?.apply {
            reset()
            setDataSource(assetFd.fileDescriptor, assetFd.startOffset, assetFd.length)
            // The descriptor is closed once setDataSource has returned, so the player no longer
            // needs it.
            assetFd.close()
            setOnPreparedListener {
                it.start()
            }
            setOnCompletionListener {

            }
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener.
            setOnErrorListener { _, _, _ ->
                true
            }
        }
        // Preparation runs off the main thread, and playback starts in the prepared listener.
        mediaPlayer?.prepareAsync()
    }

    override fun onDestroy() {
        super.onDestroy()
        ViewPager2Helper.unRegister()
        timer?.cancel()
        timer = null
        // The player is released here, and the field is set to null so later code sees no player.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onBackPressed() {
        // A non-blank from value sends the user to MainActivity before this screen finishes.
        if (from.isNotBlank()) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        super.onBackPressed()
    }

}
