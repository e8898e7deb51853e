/*
 * Defines the app's storage paths and small file helpers built on java.io.File. Every path is
 * computed once, when FileUtil is first used, from the external app directory or the internal one
 * when external storage is unavailable, so the application context must exist before that first
 * use. The helpers report problems as false (or 0 for size) and log exceptions, and the copy and
 * create helpers call createOrExistsDir and createOrExistsFile to prepare targets.
 */
package com.belteren.popfox.ai.util

import com.belteren.popfox.ai.PopfoxApplication
import com.belteren.popfox.ai.extension.logE
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * 文件路径常量与文件操作工具类
 *
 * 路径以 "/" 结尾的，调用方直接拼接文件名；不以 "/" 结尾的（ROOT_PATH、MP3_PATH、LOTTIE_PATH、GAME_PATH、
 * VIP_ACTIVITY_PATH 及压缩包目录），调用方以 "/" 开头拼接。
 */
object FileUtil {

    /** 应用私有文件根目录 */
    val ROOT_PATH: String = (PopfoxApplication.context.getExternalFilesDir(null)
        ?: PopfoxApplication.context.filesDir).absolutePath

    /** 应用私有缓存目录 */
    private val CACHE_PATH: String = (PopfoxApplication.context.externalCacheDir
        ?: PopfoxApplication.context.cacheDir).absolutePath

    /**
     * These folders have no trailing slash, so callers add "/" before a file name.
     */
    val MP3_PATH = "$ROOT_PATH/mp3"
    val LOTTIE_PATH = "$ROOT_PATH/lottie"
    val GAME_PATH = "$ROOT_PATH/game"
    val ZIP_PATH = "$ROOT_PATH/zip"
    val GAME_ZIP_PATH = "$ROOT_PATH/gameZip"
    val VIP_ACTIVITY_PATH = "$ROOT_PATH/vipActivity"

    /**
     * These folders end in "/", so a file name is appended directly.
     */
    val AUDIO_PATH = "$ROOT_PATH/audio/"
    val VIDEO_PATH = "$ROOT_PATH/video/"
    val IMAGE_PATH = "$ROOT_PATH/image/"
    val EVALUATION_PATH = "$ROOT_PATH/evaluation/"
    val EXAM_VIDEO_PATH = "$ROOT_PATH/examVideo/"
    val LOCAL_VIDEO_PATH = "$ROOT_PATH/localVideo/"
    val MEISHE_PATH = "$ROOT_PATH/meishe/"
    val STICKER_PATH = "$ROOT_PATH/sticker/"
    val COURSE_COMMON_PATH = "$ROOT_PATH/courseCommon/"
    val AD_PATH = "$ROOT_PATH/ad/"
    val ACTIVITY_PATH = "$ROOT_PATH/activity/"
    val HOME_ICON = "$ROOT_PATH/homeIcon/"
    val LESSON_PATH = "$ROOT_PATH/lesson/"
    val ENGLISH_BOOK_PATH = "$ROOT_PATH/book/english/"
    val CHINESE_BOOK_PATH = "$ROOT_PATH/book/chinese/"
    val GAME_TASK_PATH = "$ROOT_PATH/gameTask/"

    /**
     * These live under the cache directory, which the system may clear when space runs low.
     */
    val IMAGE_COMPRESS_PATH = "$CACHE_PATH/imageCompress/"
    val DOWNLOAD_TEST_PATH = "$CACHE_PATH/downloadTest/"

    /** assets 中的资源压缩包拷贝到的位置（见 AssetsUtils.autoCopyFileAndDecompression） */
    val SOURCE_PATH = "$ROOT_PATH/source/"
    /**
     * Full paths of the archives that AssetsUtils copies; each one is extracted into a folder of
     * the same name without ".zip".
     */
    val MINE_SOURCE_PATH = SOURCE_PATH + "mine.zip"
    val RESUME_SOURCE_PATH = SOURCE_PATH + "resume.zip"
    val RESULT_SOURCE_PATH = SOURCE_PATH + "result.zip"
    val SLEEP_SPLASH_SOURCE_PATH = SOURCE_PATH + "sleepSplash.zip"
    val DYS_TASK_SOURCE_PATH = SOURCE_PATH + "dysTask.zip"
    val CLEAR_SOURCE_PATH = SOURCE_PATH + "clear.zip"
    val E_BOOK_SOURCE_PATH = SOURCE_PATH + "eBook.zip"

    /**
     * 目录存在或创建成功时返回 true
     */
    fun createOrExistsDir(dirPath: String?): Boolean {
        // A null or blank path cannot name a directory, so it fails at once.
        if (dirPath.isNullOrBlank()) return false
        val dir = File(dirPath)
        // An existing plain file with that path counts as failure; otherwise mkdirs creates any
        // missing parents too.
        return if (dir.exists()) dir.isDirectory else dir.mkdirs()
    }

    /**
     * 文件存在或创建成功时返回 true（父目录一并创建）
     */
    fun createOrExistsFile(file: File?): Boolean {
        if (file == null) return false
        // An existing directory at that path counts as failure, not as an existing file.
        if (file.exists()) return file.isFile
        // The parent chain is created first, because createNewFile fails when the parent does not
        // exist.
        if (!createOrExistsDir(file.parentFile?.absolutePath)) return false
        return try {
            file.createNewFile()
        } catch (e: Exception) {
            logE(e.message, e)
            false
        }
    }

    fun createOrExistsFile(filePath: String?): Boolean =
        if (filePath.isNullOrBlank()) false else createOrExistsFile(File(filePath))

    fun isFileExists(filePath: String?): Boolean = !filePath.isNullOrBlank() && File(filePath).exists()

    /**
     * 删除文件或目录（含其中所有内容）
     */
    fun delete(file: File?): Boolean {
        // A null or missing target counts as deleted, so repeated deletes succeed.
        if (file == null || !file.exists()) return true
        // Depth-first removal; if one entry cannot be deleted, it returns false and may leave the
        // rest partly removed.
        return file.deleteRecursively()
    }

    fun delete(filePath: String?): Boolean =
        if (filePath.isNullOrBlank()) true else delete(File(filePath))

    /**
     * 文件大小，目录则为其中所有文件大小之和；不存在时为 0
     */
    fun getFileSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (file.isFile) return file.length()
        // Sums only regular files found anywhere below the folder, so directory entries themselves
        // add nothing.
        return file.walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }

    fun copyFile(srcFile: File, destFile: File): Boolean {
        // Only an existing regular file can be copied; a missing source or a folder returns false.
        if (!srcFile.isFile) return false
        // Creates the destination and its folders if needed; an existing file is truncated when
        // the stream opens.
        if (!createOrExistsFile(destFile)) return false
        return try {
            // Uses the stream overload, which closes the FileOutputStream when the copy ends or
            // fails.
            copyFile(srcFile, FileOutputStream(destFile))
        } catch (e: Exception) {
            logE(e.message, e)
            false
        }
    }

    /**
     * 将文件写入输出流，写完关闭该流
     */
    fun copyFile(srcFile: File, outputStream: OutputStream): Boolean {
        if (!srcFile.isFile) return false
        return try {
            // Both streams are closed on success and on failure, including the caller's stream, so
            // it cannot be reused afterwards.
            outputStream.use { out -> FileInputStream(srcFile).use { it.copyTo(out) } }
            true
        } catch (e: Exception) {
            logE(e.message, e)
            false
        }
    }
}
