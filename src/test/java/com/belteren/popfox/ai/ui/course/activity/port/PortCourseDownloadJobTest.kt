package com.belteren.popfox.ai.ui.course.activity.port

import android.view.View
import android.widget.TextView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.course.logInOwning
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** C5: the portrait download screen refuses to download a lesson before its unlockDate. */
@RunWith(RobolectricTestRunner::class)
class PortCourseDownloadJobTest : StandInTest() {

    private fun open(name: String, lessonId: String): PortCourseDownloadActivity {
        PortCourseDownloadActivity.start(RuntimeEnvironment.getApplication(), name, lessonId, "lv1", "n1")
        val screen = Robolectric.buildActivity(PortCourseDownloadActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        waitUntil { screen.findViewById<TextView>(R.id.download_course_title)!!.text.toString() == name }
        return screen
    }

    @Test
    fun lessonBeforeItsDateIsRefused() {
        logInOwning("sc1")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        open("My Family", "ls2").findViewById<View>(R.id.course_download_img)!!.performClick()
        assertEquals("01月01日开课请在开课后下载课程", ShadowToast.getTextOfLatestToast())
        assertNull(app.peekNextStartedActivity())
    }
}
