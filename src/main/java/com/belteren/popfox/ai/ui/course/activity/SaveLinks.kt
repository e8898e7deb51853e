/*
 * Keeps link data in memory through Tool and stores it as JSON under a key built from the
 * activity's lesson, level and number ids.
 */
package com.belteren.popfox.ai.ui.course.activity

import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.util.Tool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CourseDownloadActivity.saveLinks(data: LinksModel) {
    Tool.setLinks(data)
    // Setting this lets loadCoursesAndResources skip loadLinksInfo.
    dataSuccess = true
    withContext(Dispatchers.IO) {
        val json = gson.toJson(data)
        Tool.putLinks(lessonId + levelId + noId, json)
    }
}

/**
 * Serializes whatever Tool.links holds right now on the calling thread, with no dispatcher switch.
 */
fun saveLinks(activity: CourseDownloadActivity) {
    val linksList = gson.toJson(Tool.links)
    Tool.putLinks(
        "${activity.lessonId}${activity.levelId}${activity.noId}",
        linksList
    )
}
