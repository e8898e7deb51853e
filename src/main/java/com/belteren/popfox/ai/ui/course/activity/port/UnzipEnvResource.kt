/*
 * Unpacks the archive dir/fileName into a folder named h5ruoqingenv in the same dir, and does
 * nothing when the archive is missing.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import com.belteren.popfox.ai.util.ZipUtil
import java.io.File

internal class UnzipEnvResource(
    private val dir: String,
    private val fileName: String,
) {
    fun run() {
        val file = File("$dir${File.separator}$fileName")
        if (file.exists()) {
            val destFile = File("$dir${File.separator}h5ruoqingenv")
            // mkdirs also creates any missing parent folders, so ZipUtil has somewhere to write.
            if (!destFile.exists()) destFile.mkdirs()
            ZipUtil.unzipFile(file.absolutePath, destFile.absolutePath)
        }
    }
}
