/*
 * Stores Tool.links as JSON under a key built from lessonId, levelId and noId, then unzips the
 * named file if it exists.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.util.Tool
import com.belteren.popfox.ai.util.ZipUtil
import java.io.File

suspend fun PortTwoCourseDownloadActivity.saveLinksAndUnzipDownload(dir: String, fileName: String) {
    // 保存links对象
    val linksJson = gson.toJson(Tool.links)
    Tool.putLinks(lessonId + levelId + noId, linksJson)
    val downloadedFile = File(dir + File.separator + fileName)
    if (downloadedFile.exists()) {
        // The target folder takes the name before the first dot, so "ab.c.zip" extracts into "ab".
        val targetDirectory = File(dir + File.separator + fileName.split(".")[0])
        if (!targetDirectory.exists()) {
            targetDirectory.mkdirs()
        }
        ZipUtil.unzipFile(downloadedFile.absolutePath, targetDirectory.absolutePath)
    }
}
