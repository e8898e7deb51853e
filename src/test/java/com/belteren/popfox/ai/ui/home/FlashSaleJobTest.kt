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

/** H6: a flash-sale ad (jump type "12") opens FlashSaleActivity with its courses and countdown. */
@RunWith(RobolectricTestRunner::class)
class FlashSaleJobTest : StandInTest() {

    @Test
    fun flashSaleAdListsItsCoursesAndCountsDown() {
        val app = RuntimeEnvironment.getApplication()
        PopfoxClickListener.adJumpActivity("12", "fs1", "限时秒杀")
        val sale = Robolectric.buildActivity(FlashSaleActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = sale.requireViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter!!.itemCount == 2 }
        assertEquals("限时秒杀 · 体系课", sale.requireViewById<TextView>(R.id.tv_title).text.toString())
        waitUntil { sale.requireViewById<TextView>(R.id.tv_day_num).text.isNotEmpty() }
        assertTrue(sale.requireViewById<TextView>(R.id.tv_day_num).text.toString().toInt() > 0)
    }
}
