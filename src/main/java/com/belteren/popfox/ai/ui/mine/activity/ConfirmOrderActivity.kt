/*
 * Runs a checkout in three steps. It loads the order (from the server, or from the saved unpaid
 * order), submits it, and then pays by WeChat, Alipay or a pay code before finishing on a success
 * page. Each network step goes through ConfirmOrderViewModel and comes back on a LiveData that
 * observe() binds to a handler, and a non-blank levelId switches the requests to their
 * system-course variants. payPrice, couponsUsed, orderId and payType carry state between those
 * handlers. Bus events bring back the picked coupon, a saved address or the WeChat result.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityConfirmOrderBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.AddressInfoModel
import com.belteren.popfox.ai.logic.model.CouponModelItem
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.OrderInfo1
import com.belteren.popfox.ai.logic.model.OrderInfo2
import com.belteren.popfox.ai.logic.model.OrderInfo3
import com.belteren.popfox.ai.logic.model.OrderInfoModel
import com.belteren.popfox.ai.logic.model.PayInfoModel
import com.belteren.popfox.ai.logic.model.PayResultModel
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.dialog.PayCodeDialog
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.mine.AddressInfoViewModel
import com.belteren.popfox.ai.ui.mine.ConfirmOrderViewModel
import com.belteren.popfox.ai.ui.mine.adapter.ConfirmOrderAdapter
import com.belteren.popfox.ai.util.Const
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 确认订单: the checkout of a course level ("2", by levelId), a light course ("3") or an album
 * ("4"). A blank productId means an unpaid order of 我的订单, which OrderDetailActivity leaves in
 * Tool.getOrderInfo(); that order is paid as it stands, so its address and coupon rows take no
 * taps.
 */
@AndroidEntryPoint
class ConfirmOrderActivity : BaseActivity() {

