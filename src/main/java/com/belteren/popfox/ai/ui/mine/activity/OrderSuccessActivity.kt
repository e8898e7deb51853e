/*
 * Shows a purchase-success screen for an order, fills it with the order's course details, and
 * hands the buyer on to a course adviser through a WeChat mini program. The companion start method
 * packs the order and course fields into the Intent, and onCreate reads them back into the
 * activity's fields before wiring the title bar and buttons. onCreate fires the order-detail
 * request through OrderSuccessViewModel and then registers the observer that fills the texts and
 * QR image. Pressing back either just reports success through EventBus or, for a to-be-paid order,
 * also opens the matching course detail screen before closing.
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
import com.belteren.popfox.ai.databinding.ActivityOrderSuccessBinding
import com.belteren.popfox.ai.databinding.LayoutMineTitleBarBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.extension.visible
import com.belteren.popfox.ai.logic.model.OrderSystemCourseModel
import com.belteren.popfox.ai.logic.network.ServiceCreatorModule
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.course.activity.SystemCourseDetailActivity
import com.belteren.popfox.ai.ui.light.activity.AlbumDetailActivity
import com.belteren.popfox.ai.ui.light.activity.LightCourseDetailActivity
import com.belteren.popfox.ai.ui.mine.OrderSuccessViewModel
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class OrderSuccessActivity : BaseActivity() {
    companion object {
        const val EXTRA_ORDER_ID = "orderId"

        const val EXTRA_COURSE_ID = "courseId"

        const val EXTRA_COURSE_NAME = "courseName"

        const val EXTRA_IS_TO_BE_PAID = "isToBePaid"

        const val EXTRA_PRODUCT_TYPE = "productType"

        const val EXTRA_FROM = "from"

        fun start(
            context: Context,
            orderId: String,
            courseId: String,
            courseName: String,
            productType: String,
            isToBePaid: Boolean,
            from: String = ""
        ) {
            val starter = Intent(context, OrderSuccessActivity::class.java)
            starter.putExtra(EXTRA_ORDER_ID, orderId)
            starter.putExtra(EXTRA_COURSE_ID, courseId)
            starter.putExtra(EXTRA_COURSE_NAME, courseName)
            starter.putExtra(EXTRA_PRODUCT_TYPE, productType)
            starter.putExtra(EXTRA_IS_TO_BE_PAID, isToBePaid)
            starter.putExtra(EXTRA_FROM, from)
            // NEW_TASK lets callers start this screen from a non-Activity context such as the
            // application context.
            starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(starter)
        }
    }

    private lateinit var binding: ActivityOrderSuccessBinding

    private val viewModel by viewModels<OrderSuccessViewModel>()

    private var orderId = ""

    private var courseId = ""

    private var courseName = ""

    private var productType = ""

    private var isToBePaid = false

    private var from = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .statusBarDarkFont(true)
            .init()

        if (intent != null) {
            // A missing extra makes getStringExtra return null, which the string template turns
            // into the text "null" rather than an empty string.
            orderId = "${intent.getStringExtra(EXTRA_ORDER_ID)}"
            courseId = "${intent.getStringExtra(EXTRA_COURSE_ID)}"
            courseName = "${intent.getStringExtra(EXTRA_COURSE_NAME)}"
            productType = "${intent.getStringExtra(EXTRA_PRODUCT_TYPE)}"
            isToBePaid = intent.getBooleanExtra(EXTRA_IS_TO_BE_PAID, false)
            from = "${intent.getStringExtra(EXTRA_FROM)}"
        }

        binding.apply {
            // The centre group only shows when the caller passed "address" as from; the default
            // empty from, or a missing extra read as "null", hides it.
            if (from == "address") {
                centerGroup.visible()
            } else {
                centerGroup.gone()
            }
            val statusBarHeight = getStatusBarHeight(this@OrderSuccessActivity)
            val titleBinding = LayoutMineTitleBarBinding.bind(binding.root)
            titleBinding.apply {
                // The title bar sits under the status bar, so its guideline starts below the
                // status bar height plus dp2px(5f).
                mineLine.setGuidelineBegin(statusBarHeight + dp2px(5f))
                mineBack.setOnClickListener {
                    // A paid order only posts ORDER_SUCCESS. A to-be-paid order posts FINISH and
                    // opens a detail screen chosen by productType: "2" system course, "3" light
                    // course, "4" album. Any other value opens nothing, and every path still
                    // finishes this activity.
                    if (!isToBePaid) {
                        EventBus.getDefault().post(DataEvent(DataEvent.ORDER_SUCCESS))
                    } else {
                        EventBus.getDefault().post(DataEvent(DataEvent.FINISH))
                        when (productType) {
                            "2" -> {
                                SystemCourseDetailActivity.start(PopfoxApplication.context, courseId, courseName, 1, "order_success")
                            }
                            "3" -> {
                                LightCourseDetailActivity.start(PopfoxApplication.context, courseId, courseName)
                            }
                            "4" -> {
                                AlbumDetailActivity.start(PopfoxApplication.context, courseId, courseName)
                            }
                        }
                    }
                    finish()
                }
                mineTitle.text = "购课成功"
            }
            orderSuccessBt.setOnClickListener {
                // Without WeChat installed the mini program cannot open, so a toast is shown and
                // the click returns early.
                if (!GlobalUtil.isWechatInstalled()) {
                    GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
                    return@setOnClickListener
                }
                launchMiniProgram()
            }
        }

        // The detail request is fired before the observer is attached in observe.
        loadOrderDetail()
        observe()
    }

    private fun loadOrderDetail() {
        viewModel.getOrderSystemCourseInfo(orderId)
    }

    private fun observe() {
        // The guard keeps a second call from adding a duplicate observer.
        if (!viewModel.orderSystemCourseInfo.hasObservers()) {
            viewModel.orderSystemCourseInfo.observe(this) { result ->
                loadFinished()
                // The result is a Kotlin Result: a success carries the response, and a failure
                // goes to ResponseHandler for a toast message.
                val data = result.getOrNull()
                if (data != null) {
                    // The response payload must be an OrderSystemCourseModel, or this cast throws.
                    val orderSystemCourseModel = data.data as OrderSystemCourseModel
                    // For example, courseName "Math" with no 3 shows "Math 第3期", and the date line
                    // joins startDate with the lesson count.
                    binding.orderSuccessNo.text = "${orderSystemCourseModel.courseName} 第${orderSystemCourseModel.no}期"
                    binding.orderSuccessName.text = orderSystemCourseModel.courseConsultant.nickname
                    binding.orderSuccessDate.text = "${orderSystemCourseModel.startDate} 共${orderSystemCourseModel.totalLessons}节课"
                    // A blank QR code address is skipped, so imgCode keeps whatever the layout
                    // shows.
                    if (orderSystemCourseModel.courseConsultant.wechatQrCode.isNotBlank()) {
                        binding.imgCode.load(orderSystemCourseModel.courseConsultant.wechatQrCode)
                    }
                } else {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                }
            }
        }
    }

    //拉取微信小程序
    private fun launchMiniProgram() {
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        // Only an exact match with the release base URL picks the release mini program; any other
        // base URL gets the preview one.
        if (ServiceCreatorModule.BASE_URL == "https://ai-service.example/") {
            //正式环境小程序原始id
            req.userName = "YOUR_RELEASE_MINI_PROGRAM_ID"
            req.miniprogramType = 0
        } else {
            //测试环境小程序原始id
            req.userName = "YOUR_PREVIEW_MINI_PROGRAM_ID"
            req.miniprogramType = 2
        }
        // The mini program page gets this screen's orderId as oId with a fixed source of 1.
        req.path = "pages/adviser/index?oId=$orderId&source=1"
        api.sendReq(req)
    }
}
