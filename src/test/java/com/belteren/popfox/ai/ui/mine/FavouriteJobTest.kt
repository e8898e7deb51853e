package com.belteren.popfox.ai.ui.mine

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.light.openLightDetail
import com.belteren.popfox.ai.ui.mine.activity.CollectionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** M13: a favourite, added with the collect button of a light course's detail, is listed in the favourites. */
@RunWith(RobolectricTestRunner::class)
class FavouriteJobTest : StandInTest() {

    @Test
    fun addedInALightCourseDetailItComesBackInTheFavourites() {
        val detail = openLightDetail("lc2", "英语儿歌跟唱")
        detail.binding.head.ivCollection.performClick()
        waitUntil { detail.binding.head.ivCollection.isSelected }
        val screen = openFromMineTab(R.id.tv_mine_collection, CollectionActivity::class.java)
        val list = screen.requireViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter?.itemCount == 3 }
        val row = list.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("英语儿歌跟唱", row.requireViewById<TextView>(R.id.item_course_title).text.toString())
    }
}
