/*
 * Reads one snapshot of the download records, clears old downloads on the IO dispatcher, fetches
 * link info only if it is not already loaded, then loads resources.
 */
package com.belteren.popfox.ai.ui.course.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

// 加载下载数据
internal suspend fun CourseDownloadActivity.loadCoursesAndResources() {
    val courseAll = courseDownViewModel.queryCourseAll().first()
    withContext(Dispatchers.IO) {
        cleanCourseDownloads(courseAll)
    }
    if (!dataSuccess) {
        loadLinksInfo()
    }
    loadDownloadResource()
}
