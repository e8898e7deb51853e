/*
 * Tests SearchActivity as a user drives it: setting the text and sending IME_ACTION_SEARCH runs a
 * search, and the view model's tabs and items hold the result pages. noDataList holds the
 * suggestions shown when a word finds nothing. Each activity is made visible, so its views get
 * real positions for the layout checks. The tests cover results against suggestions, the hot words
 * and clearing, and paging through one result list.
 */
package com.belteren.popfox.ai.ui.search

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** S8: search as the Home tab's search bar opens it. */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest : StandInTest() {

    @Test
    fun aSeededWordShowsResultsAndAnUnknownOneTheSuggestions() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().visible().get()
        val hot = search.findViewById<RecyclerView>(R.id.search_recyclerview)!!
        // The hot word list shows four words from the server before any search.
        waitUntil { hot.adapter!!.itemCount == 4 }

        // This sets the text, then sends the action the keyboard's search key would send.
        fun find(word: String) = search.findViewById<EditText>(R.id.item_search_et)!!.run {
            setText(word)
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        find("英语")
        // "英语" finds one result tab.
        waitUntil { search.viewModel.tabs == listOf("体系课") }
        val page = search.viewModel.items[0]
        // items[0] is the first tab's page; its view is null until created, hence the safe calls.
        waitUntil { page.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 1 }
        // The results take the screen under the tab strip; the suggestions show under the search bar.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val results = search.findViewById<View>(R.id.view_pager2)!!
        assertFillsItsParent(results)
        // The results start no more than one back-button height below the back button's bottom.
        search.findViewById<View>(R.id.iv_search_back)!!.let { assertTrue(results.top <= it.bottom + it.height) }

        find("恐龙")
        waitUntil { search.viewModel.noDataList.size == 3 }
        // The suggestions come in the store's order: sc1, sc2, lc1.
        assertEquals(listOf("sc1", "sc2", "lc1"), search.viewModel.noDataList.map { it.id })
        assertEquals(View.VISIBLE, search.findViewById<RecyclerView>(R.id.recycler_view)!!.visibility)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // The suggestion list starts at or below the back button's bottom.
        assertTrue(search.findViewById<View>(R.id.recycler_view)!!.top >= search.findViewById<View>(R.id.iv_search_back)!!.bottom)
    }

    @Test
    fun aHotWordSearchesClearingShowsTheHotWordsAgainAndAFoundWordHidesTheSuggestions() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().visible().get()
        val hot = search.findViewById<RecyclerView>(R.id.search_recyclerview)!!
        // shown is mapped over several view ids, so one assertion checks them together.
        val shown = { id: Int -> search.findViewById<View>(id)!!.visibility == View.VISIBLE }
        waitUntil { hot.findViewHolderForAdapterPosition(0) != null }
        // Tapping the first hot word fills the search field with it and runs the search.
        hot.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { search.viewModel.tabs == listOf("体系课") }
        assertEquals("英语", search.findViewById<EditText>(R.id.item_search_et)!!.text.toString())
        assertEquals(listOf(false, true), listOf(R.id.search_hot_title, R.id.tab_layout).map(shown))

        search.findViewById<View>(R.id.iv_close)!!.performClick()
        assertEquals("", search.findViewById<EditText>(R.id.item_search_et)!!.text.toString())
        // Clearing brings back the hot title and hides the tabs and the close button itself.
        assertEquals(listOf(true, false, false), listOf(R.id.search_hot_title, R.id.tab_layout, R.id.iv_close).map(shown))

        fun find(word: String) = search.findViewById<EditText>(R.id.item_search_et)!!.run {
            setText(word)
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        find("恐龙")
        // The wait covers both the three suggestions and their list becoming visible.
        waitUntil { search.viewModel.noDataList.size == 3 && shown(R.id.recycler_view) }
        find("英语")
        waitUntil { shown(R.id.tab_layout) }
        // A word with results hides the hot title and the suggestions left from the search before.
        assertEquals(listOf(false, false), listOf(R.id.search_hot_title, R.id.recycler_view).map(shown))
    }

    @Test
    fun pullUpsReachAllTwentyFiveResultsAndTheLastPageEndsPaging() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().visible().get()
        search.findViewById<EditText>(R.id.item_search_et)!!.run {
            setText("拼读")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        waitUntil { search.viewModel.tabs == listOf("轻课") }
        // The first page holds 10 of the 25 results; two pull-ups bring 10 + 10 + 5 = 25.
        waitUntil { search.viewModel.items[0].view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 10 }
        val page = search.viewModel.items[0].requireView()
        val refresh = page.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
        pullUp(refresh)
        pullUp(refresh)
        assertEquals(25, page.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
        // autoLoadMore() returns whether it could start another load; false here shows paging
        // ended with the last page.
        assertFalse(refresh.autoLoadMore())
    }
}
