/*
 * Shows the courses tied to one coupon, whose id arrives as an Intent extra. onCreate sets up the
 * header and the list, asks CouponCourseViewModel to load by that id, then observes its
 * couponCourse result. On success the observer refills the view-model-owned dataList that the
 * adapter wraps and refreshes the rows. On failure it shows a toast and leaves the list as it was.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityUseCouponBinding
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.common.ui.WebViewActivity
import com.belteren.popfox.ai.ui.mine.CouponCourseViewModel
import com.belteren.popfox.ai.ui.mine.adapter.UseCouponAdapter
import com.belteren.popfox.ai.util.ResponseHandler
import com.belteren.popfox.ai.util.Tool
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UseCouponActivity : BaseActivity() {

    private lateinit var binding: ActivityUseCouponBinding

    private val viewModel by viewModels<CouponCourseViewModel>()

    /**
     * The adapter is built over viewModel.dataList itself, so the observer only has to change that
     * list and notify the adapter.
     */
    private val adapter: UseCouponAdapter by lazy {
        UseCouponAdapter(viewModel.dataList)
    }

    private var couponId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUseCouponBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .autoStatusBarDarkModeEnable(true, 0.2f)
            .statusBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
        intent?.run {
            // A missing extra makes toString() give the text "null", not an empty string, and that
            // text is what gets sent to getCouponCourse.
            couponId = getStringExtra(EXTRA_COUPON_ID).toString()
        }
        binding.head.tvTitle.text = "我的优惠券"
        binding.head.couponDesc.setOnClickListener {
            // If no config model is available, the tap does nothing.
            Tool.getConfigModel()?.let {
                WebViewActivity.start(
                    PopfoxApplication.context,
                    it.couponDescUrl,
                    "优惠券说明"
                )
            }
        }

        binding.run {
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
        }
        loadCouponCourse()
        observe()
    }

    private fun loadCouponCourse() {
        viewModel.getCouponCourse(couponId)
    }

    private fun observe() {
        // Skips registering when couponCourse already has an observer, so the same result is not
        // handled twice.
        if (!(viewModel.couponCourse.hasObservers())) {
            viewModel.couponCourse.observe(this) { result ->
                loadFinished()
                // A null value means the request failed, so the message is built from the Result's
                // exception.
                val courses = result.getOrNull()
                if (courses == null) {
                    ResponseHandler.getFailureTips(result.exceptionOrNull()).showToast()
                    return@observe
                }
                // Rows replace the existing list, not appended to it.
                viewModel.dataList.clear()
                viewModel.dataList.addAll(courses)
                // The whole list is redrawn, because every row may have changed.
                adapter.notifyDataSetChanged()
            }
        }
    }


    companion object {
        const val EXTRA_COUPON_ID = "couponId"
        fun start(context: Context, couponId: String) {
            val intent = Intent(context, UseCouponActivity::class.java)
            intent.putExtra(EXTRA_COUPON_ID, couponId)
            // NEW_TASK lets start be called with a Context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
