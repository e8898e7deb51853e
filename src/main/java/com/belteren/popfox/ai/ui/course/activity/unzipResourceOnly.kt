/*
 * Unzips dir/fileName into a fixed subfolder of dir, creating that folder first if needed.
 */
package com.belteren.popfox.ai.ui.course.activity

import com.belteren.popfox.ai.util.ZipUtil
import java.io.File

fun unzipResourceOnly(dir: String, fileName: String) {
    val reZip = File(dir + File.separator + fileName)
    // A missing archive is skipped with no error or output.
    if (reZip.exists()) {
        val target = File(dir + File.separator + "h5ruoqingenv")
        if (!target.exists()) {
            target.mkdirs()
        }
        ZipUtil.unzipFile(
            reZip.absolutePath,
            target.absolutePath
        )
    }
}
