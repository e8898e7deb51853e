/*
 * Tests the album detail screen, which is reached through an ad jump of type "9" with an album id
 * and title. Each test calls adJumpActivity to queue the start intent and then builds
 * AlbumDetailActivity from it. The tests check the price and catalogue, the checkout that leaves
 * an unpaid order, the login detour for a guest, and the owned and unknown albums. The @After hook
 * empties the user's owned courses so that ownership granted by one test does not carry into the
 * next.
 */
package com.belteren.popfox.ai.ui.light

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.course.logInOwning
import com.belteren.popfox.ai.ui.home.openHome
import com.belteren.popfox.ai.ui.home.tap
import com.belteren.popfox.ai.ui.light.activity.AlbumDetailActivity
import com.belteren.popfox.ai.ui.login.LoginActivity
import com.belteren.popfox.ai.ui.mine.activity.ConfirmOrderActivity
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.belteren.popfox.ai.util.Tool
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import standin.server.str

/**
 * L4: an album (ad type "9") shows its courses and price; buying it goes through checkout and stays unpaid,
 * after a login where the user had none.
 */
@RunWith(RobolectricTestRunner::class)
class AlbumDetailJobTest : StandInTest() {
    /**
     * Replaces _courses with an empty array after each test, undoing what logInOwning set.
     */
    @After
    fun ownNothing() = server.store.userByPhone("13800000000")!!.add("_courses", JsonArray())

    @Test
    fun albumShowsItsCoursesAndItsPurchaseEndsUnpaid() {
        openHome() // MainActivity fetches the config (the pay modes the checkout offers)
        val app = RuntimeEnvironment.getApplication()
        PopfoxClickListener.adJumpActivity("9", "al1", "英语儿歌专辑")
        val album = Robolectric.buildActivity(AlbumDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val price = album.requireViewById<TextView>(R.id.detail_bottom_price)
        // The price comes from the server, so the test polls until it reads ¥149.
        waitUntil { price.text.toString() == "¥149" }
        // The buy button and the album's pages are on the screen.
        assertTrue(album.requireViewById<View>(R.id.detail_bottom_btn_pay).getGlobalVisibleRect(Rect()) && album.requireViewById<View>(R.id.view_pager).getGlobalVisibleRect(Rect()))
        assertEquals("英语儿歌专辑", album.requireViewById<TextView>(R.id.detail_title_tv).text.toString())
        // The catalogue holds lc2 before lc1, in the order the view model's dataList keeps them.
        assertEquals(listOf("lc2", "lc1"), ViewModelProvider(album)[AlbumDetailViewModel::class.java].dataList.map { it.id })

        // Gives ShadowMediaPlayer empty media info for any source, so the sound the buy button
        // loads has data to play.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the buy button plays a sound
        tap(album.requireViewById(R.id.detail_bottom_btn_pay))
        // The purchase goes through the parent check first, so the checkout intent is read only
        // after it.
        passParentCheck(album)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ConfirmOrderActivity::class.java.name, next.component!!.className)
        assertEquals("al1", next.getStringExtra("productId"))

        val checkout = Robolectric.buildActivity(ConfirmOrderActivity::class.java, next).setup().get()
        // The server's price: the album's 149 less the best coupon the user holds (20).
        waitUntil { checkout.requireViewById<TextView>(R.id.confirm_order_price).text.toString() == "¥129" }
        val rows = checkout.requireViewById<RecyclerView>(R.id.confirm_order_recycler_view)
        // Measures and lays out the list with raw ints. As MeasureSpecs these have the mode bits
        // at zero, which is UNSPECIFIED, with the sizes 1080 by 1920. This creates the pay-mode
        // row, so requireViewById can find it.
        rows.measure(1080, 1920); rows.layout(0, 0, 1080, 1920)
        // Choosing this pay mode is what makes the kept order carry payType "3" below.
        tap(rows.requireViewById(R.id.item_pay_mode_alipay_tv))
        tap(checkout.requireViewById(R.id.confirm_order_btn_pay))
        val orders = server.store.kept("u1", "orders")
        // Waits for exactly one order of user u1 with that payType. Its status and productInfo id
        // are then checked.
        waitUntil { orders.size() == 1 && orders[0].asJsonObject.str("payType") == "3" }
        assertEquals("1", orders[0].asJsonObject.str("status"))
        assertEquals("al1", orders[0].asJsonObject.getAsJsonObject("productInfo").str("id"))
    }

    @Test
    fun buyingWithoutLoginAsksToLogInThenGoesOnToCheckout() {
        // Clears both the login state and the token, so the album screen treats the user as logged
        // out.
        Tool.removeLoginState()
        Tool.removeToken()
        val app = RuntimeEnvironment.getApplication()
        PopfoxClickListener.adJumpActivity("9", "al1", "英语儿歌专辑")
        val album = Robolectric.buildActivity(AlbumDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil { album.requireViewById<TextView>(R.id.detail_bottom_price).text.toString() == "¥149" }
        tap(album.requireViewById(R.id.detail_bottom_btn_pay))
        val ask = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, ask.component!!.className)
        // The extra tells LoginActivity where the user came from. The end of the test checks that
        // a successful login then starts ConfirmOrderActivity for al1.
        assertEquals("album_confirm_order", ask.getStringExtra(LoginActivity.EXTRA_FROM))

        val login = Robolectric.buildActivity(LoginActivity::class.java, ask).setup().get()
        // loginCheck is ticked before a code is requested.
        login.binding.loginCheck.isChecked = true
        login.binding.loginInputMobileEt.setText("13800000000")
        tap(login.binding.loginGetVerificationCode)
        // The server store keeps the code sent for each phone. Typing it into the field is the
        // only further step before the login goes on to checkout.
        waitUntil { server.store.smsCodes["13800000000"] != null }
        login.binding.loginInputVerificationCodeEt.setText(server.store.smsCodes["13800000000"])
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it and
        // read its productId.
        waitUntil { shadowOf(app).peekNextStartedActivity()?.component?.className == ConfirmOrderActivity::class.java.name }
        assertEquals("al1", shadowOf(app).nextStartedActivity.getStringExtra("productId"))
    }

    @Test
    fun anOwnedAlbumShowsNoBuyBarAndAnUnknownOneSaysSo() {
        // logInOwning gives the user al1, which ownNothing removes after the test.
        logInOwning("al1")
        val app = RuntimeEnvironment.getApplication()
        PopfoxClickListener.adJumpActivity("9", "al1", "英语儿歌专辑")
        val album = Robolectric.buildActivity(AlbumDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil { album.requireViewById<TextView>(R.id.detail_title_tv).text.toString() == "英语儿歌专辑" }
        // For an owner, the price row is hidden.
        assertEquals(View.GONE, album.binding.detailBottomPriceRoot.detailPriceLl.visibility)

        // An id the server does not know, with an empty title, ends in the toast 专辑不存在.
        PopfoxClickListener.adJumpActivity("9", "nope", "")
        Robolectric.buildActivity(AlbumDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        waitUntil { ShadowToast.getTextOfLatestToast() == "专辑不存在" }
    }
}