    companion object {
        const val EXTRA_PRODUCT_ID = "productId"
        const val EXTRA_TYPE = "type"
        const val EXTRA_ORDER_TYPE = "orderType"
        const val EXTRA_LEVEL_ID = "levelId"

        /**
         * type is the product type ("2", "3", "4"), orderType the type the order requests carry.
         * isConfirmOrder marks a start made on the way back from login.
         */
        fun start(
            context: Context,
            productId: String,
            type: String,
            orderType: String,
            isConfirmOrder: Boolean = false,
            levelId: String = ""
        ) {
            val intent = Intent(context, ConfirmOrderActivity::class.java)
            intent.putExtra(EXTRA_PRODUCT_ID, productId)
            intent.putExtra(EXTRA_TYPE, type)
            intent.putExtra(EXTRA_ORDER_TYPE, orderType)
            intent.putExtra(EXTRA_LEVEL_ID, levelId)
            // NEW_TASK lets start() be called with a context that is not an activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityConfirmOrderBinding

    private val viewModel: ConfirmOrderViewModel by viewModels()

    private val addressViewModel: AddressInfoViewModel by viewModels()

    /**
     * Lazy, so isToBePaid is read when the adapter is first touched in onCreate, after it has been
     * set from the intent. Touching the adapter earlier would build it with false.
     */
    private val adapter by lazy { ConfirmOrderAdapter(isToBePaid, viewModel.dataList) }

    lateinit var api: IWXAPI

    private var productId = ""

    private var productType = ""

    private var orderType = ""

    private var levelId = ""

    private var isToBePaid = false

    private var orderInfoModel: OrderInfoModel? = null

    private var couponsUsed: List<String>? = null

    /**
     * The amount due, set by showOrder and then by showPrice. When it is zero, submitted skips
     * payment and the pay button skips the WeChat install check.
     */
    private var payPrice = BigDecimal(0)

    /**
     * "2" is set by the WeChat row and "3" by the Alipay row. WeChat stays the mode until another
     * row is tapped, and the pay-code row blanks it.
     */
    private var payType = "2"

    private var isCodePay = false

    /**
     * Set by submitted, or from orderInfoModel for an unpaid order. The pay, pay-code and status
     * requests and paySuccess all read it.
     */
    private var orderId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfirmOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            autoStatusBarDarkModeEnable(true, 0.2f)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
        }
        api = WXAPIFactory.createWXAPI(this, Const.Global.WE_CHAT_APP_ID)
        intent?.apply {
            productId = getStringExtra(EXTRA_PRODUCT_ID) ?: ""
            productType = getStringExtra(EXTRA_TYPE) ?: ""
            orderType = getStringExtra(EXTRA_ORDER_TYPE) ?: ""
            levelId = getStringExtra(EXTRA_LEVEL_ID) ?: ""
        }
        // isBlank, so both "" and "  " open an unpaid order.
        isToBePaid = productId.isBlank()

        binding.head.tvTitle.text = "确认订单"
        binding.head.ivNavigateBefore.setOnClickListener { finish() }
        binding.confirmOrderRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.confirmOrderRecyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                when (view.id) {
                    R.id.item_pay_mode_wechat_group -> {
                        payType = "2"
                        isCodePay = false
                    }

                    R.id.item_pay_mode_alipay_group -> {
                        payType = "3"
                        isCodePay = false
                    }

                    R.id.item_pay_mode_code_group -> {
                        payType = ""
                        isCodePay = true
                    }

                    // The coupon row of an order row: its tag is "orderInfo1", "orderInfo2" or
                    // "orderInfo3".
                    else -> orderInfoModel?.let {
                        SelectCouponActivity.start(
                            this@ConfirmOrderActivity,
                            couponsUsed?.firstOrNull() ?: "",
                            it.productInfo.id,
                            it.totalPrice.toPlainString()
                        )
                    }
                }
            }
        })
        binding.confirmOrderBtnPay.setOnClickListener {
            if (GlobalUtil.isFastDoubleClick()) return@setOnClickListener
            // Uses compareTo, not equals, because BigDecimal equals also compares scale and 0.00
            // would not equal 0. A free order never reaches WeChat, so it skips the install check.
            if (payPrice.compareTo(BigDecimal(0)) != 0 && payType == "2" && !isCodePay
                && !GlobalUtil.isWechatInstalled()
            ) {
                GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
                return@setOnClickListener
            }
            loadSubmitOrder()
        }

        // Handlers are bound before the first load is started.
        observe()
        if (isToBePaid) {
            // If nothing is saved, showOrder never runs. orderInfoModel then stays null and the
            // pay button does nothing.
            Tool.getOrderInfo()?.let {
                showOrder(gson.fromJson(it, OrderInfoModel::class.java))
            }
        } else {
            loadConfirmOrder()
        }
    }

    private fun loadConfirmOrder() {
        startLoading()
        // A non-blank levelId picks the system-course request, which is sent levelId instead of
        // productId.
        if (levelId.isNotBlank()) {
            viewModel.systemCourseConfirmOrder(levelId, productType, orderType)
        } else {
            viewModel.confirmOrder(productId, productType, orderType)
        }
    }

    private fun loadPriceCalculation() {
        startLoading()
        if (levelId.isNotBlank()) {
            viewModel.systemCoursePriceCalculation(couponsUsed, levelId, productType, orderType)
        } else {
            viewModel.priceCalculation(couponsUsed, productId, productType, orderType)
        }
    }

    private fun loadSubmitOrder() {
        // An unpaid order from 我的订单 already exists, so it goes straight to payment.
        if (isToBePaid) {
            // With no order loaded, the elvis return leaves before any request.
            orderId = orderInfoModel?.id ?: return
            loadPay()
            return
        }
        // Loading stays on from here through submitted into loadPay. The pay result handlers or an
        // error end it.
        startLoading()
        if (levelId.isNotBlank()) {
            viewModel.submitLevelOrder(productId, productType, orderType, couponsUsed, GlobalUtil.channelId, levelId)
        } else {
            viewModel.submitOrder(productId, productType, orderType, couponsUsed, GlobalUtil.channelId)
        }
    }

    private fun loadPay() {
        startLoading()
        if (isCodePay) {
            viewModel.getPayCode(orderId, "2")
        } else {
            viewModel.getPayInfo(orderId, payType)
        }
    }

    fun loadIsPaySuccess() {
        startLoading()
        viewModel.getIsPaySuccess(orderId)
    }

    /**
     * Fills the rows: the delivery address first when the product comes with a teaching aid, then
     * the order row, the pay modes (only with something to pay) and the bottom space.
     */
    private fun showOrder(model: OrderInfoModel) {
        orderInfoModel = model
        // Both payPrice and the label start from amountsPayable. Later coupon picks update them
        // through showPrice.
        payPrice = model.amountsPayable
        binding.confirmOrderPrice.text = "¥${model.amountsPayable}"
        // Only a usable coupon id is taken. Otherwise couponsUsed keeps its earlier value, which
        // is null at first.
        if (model.hasAvailableCoupon && model.couponUsed.id.isNotBlank()) {
            couponsUsed = listOf(model.couponUsed.id)
        }
        // The list is cleared first, so a reload replaces the rows instead of appending to them.
        viewModel.dataList.clear()
        if (model.item.isNotEmpty()) {
            viewModel.dataList.addAll(model.item)
        } else {
            // An unpaid order comes without rows, so they are built here as the repository does.
            orderRow(model)?.let { viewModel.dataList.add(it) }
            // Example: an amountsPayable of 0.00 compares equal to 0, so a free order gets no
            // pay-mode row.
            if (model.amountsPayable.compareTo(BigDecimal(0)) != 0) {
                viewModel.dataList.add(ItemModel<Any>().apply { type = "payMode" })
            }
            viewModel.dataList.add(ItemModel<Any>().apply { type = "space" })
        }
        adapter.notifyDataSetChanged()
        // A teaching aid needs delivery. An unpaid order shows the address it carries, while a new
        // one asks the server, whose reply reaches showAddress through observe().
        if (model.productInfo.teachingAid.name.isNotBlank()) {
            if (isToBePaid) {
                showAddress(model.deliveryAddressInfo)
            } else {
                addressViewModel.getAddressInfo()
            }
        }
    }

    private fun orderRow(model: OrderInfoModel): ItemModel<*>? = model.run {
        // A product type other than "2", "3" or "4" gives no order row.
        when (productInfo.type) {
            "2" -> ItemModel<OrderInfo2>("orderInfo2", OrderInfo2(productInfo.name, amountsPayable, productInfo.teachingAid, totalPrice, hasAvailableCoupon, couponUsed))
            "3" -> ItemModel<OrderInfo1>("orderInfo1", OrderInfo1(productInfo.name, amountsPayable, totalPrice, hasAvailableCoupon, couponUsed))
            "4" -> ItemModel<OrderInfo3>("orderInfo3", OrderInfo3(productInfo.name, amountsPayable, productInfo.includedCourses, totalPrice, hasAvailableCoupon, couponUsed))
            else -> null
        }
    }

    /**
     * Puts the address row at the top, replacing the one shown before.
     */
    private fun showAddress(address: AddressInfoModel) {
        addressViewModel.address = address
        // Example: rows [orderInfo2, payMode, space] become [address, orderInfo2, payMode, space].
        // A later call removes that first row before inserting, so one address row remains.
        if (viewModel.dataList.isNotEmpty()
            && (viewModel.dataList[0].type == "address" || viewModel.dataList[0].type == "unAddress")
        ) {
            viewModel.dataList.removeAt(0)
        }
        // An address whose address text is blank shows as the unAddress row, without data.
        val item = if (address.address.isBlank()) {
            ItemModel<AddressInfoModel>("unAddress")
        } else {
            ItemModel("address", address)
        }
        viewModel.dataList.add(0, item)
        adapter.notifyDataSetChanged()
    }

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
            // Only sends the request. A success comes back later as the 5001 event in
            // onMessageEvent.
            api.sendReq(req)
        }
    }

    private fun aliPay(orderInfo: String) {
        lifecycleScope.launch {
            // payV2 blocks until the Alipay screen returns, so it runs on the IO dispatcher. The
            // result is read back in the main-thread coroutine.
            val map = withContext(Dispatchers.IO) {
                PayTask(this@ConfirmOrderActivity).payV2(orderInfo, true)
            }
            val payResult = PayResultModel(map)
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(payResult.resultStatus, "9000")) {
                paySuccess()
            } else {
                "支付失败".showToast()
            }
        }
    }

    private fun observe() {
        // Each hasObservers check keeps a single observer on its LiveData if observe() runs again.
        if (!viewModel.confirmOrder.hasObservers()) {
            viewModel.confirmOrder.observe(this) { showConfirmOrder(it) }
        }
        if (!viewModel.systemCourseConfirmOrder.hasObservers()) {
            viewModel.systemCourseConfirmOrder.observe(this) { showConfirmOrder(it) }
        }
        if (!viewModel.priceCalculation.hasObservers()) {
            viewModel.priceCalculation.observe(this) { showPrice(it) }
        }
        if (!viewModel.systemCoursePriceCalculation.hasObservers()) {
            viewModel.systemCoursePriceCalculation.observe(this) { showPrice(it) }
        }
        if (!viewModel.submitOrder.hasObservers()) {
            viewModel.submitOrder.observe(this) { submitted(it) }
        }
        if (!viewModel.submitLevelOrder.hasObservers()) {
            viewModel.submitLevelOrder.observe(this) { submitted(it) }
        }
        if (!viewModel.payInfo.hasObservers()) {
            viewModel.payInfo.observe(this) {
                loadFinished()
                val model = it.getOrNull()
                if (model != null) {
                    // The SDK is picked by payType when the reply arrives. A blank appid or
                    // alipayParam starts no payment, and loading has already ended.
                    if (payType == "2") {
                        if (!model.data.param.appid.isBlank()) {
                            weChatPay(model.data.param)
                        }
                    } else if (payType == "3") {
                        if (!model.data.param.alipayParam.isBlank()) {
                            aliPay(model.data.param.alipayParam)
                        }
                    }
                } else {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                }
            }
        }
        if (!viewModel.payCode.hasObservers()) {
            viewModel.payCode.observe(this) {
                loadFinished()
                val model = it.getOrNull()
                if (model != null) {
                    PayCodeDialog(model.data).apply {
                        // Tapping the dialog asks the server whether the code has been paid, and
                        // isPaySuccess answers.
                        setOnClickListener { loadIsPaySuccess() }
                    }.show(supportFragmentManager, "PayCodeDialog")
                } else {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                }
            }
        }
        if (!viewModel.isPaySuccess.hasObservers()) {
            viewModel.isPaySuccess.observe(this) {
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
        if (!addressViewModel.getAddressInfo.hasObservers()) {
            addressViewModel.getAddressInfo.observe(this) { result ->
                val model = result.getOrNull()
                if (model != null) {
                    // A reply with null data is shown as a default AddressInfoModel.
                    showAddress(model.data ?: AddressInfoModel())
                } else {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                }
            }
        }
    }

    private fun showConfirmOrder(result: Result<Model<OrderInfoModel>>) {
        loadFinished()
        val model = result.getOrNull()
        if (model != null) {
            showOrder(model.data)
        } else {
            ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
        }
    }

    /**
     * The price the server computed for the chosen coupons.
     */
    private fun showPrice(result: Result<Model<String>>) {
        loadFinished()
        val model = result.getOrNull()
        if (model != null) {
            // Example: "12.50" sets payPrice to 12.50. An unparsable string keeps the old payPrice
            // but still appears in the label.
            payPrice = model.data.toBigDecimalOrNull() ?: payPrice
            binding.confirmOrderPrice.text = "¥${model.data}"
        } else {
            ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
        }
    }

    private fun submitted(result: Result<Model<OrderInfoModel>>) {
        val model = result.getOrNull()
        if (model != null) {
            orderId = model.data.id
            // A zero total is done once submitted, so no pay request is made. Otherwise loading
            // carries on into loadPay.
            if (payPrice.compareTo(BigDecimal(0)) == 0) {
                loadFinished()
                paySuccess()
            } else {
                loadPay()
            }
        } else {
            loadFinished()
            ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
        }
    }

    /**
     * Paid: the delivery address goes with the order, then the success page of the product type.
     */
    private fun paySuccess() {
        // Without a loaded order this returns, and the screen stays open.
        val model = orderInfoModel ?: return
        addressViewModel.address?.let {
            // The address is sent only when it has text, and the call is made before the success
            // page opens.
            if (it.address.isNotBlank()) addressViewModel.asyncDeliveryAddress(orderId, it)
        }
        val info = model.productInfo
        // productType "2" opens OrderSuccessActivity, and any other type opens
        // OldOrderSuccessActivity.
        if (productType == "2") {
            OrderSuccessActivity.start(this, orderId, info.courseId, info.name, productType, isToBePaid)
        } else {
            OldOrderSuccessActivity.start(this, orderId, info.courseId, info.name, productType, isToBePaid)
        }
        finish()
    }

    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent !is DataEvent) return
        when (messageEvent.code) {
            // 地址信息: the address just saved in AddressInfoActivity
            DataEvent.ADDRESS_INFO -> showAddress(messageEvent.any[0] as AddressInfoModel)
            // 微信支付成功
            5001 -> paySuccess()
            // The coupon picked in SelectCouponActivity goes on every order row, then the price
            // is computed again.
            5002 -> {
                val coupon = messageEvent.any[0] as CouponModelItem
                // A new pick replaces any earlier coupon, so the requests carry one coupon id.
                couponsUsed = listOf(coupon.id)
                viewModel.dataList.forEach {
                    when (val data = it.data) {
                        is OrderInfo1 -> data.couponUsed = coupon
                        is OrderInfo2 -> data.couponUsed = coupon
                        is OrderInfo3 -> data.couponUsed = coupon
                    }
                }
                adapter.notifyDataSetChanged()
                // Only the price is asked for again. The order rows keep their other values.
                loadPriceCalculation()
            }
            DataEvent.FINISH, DataEvent.ORDER_CLOSE -> finish()
        }
    }
}
