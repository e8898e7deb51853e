/*
 * Sells the live VIP membership: it loads membership products, their benefits, a promotion capsule
 * and a leads ad through VipViewModel, lets the user pick a product and a payment route, and
 * carries an order from submission to payment. A tap on the buy button calls
 * ConfirmOrderViewModel.submitOrder. That observer completes a zero-price product at once, or else
 * requests either WeChat/Alipay parameters or a pay code, and every successful route ends in
 * paySuccess. Mutable fields such as currentPosition, productId, orderId and payType carry the
 * selection between click handlers and LiveData observers. observe is called at the end of
 * onCreate, after the first requests start, and LiveData hands each observer the latest value when
 * it attaches.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityLiveBuyVipBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.loadPlaceholder
import com.belteren.popfox.ai.extension.newLoad
import com.belteren.popfox.ai.extension.setOnClickListener
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.HomeModel
import com.belteren.popfox.ai.logic.model.MemberProductModel
import com.belteren.popfox.ai.logic.model.OrderInfoModel
import com.belteren.popfox.ai.logic.model.PayInfoModel
import com.belteren.popfox.ai.logic.model.PayResultModel
import com.belteren.popfox.ai.logic.model.User
import com.belteren.popfox.ai.logic.network.ServiceCreatorModule
import com.belteren.popfox.ai.ui.common.callback.OnDialogClickListener
import com.belteren.popfox.ai.ui.common.dialog.ActivityDialog
import com.belteren.popfox.ai.ui.common.dialog.BecomeVipDialog
import com.belteren.popfox.ai.ui.common.dialog.PayCodeDialog
import com.belteren.popfox.ai.ui.common.dialog.ServiceCancelDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.WebViewActivity
import com.belteren.popfox.ai.ui.common.ui.videmodel.MeInfoViewModel
import com.belteren.popfox.ai.ui.mine.ConfirmOrderViewModel
import com.belteren.popfox.ai.ui.mine.StatisticsViewModel
import com.belteren.popfox.ai.ui.mine.VipViewModel
import com.belteren.popfox.ai.ui.mine.adapter.VipBenefitsAdapter
import com.belteren.popfox.ai.ui.mine.adapter.VipProductAdapter
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.EventBus
import zlc.season.downloadx.State
import zlc.season.downloadx.core.DownloadConfig
import zlc.season.downloadx.download

/**
 * Hilt entry point, so the view models obtained through viewModels() below can be provided by
 * Hilt.
 */
@AndroidEntryPoint
class LiveBuyVipActivity : BaseActivity() {
    /**
     * All four view models are activity-scoped and survive configuration changes, so their lists
     * and LiveData outlive a recreated activity.
     */
    private val viewModel : VipViewModel by viewModels()
    private val orderViewModel : ConfirmOrderViewModel by viewModels()
    private val meInfoViewModel : MeInfoViewModel by viewModels()
    private val statisticsViewModel : StatisticsViewModel by viewModels()

    private lateinit var binding : ActivityLiveBuyVipBinding
    lateinit var api : IWXAPI                                                                   // 微信 api
    /**
     * Index into viewModel.dataList. It starts at 0, which matches the first product being
     * selected when the list loads, and the buy check, the submitOrder observer and
     * showBecomeVipDialog all read the product at this index.
     */
    private var currentPosition = 0                                                             // 当前选中项
    /**
     * After an order is created, true routes to loadPayCode and false routes to loadPayInfo.
     */
    private var isCodePay = false                                                                // 是否扫码支付

