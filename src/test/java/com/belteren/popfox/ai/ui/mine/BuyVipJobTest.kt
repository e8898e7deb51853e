/*
 * Opens the course VIP and live VIP purchase screens as a fresh user "u1", chooses a payment mode
 * and taps buy, then reads the orders the server store keeps for that user. buyWithAlipay serves
 * both screens because they share view ids; it waits for the products, opens the further payment
 * modes, picks Alipay and waits for a matching order. Orders stay at status "1" and no VIP flag is
 * set. Products removed from the shared store are put back in finally blocks.
 */
package com.belteren.popfox.ai.ui.mine

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.mine.activity.BuyVipActivity
import com.belteren.popfox.ai.ui.mine.activity.LiveBuyVipActivity
import com.belteren.popfox.ai.util.Tool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import standin.server.str

/** M6: VIP purchase from the Mine tab's VIP cards, paid with Alipay or a QR code, ends unpaid and grants no VIP. */
@RunWith(RobolectricTestRunner::class)
class BuyVipJobTest : StandInTest() {

    private fun buyWithAlipay(cls: Class<out android.app.Activity>, productId: String) {
        freshLogIn()
        val app = RuntimeEnvironment.getApplication()
        val vip = Robolectric.buildActivity(cls, Intent(app, cls)).setup().get()
        // Buying is tried only after the product list has rows.
        waitUntil { (vip.requireViewById<RecyclerView>(R.id.vip_recycler_view1).adapter?.itemCount ?: 0) > 0 }
        // Shows the further payment modes, which hold the Alipay and code choices.
        vip.requireViewById<View>(R.id.vip_pay_more).performClick()
        vip.requireViewById<View>(R.id.item_pay_mode_alipay_tv).performClick()
        forgetLastTap()
        vip.requireViewById<View>(R.id.vip_buy).performClick()
        val orders = server.store.kept("u1", "orders")
        // Copies the order list under the store's lock and takes the newest order for the given
        // product, or null if there is none.
        val order = { synchronized(server.store) { orders.map { it.asJsonObject } }.lastOrNull { it.getAsJsonObject("productInfo").str("id") == productId } }
        // payType "3" is the value the test expects for the Alipay choice.
        waitUntil { order()?.str("payType") == "3" }
        // Status "1" is the order left unpaid.
        assertEquals("1", order()!!.str("status"))
    }

    @Test
    fun courseVipWithAlipayEndsUnpaid() {
        buyWithAlipay(BuyVipActivity::class.java, "p2")
        assertFalse(Tool.getCourseVipStatus())
    }

    @Test
    fun liveVipWithAlipayEndsUnpaid() {
        buyWithAlipay(LiveBuyVipActivity::class.java, "p3")
        assertFalse(Tool.getLiveVipStatus())
    }

    @Test
    fun liveVipBuyWithNoProductListedPlacesNoOrder() {
        freshLogIn()
        val products = server.store.list("memberProducts")
        // Removes the first member product, which this test takes to be the live one, under the
        // store's lock.
        val live = synchronized(server.store) { products.remove(0) }
        try {
            val app = RuntimeEnvironment.getApplication()
            val vip = Robolectric.buildActivity(LiveBuyVipActivity::class.java, Intent(app, LiveBuyVipActivity::class.java)).setup().get()
            // Waits until the view model's product has loaded before counting orders.
            waitUntil { ViewModelProvider(vip)[VipViewModel::class.java].memberProduct.value != null }
            val orders = server.store.kept("u1", "orders").size()
            forgetLastTap()
            vip.requireViewById<View>(R.id.vip_buy).performClick()
            // The order count is unchanged, so the tap placed no order.
            assertEquals(orders, server.store.kept("u1", "orders").size())
        } finally {
            // Restores the product so later tests see the full seed.
            synchronized(server.store) { products.add(live) }
        }
    }

    @Test
    fun qrCodePaymentNotMadeShowsFailureAndGrantsNoVip() {
        freshLogIn()
        val app = RuntimeEnvironment.getApplication()
        val vip = Robolectric.buildActivity(BuyVipActivity::class.java, Intent(app, BuyVipActivity::class.java)).setup().get()
        waitUntil { (vip.requireViewById<RecyclerView>(R.id.vip_recycler_view1).adapter?.itemCount ?: 0) > 0 }
        vip.requireViewById<View>(R.id.vip_pay_more).performClick()
        vip.requireViewById<View>(R.id.item_pay_mode_code_tv).performClick()
        forgetLastTap()
        vip.requireViewById<View>(R.id.vip_buy).performClick()
        // The QR dialog counts only once its view exists.
        val qr = { (vip.supportFragmentManager.findFragmentByTag("PayCodeDialog") as DialogFragment?)?.view }
        waitUntil { qr() != null }
        // The user says "paid" without having paid: the server reports it unpaid.
        qr()!!.requireViewById<View>(R.id.success_pay).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "支付失败" }
        // The newest order stays at status "1", and no course VIP is granted.
        assertEquals("1", server.store.kept("u1", "orders").last().asJsonObject.str("status"))
        assertFalse(Tool.getCourseVipStatus())
    }
}
