package com.belteren.popfox.ai.ui.course.activity

import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.util.Tool

fun saveLinks(activity: CourseDownloadActivity) {
    val linksList = gson.toJson(Tool.links)
    // The key joins lessonId, levelId and noId with no separator.
    Tool.putLinks(
        "${activity.lessonId}${activity.levelId}${activity.noId}",
        linksList
    )
}
