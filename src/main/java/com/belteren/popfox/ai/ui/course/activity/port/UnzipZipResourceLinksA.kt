/*
 * Saves Tool.links as JSON under the activity's joined lesson, level and no ids, then unpacks
 * dir/fileName into a folder beside it.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.util.Tool
import com.belteren.popfox.ai.util.ZipUtil
import java.io.File

internal class UnzipZipResourceLinksA(
    private val activity: PortCourseDownloadActivity,
    private val dir: String,
    private val fileName: String,
) {
    fun run() {
        val jsonLinks = gson.toJson(Tool.links)
        // The links are saved before the existence check, so they are stored even when the archive
        // is absent.
        Tool.putLinks("${activity.lessonId}${activity.levelId}${activity.noId}", jsonLinks)
        val file = File("$dir${File.separator}$fileName")
        if (file.exists()) {
            // The folder takes the name up to the first dot, so lesson.v2.zip unpacks into
            // dir/lesson.
            val destFile = File("$dir${File.separator}${fileName.split(".")[0]}")
            if (!destFile.exists()) destFile.mkdirs()
            ZipUtil.unzipFile(file.absolutePath, destFile.absolutePath)
        }
    }
}
