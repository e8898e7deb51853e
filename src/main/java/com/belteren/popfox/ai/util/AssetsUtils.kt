/*
 * Copies a zip archive out of the APK's assets to FileUtil.SOURCE_PATH and extracts it with
 * ZipUtil into a folder of the same name. It can also measure an asset archive's size, which needs
 * FileUtil's paths and so the application context.
 */
package com.belteren.popfox.ai.util

import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.extension.logE
import java.io.File

/**
 * assets 中资源压缩包（"名称.zip"）的拷贝与解压
 * 压缩包拷贝到 FileUtil.SOURCE_PATH 下，解压到其同名文件夹中
 */
object AssetsUtils {

    /**
     * assets 中 "名称.zip" 的大小；不存在时为 0
     */
    fun assetsSize(name: String): Long = try {
        // An asset stream does not report its length, so the archive is read to the end in 8 KB
        // chunks and the byte counts are summed; a missing asset throws on open and gives 0.
        PopfoxApplication.context.assets.open("$name.zip").use { input ->
            var size = 0L
            val buffer = ByteArray(8192)
            var len = input.read(buffer)
            while (len >= 0) {
                size += len
                len = input.read(buffer)
            }
            size
        }
    } catch (e: Exception) {
        0L
    }

    /**
     * 拷贝 assets 中的 "名称.zip" 并解压（先删除旧的解压内容）
     */
    fun autoCopyFileAndDecompression(name: String) {
        try {
            val zipFile = File(FileUtil.SOURCE_PATH, "$name.zip")
            FileUtil.createOrExistsFile(zipFile)
            PopfoxApplication.context.assets.open("$name.zip").use { input ->
                zipFile.outputStream().use { input.copyTo(it) }
            }
            val dir = File(FileUtil.SOURCE_PATH, name)
            // The old folder is removed first, so files that only an earlier archive had do not
            // survive next to the new contents.
            FileUtil.delete(dir)
            ZipUtil.unzipFile(zipFile.absolutePath, dir.absolutePath)
        } catch (e: Exception) {
            // Any failure in copying or extracting is only logged, so the caller gets no signal
            // and may be left with a partial or empty folder.
            logE(e.message, e)
        }
    }
}
