package com.belteren.popfox.ai.ui.light

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.home.activity.ColumnMoreActivity
import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.logic.model.LightCourseModel
import com.belteren.popfox.ai.ui.home.openHome
import com.belteren.popfox.ai.ui.home.openTab
import com.belteren.popfox.ai.ui.home.row
import com.belteren.popfox.ai.ui.home.tap
import com.belteren.popfox.ai.ui.light.activity.LightCourseDetailActivity
import com.belteren.popfox.ai.ui.light.fragment.LightCourseFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * L1: the Light tab of MainActivity, reached as the app reaches it (MainActivity.start(context, 1)), lists the seed
 * column's courses; a course card opens its detail, and the column's "more" and the classify tile list
 * their courses.
 */
@RunWith(RobolectricTestRunner::class)
class LightTabJobTest : StandInTest() {

    @Test
    fun lightTabListsTheColumnAndACardOpensItsCourse() {
        val (main, _) = openHome()
        openTab(main, 1)
        waitUntil { main.supportFragmentManager.fragments.any { it is LightCourseFragment && it.view != null } }
        val light = main.supportFragmentManager.fragments.filterIsInstance<LightCourseFragment>().single()
        val feed = ViewModelProvider(light)[LightCourseViewModel::class.java]
        waitUntil { feed.dataList.isNotEmpty() }
        // The seed's banners, classifies, the column's title and courses, the recommendation after the first column, a space.
        assertEquals(listOf("banner", "classifies", "courseRecommendTitle", "courseList", "other", "space"), feed.dataList.map { it.type })
        assertEquals(listOf("ba1", "ba2"), (feed.dataList[0].data as LightCourseModel.BannerAds).data.map { it.id })
        val at = 3
        assertEquals(listOf("lc1", "lc2"), (feed.dataList[at].data as List<*>).map { (it as CourseModel).id })

        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearNextStartedActivities()
        tap(row(light, at).requireViewById<RecyclerView>(R.id.recycler_view).getChildAt(1))
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LightCourseDetailActivity::class.java.name, next.component!!.className)
        assertEquals("lc2", next.getStringExtra(LightCourseDetailActivity.EXTRA_COURSE_ID))

        // The column title's "more" lists the same courses.
        row(light, at - 1).requireViewById<android.view.View>(R.id.item_recommend_more).performClick()
        val more = Robolectric.buildActivity(ColumnMoreActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = more.requireViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { list.adapter!!.itemCount == 2 }

        // A classify tile lists its classify's courses.
        tap(row(light, 1).requireViewById(R.id.item_course_classify_iv1))
        val classify = Robolectric.buildActivity(ColumnMoreActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil { classify.requireViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 2 }
    }
}
