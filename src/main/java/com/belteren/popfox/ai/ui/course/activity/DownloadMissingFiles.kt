package com.belteren.popfox.ai.ui.course.activity

import com.belteren.popfox.ai.logic.model.SystemCourseDownloadModel
import kotlinx.coroutines.flow.firstOrNull
import java.io.File

internal suspend fun CourseDownloadActivity.downloadMissingFiles(data: ArrayList<SystemCourseDownloadModel>) {
    if (data.isEmpty()) {
        return
    }
    // 计算下载数量
    val realData = data.filter {
        // Types 100 and 200 are skipped while their recorded file path still exists; other types
        // always download.
        if (it.type == "100" || it.type == "200") {
            val filePath: String? = fileViewModel.queryFilePath(it.id).firstOrNull()
            !(filePath != null && File(filePath).exists())
        } else true
    }
    // total and lastUrl come from the filtered list, not from the whole input.
    total = realData.size
    if (realData.isEmpty()) return
    lastUrl = realData[realData.size - 1].url
    realData.forEach {
        when(it.type) {
            "100" -> {
                downloadStickerFile(it.url, it.id, it.filename, it.type)
            }
            "200" -> {
                downloadCommonFile(it.url, it.id, it.filename, it.type)
            }
            else -> {
                downloadFile(it.url, it.id, it.filename, it.type)
            }
        }
    }
}