    /**
     * Both lists are refilled in place with clear/addAll and then notifyDataSetChanged, never
     * reassigned, so the list instances handed to the adapters here stay the ones the activity
     * updates.
     */
    private val vipAdapter by lazy { VipProductAdapter(viewModel.dataList) }                    // 会员列表 adapter
    private val benefitsAdapter by lazy { VipBenefitsAdapter(viewModel.benefitsList) }
    /**
     * "2" is WeChat, "3" is Alipay and "" is set for code pay. The payInfo observer acts only on
     * "2" and "3".
     */
    private var payType = "2"                                                                   // 微信支付
    /**
     * Set by the submitOrder observer and then used by the pay info, pay code and pay-status
     * requests.
     */
    private var orderId = ""                                                                    // 订单 id
    /**
     * Set to the first product on load and again on each item click. It stays empty until products
     * arrive, but the buy button returns early while dataList is empty.
     */
    private var productId = ""                                                                  // 商品 id
    /**
     * The first non-zero tap in BecomeVipDialog opens ServiceCancelDialog, and later taps dismiss
     * at once. Nothing resets this flag.
     */
    private var isFirstAddService = true
    /**
     * Lets the back button show the activity dialog once. showActivityDialog clears it and
     * paySuccess sets it again.
     */
    private var isFirstClose = true
    /**
     * Local file path of the downloaded leads-ad image, not the remote URL. It is only set once a
     * download succeeds, and while it is blank the back button simply finishes.
     */
    private var activityUrl = ""                                                                // 营销活动图片路径
    /**
     * jumpType, value and adName come from the leads ad and are passed to adJumpActivity when the
     * activity dialog is clicked.
     */
    private var jumpType = ""
    private var value = ""
    private var adName = ""
    /**
     * Reported by loadAsyncPopupCallback when the dialog shows, and by loadAsyncVipClickCallback
     * when it is clicked.
     */
    private var leadsAdId = ""
    private var capsuleId = ""

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-activity Context such as the
         * application context.
         */
        fun start(context: Context) {
            val intent = Intent(context, LiveBuyVipActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveBuyVipBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()

        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID")

        // ui 全面屏适配
        var params = binding.vipBack.layoutParams as ConstraintLayout.LayoutParams
        // With the bars hidden the layout reaches the top edge, so the back button is pushed down
        // by the status bar height plus 17dp and kept 16dp from the right.
        params.setMargins(0, getStatusBarHeight(this) + dp2px(17F),  dp2px(16F), 0)
        binding.vipBack.layoutParams = params

        // init 会员适配器
        binding.vipRecyclerView1.layoutManager = GridLayoutManager(this, 3)
        binding.vipRecyclerView1.setHasFixedSize(true)
        binding.vipRecyclerView1.adapter = vipAdapter

        // adapter 点击监听
        vipAdapter.setOnClickListener { _, position ->
            currentPosition = position
            // Repeats for the tapped item what the memberProduct observer does for the first item:
            // productId, both titles, the intro image and the benefits list.
            val item = viewModel.dataList[position]

            productId = item.id
            binding.vipTitle1.text = "开通${item.membershipCardName}"
            binding.vipTitle2.text = "${item.membershipCardName}权益"

            // Only the first intro image is shown, and an empty list hides the long image.
            if (item.introductionImageList.isNotEmpty()) {
                binding.liveLongImg.visible()
                binding.liveLongImg.newLoad(item.introductionImageList[0])
            } else {
                binding.liveLongImg.gone()
            }

            // Refilled in place so benefitsAdapter, built on this same list, sees the new entries
            // after notifyDataSetChanged.
            viewModel.benefitsList.clear()
            viewModel.benefitsList.addAll(item.memberRightsAndInterestsList)

            benefitsAdapter.notifyDataSetChanged()
        }

        // init 权益适配器
        binding.vipRecyclerView2.layoutManager = LinearLayoutManager(this)
        binding.vipRecyclerView2.setHasFixedSize(true)
        binding.vipRecyclerView2.adapter = benefitsAdapter

        setOnClickListener(
            binding.vipBack,
            binding.itemPayModeWechatGroup, binding.itemPayModeAlipayGroup,
            binding.itemPayModeCodeGroup, binding.vipPayMore,
            binding.vipBuy, binding.vipProtocol
        ) {
            // One handler serves all the listed views and branches on which view was clicked.
            when (it) {
                // Shows the leads-ad dialog instead of closing when a downloaded image exists and
                // it has not been shown since the last reset.
                binding.vipBack -> { if (isFirstClose && activityUrl.isNotBlank()) showActivityDialog(activityUrl) else finish() }
                // Each payment row sets payType and isCodePay together and checks exactly one of
                // the three boxes, so the UI and the fields agree.
                binding.itemPayModeWechatGroup -> { payType = "2"; isCodePay = false; binding.itemPayModeWechatCheck.isChecked = true; binding.itemPayModeAlipayCheck.isChecked = false; binding.itemPayModeCodeCheck.isChecked = false }
                binding.itemPayModeAlipayGroup -> { payType = "3"; isCodePay = false; binding.itemPayModeWechatCheck.isChecked = false; binding.itemPayModeAlipayCheck.isChecked = true; binding.itemPayModeCodeCheck.isChecked = false }
                binding.itemPayModeCodeGroup -> { payType = ""; isCodePay = true; binding.itemPayModeWechatCheck.isChecked = false; binding.itemPayModeAlipayCheck.isChecked = false; binding.itemPayModeCodeCheck.isChecked = true }
                // The Alipay and code rows stay hidden until "more" is tapped, and the "more"
                // button then disappears.
                binding.vipPayMore -> { binding.vipPayMore.gone(); binding.itemPayModeAlipayGroup.visible(); binding.itemPayModeCodeGroup.visible() }
                binding.vipBuy -> {
                    // Returns early when GlobalUtil reports a fast repeated click, so one tap
                    // cannot submit two orders.
                    if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
                    if (viewModel.dataList.isEmpty()) return@setOnClickListener
                    // The WeChat install check applies only to a paid product with WeChat
                    // selected. BigDecimal != uses equals, which also compares scale, so a price
                    // of 0.00 does not match BigDecimal(0) here.
                    if (viewModel.dataList[currentPosition].sellingPrice != BigDecimal(0) && payType == "2" && !GlobalUtil.isWechatInstalled()) {
                        GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
                        return@setOnClickListener
                    }
                    loadSubmitOrder()
                }
                binding.vipProtocol -> {
                    if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener

                    // Opens the membership agreement page, whose address is derived from BASE_URL
                    // plus a fixed hash route.
                    val url = ServiceCreatorModule.BASE_URL + "wechat/index.html#/membershipagreement"
                    WebViewActivity.start(PopfoxApplication.context, url,"会员服务协议")
                }
            }
        }

        binding.vipName.text = Tool.getNickName()
        // Shows the stored day count first. The meInfo observer overwrites it after a payment.
        binding.vipDay.text = "剩余" + Tool.getLiveVipDay() + "天"

        val avater = Tool.getAvatar()
        if (avater.isNullOrEmpty()) {
            binding.vipAvatar.load(R.drawable.ic_default)
        } else {
            binding.vipAvatar.loadPlaceholder(avater, R.drawable.ic_default)
        }

        binding.tagVip.visible()
        binding.tagLiveVip.visible()

        // Both tags are always shown, and each picks its active or inactive image from the stored
        // status.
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

        // These four requests start before observe registers; their LiveData results still reach
        // the observers once attached.
        loadAsyncViewsClickCallback("39")
        loadMemberProduct()
        loadVipHomePageCapsule()
        loadVipLeadsAd()
        // 观察监听
        observe()
    }

    /**
     * Treats a DataEvent with code 5001 as a completed payment. weChatPay only sends the request
     * and handles no result itself.
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent is DataEvent && messageEvent.code == 5001) {
            paySuccess()
        }
    }

    private fun loadVipHomePageCapsule() {
        viewModel.getVipHomePageCapsule("2")
    }

    private fun loadVipLeadsAd() {
        viewModel.getVipLeadsAd("2")
    }

    private fun loadAsyncVipClickCallback(id: String) {
        viewModel.asyncVipClickCallback(id)
    }

    private fun loadAsyncPopupCallback() {
        viewModel.asyncPopupCallback(leadsAdId)
    }


    fun loadAsyncViewsClickCallback(type: String) {
        val map = hashMapOf<String, Any>("type" to type)
        statisticsViewModel.asyncViewsClickCallback(map)
    }
    /**
     * The loading indicator started here is ended by the memberProduct observer. The vipLeadsAd
     * observer also calls loadFinished.
     */
    private fun loadMemberProduct() {
        startLoading()
        viewModel.getMemberProduct("2")
    }

    private fun loadMeInfo() {
        meInfoViewModel.meInfo()
    }

    /**
     * Loading stays on after a successful submission. The pay info or pay code request starts
     * loading again, and that observer ends it; only the zero-price branch ends it directly.
     */
    private fun loadSubmitOrder() {
        startLoading()
        orderViewModel.submitOrder(productId, "11", "10", null, GlobalUtil.channelId)
    }

    private fun loadPayInfo() {
        startLoading()
        orderViewModel.getPayInfo(orderId, payType)
    }

    private fun loadPayCode() {
        startLoading()
        orderViewModel.getPayCode(orderId, "2")
    }

    /**
     * Public so the PayCodeDialog click can ask whether the scanned payment completed.
     */
    fun loadIsPaySuccess() {
        startLoading()
        orderViewModel.getIsPaySuccess(orderId)
    }
    // 微信付款
    private fun weChatPay(param: PayInfoModel.Param) {
        // Copies the server's signed parameters field by field into PayReq and hands it to the
        // WeChat app. This method does not wait for or read the outcome.
        lifecycleScope.launch {
            val request = PayReq()
            request.appId = param.appid
            request.partnerId = param.partnerid
            request.prepayId = param.prepayid
            request.packageValue = param.`package`
            request.nonceStr = param.noncestr
            request.timeStamp = param.timestamp
            request.sign = param.sign
            api.sendReq(request)
        }
    }
    // 支付宝付款
    private fun aliPay(orderInfo: String) {
        // payV2 blocks until the Alipay flow returns, so it runs on Dispatchers.IO. The result is
        // then read back on the main thread inside lifecycleScope.
        lifecycleScope.launch {
            var result: Map<String, String>? = null
            withContext(Dispatchers.IO) {
                result = PayTask(this@LiveBuyVipActivity).payV2(orderInfo, true)
            }

            val payResultModel = PayResultModel(result!!)
            // Only status "9000" counts as success. Any other status, including a user cancel,
            // shows the failure toast.
            if (TextUtils.equals(payResultModel.resultStatus, "9000")) {
                paySuccess()
            } else {
                "支付失败".showToast()
            }
        }
    }
    /**
     * Each hasObservers guard keeps a second call of observe from attaching duplicate observers to
     * the same LiveData.
     */
    private fun observe() {
        if (!viewModel.memberProduct.hasObservers()) {
            viewModel.memberProduct.observe(this) { result ->
                loadFinished()
                val model = result.getOrNull()
                if (model == null) {
                    // 加载失败
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                // 加载成功
                val list = model.data as List<MemberProductModel>
                // An empty result leaves the previous lists and selection untouched, though both
                // adapters are still notified.
                if (list.isNotEmpty()) {
                    // Marks the first product as checked, matching currentPosition's starting
                    // value of 0.
                    list[0].checked = true
                    productId = list[0].id
                    viewModel.dataList.clear()
                    viewModel.dataList.addAll(list)
                    viewModel.benefitsList.clear()
                    viewModel.benefitsList.addAll(list[0].memberRightsAndInterestsList)

                    binding.vipTitle1.text = "开通${list[0].membershipCardName}"
                    binding.vipTitle2.text = "${list[0].membershipCardName}权益"
                    if (list[0].introductionImageList.isNotEmpty()) {
                        binding.liveLongImg.visible()
                        binding.liveLongImg.newLoad(list[0].introductionImageList[0])
                    } else {
                        binding.liveLongImg.gone()
                    }
                }
                vipAdapter.notifyDataSetChanged()
                benefitsAdapter.notifyDataSetChanged()
            }
        }

        // The capsule result does not touch the loading indicator, and a blank image hides the
        // promotion view.
        if (!viewModel.vipHomePageCapsule.hasObservers()) {
            viewModel.vipHomePageCapsule.observe(this) {
                val model = it.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }

                val data = model.data as HomeModel.Data
                if (data.image.isNotBlank()) {
                    capsuleId = data.id
                    binding.ivVipPromotion.load(data.image)
                    binding.ivVipPromotion.visible()

                    // Reports the capsule id first, then jumps with the capsule's own jump data
                    // captured in this closure.
                    binding.ivVipPromotion.setOnClickListener {
                        loadAsyncVipClickCallback(capsuleId)
                        PopfoxClickListener.adJumpActivity(data.jumpType, data.value, data.adName)
                    }

                } else {
                    binding.ivVipPromotion.gone()
                }

            }
        }

        if (!viewModel.vipLeadsAd.hasObservers()) {
            viewModel.vipLeadsAd.observe(this) {
                loadFinished()
                val model = it.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }

                val data = model.data as HomeModel.Data
                if (data.image.isNotBlank()) {
                    // Removes the tasks held by the download task manager before starting the new
                    // image download.
                    DownloadConfig().taskManager.removeAll()
                    downloadActivity(data.image)

                    // The ad's id and jump data are stored at once, while activityUrl waits for
                    // the download to succeed.
                    leadsAdId = data.id
                    jumpType = data.jumpType
                    value = data.value
                    adName = data.adName

                } else {
                    // A blank image clears activityUrl, so the back button finishes directly.
                    activityUrl = ""
                }

            }
        }

        if (!orderViewModel.submitOrder.hasObservers()) {
            orderViewModel.submitOrder.observe(this) { result ->
                val model = result.getOrNull()
                if (model == null) {
                    loadFinished()
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                val data = model.data as OrderInfoModel
                orderId = data.id
                // For a zero price the order counts as paid with no payment step. Example:
                // sellingPrice BigDecimal(0) goes straight to paySuccess, while 9.9 goes on to pay
                // info or a pay code.
                if (viewModel.dataList[currentPosition].sellingPrice == BigDecimal(0)) {
                    loadFinished()
                    paySuccess()
                } else {
                    if (isCodePay) {
                        loadPayCode()
                    } else {
                        loadPayInfo()
                    }
                }
            }
        }

        if (!orderViewModel.payInfo.hasObservers()) {
            orderViewModel.payInfo.observe(this, { result ->
                loadFinished()
                val model = result.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                val data = model.data as PayInfoModel
                // A blank appid or alipayParam ends the flow silently after loading stops.
                if (payType == "2") {
                    if (data.param.appid.isNotBlank()) {
                        weChatPay(data.param)
                    }
                } else if (payType == "3") {
                    if (data.param.alipayParam.isNotBlank()) {
                        aliPay(data.param.alipayParam)
                    }
                }
            })
        }

        if (!orderViewModel.payCode.hasObservers()){
            orderViewModel.payCode.observe(this) {
                loadFinished()
                val model = it.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                val data = model.data as String
                // The string result is handed to PayCodeDialog, and each click in it re-queries
                // payment status.
                PayCodeDialog(data).apply {
                    this.setOnClickListener { loadIsPaySuccess() }
                }.show(supportFragmentManager, "PayCodeDialog")
            }
        }

        if (!orderViewModel.isPaySuccess.hasObservers()) {
            orderViewModel.isPaySuccess.observe(this) {
                loadFinished()
                val model = it.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                // false only shows a toast; the dialog stays open, so the user can check again.
                if (model.data as Boolean) {
                    paySuccess()
                } else {
                    "支付失败".showToast()
                }

            }
        }

        if (!meInfoViewModel.meInfo.hasObservers()) {
            meInfoViewModel.meInfo.observe(this) {
                val model = it.getOrNull()
                if (model == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                val user = model.data as User
                // Only entries with cardType "2" update the stored live VIP status, the day count
                // and the tag. If several match, the last one wins.
                user.vipInfos.forEach { vipInfo ->
                    if (vipInfo.cardType == "2") {
                        Tool.putLiveVipStatus(vipInfo.vip)
                        Tool.putLiveVipDay(vipInfo.vipTheRemainingNumberOfDays)
                        binding.vipDay.text = "剩余${vipInfo.vipTheRemainingNumberOfDays}天"

                        if (vipInfo.vip) {
                            binding.tagLiveVip.setImageResource(R.drawable.ic_live_vip)
                        } else {
                            binding.tagLiveVip.setImageResource(R.drawable.ic_un_live_vip)
                        }
                    }
                }

            }
        }
    }

    /**
     * Runs for paid and zero-price orders alike. Setting isFirstClose allows the activity dialog
     * once more after the reloaded leads ad downloads, and loadMeInfo refreshes the remaining
     * days.
     */
    private fun paySuccess() {
        isFirstClose = true
        Tool.putLiveVipStatus(true)
        Tool.putHomeRefresh(true)
        EventBus.getDefault().post(DataEvent(4012))
        showBecomeVipDialog()
        loadVipLeadsAd()
        loadMeInfo()
    }

    private fun showBecomeVipDialog() {
        // Uses the product at currentPosition, so dataList must still hold that index when payment
        // completes.
        val product = viewModel.dataList[currentPosition]
        val becomeDialog = BecomeVipDialog(product.customerServiceName, product.customerServiceQRCode)
            .apply becomeVip@{
                // Type 0 reports the click and opens the product's mini-program path. Any other
                // type goes through the one-time cancel confirmation.
                this.setOnClickListener { type ->
                    if (type == 0) {
                        loadAsyncViewsClickCallback("52")

                        launchMiniProgram(product.customerAppletPath)

                    } else {
                        if (isFirstAddService) {
                            isFirstAddService = false
                            ServiceCancelDialog().apply {
                                this.setOnClickListener { cancelType ->
                                    if (cancelType == 0) {
                                        launchMiniProgram(product.customerAppletPath)
                                    } else {
                                        // Closes the confirmation and then, through the becomeVip
                                        // label, the outer BecomeVipDialog.
                                        this.dismissAllowingStateLoss()
                                        this@becomeVip.dismissAllowingStateLoss()
                                    }
                                }
                            }.show(supportFragmentManager, "ServiceCancelDialog")
                        } else {
                            this.dismissAllowingStateLoss()
                        }
                    }
                }
            }
        becomeDialog.show(supportFragmentManager, "BecomeVipDialog")
    }

    /**
     * Builds its own IWXAPI with the application context instead of using the api field. When
     * WeChat is missing it shows a toast and sends nothing.
     */
    fun launchMiniProgram(path: String) {
        if (!GlobalUtil.isWechatInstalled()) {
            GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
            return
        }

        val api = WXAPIFactory.createWXAPI(PopfoxApplication.context, "WECHAT_APP_ID")

        val req = WXLaunchMiniProgram.Req()
        // 正式环境打开正式版小程序，其他环境打开体验版
        if (ServiceCreatorModule.BASE_URL == "https://app.example/") {
            req.userName = "MINI_PROGRAM_RELEASE_USER_NAME"
            req.miniprogramType = 0
        } else {
            req.userName = "MINI_PROGRAM_TEST_USER_NAME"
            req.miniprogramType = 2
        }

        req.path = path
        api.sendReq(req)
    }

    private fun downloadActivity(url: String) {
        // Clears the folder of the previous image, then names the new file by a timestamp plus the
        // URL's extension. Example: a URL ending in "promo.png" gives ".png", so the name is the
        // timestamp followed by ".png". A URL with no dot makes lastIndexOf return -1 and
        // substring throw.
        FileUtil.delete(FileUtil.VIP_ACTIVITY_PATH)
        val date = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())
        val fileType = url.substring(url.lastIndexOf("."))
        val fileName = date + fileType
        // The download runs in GlobalScope while its state is collected in lifecycleScope, so
        // state updates stop with the activity. Only a Succeed state sets activityUrl.
        GlobalScope.download(url, fileName, FileUtil.VIP_ACTIVITY_PATH).apply {
            state()
                    .onEach {
                        when (it) {
                            is State.Succeed -> {
                                activityUrl = FileUtil.VIP_ACTIVITY_PATH + "/" + fileName
                            }
                            is State.Failed -> {
                            }
                            else -> {}
                        }
                    }
                    .launchIn(lifecycleScope)
        }.start()
    }

    private fun showActivityDialog(imageUrl: String) {
        // Clearing the flag before showing means the next back press finishes. A click reporting
        // anything other than "0" records the ad click and jumps using the stored leads-ad data.
        isFirstClose = false
        loadAsyncPopupCallback()
        ActivityDialog().showDialog(activity as AppCompatActivity, imageUrl, object : OnDialogClickListener{
            override fun onDialogClickListener(data: String) {
                if (data != "0") {
                    loadAsyncVipClickCallback(leadsAdId)
                    PopfoxClickListener.adJumpActivity(jumpType, value, adName)
                }
            }
        })
    }
}
