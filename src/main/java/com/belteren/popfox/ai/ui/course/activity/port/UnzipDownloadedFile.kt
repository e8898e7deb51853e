/*
 * Extracts an existing downloaded archive into a fixed folder beside it, whatever the archive's
 * own name.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import com.belteren.popfox.ai.util.ZipUtil
import java.io.File

suspend fun unzipDownloadedFile(dir: String, fileName: String) {
    val downloadedFile = File(dir + File.separator + fileName)
    if (downloadedFile.exists()) {
        // Every archive passed here unzips into this one shared folder.
        val targetDirectory = File(dir + File.separator + "h5ruoqingenv")
        if (!targetDirectory.exists()) {
            targetDirectory.mkdirs()
        }
        ZipUtil.unzipFile(downloadedFile.absolutePath, targetDirectory.absolutePath)
    }
}
