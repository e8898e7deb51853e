/*
 * Copies the recorded video at the activity's mVideoUrl into FileUtil.LOCAL_VIDEO_PATH under the
 * same file name, then asks the media scanner to index the copy. The copy runs on the IO
 * dispatcher, while the toasts and the scan request run in the caller's context. The function
 * suspends until the copy finishes.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.media.MediaScannerConnection
import android.webkit.MimeTypeMap
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.util.FileUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 保存文件到目录
 */
internal suspend fun saveFileToDirectory(activity: LinkMyTypeMyShowRecorderActivity) {
    val srcFile = File(activity.mVideoUrl)
    // A missing source ends the function before the target directory is created.
    if (!srcFile.exists()) {
        "保存失败".showToast()
        return
    }
    FileUtil.createOrExistsDir(FileUtil.LOCAL_VIDEO_PATH)
    // No separator is inserted here, so the path is LOCAL_VIDEO_PATH and the file name joined
    // directly.
    val saveFile = File(FileUtil.LOCAL_VIDEO_PATH + srcFile.name)
    val success = withContext(Dispatchers.IO) {
        FileUtil.copyFile(srcFile, saveFile)
    }
    if (success) {
        "保存成功".showToast()
        val mimeType =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(saveFile.extension)
        MediaScannerConnection.scanFile(
            activity, arrayOf(saveFile.absolutePath),
            arrayOf(mimeType)
        ) { path, uri -> logD("scanned into media store: $uri") }
    } else {
        "保存失败".showToast()
    }
}
