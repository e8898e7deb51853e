/*
 * Tests the portrait download screens by calling their own start() helpers and then building the
 * captured intent with Robolectric, so the screen gets the extras the app itself puts. A refused
 * lesson is checked by its toast and by nothing being started. A finished download is checked by
 * three things: PortLinkActivity being started, the saved download state, and an unpacked
 * info.json on disk. The placement path begins at the ad/H5 jump with route 17 instead.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import android.view.View
import android.widget.TextView
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.course.logInOwning
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.PopfoxClickListener
import com.belteren.popfox.ai.util.Tool
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * C5: the portrait download screen refuses a lesson before its unlockDate and downloads an open one;
 * the placement test (ad/H5 route "17") downloads the first lesson of the level chosen.
 */
@RunWith(RobolectricTestRunner::class)
class PortCourseDownloadJobTest : StandInTest() {

    /**
     * start() only records an intent on the shadow application, and buildActivity creates the
     * screen from it. The wait ends once the title shows the name passed to start().
     */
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
        // The refusal is only a toast. A null peekNextStartedActivity shows that no screen was
        // opened.
        assertEquals("01月01日开课请在开课后下载课程", ShadowToast.getTextOfLatestToast())
        assertNull(app.peekNextStartedActivity())
    }

    @Test
    fun openLessonIsDownloadedAndUnzipped() {
        logInOwning("sc1")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        open("Hello, Popfox!", "ls1").findViewById<View>(R.id.course_download_img)!!.performClick()
        // Downloading and unzipping happen asynchronously, so this wait gets a longer limit before
        // the link screen starts.
        waitUntil(20) { app.peekNextStartedActivity() != null }
        assertEquals(PortLinkActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // The state key joins the lesson, level and number ids: ls1 + lv1 + n1 gives ls1lv1n1.
        assertTrue(Tool.getCourseDownloadState("ls1lv1n1"))
        // A link's info.json inside the lesson's folder shows the archive was unpacked, not merely
        // fetched.
        assertTrue(File(FilePathUtil.systemCourseItem("ls1", "lv1", "n1"), "lk1/info.json").isFile)
    }

    @Test
    fun placementTestDownloadsTheChosenLevelsFirstLesson() {
        logInOwning()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        PopfoxClickListener.adJumpActivity("17", "") // nothing downloaded yet: the placement download screen
        val screen = Robolectric.buildActivity(PortTwoCourseDownloadActivity::class.java, app.nextStartedActivity).setup().get()
        val level = screen.findViewById<TextView>(R.id.tv_course_download2)!!
        waitUntil { level.text.toString() == "Explorer" } // the second level the stand-in offers
        // Tapping the second level's label chooses that level. The ids checked below, ls-ab2,
        // lv-ab2 and n-ab2, are its first lesson.
        level.performClick()
        waitUntil(20) { app.peekNextStartedActivity() != null }
        assertEquals(PortLinkActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertEquals("ls-ab2", Tool.getAbilityLessonIdData())
        assertTrue(Tool.getCourseDownloadState("ls-ab2lv-ab2n-ab2"))
        assertTrue(File(FilePathUtil.systemCourseItem("ls-ab2", "lv-ab2", "n-ab2"), "lk-ab2/info.json").isFile)
    }
}
