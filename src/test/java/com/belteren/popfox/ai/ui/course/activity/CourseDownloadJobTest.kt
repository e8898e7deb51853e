/*
 * Drives a lesson download end to end: logs in owning sc1, fills the download table with ten older
 * courses, opens the download screen for ls1 and taps download. It then checks that the link list
 * starts, that the lesson is marked downloaded and its first link unzipped, and which ten courses
 * remain.
 */
package com.belteren.popfox.ai.ui.course.activity

import android.view.View
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.StandInTest
import com.belteren.popfox.ai.ui.course.logInOwning
import com.belteren.popfox.ai.logic.dao.DownloadCourse
import com.belteren.popfox.ai.logic.dao.PopfoxDatabase
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.Tool
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** C4: downloading a lesson (landscape) records it, unzips its resources and evicts the oldest of eleven courses. */
@RunWith(RobolectricTestRunner::class)
class CourseDownloadJobTest : StandInTest() {

    @Test
    fun downloadUnzipsAndEvictsOldest() {
        logInOwning("sc1")
        val courses = PopfoxDatabase.getDatabase(RuntimeEnvironment.getApplication()).downloadCourseDao()
        // Each seeded course gets a rising last value from 1 to 10, so old1 holds the smallest and
        // is the one expected to go.
        runBlocking { (1..10).forEach { courses.insertCourse(DownloadCourse("old$it", "l$it", "v", "n", Tool.getUserId()!!, it.toLong())) } }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        CourseDownloadActivity.start(RuntimeEnvironment.getApplication(), "Hello, Popfox!", "ls1", "lv1", "n1")
        val screen = Robolectric.buildActivity(CourseDownloadActivity::class.java, app.nextStartedActivity).setup().get()
        // The links are stored under lesson, level and course id joined, "ls1" + "lv1" + "n1"; the
        // download tap waits until they arrive.
        waitUntil { Tool.getLinks("ls1lv1n1") != null }
        screen.findViewById<View>(R.id.course_download_img)!!.performClick()
        // A larger limit than the other waits, since the fetch and unzip come before the link list
        // starts.
        waitUntil(20) { app.peekNextStartedActivity() != null }
        assertEquals(LinkActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertTrue(Tool.getCourseDownloadState("ls1lv1n1"))
        // the first link's zip is unpacked into the lesson's folder
        assertTrue(File(FilePathUtil.systemCourseItem("ls1", "lv1", "n1"), "lk1/info.json").isFile)
        val kept = runBlocking { courses.queryCourseAll().first().map { it.courseId } }
        // The ten seeded courses plus this one make eleven, so old1 is dropped and the new lesson
        // comes last.
        assertEquals((2..10).map { "old$it" } + "ls1lv1n1", kept)
    }
}
