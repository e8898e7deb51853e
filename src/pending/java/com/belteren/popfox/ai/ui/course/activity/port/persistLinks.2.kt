package com.belteren.popfox.ai.ui.course.activity.port

import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.logic.model.LinksModel
import com.belteren.popfox.ai.util.Tool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun PortTwoCourseDownloadActivity.persistLinks(data: LinksModel) {
    // The in-memory copy is set before the slower JSON encoding and storage, which run on the IO
    // dispatcher.
    Tool.links = data
    withContext(Dispatchers.IO) {
        val linksString = gson.toJson(data)
        Tool.putLinks(lessonId + levelId + noId, linksString)
    }
}
