/*
 * Sets Tool.links, then writes the model as Gson JSON on the IO dispatcher under a key built from
 * lessonId, levelId and noId, with one version for each of two activity classes.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.util.Tool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun persistLinks(activity: PortCourseDownloadActivity, data: LinksModel) {
    // This is set before the write, so it holds the new model even if the write throws.
    Tool.links = data
    withContext(Dispatchers.IO) {
        val json = gson.toJson(data)
        Tool.putLinks(activity.lessonId + activity.levelId + activity.noId, json)
    }
}

internal suspend fun PortTwoCourseDownloadActivity.persistLinks(data: LinksModel) {
    Tool.links = data
    withContext(Dispatchers.IO) {
        val linksString = gson.toJson(data)
        Tool.putLinks(lessonId + levelId + noId, linksString)
    }
}
