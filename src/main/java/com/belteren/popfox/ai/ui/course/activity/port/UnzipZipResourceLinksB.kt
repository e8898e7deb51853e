/*
 * Stores Tool.links as JSON under the activity's joined ids, then extracts dir/fileName, if it
 * exists, into a folder in the same dir.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.util.Tool
import com.belteren.popfox.ai.util.ZipUtil
import java.io.File

internal class UnzipZipResourceLinksB(
    private val activity: PortCourseDownloadActivity,
    private val dir: String,
    private val fileName: String,
) {
    fun run() {
        val jsonLinks = gson.toJson(Tool.links)
        // This save happens before the file check, so it runs whether or not the archive exists.
        Tool.putLinks("${activity.lessonId}${activity.levelId}${activity.noId}", jsonLinks)
        val file = File("$dir${File.separator}$fileName")
        if (file.exists()) {
            // split(".") keeps only the text before the first dot, so pack.zip goes to dir/pack
            // and a name with no dot is used whole.
            val destFile = File("$dir${File.separator}${fileName.split(".")[0]}")
            if (!destFile.exists()) destFile.mkdirs()
            ZipUtil.unzipFile(file.absolutePath, destFile.absolutePath)
        }
    }
}
