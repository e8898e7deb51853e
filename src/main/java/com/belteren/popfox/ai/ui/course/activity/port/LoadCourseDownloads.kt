/*
 * Prepares a course download by reading the stored course list, deleting this course's local
 * folder and removing the first stored entry when the limit is hit, then asks the activity to load
 * link info.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import com.belteren.popfox.ai.util.FilePathUtil
import com.belteren.popfox.ai.util.FileUtil
import com.belteren.popfox.ai.util.Tool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun loadCourseDownloads(activity: PortCourseDownloadActivity) {
    val data = activity.courseDownViewModel.queryCourseAll().first()

    withContext(Dispatchers.IO) {
        FileUtil.delete(FilePathUtil.systemCourseItem(activity.lessonId, activity.levelId, activity.noId))
        // Remove the first stored course once the download limit is reached
        if (data.isNotEmpty() && data.size >= activity.DOWNLOAD_COURSE_COUNT) {
            val next = data[0]
            Tool.putCourseDownloadState(next.courseId, false)
            FileUtil.delete(FilePathUtil.systemCourseItem(next.lessonId, next.levelId, next.noId))
            activity.courseDownViewModel.deleteCourse(next)
        }
    }

    activity.loadLinksInfo()
}
