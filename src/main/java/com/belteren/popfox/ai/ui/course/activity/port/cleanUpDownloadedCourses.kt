/*
 * Clears the current course's files before a fresh download and keeps the stored course list
 * bounded by evicting one entry when it is full.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import com.belteren.popfox.ai.logic.dao.DownloadCourse
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.Tool

internal suspend fun PortTwoCourseDownloadActivity.cleanUpDownloadedCourses(courseAll: List<DownloadCourse>) {
    // delete existing resources of this course
    FileUtil.delete(FilePathUtil.systemCourseItem(lessonId, levelId, noId))
    // delete downloaded old course
    if (courseAll.isNotEmpty() && courseAll.size >= DOWNLOAD_COURSE_COUNT) {
        // Eviction clears that course's download flag, deletes its files, and then removes its
        // record through the view model.
        courseAll[0].run {
            Tool.putCourseDownloadState(courseId, false)
            FileUtil.delete(
                FilePathUtil.systemCourseItem(
                    lessonId,
                    levelId,
                    noId
                )
            )
            courseDownViewModel.deleteCourse(this)
        }
    }
}
