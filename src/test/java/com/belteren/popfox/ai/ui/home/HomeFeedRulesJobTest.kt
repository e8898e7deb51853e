package com.belteren.popfox.ai.ui.home

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.home.fragment.HomePage1Fragment
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** H2's other branches: the discover feed when the server fails on it, and with no course columns. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedRulesJobTest : StandInTest() {
    /**
     * A getter, so the section is looked up in the store on every use rather than held.
     */
    private val seed get() = server.store.section("home")
    /**
     * Set by keepColumns before each test; restoreColumns depends on it.
     */
    private lateinit var columns: JsonElement

    @Before
    fun keepColumns() { columns = seed.get("courseColumns").deepCopy() }

    @After
    fun restoreColumns() = seed.add("courseColumns", columns)

    @Test
    fun aFailedFeedShowsTheErrorAndItsRetryLoadsTheFeed() {
        seed.addProperty("courseColumns", "broken") // the server fails on it (HTTP 500)
        val (_, home) = openHome()
        val page1 = home.items[0] as HomePage1Fragment
        // A lambda, because the fragment's view may not exist yet and must be found again on each
        // check.
        val error = { page1.view?.findViewById<View>(R.id.load_errork_root_view) }
        waitUntil { error()?.visibility == View.VISIBLE }
        // Scoped to page1, so this is the feed model held for that fragment rather than a new one.
        val feed = ViewModelProvider(page1)[HomeViewModel::class.java]
        assertEquals(0, feed.dataList.size)

        // The columns go back before the retry, so the reload gets a good answer.
        seed.add("courseColumns", columns)
        error()!!.requireViewById<View>(R.id.error_refresh).performClick()
        waitUntil { feed.dataList.isNotEmpty() }
        assertEquals(View.GONE, error()!!.visibility)
        // The seed's two columns give two courseList rows.
        assertEquals(2, feed.dataList.count { it.type == "courseList" })
    }

    @Test
    fun noColumnsLeaveTheFeedWithoutColumnsCapsuleOrBadges() {
        // An empty array is valid input, unlike the string above, so the feed loads without error.
        seed.add("courseColumns", JsonArray())
        val (_, home) = openHome()
        val (page1, feed) = discoverFeed(home)
        // Without columns there are no titles or lists, and neither homeEvaluation nor homeBadge
        // appears; four spaces end the feed.
        assertEquals(listOf("head", "course", "homeNewCard", "homePublicity", "space", "space", "space", "space"), feed.dataList.map { it.type })
        // The list is also taken to its last row.
        row(page1, feed.dataList.size - 1)
    }
}
