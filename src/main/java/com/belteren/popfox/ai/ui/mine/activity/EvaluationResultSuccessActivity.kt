/*
 * Shows the screen reached after an evaluation order: it loads the consultant's WeChat QR code for
 * the order and offers a button that opens a WeChat mini program page carrying the order id.
 * Callers open it through start, which packs the order, course and product details into intent
 * extras. onCreate reads those extras back, asks OrderSuccessViewModel for consultant info, and
 * observes the result to draw the code. The back button posts an EventBus DataEvent. When the
 * order is still to be paid, it also opens the detail page chosen by product type, and then it
 * finishes.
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
import com.belteren.popfox.ai.databinding.ActivityEvaluationResultSuccessBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.dp2px
import com.belteren.popfox.ai.extension.getStatusBarHeight
import com.belteren.popfox.ai.extension.load
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.ConsultantModel
import com.belteren.popfox.ai.logic.network.ServiceCreatorModule
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.course.activity.SystemCourseDetailActivity
import com.belteren.popfox.ai.ui.light.activity.AlbumDetailActivity
import com.belteren.popfox.ai.ui.light.activity.LightCourseDetailActivity
import com.belteren.popfox.ai.ui.mine.OrderSuccessViewModel
import com.belteren.popfox.ai.util.GlobalUtil
import com.belteren.popfox.ai.util.ResponseHandler
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class EvaluationResultSuccessActivity : BaseActivity() {

    companion object {

        const val EXTRA_ORDER_ID = "orderId"

        const val EXTRA_COURSE_ID = "courseId"

        const val EXTRA_COURSE_NAME = "courseName"

        const val EXTRA_PRODUCT_TYPE = "productType"

        const val EXTRA_IS_TO_BE_PAID = "isToBePaid"

        /**
         * FLAG_ACTIVITY_NEW_TASK lets this be called with a non-Activity context, such as the
         * application context, which Android would otherwise refuse to start an activity from.
         */
        fun start(context: Context, orderId: String, courseId: String, courseName: String, productType: String, isToBePaid: Boolean) {
            val intent = Intent(context, EvaluationResultSuccessActivity::class.java)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            intent.putExtra(EXTRA_COURSE_ID, courseId)
            intent.putExtra(EXTRA_COURSE_NAME, courseName)
            intent.putExtra(EXTRA_PRODUCT_TYPE, productType)
            intent.putExtra(EXTRA_IS_TO_BE_PAID, isToBePaid)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

    }

    private lateinit var binding: ActivityEvaluationResultSuccessBinding
    private val viewModel by viewModels<OrderSuccessViewModel>()
    private var orderId: String = ""
    private var isToBePaid: Boolean = false
    private var courseId: String = ""
    private var courseName: String = ""
    private var productType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEvaluationResultSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val immersionBar = ImmersionBar.with(this)
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()

        val statusBarHeight = getStatusBarHeight(this)
        // Pushes the header guideline below the status bar, plus a 5dp gap converted to pixels,
        // because the bar setup above draws content under the status bar.
        binding.headLine.setGuidelineBegin(statusBarHeight + dp2px(5f))

        if (intent != null) {
            // getStringExtra returns null for a missing key, and Kotlin's toString on that null
            // gives the text "null", not an empty string, so each field is always non-null.
            orderId = intent.getStringExtra(EXTRA_ORDER_ID).toString()
            courseId = intent.getStringExtra(EXTRA_COURSE_ID).toString()
            courseName = intent.getStringExtra(EXTRA_COURSE_NAME).toString()
            productType = intent.getStringExtra(EXTRA_PRODUCT_TYPE).toString()
            // A missing flag reads as false, which sends the back button down the ORDER_SUCCESS
            // path.
            isToBePaid = intent.getBooleanExtra(EXTRA_IS_TO_BE_PAID, false)
        }

        binding.resultSuccessBt.setOnClickListener {
            if (!GlobalUtil.isWechatInstalled()) {
                GlobalUtil.getString(R.string.your_device_does_not_install_wechat).showToast()
            }
            launchMiniProgram()
        }

        binding.back.setOnClickListener {
            // When isToBePaid is set, open the detail page that matches the product type
            if (!isToBePaid) {
                // Subscribers receive ORDER_SUCCESS, and the screen then closes without opening
                // another page.
                EventBus.getDefault().post(DataEvent(DataEvent.ORDER_SUCCESS))
            } else {
                EventBus.getDefault().post(DataEvent(DataEvent.FINISH))
                // Product type "2" opens the system course, "3" the light course and "4" the
                // album, all with the course id and name from the extras. Any other value opens
                // nothing, and only the FINISH event is posted before finish.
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
            finish()
        }

        // The request is sent before the observer is attached. A LiveData source hands its latest
        // value to a newly attached observer, so a result that arrives early is still drawn.
        loadOrderDetail()
        observe()
    }

    private fun loadOrderDetail() {
        viewModel.getConsultantInfo(orderId)
    }

    private fun observe() {
        // The guard stops a second observer, and so a second toast or image load per result, if
        // observe runs again while one is already attached.
        if (!viewModel.consultantInfo.hasObservers()) {
            viewModel.consultantInfo.observe(this) { result ->
                loadFinished()
                // A failed Result gives a null value. In that case a failure tip from
                // ResponseHandler is shown and the QR image is left as it was.
                val wrapper = result.getOrNull()
                if (wrapper == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                // The cast expects the wrapper's data to be a ConsultantModel. A blank QR URL
                // skips loading, so the image view keeps its layout default.
                val consultantModel = wrapper.data as ConsultantModel
                if (consultantModel.wechatQrCode.isNotBlank()) {
                    binding.imgCode.load(consultantModel.wechatQrCode, 15f)
                }
            }
        }
    }


    private fun launchMiniProgram() {
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        // Only this exact base URL selects the release mini program. Every other base URL opens
        // the preview mini program instead.
        if (ServiceCreatorModule.BASE_URL == "https://app.example/") {
            req.userName = "YOUR_MINI_PROGRAM_ID"  // 填小程序原始id
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        } else {
            req.userName = "YOUR_PREVIEW_MINI_PROGRAM_ID"  // 填小程序原始id
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
        }
        
        // The page path passes this screen's order id as oId, together with source=1, to the mini
        // program page.
        req.path = "pages/adviser/index?oId=$orderId&source=1" // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        api.sendReq(req)
    }

}
