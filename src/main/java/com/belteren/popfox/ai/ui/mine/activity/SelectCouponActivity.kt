/*
 * Shows the coupons that can be used for one product and order total, and reports the coupon the
 * user taps. Launch extras carry the current coupon id, the product id and the total. onCreate
 * asks the view model for coupons, and the observer fills the shared dataList that the adapter
 * renders, marking the current coupon as checked. Tapping a row posts that item on EventBus with
 * code 5002 and closes the screen.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivitySelectCouponBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.CouponModelItem
import com.belteren.popfox.ai.ui.common.callback.OnItemClickListener
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.mine.SelectCouponViewModel
import com.belteren.popfox.ai.ui.mine.adapter.SelectCouponAdapter
import com.belteren.popfox.ai.util.ResponseHandler
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import java.math.BigDecimal

@AndroidEntryPoint
class SelectCouponActivity : BaseActivity() {

    private lateinit var binding: ActivitySelectCouponBinding

    private val viewModel by viewModels<SelectCouponViewModel>()

    /**
     * The adapter wraps the view model's dataList itself, so the observer edits that list in place
     * and then notifies the adapter.
     */
    private val adapter: SelectCouponAdapter by lazy { SelectCouponAdapter(viewModel.dataList) }

    private var couponId = ""
    private var productId = ""
    private var totalPrice = ""

    companion object {

        const val EXTRA_COUPON_ID = "couponId"

        const val EXTRA_PRODUCT_ID = "productId"

        const val EXTRA_TOTAL_PRICE = "totalPrice"

        fun start(
            context: Context,
            couponId: String, productId: String, totalPrice: String
        ) {
            context.startActivity(Intent(context, SelectCouponActivity::class.java).apply {
                this.putExtra(EXTRA_COUPON_ID, couponId)
                this.putExtra(EXTRA_PRODUCT_ID, productId)
                this.putExtra(EXTRA_TOTAL_PRICE, totalPrice)
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectCouponBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            autoStatusBarDarkModeEnable(true, 0.2f)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
        }

        intent?.apply {
            // getStringExtra gives null for a missing key, and toString turns that into the text
            // "null", so these fields never hold null.
            this@SelectCouponActivity.couponId = this.getStringExtra(EXTRA_COUPON_ID).toString()
            this@SelectCouponActivity.productId = this.getStringExtra(EXTRA_PRODUCT_ID).toString()
            this@SelectCouponActivity.totalPrice = this.getStringExtra(EXTRA_TOTAL_PRICE).toString()
        }

        binding.head.tvTitle.text = "选择优惠券"

        binding.recyclerView.apply {
            this.layoutManager = LinearLayoutManager(this@SelectCouponActivity)
            this.setHasFixedSize(true)
            this.adapter = this@SelectCouponActivity.adapter
        }

        adapter.setItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The tapped item goes out on EventBus with code 5002 to whichever subscriber
                // handles that code, and finishing returns to the previous screen.
                EventBus.getDefault()
                    .post(DataEvent(5002, viewModel.dataList[position]))
                this@SelectCouponActivity.finish()
            }
        })

        loadAvailableCoupon()
        observe()
    }

    private fun loadAvailableCoupon() {
        // totalPrice must be plain decimal text, because BigDecimal parses it directly: "59.90"
        // parses, but "" throws NumberFormatException.
        viewModel.getAvailableCoupon(productId, BigDecimal(totalPrice))
    }

    private fun observe() {

        // The guard keeps a repeat call from adding a second observer, which would fill the list
        // twice.
        if (!viewModel.availableCoupon.hasObservers()) {
            viewModel.availableCoupon.observe(this) { responseData ->
                this@SelectCouponActivity.loadFinished()
                responseData.getOrNull()?.let { model ->
                    val list = model.data as List<CouponModelItem>

                    // An empty result leaves the previous items in place, while a non-empty result
                    // replaces them.
                    if (list.isNotEmpty()) viewModel.dataList.clear()
                    for (data in list) {
                        // With couponId "c1", the row whose id is "c1" is pre-checked, and other
                        // rows keep the isCheck value they arrived with.
                        if (data.id == this@SelectCouponActivity.couponId) {
                            data.isCheck = true
                        }
                    }

                    viewModel.dataList.addAll(list)
                    adapter.notifyDataSetChanged()
                    // Returning here skips the failure toast, which runs only when the response
                    // carries no value.
                    return@observe
                }

                ResponseHandler.getFailureTips(responseData.exceptionOrNull()).showToast()
            }
        }
    }

}
