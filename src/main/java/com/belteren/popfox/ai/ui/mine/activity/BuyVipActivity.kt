/*
 * Shows membership cards in a grid, with the chosen card's benefits and first introduction image,
 * and lets the user pick a payment method and buy that card. Tapping buy submits an order. The
 * submitOrder observer stores orderId and then either treats a zero-price card as paid, asks for a
 * payment code, or asks for pay info that goes to the WeChat or Alipay SDK. Alipay's result, the
 * code-pay check, or a DataEvent with code 5001 all lead to paySuccess, which updates stored VIP
 * flags and reloads the leads ad and user info. Click handlers and observers share
 * currentPosition, productId, payType, isCodePay and orderId. A leads-ad image is downloaded to a
 * local file that the first back press can show in a dialog.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ktx.immersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityBuyVipBinding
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
import com.belteren.popfox.ai.logic.model.PayInfoModel
import com.belteren.popfox.ai.logic.model.PayResultModel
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
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.EventBus
import zlc.season.downloadx.State
import zlc.season.downloadx.core.DownloadConfig
import zlc.season.downloadx.download

@AndroidEntryPoint
class BuyVipActivity : BaseActivity() {

    /**
     * Inflated in onCreate before any view access; every click handler and observer below reads
     * views through it.
     */
    private lateinit var binding: ActivityBuyVipBinding

    private val viewModel: VipViewModel by viewModels()

    private val orderViewModel: ConfirmOrderViewModel by viewModels()

    private val meInfoViewModel: MeInfoViewModel by viewModels()

    private val statisticsViewModel: StatisticsViewModel by viewModels()

    /**
     * Index into viewModel.dataList of the chosen card; it starts at 0 because the first loaded
     * product is marked checked, and the buy check, the submitOrder observer and
     * showBecomeVipDialog all read it.
     */
    private var currentPosition = 0

    /**
     * The adapter holds viewModel.dataList itself, so the list is changed in place and the grid
     * only shows the change after notifyDataSetChanged.
     */
    private val vipAdapter by lazy { VipProductAdapter(viewModel.dataList) }

    private val benefitsAdapter by lazy { VipBenefitsAdapter(viewModel.benefitsList) }

    /**
     * The payInfo observer reads "2" as WeChat and "3" as Alipay; it is empty while code pay is
     * chosen, and then isCodePay steers the flow instead.
     */
    private var payType = "2"

    /**
     * Taken from the submitOrder reply; getPayInfo, getPayCode and getIsPaySuccess all send it, so
     * they only make sense after an order has been submitted.
     */
    private var orderId = ""

    /**
     * Set to the first product's id when products load and replaced on each card click; it is what
     * loadSubmitOrder sends.
     */
    private var productId = ""

    /**
     * Lets ServiceCancelDialog open only for the first non-zero choice in BecomeVipDialog while
     * this activity lives; later such choices just dismiss the dialog.
     */
    private var isFirstAddService = true

    /**
     * While true and activityUrl is not blank, back shows the activity dialog instead of
     * finishing; showActivityDialog clears it and paySuccess sets it again, so the dialog can show
     * once more after a purchase.
     */
    private var isFirstClose = true

    /**
     * Created in onCreate and used by weChatPay to send the payment request.
     */
    lateinit var api: IWXAPI

    /**
     * Local file path of the downloaded leads-ad image; it is set only when the download succeeds
     * and cleared when the leads ad comes back without an image.
     */
    private var activityUrl = ""

    /**
     * jumpType, value and adName are copied from the leads ad and passed to adJumpActivity when
     * the activity dialog is clicked.
     */
    private var jumpType = ""

    private var value = ""

    private var adName = ""

    /**
     * Id reported by both the popup callback and the click callback for the leads ad.
     */
    private var leadsAdId = ""

    private var capsuleId = ""

    /**
     * True only after the code option is tapped; the submitOrder observer then calls loadPayCode
     * instead of loadPayInfo.
     */
    private var isCodePay = false

    /**
     * Holds the collector of the current download's state, so a new download can cancel the
     * previous collector before starting its own.
     */
    private var downloadStateJob: Job? = null

    /**
     * Builds the layout, wires both lists and the click handlers, and fills the header from values
     * stored in Tool. It then starts the loads and registers the observers. LiveData hands its
     * latest value to an observer once the activity is started, so replies that arrive before
     * observe() still reach it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuyVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        immersionBar { hideBar(BarHide.FLAG_HIDE_BAR) }
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        val layoutParams = binding.vipBack.layoutParams as ConstraintLayout.LayoutParams
        // The bars are hidden, so the back button is placed below the status bar height plus 17dp
        // from the top, and 16dp from the end.
        layoutParams.setMargins(0, getStatusBarHeight() + dp2px(17f), dp2px(16f), 0)
        binding.vipBack.layoutParams = layoutParams
        binding.vipRecyclerView1.layoutManager = GridLayoutManager(this, 3)
        binding.vipRecyclerView1.setHasFixedSize(true)
        binding.vipRecyclerView1.adapter = vipAdapter
        // A card click moves the selection and refills the benefits list in place. For example,
        // tapping position 2 sets productId to that card's id and shows its rights below.
        vipAdapter.setOnClickListener { _, position ->
            currentPosition = position
            val data = viewModel.dataList[position]
            productId = data.id
            // Title is "开通" followed by the card name; for a card named "年卡" it reads "开通年卡".
            binding.vipTitle1.text = "${"开通"}${data.membershipCardName}"
            binding.vipTitle2.text = "${data.membershipCardName}权益"
            // Only the first introduction image is shown; with an empty list the image view is
            // hidden.
            if (data.introductionImageList.isNotEmpty()) {
                binding.longImg.visible()
                binding.longImg.newLoad(data.introductionImageList[0])
            } else {
                binding.longImg.gone()
            }
            viewModel.benefitsList.clear()
            viewModel.benefitsList.addAll(data.memberRightsAndInterestsList)
            benefitsAdapter.notifyDataSetChanged()
        }
        binding.vipRecyclerView2.layoutManager = LinearLayoutManager(this)
        binding.vipRecyclerView2.setHasFixedSize(true)
        binding.vipRecyclerView2.adapter = benefitsAdapter
        setOnClickListener(
            binding.vipBack,
            binding.itemPayModeWechatGroup,
            binding.itemPayModeAlipayGroup,
            binding.itemPayModeCodeGroup,
            binding.vipPayMore,
            binding.vipBuy,
            binding.vipProtocol
        ) {
            when (it) {
                // Back finishes at once unless this is the first close and a downloaded ad path
                // exists, in which case the ad dialog is shown instead.
                binding.vipBack -> if (isFirstClose) {
                    if (!activityUrl.isBlank()) {
                        showActivityDialog(activityUrl)
                    } else {
                        finish()
                    }
                } else {
                    finish()
                }

                // Each payment group sets payType and isCodePay and ticks exactly one of the three
                // check boxes.
                binding.itemPayModeWechatGroup -> {
                    payType = "2"
                    isCodePay = false
                    binding.itemPayModeWechatCheck.isChecked = true
                    binding.itemPayModeAlipayCheck.isChecked = false
                    binding.itemPayModeCodeCheck.isChecked = false
                }

                binding.itemPayModeAlipayGroup -> {
                    payType = "3"
                    isCodePay = false
                    binding.itemPayModeWechatCheck.isChecked = false
                    binding.itemPayModeAlipayCheck.isChecked = true
                    binding.itemPayModeCodeCheck.isChecked = false
                }

                binding.itemPayModeCodeGroup -> {
                    // With code pay, payType is empty, and loadPayCode later always sends "2" as
                    // its own type.
                    payType = ""
                    isCodePay = true
                    binding.itemPayModeWechatCheck.isChecked = false
                    binding.itemPayModeAlipayCheck.isChecked = false
                    binding.itemPayModeCodeCheck.isChecked = true
                }

                // Shows the Alipay and code options and hides the "more" button that revealed
                // them.
                binding.vipPayMore -> {
                    binding.vipPayMore.gone()
                    binding.itemPayModeAlipayGroup.visible()
                    binding.itemPayModeCodeGroup.visible()
                }

                binding.vipBuy -> {
                    // Guards against double submission of the same order from quick repeated taps.
                    if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
                    if (viewModel.dataList.isEmpty()) return@setOnClickListener
                    // The WeChat-installed check applies only to a paid card with WeChat chosen; a
                    // card with sellingPrice 0, or Alipay or code pay, goes straight to order
                    // submission.
                    if (viewModel.dataList[currentPosition].sellingPrice != BigDecimal(0)
                        && payType == "2"
                        && !GlobalUtil.isWechatInstalled()
                    ) {
                        GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
                        return@setOnClickListener
                    }
                    loadSubmitOrder()
                }

                binding.vipProtocol -> {
                    if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
                    // The agreement page is built from BASE_URL, so it follows whichever server
                    // the app points at.
                    val url = ServiceCreatorModule.BASE_URL + "wechat/index.html#/membershipagreement"
                    WebViewActivity.start(PopfoxApplication.context, url, "会员服务协议")
                }
            }
        }
        binding.vipName.text = Tool.getNickName()
        // Remaining days come from stored values, so 30 shows "剩余30天" until the meInfo observer
        // refreshes it.
        binding.vipDay.text = "${"剩余"}${Tool.getCourseVipDay()}${"天"}"
        if (!Tool.getAvatar().isNullOrEmpty()) {
            binding.vipAvatar.loadPlaceholder(Tool.getAvatar()!!, R.drawable.ic_default)
        } else {
            binding.vipAvatar.load(R.drawable.ic_default)
        }
        binding.tagVip.visible()
        binding.tagLiveVip.visible()
        // Both tags are always shown; the stored course and live VIP flags only choose the active
        // or inactive image.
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
        loadAsyncViewsClickCallback("39")
        loadMemberProduct()
        loadVipHomePageCapsule()
        loadVipLeadsAd()
        observe()
    }

    private fun loadVipHomePageCapsule() {
        viewModel.getVipHomePageCapsule("1")
    }

    private fun loadVipLeadsAd() {
        viewModel.getVipLeadsAd("1")
    }

    private fun loadAsyncVipClickCallback(id: String) {
        viewModel.asyncVipClickCallback(id)
    }

    private fun loadAsyncPopupCallback() {
        viewModel.asyncPopupCallback(leadsAdId)
    }

    /**
     * Wraps the type in a map under key "type" before reporting it.
     */
    fun loadAsyncViewsClickCallback(type: String) {
        val map = hashMapOf<String, Any>("type" to type)
        statisticsViewModel.asyncViewsClickCallback(map)
    }

    private fun loadMemberProduct() {
        // The loading view is closed in the memberProduct observer.
        startLoading()
        viewModel.getMemberProduct("1")
    }

    private fun loadMeInfo() {
        meInfoViewModel.meInfo()
    }

    private fun loadSubmitOrder() {
        // Loading stays on after a successful paid order until the pay info or pay code reply
        // closes it; it is closed in the submitOrder observer only for zero-price cards or
        // failures.
        startLoading()
        orderViewModel.submitOrder(productId, "11", "10", null, GlobalUtil.channelId)
    }

    private fun loadPayInfo() {
        startLoading()
        orderViewModel.getPayInfo(orderId, payType)
    }

    private fun loadPayCode() {
        startLoading()
        // The code request always sends type "2", whatever payType holds.
        orderViewModel.getPayCode(orderId, "2")
    }

    /**
     * Public so the PayCodeDialog click can ask whether the order has been paid.
     */
    fun loadIsPaySuccess() {
        startLoading()
        orderViewModel.getIsPaySuccess(orderId)
    }

    /**
     * Copies the server-signed fields into a PayReq and sends it through api; this method does not
     * see the result, and success here is handled only by the Alipay result, the code check or
     * DataEvent 5001 in onMessageEvent.
     */
    private fun weChatPay(param: PayInfoModel.Param) {
        lifecycleScope.launch {
            val req = PayReq()
            req.appId = param.appid
            req.partnerId = param.partnerid
            req.prepayId = param.prepayid
            req.packageValue = param.`package`
            req.nonceStr = param.noncestr
            req.timeStamp = param.timestamp
            req.sign = param.sign
            api.sendReq(req)
        }
    }

    /**
     * payV2 blocks, so it runs on the IO dispatcher; the map comes back through a Ref holder, and
     * the status is checked on the main thread.
     */
    private fun aliPay(orderInfo: String) {
        lifecycleScope.launch {
            val map = Ref.ObjectRef<Map<String, String>>()
            withContext(Dispatchers.IO) {
                map.element = PayTask(this@BuyVipActivity).payV2(orderInfo, true)
            }
            val payResult = PayResultModel(map.element)
            val resultStatus = payResult.resultStatus
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                paySuccess()
            } else {
                "支付失败".showToast()
            }
        }
    }

    /**
     * Each observer is added only if none exists yet, so a repeat call does not register the same
     * handler twice.
     */
    private fun observe() {
        if (!viewModel.memberProduct.hasObservers()) {
            // On success the first product becomes checked and selected and both lists are
            // replaced; the adapters are notified even when the reply holds no products.
            viewModel.memberProduct.observe(this) {
                loadFinished()
                val list = it.getOrNull()
                if (list != null) {
                    if (list.data.isNotEmpty()) {
                        val model = list.data[0]
                        model.checked = true
                        productId = model.id
                        viewModel.dataList.clear()
                        viewModel.dataList.addAll(list.data)
                        viewModel.benefitsList.clear()
                        viewModel.benefitsList.addAll(model.memberRightsAndInterestsList)
                        binding.vipTitle1.text = "${"开通"}${model.membershipCardName}"
                        binding.vipTitle2.text = "${model.membershipCardName}权益"
                        if (model.introductionImageList.isNotEmpty()) {
                            binding.longImg.visible()
                            binding.longImg.newLoad(model.introductionImageList[0])
                        } else {
                            binding.longImg.gone()
                        }
                    }
                    vipAdapter.notifyDataSetChanged()
                    benefitsAdapter.notifyDataSetChanged()
                } else {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                }
            }
        }
        if (!viewModel.vipHomePageCapsule.hasObservers()) {
            // Shows the promotion image only when its URL is not blank, and its click reports the
            // capsule id before jumping to the ad target.
            viewModel.vipHomePageCapsule.observe(this) {
                val model = it.getOrNull()
                if (model != null) {
                    if (!model.data.image.isBlank()) {
                        capsuleId = model.data.id
                        binding.ivVipPromotion.load(model.data.image)
                        binding.ivVipPromotion.visible()
                        binding.ivVipPromotion.setOnClickListener {
                            loadAsyncVipClickCallback(capsuleId)
                            PopfoxClickListener.adJumpActivity(
                                model.data.jumpType,
                                model.data.value,
                                model.data.adName
                            )
                        }
                    } else {
                        binding.ivVipPromotion.gone()
                    }
                } else {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                }
            }
        }
        if (!viewModel.vipLeadsAd.hasObservers()) {
            // A new leads ad clears earlier download tasks and starts a fresh download; the jump
            // fields are stored for the activity dialog.
            viewModel.vipLeadsAd.observe(this) {
                loadFinished()
                val model = it.getOrNull()
                if (model != null) {
                    if (!model.data.image.isBlank()) {
                        // 移除之前的下载
                        DownloadConfig().taskManager.removeAll()
                        downloadActivity(model.data.image)
                        leadsAdId = model.data.id
                        jumpType = model.data.jumpType
                        value = model.data.value
                        adName = model.data.adName
                    } else {
                        activityUrl = ""
                    }
                } else {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                }
            }
        }
        if (!orderViewModel.submitOrder.hasObservers()) {
            // For example, a card priced 0 goes straight to paySuccess; a paid card asks for a pay
            // code if isCodePay is set, or for pay info otherwise.
            orderViewModel.submitOrder.observe(this) {
                val result = it.getOrNull()
                if (result != null) {
                    orderId = result.data.id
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
                } else {
                    loadFinished()
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                }
            }
        }
        if (!orderViewModel.payInfo.hasObservers()) {
            // Dispatches on payType: "2" starts WeChat pay and "3" starts Alipay; a blank appid or
            // alipayParam starts nothing.
            orderViewModel.payInfo.observe(this) {
                loadFinished()
                val model = it.getOrNull()
                if (model != null) {
                    if (payType == "2") {
                        if (!model.data.param.appid.isBlank()) {
                            weChatPay(model.data.param)
                        }
                    } else {
                        if (payType == "3") {
                            if (!model.data.param.alipayParam.isBlank()) {
                                aliPay(model.data.param.alipayParam)
                            }
                        }
                    }
                } else {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                }
            }
        }
        if (!orderViewModel.payCode.hasObservers()) {
            // Shows the order's payment code in a dialog whose click asks the server whether the
            // order is now paid.
            orderViewModel.payCode.observe(this) {
                loadFinished()
                val model = it.getOrNull()
                if (model != null) {
                    PayCodeDialog(model.data).apply {
                        setOnClickListener { loadIsPaySuccess() }
                    }.show(supportFragmentManager, "PayCodeDialog")
                } else {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                }
            }
        }
        if (!orderViewModel.isPaySuccess.hasObservers()) {
            // A true reply counts as payment success; false shows the failure toast.
            orderViewModel.isPaySuccess.observe(this) {
                loadFinished()
                val model = it.getOrNull()
                if (model != null) {
                    if (model.data) {
                        paySuccess()
                    } else {
                        "支付失败".showToast()
                    }
                } else {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                }
            }
        }
        if (!meInfoViewModel.meInfo.hasObservers()) {
            // Only entries with cardType "1" update the stored course VIP status, the remaining
            // days text and the course tag.
            meInfoViewModel.meInfo.observe(this) {
                val model = it.getOrNull()
                if (model != null) {
                    for (vip in model.data.vipInfos) {
                        if (vip.cardType == "1") {
                            Tool.putCourseVipStatus(vip.vip)
                            Tool.putCourseVipDay(vip.vipTheRemainingNumberOfDays)
                            binding.vipDay.text =
                                "${"剩余"}${vip.vipTheRemainingNumberOfDays}${"天"}"
                            if (vip.vip) {
                                binding.tagVip.setImageResource(R.drawable.ic_course_vip)
                            } else {
                                binding.tagVip.setImageResource(R.drawable.ic_un_course_vip)
                            }
                        }
                    }
                } else {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                }
            }
        }
    }

    /**
     * DataEvent code 5001 is handled as a finished payment.
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent is DataEvent) {
            if (messageEvent.code == 5001) {
                paySuccess()
            }
        }
    }

    /**
     * Marks course VIP in storage, flags the home page for refresh, and posts DataEvent 4012. It
     * then shows the dialog for the card at currentPosition and reloads the leads ad and user
     * info.
     */
    private fun paySuccess() {
        isFirstClose = true
        Tool.putCourseVipStatus(true)
        Tool.putHomeRefresh(true)
        EventBus.getDefault().post(DataEvent(4012))
        // 弹窗
        showBecomeVipDialog()
        // 刷新弹窗
        loadVipLeadsAd()
        // 获取用户信息
        loadMeInfo()
    }

    /**
     * Shows the bought card's customer-service name and QR code. Choice 0 reports a click and
     * opens the mini program; any other choice shows ServiceCancelDialog the first time and just
     * dismisses afterwards.
     */
    private fun showBecomeVipDialog() {
        val model = viewModel.dataList[currentPosition]
        val dialog = BecomeVipDialog(model.customerServiceName, model.customerServiceQRCode).apply {
            setOnClickListener { type ->
                when (type) {
                    0 -> {
                        loadAsyncViewsClickCallback("52")
                        launchMiniProgram(model.customerAppletPath)
                    }

                    else -> {
                        if (isFirstAddService) {
                            isFirstAddService = false
                            ServiceCancelDialog().apply {
                                setOnClickListener {
                                    when (it) {
                                        0 -> launchMiniProgram(model.customerAppletPath)
                                        1 -> dismissAllowingStateLoss()
                                    }
                                }
                            }.show(supportFragmentManager, "ServiceCancelDialog")
                        } else {
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }
        dialog.show(supportFragmentManager, "BecomeVipDialog")
    }

    /**
     * Public; it stops with a toast when WeChat is missing. Otherwise it opens the mini program at
     * path, choosing the id and program type from whether BASE_URL equals the production address.
     */
    fun launchMiniProgram(path: String) {
        if (!GlobalUtil.isWechatInstalled()) {
            GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
            return
        }
        val api =
            WXAPIFactory.createWXAPI(PopfoxApplication.context, "YOUR_WECHAT_APP_ID")
        val req =
            WXLaunchMiniProgram.Req()
        // The production base URL picks one mini-program id with type 0; any other base URL picks
        // the preview id with type 2.
        if (ServiceCreatorModule.BASE_URL == "https://api.company.example/") {
            req.userName = "YOUR_MINI_PROGRAM_ID" // 小程序参数
            req.miniprogramType = 0
        } else {
            req.userName = "YOUR_PREVIEW_MINI_PROGRAM_ID" // 小程序参数
            req.miniprogramType = 2
        }
        req.path =
            path // 小程序跳转的链接
        api.sendReq(req)
    }

    /**
     * The earlier ad folder is deleted, then the file is named from the current time plus the
     * URL's last extension; for example, a URL ending "banner.png" gives "yyyyMMdd_HHmmss.png".
     */
    private fun downloadActivity(url: String) {
        // 下载前先删除之前的活动文件
        FileUtil.delete(FileUtil.VIP_ACTIVITY_PATH)
        val sdf = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)
        val currentTime = sdf.format(Date()).toString()
        val fileName = currentTime + url.substring(url.lastIndexOf("."))
        //创建下载任务
        val task = GlobalScope.download(
            url,
            fileName,
            FileUtil.VIP_ACTIVITY_PATH
        )
        // The old state collector is cancelled first, so an earlier download cannot overwrite
        // activityUrl once a new one begins.
        downloadStateJob?.cancel()
        // The state is collected in lifecycleScope, so the path is only recorded while this
        // activity lives; on success it becomes the folder plus the file name.
        downloadStateJob = task.state().onEach {
            when (it) {
                is State.Succeed -> activityUrl = FileUtil.VIP_ACTIVITY_PATH + "/" + fileName
                is State.Failed -> {
                }
                else -> {
                }
            }
        }.launchIn(lifecycleScope)
        //开启下载
        task.start()
    }

    /**
     * Clears isFirstClose so the next back finishes, and reports the popup. A dialog click whose
     * data is not "0" reports the click and jumps to the ad target.
     */
    private fun showActivityDialog(url: String) {
        isFirstClose = false
        loadAsyncPopupCallback()
        val activityDialog = ActivityDialog()
        activityDialog.showDialog(activity as AppCompatActivity,
            url,
            object : OnDialogClickListener {
                override fun onDialogClickListener(data: String) {
                    if (data != "0") {
                        loadAsyncVipClickCallback(leadsAdId)
                        PopfoxClickListener.adJumpActivity(jumpType, value, adName)
                    }
                }
            })
    }

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity Context, such as the application
         * context.
         */
        fun start(context: Context) {
            val intent = Intent(context, BuyVipActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
