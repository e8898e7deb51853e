/*
 * Clears stale course downloads before a new one starts. It always deletes the current course's
 * files. When the stored list has reached DOWNLOAD_COURSE_COUNT, it also removes the first listed
 * course: its download flag, its files, then its record.
 */
package com.belteren.popfox.ai.ui.course.activity

import com.belteren.popfox.ai.logic.dao.DownloadCourse
import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.Tool

// 清理系统下载
internal suspend fun CourseDownloadActivity.cleanCourseDownloads(courseAll: List<DownloadCourse>) {
    // 清理系统默认的下载
    FileUtil.delete(FilePathUtil.systemCourseItem(lessonId, levelId, noId))
    // 超出最大存储数量，删除最远的课程
    if (courseAll.isNotEmpty() && courseAll.size >= DOWNLOAD_COURSE_COUNT) {
        // For example, with a limit of 3 and three stored courses, index 0 is dropped, leaving
        // two.
        val deleteCourse = courseAll[0]
        Tool.putCourseDownloadState(deleteCourse.courseId, false)
        FileUtil.delete(
            FilePathUtil.systemCourseItem(
                deleteCourse.lessonId, deleteCourse.levelId, deleteCourse.noId
            )
        )
        courseDownViewModel.deleteCourse(deleteCourse)
    }
}
