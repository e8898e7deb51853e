/*
 * Measures and clears app storage. getCacheSize adds up file bytes under the internal cache and
 * files directories and several FileUtil folders. It also counts the external cache and files
 * directories when external storage is mounted, then formats the total with getFormatSize.
 * clearCache calls Tool.clearAll, then recursively deletes similar roots, keeping any entry whose
 * name is on a fixed skip list.
 */
package com.belteren.popfox.ai.util

import android.os.Environment
import com.belteren.popfox.ai.PopfoxApplication
import java.io.File
import java.math.BigDecimal

/**
 * @ClassName CacheUtil
 */
object CacheUtil {
    /**
     * 获取缓存大小
     */
    fun getCacheSize(): String {
        var cacheSize =
            getFolderSize(PopfoxApplication.context.cacheDir) + getFolderSize(PopfoxApplication.context.filesDir) +
                    getFolderSize(File(FileUtil.AUDIO_PATH)) + getFolderSize(File(FileUtil.IMAGE_PATH)) +
                    getFolderSize(File(FileUtil.EXAM_VIDEO_PATH)) + getFolderSize(File(FileUtil.EVALUATION_PATH)) +
                    getFolderSize(File(FileUtil.ROOT_PATH, "book")) + getFolderSize(File(FileUtil.ROOT_PATH, "course"))


        // External directories are counted only when external storage is mounted. externalCacheDir
        // may still be null, which getFolderSize treats as 0.
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(PopfoxApplication.context.externalCacheDir) +
                    getFolderSize(PopfoxApplication.context.getExternalFilesDir(null))
        }

        return getFormatSize(cacheSize.toDouble())
    }

    /**
     * 清除缓存
     */
    fun clearCache() {
        Tool.clearAll()
        deleteDir(PopfoxApplication.context.cacheDir)
        deleteDir(PopfoxApplication.context.filesDir)
        deleteDir(File(FileUtil.ROOT_PATH))

        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(PopfoxApplication.context.externalCacheDir)
            deleteDir(PopfoxApplication.context.getExternalFilesDir(null))
        }
    }

    /**
     * 删除文件夹
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir != null && dir.isDirectory) {
            val children = dir.list()
            // list() returns null for an unreadable directory, and the empty range then skips the
            // loop.
            for (i in children?.indices ?: IntRange.EMPTY) {
                val child = children?.get(i)
                // These names are skipped at every depth of the recursion, not only at the top
                // level. A directory that keeps a skipped child is not empty, so deleting it
                // returns false.
                if (child == "mmkv" ||
                    child == "mp3" ||
                    child == "zip" ||
                    child == "lottie" ||
                    child == "gameRoot" ||
                    child == "ad" ||
                    child == "meishe" ||
                    child == "gameZip"
                ) {
                    continue
                }

                val success = deleteDir(File(dir, child))
                if (!success) {
                    // The first child that fails to delete stops this directory's loop, and its
                    // remaining siblings are left in place.
                    return false
                }
            }
        }
        // Also deletes plain files, since the directory branch is skipped for them. A null
        // argument gives false.
        return dir?.delete() ?: false
    }

    /**
     * 计算文件夹大小，递归计算
     */
    private fun getFolderSize(file: File?): Long {
        var size: Long = 0
        if (file != null) {
            // listFiles returns null for a plain file or an unreadable directory, so such an
            // argument counts as 0 bytes.
            val fileList = file.listFiles()
            if (fileList != null)
                for (aFileList in fileList) {
                    if (aFileList.isDirectory()) {
                        size += getFolderSize(aFileList)
                    } else {
                        size += aFileList.length()
                    }
                }
        }
        return size
    }

    /**
     * 单位换算
     *
     * @param size 单位为B
     * @return 单位为MB, GB
     */
    fun getFormatSize(size: Double): String {
        // Example: 1536.0 bytes gives 1.5 KB, and megaByte is then below 1, so the result is
        // "1.50KB".
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            // Below 1024 bytes the double is printed as it is, so 512 bytes gives "512.0B".
            return size.toString() + "B"
        }

        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // Going through Double.toString gives BigDecimal the short decimal form of the double
            // rather than its full binary expansion before rounding.
            val result1 = BigDecimal(java.lang.Double.toString(kiloByte))
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "KB"
        }

        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(java.lang.Double.toString(megaByte))
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "MB"
        }

        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(java.lang.Double.toString(gigaByte))
            return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }
        // This branch passes the double in directly, and setScale still rounds the result half-up
        // to two places.
        val result4 = BigDecimal(teraBytes)
        return (result4.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString() + "TB")
    }
}
