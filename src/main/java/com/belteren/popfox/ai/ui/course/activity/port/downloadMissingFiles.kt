/*
 * Works out which download entries still need fetching and starts a download for each one, after
 * recording the count and the last URL.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import com.belteren.popfox.ai.logic.model.SystemCourseDownloadModel
import java.io.File
import kotlinx.coroutines.flow.firstOrNull

internal suspend fun PortTwoCourseDownloadActivity.downloadMissingFiles(data: ArrayList<SystemCourseDownloadModel>) {
    if (data.isEmpty()) {
        return
    }
    val arrayList = arrayListOf<SystemCourseDownloadModel>()

    // Type "100" entries are skipped when a stored path exists for their id and that file is on
    // disk; entries of any other type are always queued.
    for (model in data) {
        if (model.type == "100") {
            val filepath = fileViewModel.queryFilePath(model.id).firstOrNull()
            if (filepath == null || !File(filepath).exists()) arrayList.add(model)
        } else {
            arrayList.add(model)
        }
    }

    // This is set before the empty check, so a run where nothing is missing still resets the count
    // to 0.
    total = arrayList.size
    if (arrayList.isEmpty()) {
        return
    }
    // The last queued entry's URL is stored before any download begins.
    lastUrl = arrayList[arrayList.size - 1].url
    for (model in arrayList) {
        if (model.type == "100") {
            downloadStickerFile(model.url, model.id, model.filename, model.type)
        } else {
            downloadFile(model.url, model.id, model.filename, model.type)
        }
    }
}
