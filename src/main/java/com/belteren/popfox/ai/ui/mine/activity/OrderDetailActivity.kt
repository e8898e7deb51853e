/*
 * Shows the details of one order whose id and status arrive as intent extras. onCreate reads the
 * extras, binds the title bar and the order, refund and course sub-layouts to the same root, asks
 * the view model to fetch the order, then starts observing its result. The observer fills every
 * section from the loaded OrderInfoModel. The status passed in decides whether the pay button and
 * the payable amount are shown, and the product type saved from the loaded order is read later by
 * the pay button. Bus events with code FINISH or ORDER_CLOSE close the screen.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityOrderDetailBinding
import com.belteren.popfox.ai.databinding.LayoutMineTitleBarBinding
import com.belteren.popfox.ai.databinding.LayoutOrderCourseInfoBinding
import com.belteren.popfox.ai.databinding.LayoutOrderInfoBinding
import com.belteren.popfox.ai.databinding.LayoutRefundInfoBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.OrderInfoModel
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.mine.OrderDetailViewModel
import com.belteren.popfox.ai.util.ClipboardUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point, so the viewModels delegate below can obtain the Hilt-provided
 * OrderDetailViewModel.
 */
@AndroidEntryPoint
class OrderDetailActivity : BaseActivity() {

    companion object {
        const val EXTRA_ORDER_ID = "orderId"
        const val EXTRA_ORDER_STATUS = "orderStatus"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity context such
         * as an application context.
         */
        fun start(context: Context, orderId: String, orderStatus: String) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            intent.putExtra(EXTRA_ORDER_STATUS, orderStatus)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityOrderDetailBinding
    private lateinit var orderInfoBinding: LayoutOrderInfoBinding
    private lateinit var refundInfoBinding: LayoutRefundInfoBinding
    private lateinit var orderCourseInfoBinding: LayoutOrderCourseInfoBinding
    private var orderId: String = ""
    /**
     * Holds the status from the intent, not the loaded order, and is compared against "1" both
     * here and in the observer.
     */
    private var orderStatus: String = ""
    /**
     * Stays empty until the first successful result arrives; the pay button handler reads it when
     * clicked, not when the handler is registered.
     */
    private var productType: String = ""
    /**
     * The view model is scoped to this activity, so it survives configuration changes while the
     * activity stays alive.
     */
    private val viewModel by viewModels<OrderDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            statusBarDarkFont(true)
            init()
        }
        val statusBarHeight = getStatusBarHeight(this)
        val mineTitleBarBinding = LayoutMineTitleBarBinding.bind(binding.root)
        // Moves the title guideline down by the status bar height plus 5dp, so the title bar does
        // not sit under the status bar.
        mineTitleBarBinding.mineLine.setGuidelineBegin(5f.dp2px() + statusBarHeight)
        if (intent != null) {
            // getStringExtra returns null for a missing extra, and null.toString() yields the text
            // "null", so orderId is never the empty default once this runs.
            orderId = intent.getStringExtra(EXTRA_ORDER_ID).toString()
            orderStatus = intent.getStringExtra(EXTRA_ORDER_STATUS).toString()
            // Only status "1" reveals the pay button; any other status leaves it as the layout
            // defines it.
            if (orderStatus == "1") {
                binding.orderPayBt.visible()
            }
        }
        mineTitleBarBinding.mineBack.setOnClickListener {
            finish()
        }
        mineTitleBarBinding.mineTitle.text = "订单详情"
        mineTitleBarBinding.mineLine.setGuidelineBegin(statusBarHeight + 5f.dp2px())
        mineTitleBarBinding.mineBack.setOnClickListener {
            finish()
        }
        mineTitleBarBinding.mineTitle.text = "订单详情"
        // Each sub-layout binding is bound to the activity root and finds its own views among the
        // root's children.
        orderInfoBinding = LayoutOrderInfoBinding.bind(binding.root)
        refundInfoBinding = LayoutRefundInfoBinding.bind(binding.root)
        orderCourseInfoBinding = LayoutOrderCourseInfoBinding.bind(binding.root)
        // The fetch is requested before the observer is attached; LiveData hands its current value
        // to a new observer, so a result that is already set is still delivered.
        loadOrderDetail()
        observe()
    }

    private fun loadOrderDetail() {
        viewModel.getOrderDetail(orderId)
    }

    private fun observe() {
        // The guard stops a second observer from being registered if observe runs again while one
        // is already attached.
        if (!viewModel.orderDetail.hasObservers()) {
            viewModel.orderDetail.observe(this) {
                loadFinished()
                val result = it.getOrNull()
                // getOrNull is null for a failed Result, and the failure is then turned into a
                // toast message from its exception.
                if (result == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }
                // The payload is cast directly, so data of any other type throws
                // ClassCastException.
                val orderInfo = result.data as OrderInfoModel
                orderInfoBinding.itemOrderInfoCopy.setOnClickListener {
                    ClipboardUtil.copyText(orderInfo.orderNumber)
                }
                viewModel.orderInfoModel = orderInfo
                if (viewModel.orderInfoModel != null) {
                    // On click, the stored model is serialized to JSON and handed to
                    // Tool.putOrderInfo, then the confirm screen opens with empty productId and
                    // orderType and the saved product type.
                    binding.orderPayBt.setOnClickListener {
                        val jsonString = gson.toJson(viewModel.orderInfoModel)
                        Tool.putOrderInfo(jsonString)
                        ConfirmOrderActivity.start(this, productId = "", type = productType, orderType = "")
                    }
                }
                productType = orderInfo.productInfo.type
                orderInfoBinding.itemOrderInfoNo.text = "订单编号：${orderInfo.orderNumber}"
                orderInfoBinding.itemOrderInfoCommodityName.text = "商品名称：${orderInfo.productInfo.name}"
                orderInfoBinding.itemOrderInfoDate.text = "下单时间：${orderInfo.createdDate}"
                orderInfoBinding.itemOrderInfoTotalPrice.text = "商品总价：${orderInfo.totalPrice}元"
                // signum() ignores scale, so a zero such as 0 or 0.00 gets no "-" sign.
                orderInfoBinding.itemOrderInfoCouponPrice.text = "商品优惠：${if (orderInfo.discountInfo.discountedPrice?.signum() == 0) "" else "-"}${orderInfo.discountInfo.discountedPrice}元"

                // A status of "1" shows the amount still payable; every other status shows the
                // amount actually paid.
                if (orderStatus == "1") {
                    orderInfoBinding.itemOrderInfoPrice.text = "需付款：${orderInfo.amountsPayable}元"
                } else {
                    orderInfoBinding.itemOrderInfoPrice.text = "实付款：${orderInfo.theAmountActuallyPaid}元"

                }
                // Same scale-independent zero check. When nothing was paid, the payment method row
                // is hidden; a payType other than "1", "2" or "3" leaves the row as laid out.
                if (orderInfo.theAmountActuallyPaid?.signum() == 0) {
                    orderInfoBinding.itemOrderInfoPayModelGroup.gone()
                } else {
                    orderInfoBinding.itemOrderInfoPayModelGroup.visible()
                    when (orderInfo.payType) {
                        "1" -> {
                            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_order_ppb)
                            // setCompoundDrawables draws the drawable within its current bounds,
                            // so they are set to the intrinsic size first; the !! throws if the
                            // resource cannot be loaded.
                            drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            orderInfoBinding.itemOrderInfoPayModelTv.setCompoundDrawables(drawable, null, null, null)
                            orderInfoBinding.itemOrderInfoPayModelTv.compoundDrawablePadding = 5f.dp2px()
                            orderInfoBinding.itemOrderInfoPayModelTv.text = "泡泡币"

                        }

                        "2" -> {
                            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_order_wechat)
                            drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            orderInfoBinding.itemOrderInfoPayModelTv.setCompoundDrawables(drawable, null, null, null)
                            orderInfoBinding.itemOrderInfoPayModelTv.compoundDrawablePadding = 5f.dp2px()
                            orderInfoBinding.itemOrderInfoPayModelTv.text = "微信"
                        }

                        "3" -> {
                            val drawable = ContextCompat.getDrawable(this, R.drawable.ic_order_alipay)
                            drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                            orderInfoBinding.itemOrderInfoPayModelTv.setCompoundDrawables(drawable, null, null, null)
                            orderInfoBinding.itemOrderInfoPayModelTv.compoundDrawablePadding = 5f.dp2px()
                            orderInfoBinding.itemOrderInfoPayModelTv.text = "支付宝"
                        }
                    }
                }
                // Product type "2" shows refund details only when the loaded order status is "4",
                // type "4" lists its included courses, and any other type leaves both sections as
                // laid out.
                when (orderInfo.productInfo.type) {
                    "2" -> {
                        if (orderInfo.status == "4") {
                            refundInfoBinding.itemRefundInfoRoot.visible()
                            refundInfoBinding.itemRefundInfoDate.text =
                                "退款时间：${orderInfo.refundInformation.datetime}"
                            refundInfoBinding.itemRefundInfoPrice.text =
                                "退款金额：${orderInfo.refundInformation.amount}元"
                            // Refund method "1" and "2" each map to a fixed label; any other value
                            // leaves the label after the colon empty.
                            val refundMethod =
                                if (orderInfo.refundInformation.method == "1") {
                                    "原路返回"
                                } else if (orderInfo.refundInformation.method == "2") {
                                    "线下退款"
                                } else {
                                    ""
                                }
                            refundInfoBinding.itemRefundInfoMode.text = "退款方式：${refundMethod}"
                        }
                    }

                    "4" -> {
                        orderCourseInfoBinding.itemOrderCourseInfoRoot.visible()
                        // Each included course adds one 14sp black TextView to the section; with
                        // an empty list the section is still shown but has no rows.
                        orderInfo.productInfo.includedCourses.forEach { course ->
                            val textView = TextView(this)
                            textView.setTextColor(ContextCompat.getColor(this, R.color.black_200))
                            textView.textSize = 14f
                            // setPadding takes pixels, so the 12dp top gap is converted with dp2px
                            // first.
                            textView.setPadding(0, 12f.dp2px(), 0, 0)
                            textView.text = course.name
                            orderCourseInfoBinding.itemOrderCourseInfoRoot.addView(textView)
                        }
                    }
                }

            }
        }
    }

    /**
     * The base handling runs first; then only DataEvent instances are considered, and any code
     * other than FINISH or ORDER_CLOSE is ignored.
     */
    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        if (messageEvent !is DataEvent)
            return
        when (messageEvent.code) {
            DataEvent.FINISH,
            DataEvent.ORDER_CLOSE ->{
                finish()
            }
        }
    }
}
