/*
 * Stores the shared Tool.links list as JSON under a key built from the activity's lesson, level
 * and no ids.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.util.Tool

internal class SaveLinks(
    private val activity: PortCourseDownloadActivity,
) {
    fun run() {
        val jsonLinks = gson.toJson(Tool.links)
        // The key joins the three ids with no separator, so ids 3, 12 and 5 give the key "3125".
        Tool.putLinks("${activity.lessonId}${activity.levelId}${activity.noId}", jsonLinks)
    }
}

suspend fun PortTwoCourseDownloadActivity.saveLinks() {
    // 保存links对象
    val linksJson = gson.toJson(Tool.links)
    Tool.putLinks(lessonId + levelId + noId, linksJson)
}
