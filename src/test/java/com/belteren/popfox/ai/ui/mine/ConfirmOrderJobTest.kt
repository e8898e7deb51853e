/*
 * Drives the order screens through Robolectric against the server's store. The first test opens
 * checkout for light course lc1 and waits for the coupon price the server picked. It then picks
 * the other coupon in SelectCouponActivity, pays with the alipay mode, and checks the kept order
 * and its detail screen. The second test seeds an order with nothing off and nothing paid, then
 * checks how OrderDetailActivity renders it. Each screen is built from the intent the step before
 * it queued, read with nextStartedActivity, so the steps must run in this order.
 */
package com.belteren.popfox.ai.ui.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.mine.activity.ConfirmOrderActivity
import com.belteren.popfox.ai.ui.mine.activity.OrderDetailActivity
import com.belteren.popfox.ai.ui.mine.activity.SelectCouponActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.str
import com.google.gson.JsonObject
import java.math.BigDecimal

/**
 * M7: checkout of a light course (as LightCourseDetailActivity starts it) with a coupon; the order
 * stays unpaid. The pay modes come from the configuration the main screen fetched (Tool.configModel).
 */
@RunWith(RobolectricTestRunner::class)
class ConfirmOrderJobTest : StandInTest() {

    /**
     * Measures and lays the list out at 1080×1920 so RecyclerView creates its row views. Without
     * this, findViewHolderForAdapterPosition and requireViewById on rows find nothing. Returns the
     * same list so calls can chain.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }

    @Test
    fun checkoutWithCouponShowsTheServersPriceAndStaysUnpaid() {
        openMain()
        val app = RuntimeEnvironment.getApplication()
        // start only queues the intent on the application. The next line builds the activity from
        // that queued intent, so no other start may come in between.
        ConfirmOrderActivity.start(app, "lc1", "3", "2")
        val order = Robolectric.buildActivity(ConfirmOrderActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val price = order.requireViewById<TextView>(R.id.confirm_order_price)
        // The stand-in picks the best coupon (20 off 99).
        waitUntil { price.text.toString() == "¥79" }

        val rows = order.requireViewById<RecyclerView>(R.id.confirm_order_recycler_view).laidOut()
        // The coupon row is one of the list's rows, so the list must be laid out before this
        // lookup can find it.
        rows.requireViewById<View>(R.id.item_order_info_coupon_price).performClick()
        val select = Robolectric.buildActivity(SelectCouponActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val coupons = select.requireViewById<RecyclerView>(R.id.recycler_view)
        // With two coupons listed, position 1 is the other one. It takes 10 off the 99, so the
        // price goes from 99 − 20 = 79 to 99 − 10 = 89.
        waitUntil { (coupons.adapter?.itemCount ?: 0) == 2 }
        assertFillsItsParent(coupons)
        coupons.laidOut().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { price.text.toString() == "¥89" }

        // Laid out again because the coupon change rebinds the rows. The alipay row is found only
        // after a layout pass.
        rows.laidOut().requireViewById<View>(R.id.item_pay_mode_alipay_tv).performClick()
        // Clears the tap guard's record of the alipay click, so the pay click right after it is
        // not dropped as a fast double tap.
        forgetLastTap()
        order.requireViewById<View>(R.id.confirm_order_btn_pay).performClick()
        // This array is read before the pay click, and the wait below polls this same array for
        // the new order.
        val orders = server.store.kept("u1", "orders")
        waitUntil { orders.size() == 1 && orders[0].asJsonObject.str("payType") == "3" }
        // toPlainString keeps the scale, so the amount must be stored as exactly 89: a stored
        // 89.00 would give "89.00" and fail.
        assertEquals("89", orders[0].asJsonObject.get("amountsPayable").asBigDecimal.toPlainString())
        assertEquals("1", orders[0].asJsonObject.str("status"))

        // Its detail, as the order list opens it, shows the coupon's 10 off.
        shadowOf(app).clearNextStartedActivities()
        // Earlier clicks may have queued other starts. The queue was cleared just before this, so
        // nextStartedActivity returns the detail's intent.
        OrderDetailActivity.start(app, orders[0].asJsonObject.str("id"), "1")
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil { detail.requireViewById<TextView>(R.id.item_order_info_coupon_price).text.toString() == "商品优惠：-10元" }
    }

    @Test
    fun anOrderWithNothingOffAndNothingPaidShowsNoMinusAndNoPayMode() {
        freshLogIn()
        val app = RuntimeEnvironment.getApplication()
        // Written under the store's lock because the server answers on another thread. keep
        // returns the stored object, and its id, which the test never sets, is read below.
        val order = synchronized(server.store) {
            server.store.keep("u1", "orders", JsonObject().apply {
                addProperty("status", "2")
                addProperty("theAmountActuallyPaid", BigDecimal("0.00"))
                // Both amounts are 0.00, so the detail must show the discount with no minus sign
                // and hide the pay mode group.
                add("discountInfo", JsonObject().apply { addProperty("discountedPrice", BigDecimal("0.00")) })
            })
        }
        try {
            OrderDetailActivity.start(app, order.str("id"), "2")
            val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            waitUntil { detail.requireViewById<TextView>(R.id.item_order_info_coupon_price).text.toString() == "商品优惠：0.00元" }
            assertEquals(View.GONE, detail.requireViewById<View>(R.id.item_order_info_pay_model_group).visibility)
        } finally {
            synchronized(server.store) { server.store.kept("u1", "orders").remove(order) }
        }
    }
}
