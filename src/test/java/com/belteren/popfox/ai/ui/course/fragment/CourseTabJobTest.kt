package com.belteren.popfox.ai.ui.course.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.course.logInOwning
import com.belteren.popfox.ai.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** C1: the Course tab of MainActivity shows a tab per course type and the user's courses of each. */
@RunWith(RobolectricTestRunner::class)
class CourseTabJobTest : StandInTest() {

    @Test
    fun courseTabListsMyCourses() {
        logInOwning("sc1")
        val main = Robolectric.buildActivity(MainActivity::class.java,
            android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()
        main.findViewById<View>(R.id.btn_course_page)!!.performClick()
        lateinit var course: CourseFragment
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<CourseFragment>().firstOrNull()?.also { course = it } != null }
        fun typeFragments() = course.childFragmentManager.fragments.filterIsInstance<CourseTypeFragment>()
        waitUntil { typeFragments().isNotEmpty() }
        val list = typeFragments().first().requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
    }
}
