package com.belteren.popfox.ai.ui.course.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.course.logInOwning
import com.belteren.popfox.ai.ui.MainActivity
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** C1: the Course tab of MainActivity shows a tab per course type and the user's courses of each. */
@RunWith(RobolectricTestRunner::class)
class CourseTabJobTest : StandInTest() {

    @Test
    fun courseTabListsMyCourses() {
        logInOwning("sc1")
        // lesson ls1 finished: its link before the closing statistics reported done, as the link screens send it
        server.store.keep("u1", "linkUnlocks", JsonObject().apply { addProperty("lessonId", "ls1"); addProperty("currentLinkId", "lk2") })
        val list = myCourses(0).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val card = adapter.createViewHolder(list, adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }
        assertEquals("已学习1节/已解锁2节", card.itemView.findViewById<TextView>(R.id.item_course_type_seekbar_tv)!!.text.toString())
    }

    /** C1 paged: 12 courses of one type come 10 a page; a pull-up at the end adds the last 2, and no further page is asked. */
    @Test
    fun pullUpAtTheEndLoadsTheLastPage() {
        logInOwning("sc2", *(3..13).map { "sc$it" }.toTypedArray())
        val page = myCourses(1).requireView()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil { list.adapter?.itemCount == 10 }
        val refresh = page.findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
        assertSame(refresh, list.parent) // a pull on the list reaches the refresh layout
        assertTrue(refresh.autoLoadMore())
        waitUntil { ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS); refresh.state == RefreshState.None }
        assertEquals(12, list.adapter!!.itemCount)
        assertFalse(refresh.autoLoadMore())
    }

    /** C1 pull-down: with two system courses, the first open lets a pull-down reload the tabs and page 1 (a new page of the type). */
    @Test
    fun pullDownOnFirstOpenReloadsTabsAndFirstPage() {
        logInOwning("sc1", "sc-links")
        val first = myCourses(0)
        waitUntil { first.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.adapter?.itemCount == 2 }
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS) // the rows laid out, the first load's finishRefresh(1000) done
        val course = first.requireParentFragment()
        assertTrue(course.requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh)!!.autoRefresh())
        waitUntil { ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
            course.childFragmentManager.fragments.filterIsInstance<CourseTypeFragment>().any {
                it !== first && it.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 2 } }
    }

    /** The Course tab of MainActivity turned to its [tab]-th course type, once that type's page is there. */
    private fun myCourses(tab: Int): CourseTypeFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()
        main.findViewById<View>(R.id.btn_course_page)!!.performClick()
        lateinit var course: CourseFragment
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<CourseFragment>().firstOrNull()?.also { course = it } != null }
        fun typeFragments() = course.childFragmentManager.fragments.filterIsInstance<CourseTypeFragment>()
        waitUntil { typeFragments().isNotEmpty() }
        course.requireView().findViewById<ViewPager2>(R.id.view_pager2)!!.setCurrentItem(tab, false)
        waitUntil { typeFragments().size > tab }
        return typeFragments()[tab]
    }
}
