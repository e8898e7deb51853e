/*
 * Lets the user confirm a shipping address for an order before moving on to the order-success
 * screen. The view model fetches the saved address. The observer then rebuilds the shared dataList
 * as an address slot at index 0, either an "address" row or an empty "unAddress" row, followed by
 * a "studyTeaching" row that holds the launch URL. An ADDRESS_INFO DataEvent swaps the row at
 * index 0 for the newly chosen address and stores that address on the view model. The next button
 * uploads the stored address for the order, opens OrderSuccessActivity and closes this screen.
 */
package com.belteren.popfox.ai.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.databinding.ActivityShippingAddressBinding
import com.belteren.popfox.ai.event.DataEvent
import com.belteren.popfox.ai.event.MessageEvent
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.logic.model.AddressInfoModel
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.ui.common.ui.BaseActivity
import com.belteren.popfox.ai.ui.mine.AddressInfoViewModel
import com.belteren.popfox.ai.ui.mine.adapter.ShippingAddressAdapter
import com.belteren.popfox.ai.util.ResponseHandler
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

@AndroidEntryPoint
class ShippingAddressActivity : BaseActivity() {

    private lateinit var binding: ActivityShippingAddressBinding

    private val viewModel by viewModels<AddressInfoViewModel>()

    /**
     * The adapter and the view model share dataList, so every change below edits that list in
     * place and then notifies the adapter.
     */
    private val adapter: ShippingAddressAdapter by lazy { ShippingAddressAdapter(viewModel.dataList) }

    private var teachingUrl = ""
    private var orderId = ""
    private var courseId = ""
    private var courseName = ""
    private var productType = ""
    /**
     * orderId also keys the address upload and teachingUrl becomes the teaching row's data;
     * courseId, courseName, productType and isToBePaid are only forwarded to OrderSuccessActivity.
     */
    private var isToBePaid = false

