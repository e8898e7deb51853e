/*
 * Checks the favourites list two ways. The first test collects light course lc2 from its detail
 * screen and finds it as the third row of CollectionActivity. The second replaces the user's
 * favourites with fourteen built from the store's courses, expects a first page of ten, and gets
 * the rest after a pull up. It keeps the original favourites element and puts it back in finally.
 */
package com.belteren.popfox.ai.ui.mine

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.light.openLightDetail
import com.belteren.popfox.ai.ui.mine.activity.CollectionActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.str

/** M13: a favourite, added with the collect button of a light course's detail, is listed in the favourites. */
@RunWith(RobolectricTestRunner::class)
class FavouriteJobTest : StandInTest() {

    @Test
    fun addedInALightCourseDetailItComesBackInTheFavourites() {
        val detail = openLightDetail("lc2", "英语儿歌跟唱")
        detail.binding.head.ivCollection.performClick()
        // Waiting on isSelected makes sure the collect state has been applied before the
        // favourites screen is opened.
        waitUntil { detail.binding.head.ivCollection.isSelected }
        val screen = openFromMineTab(R.id.tv_mine_collection, CollectionActivity::class.java)
        val list = screen.requireViewById<RecyclerView>(R.id.recycler_view)
        // Three rows means the new favourite joins those already there and is listed last, at
        // position 2.
        waitUntil { list.adapter?.itemCount == 3 }
        // Laid out so the row at position 2 has a view holder to read the title from.
        val row = list.apply { measure(1080, 1920); layout(0, 0, 1080, 1920) }.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("英语儿歌跟唱", row.requireViewById<TextView>(R.id.item_course_title).text.toString())
    }

    @Test
    fun fourteenFavouritesShowTenRowsAndOnePullUpTheRest() {
        val mine = server.store.section("mineUsers").getAsJsonObject("u1")
        // held is the original element. JsonObject.add replaces a member with the same name, so
        // the finally block restores it the same way.
        val held = mine.get("favourites")
        synchronized(server.store) {
            mine.add("favourites", JsonArray().apply {
                // Each favourite gets id fav-<course id> and an associationId naming a real
                // course. take(14) gives fourteen only if the store holds at least that many
                // courses.
                server.store.list("courses").take(14).forEach { course ->
                    add(JsonObject().apply { addProperty("id", "fav-" + course.asJsonObject.str("id")); addProperty("associationId", course.asJsonObject.str("id")) })
                }
            })
        }
        try {
            val screen = openFromMineTab(R.id.tv_mine_collection, CollectionActivity::class.java)
            val list = screen.requireViewById<RecyclerView>(R.id.recycler_view)
            // The first page holds 10, and the pull up below must bring the other 14 − 10 = 4.
            waitUntil { list.adapter?.itemCount == 10 }
            assertFillsItsParent(screen.requireViewById<View>(R.id.refresh_layout))
            pullUp(screen.requireViewById<SmartRefreshLayout>(R.id.refresh_layout))
            assertEquals(14, list.adapter?.itemCount)
        } finally {
            synchronized(server.store) { mine.add("favourites", held) }
        }
    }
}
