/*
 * Shows an order-completed screen that cannot be left with Back and offers a WeChat contact plus
 * one confirm button. The start helper packs the order and course values into extras, and onCreate
 * reads them, wires both buttons, asks OrderSuccessViewModel for consultant info by order id and
 * then observes the reply. A reply with a QR code shows the WeChat section and stores the number
 * that the copy button uses. The confirm button posts an EventBus event, may open a course detail
 * screen, and closes this screen.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityOldOrderSuccessBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.ConsultantModel
import com.belteren.popfox.ai.ui.course.activity.SystemCourseDetailActivity
import com.belteren.popfox.ai.ui.light.activity.AlbumDetailActivity
import com.belteren.popfox.ai.ui.light.activity.LightCourseDetailActivity
import com.belteren.popfox.ai.ui.mine.OrderSuccessViewModel
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class OldOrderSuccessActivity : Hilt_OldOrderSuccessActivity() {

    /**
     * These keys are shared by start and onCreate, so renaming one side alone makes onCreate read
     * nothing.
     */
    companion object {
        const val EXTRA_ORDER_ID = "orderId"
        const val EXTRA_COURSE_ID = "courseId"
        const val EXTRA_COURSE_NAME = "courseName"
        const val EXTRA_PRODUCT_TYPE = "productType"
        const val EXTRA_IS_TO_BE_PAID = "isToBePaid"

        fun start(
            context: Context,
            orderId: String,
            courseId: String,
            courseName: String,
            productType: String,
            isToBePaid: Boolean
        ) {
            // FLAG_ACTIVITY_NEW_TASK lets the caller pass a non-Activity context such as the
            // application context.
            val intent = Intent(context, OldOrderSuccessActivity::class.java).apply {
                putExtra(EXTRA_ORDER_ID, orderId)
                putExtra(EXTRA_COURSE_ID, courseId)
                putExtra(EXTRA_COURSE_NAME, courseName)
                putExtra(EXTRA_PRODUCT_TYPE, productType)
                putExtra(EXTRA_IS_TO_BE_PAID, isToBePaid)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityOldOrderSuccessBinding

    /**
     * These are defaults only; onCreate overwrites them from the launching intent.
     */
    private var orderId = ""
    private var courseId = ""
    private var courseName = ""
    private var productType = ""
    private var isToBePaid = false

    private val viewModel by viewModels<OrderSuccessViewModel>()

    /**
     * This stays empty until a reply carries a non-blank QR code, so copying before that does
     * nothing.
     */
    private var weChatNumber = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOldOrderSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            autoStatusBarDarkModeEnable(true, 0.2f)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
        }.init()

        // A missing string extra comes back null, and toString turns it into the text "null", not
        // "". This must run before loadOrderDetail, which sends orderId.
        intent?.let {
            orderId = it.getStringExtra(EXTRA_ORDER_ID).toString()
            courseId = it.getStringExtra(EXTRA_COURSE_ID).toString()
            courseName = it.getStringExtra(EXTRA_COURSE_NAME).toString()
            productType = it.getStringExtra(EXTRA_PRODUCT_TYPE).toString()
            isToBePaid = it.getBooleanExtra(EXTRA_IS_TO_BE_PAID, false)
        }

        binding.head.ivNavigateBefore.gone()
        binding.head.tvTitle.text = "订单完成"

        binding.orderSuccessCopy.setOnClickListener {
            // The number is copied only when known, but WeChat is opened either way.
            if (GlobalUtil.isWechatInstalled()) {
                if (weChatNumber.isNotBlank()) {
                    GlobalUtil.copyText(weChatNumber)
                }
                GlobalUtil.wechatLaunchIntent()
            } else {
                GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
            }
        }

        binding.orderSuccessBt.setOnClickListener {
            // Paid orders only signal ORDER_SUCCESS. To-be-paid orders signal FINISH and then open
            // the detail screen for the product type.
            if (!isToBePaid) {
                EventBus.getDefault().post(DataEvent(DataEvent.ORDER_SUCCESS))
            } else {
                EventBus.getDefault().post(DataEvent(DataEvent.FINISH))
                // Only "2", "3" and "4" open a screen; any other product type just closes this
                // one.
                when (productType) {
                    "2" -> {
                        SystemCourseDetailActivity.start(PopfoxApplication.context, courseId, courseName, 1)
                    }

                    "3" -> {
                        LightCourseDetailActivity.start(PopfoxApplication.context, courseId, courseName)
                    }

                    "4" -> {
                        AlbumDetailActivity.start(PopfoxApplication.context, courseId, courseName)
                    }
                }
            }
            // This runs in both branches, so every tap on the button closes the screen.
            finish()
        }

        // The request is sent before observing. LiveData still hands over a value set earlier once
        // this activity's observer becomes active.
        loadOrderDetail()
        observe()
    }

    private fun loadOrderDetail() {
        viewModel.getConsultantInfo(orderId)
    }

    private fun observe() {
        // This guard keeps a second call from adding a duplicate observer that would handle each
        // reply twice.
        if (!viewModel.consultantInfo.hasObservers()) {
            viewModel.consultantInfo.observe(this) {
                loadFinished()
                // A null result means failure, and the tip shown comes from its exception.
                val consultantInfo = it.getOrNull()
                if (consultantInfo == null) {
                    ResponseHandler.getFailureTips(it.exceptionOrNull()).showToast()
                    return@observe
                }

                val tempData = consultantInfo.data as ConsultantModel

                // With a blank QR code nothing is changed here, so weChatNumber also stays empty.
                if (tempData.wechatQrCode.isNotBlank()) {
                    binding.orderSuccessWeChat.visible()
                    binding.orderSuccessAvatar.load(tempData.wechatQrCode, 15f)
                    weChatNumber = tempData.wechatNumber
                }
            }
        }
    }

    // 不让点击返回
    override fun onBackPressed() = Unit
}
