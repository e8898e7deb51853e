/*
 * Removes sticker and common files that are already on disk from a download list, records the
 * remaining count and the last URL on the activity, then starts one download per entry through the
 * activity method that matches its type.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import com.belteren.popfox.ai.logic.model.SystemCourseDownloadModel
import kotlinx.coroutines.flow.firstOrNull
import java.io.File

suspend fun filterAndStartDownloads(
    activity: PortCourseDownloadActivity,
    data: ArrayList<SystemCourseDownloadModel>,
) {
    // An empty input returns here, before total or lastUrl is set.
    if (data.isEmpty()) return
    // Sticker ("100") and common ("200") files already on disk are skipped
    val effectiveData = data.filter { model ->
        if (model.type == "100" || model.type == "200") {
            // Only the first emitted path is read, and a null path or an empty flow keeps the
            // entry for download.
            val path = activity.fileViewModel.queryFilePath(model.id).firstOrNull()
            val file = path?.let { File(it) }
            !(file?.exists() ?: false)
        } else {
            true
        }
    }

    activity.total = effectiveData.size
    // total is set before this check, so a list whose files are all present leaves total at 0.
    if (effectiveData.isEmpty()) return
    activity.lastUrl = effectiveData[effectiveData.size - 1].url
    effectiveData.forEach { model ->
        if (model.type == "100") {
            activity.downloadStickerFile(model.url, model.id, model.filename, model.type)
        } else if (model.type == "200") {
            activity.downloadCommonFile(model.url, model.id, model.filename, model.type)
        } else {
            activity.downloadFile(model.url, model.id, model.filename, model.type)
        }
    }
}
