package com.belteren.popfox.ai.ui.course.activity.port

import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.util.Tool

suspend fun PortTwoCourseDownloadActivity.saveLinks() {
    // 保存links对象
    val linksJson = gson.toJson(Tool.links)
    // Uses the same key the unzip functions write under.
    Tool.putLinks(lessonId + levelId + noId, linksJson)
}
