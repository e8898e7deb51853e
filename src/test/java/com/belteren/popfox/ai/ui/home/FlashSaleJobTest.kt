package com.belteren.popfox.ai.ui.home

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.home.activity.FlashSaleActivity
import com.belteren.popfox.ai.util.PopfoxClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** H6: a flash-sale ad (jump type "12") opens FlashSaleActivity with its courses and countdown. */
@RunWith(RobolectricTestRunner::class)
class FlashSaleJobTest : StandInTest() {

    @Test
    fun flashSaleAdListsItsCoursesAndCountsDown() {
        val app = RuntimeEnvironment.getApplication()
        PopfoxClickListener.adJumpActivity("12", "fs1", "限时秒杀")
        // setup() takes the screen through create, start and resume, so its loading begins here.
        val sale = Robolectric.buildActivity(FlashSaleActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = sale.requireViewById<RecyclerView>(R.id.recycler_view)
        // The courses arrive asynchronously; two is the seed's count for fs1.
        waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals("限时秒杀 · 体系课", sale.requireViewById<TextView>(R.id.tv_title).text.toString())
        // The day digits start at "00" and change once the sale's end time is read.
        waitUntil { sale.requireViewById<TextView>(R.id.tv_day_num).text.toString() != "00" }
        // A value such as "03" parses to 3, which requires the seed sale to end more than a day
        // ahead.
        assertTrue(sale.requireViewById<TextView>(R.id.tv_day_num).text.toString().toInt() > 0)
    }

    @Test
    fun aSaleEndingWhileOpenSaysItHasEnded() {
        // The screen takes the time left from the wall clock when the sale arrives, then counts it down
        // on the main looper's clock: 20 s leaves the loading whatever time it takes here.
        val ends = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault()).format(java.util.Date(System.currentTimeMillis() + 20_000))
        // fs1 is deep-copied so the seed promotion itself stays unchanged in the store.
        server.store.list("promotions").add(server.store.byId("promotions", "fs1")!!.deepCopy().apply {
            addProperty("id", "fs-ending"); addProperty("endTime", ends)
        })
        PopfoxClickListener.adJumpActivity("12", "fs-ending", "限时秒杀")
        val sale = Robolectric.buildActivity(FlashSaleActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        // With at most 20 s left the minutes read "00"; waiting for that shows the countdown has
        // taken the sale's end time.
        waitUntil { sale.requireViewById<TextView>(R.id.tv_minute_num).text.toString() == "00" }
        // About twenty one-second steps run the 20 s out, and then the toast appears.
        waitUntil { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); ShadowToast.getTextOfLatestToast() == "促销已结束" }
    }
}