    companion object {

        const val EXTRA_URL = "url"
        const val EXTRA_ORDER_ID = "orderId"
        const val EXTRA_COURSE_ID = "courseId"
        const val EXTRA_COURSE_NAME = "courseName"
        const val EXTRA_PRODUCT_TYPE = "productType"
        const val EXTRA_IS_TO_BE_PAID = "isToBePaid"

        fun start(
            context: Context, url: String, orderId: String, courseId: String, courseName: String,
            productType: String, isToBePaid: Boolean
        ) {
            context.startActivity(Intent(context, ShippingAddressActivity::class.java).apply {
                this.putExtra(EXTRA_URL, url)
                this.putExtra(EXTRA_ORDER_ID, orderId)
                this.putExtra(EXTRA_COURSE_ID, courseId)
                this.putExtra(EXTRA_COURSE_NAME, courseName)
                this.putExtra(EXTRA_PRODUCT_TYPE, productType)
                this.putExtra(EXTRA_IS_TO_BE_PAID, isToBePaid)
                this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShippingAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this).apply {
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            autoStatusBarDarkModeEnable(true, 0.2f)
            statusBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
        }

        intent?.apply {
            this@ShippingAddressActivity.teachingUrl = this.getStringExtra(EXTRA_URL).toString()
            this@ShippingAddressActivity.orderId = this.getStringExtra(EXTRA_ORDER_ID).toString()
            this@ShippingAddressActivity.courseId = this.getStringExtra(EXTRA_COURSE_ID).toString()
            this@ShippingAddressActivity.courseName =
                this.getStringExtra(EXTRA_COURSE_NAME).toString()
            this@ShippingAddressActivity.productType =
                this.getStringExtra(EXTRA_PRODUCT_TYPE).toString()
            this@ShippingAddressActivity.isToBePaid =
                this.getBooleanExtra(EXTRA_IS_TO_BE_PAID, false)
        }

        binding.head.tvTitle.text = "收货地址"

        binding.recyclerView.apply {
            this.layoutManager = LinearLayoutManager(this@ShippingAddressActivity)
            this.setHasFixedSize(true)
            this.adapter = this@ShippingAddressActivity.adapter
        }

        binding.btnNext.setOnClickListener {
            // The upload is started but not awaited, because the success screen opens and this
            // activity finishes straight after. Nothing is sent when no address has been loaded or
            // chosen.
            this@ShippingAddressActivity.loadAsyncDeliveryAddress()
            OrderSuccessActivity.start(
                this@ShippingAddressActivity,
                this@ShippingAddressActivity.orderId,
                this@ShippingAddressActivity.courseId,
                this@ShippingAddressActivity.courseName,
                this@ShippingAddressActivity.productType,
                this@ShippingAddressActivity.isToBePaid,
                "address"
            )
            this@ShippingAddressActivity.finish()
        }

        loadGetAddressInfo()
        observe()
    }

    @Throws(IOException::class)
    override fun onMessageEvent(messageEvent: MessageEvent) {
        super.onMessageEvent(messageEvent)
        // Payload slot 0 must hold an AddressInfoModel, or the cast throws ClassCastException.
        if (messageEvent is DataEvent && messageEvent.code == DataEvent.ADDRESS_INFO) {
            val addressInfoModel = messageEvent.any[0] as AddressInfoModel
            // Index 0 is the address slot that observe builds, so removing and reinserting there
            // replaces the "unAddress" row or the old address while the teaching row stays at
            // index 1. The list must already be filled, since removeAt(0) on an empty list throws
            // IndexOutOfBoundsException.
            viewModel.dataList.removeAt(0)

            // Storing the address here makes the next button upload this address instead of the
            // one loaded at start.
            viewModel.address = addressInfoModel

            ItemModel<AddressInfoModel>().apply {
                this.type = "address"
                this.data = addressInfoModel
            }.let {
                viewModel.dataList.add(0, it)
            }
            // The row count does not change, so notifying position 0 alone redraws the swapped
            // row.
            adapter.notifyItemChanged(0)
        }
    }

    private fun loadGetAddressInfo() {
        viewModel.getAddressInfo()
    }

    private fun loadAsyncDeliveryAddress() {
        viewModel.address?.apply {
            viewModel.asyncDeliveryAddress(this@ShippingAddressActivity.orderId, this)
        }
    }

    private fun observe() {

        if (!viewModel.getAddressInfo.hasObservers()) {
            viewModel.getAddressInfo.observe(this) { responseData ->
                this@ShippingAddressActivity.loadFinished()

                responseData.getOrNull()?.let { model ->
                    model.data?.let {
                        viewModel.address = it
                        viewModel.dataList.clear()
                        // isBlank treats an empty or whitespace-only address as no address, which
                        // shows the "unAddress" row; that row carries no data.
                        if (it.address.isBlank()) {
                            ItemModel<AddressInfoModel>().apply {
                                this.type = "unAddress"
                            }.let {
                                viewModel.dataList.add(it)
                            }
                        } else {
                            ItemModel<AddressInfoModel>().apply {
                                this.type = "address"
                                this.data = it
                            }.let {
                                viewModel.dataList.add(it)
                            }
                        }
                        // The teaching row is appended in both branches, so a load with data
                        // always yields exactly two rows.
                        ItemModel<String>().apply {
                            this.type = "studyTeaching"
                            this.data = this@ShippingAddressActivity.teachingUrl
                        }.let {
                            viewModel.dataList.add(it)
                        }
                        adapter.notifyDataSetChanged()
                    }
                    // This return is also reached when model.data is null, so a success without
                    // data leaves the list unchanged and shows no toast.
                    return@observe
                }

                // Reached only on failure, where the exception is mapped to a tip message and
                // shown as a toast.
                ResponseHandler.getFailureTips(responseData.exceptionOrNull()).showToast()
            }
        }

    }

}
