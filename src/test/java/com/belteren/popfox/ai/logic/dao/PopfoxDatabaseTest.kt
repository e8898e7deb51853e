/*
 * Checks, under Robolectric, that the downloaded-course DAO keeps one row per course id: a second
 * insert for course "c1" with another lesson id leaves only the newer row, and a delete then
 * empties it.
 */
package com.belteren.popfox.ai.logic.dao

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PopfoxDatabaseTest {

    @Test
    fun downloadedCourseIsStoredReplacedAndDeleted() = runBlocking {
        val dao = PopfoxDatabase.getDatabase(RuntimeEnvironment.getApplication()).downloadCourseDao()
        val course = DownloadCourse("c1", "l1", "v1", "n1", "u1", 1L)

        // The database outlives the application between tests; only this test's course is read.
        suspend fun stored() = dao.queryCourseAll().first().filter { it.courseId == "c1" }

        dao.insertCourse(course)
        dao.insertCourse(course.copy(lessonId = "l2"))
        assertEquals(listOf(course.copy(lessonId = "l2")), stored())

        // The delete passes the first copy, whose lesson id "l1" no longer matches the stored
        // "l2", yet the row still goes, so rows are matched without the lesson id.
        dao.deleteCourse(course)
        assertEquals(emptyList<DownloadCourse>(), stored())
    }
}
