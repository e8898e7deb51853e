/*
 * Stores Tool.links as JSON for the activity's current lesson, then unzips dir/fileName beside it.
 */
package com.belteren.popfox.ai.ui.course.activity

import com.belteren.popfox.ai.extension.gson
import com.belteren.popfox.ai.util.Tool
import com.belteren.popfox.ai.util.ZipUtil
import java.io.File

fun unzipWithLinksSecond(activity: CourseDownloadActivity, dir: String, fileName: String) {
    val linksList = gson.toJson(Tool.links)
    // The key joins the three ids with no separator, so ids 1, 23, 4 and 12, 3, 4 both give
    // "1234".
    Tool.putLinks(
        "${activity.lessonId}${activity.levelId}${activity.noId}",
        linksList
    )
    // Links are saved even when the archive is missing.
    val reZip = File(dir + File.separator + fileName)
    if (reZip.exists()) {
        val target =
            File(
                dir + File.separator + fileName.split(".")[0]
            )
        if (!target.exists()) {
            target.mkdirs()
        }
        ZipUtil.unzipFile(
            reZip.absolutePath,
            target.absolutePath
        )
    }
}
