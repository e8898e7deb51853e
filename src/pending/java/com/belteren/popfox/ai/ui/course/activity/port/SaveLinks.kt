package com.belteren.popfox.ai.ui.course.activity.port

import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.util.Tool

private class SaveLinks(
    private val activity: PortCourseDownloadActivity,
) {
    fun run() {
        val jsonLinks = gson.toJson(Tool.links)
        // Same key as the unzip steps: lesson, level, then no id.
        Tool.putLinks("${activity.lessonId}${activity.levelId}${activity.noId}", jsonLinks)
    }
}
