/*
 * Publishes the recorded video at mVideoUrl to shared storage through MediaStore. It inserts a
 * video row named after the file under DCIM, opens an output stream on the new URI, and copies the
 * file into it on the IO dispatcher. On Android 10 and later the location is given as a relative
 * path, and on older versions as an absolute data path.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import android.content.ContentValues
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.util.FileUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 通过媒体库保存视频到DCIM目录
 */
internal suspend fun saveFileToMediaStore(activity: LinkMyTypeMyShowRecorderActivity) {
    val timestamp = System.currentTimeMillis()
    val file = File(activity.mVideoUrl)
    val values = ContentValues()
    values.put(MediaStore.Video.Media.TITLE, file.name)
    values.put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
    values.put(MediaStore.Video.Media.DATE_TAKEN, timestamp)
    // DATE_TAKEN is in milliseconds while DATE_MODIFIED is in seconds, hence the division:
    // 12345678 ms becomes 12345 s.
    values.put(MediaStore.Video.Media.DATE_MODIFIED, timestamp / 1000)
    values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        values.put(
            MediaStore.Video.Media.RELATIVE_PATH,
            Environment.DIRECTORY_DCIM
        )
    } else {
        values.put(
            MediaStore.Video.Media.DATA,
            Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DCIM + "/" + file.name
        )
    }
    // If the insert returns null, the function returns without any toast.
    val uri = activity.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
        ?: return
    val os = activity.contentResolver.openOutputStream(uri)
    // A null stream also returns silently, and the inserted row stays in place.
    if (os == null) return
    if (!file.exists()) {
        // Closing the stream and deleting the row undoes the insert when there is no source file
        // to copy.
        os.close()
        activity.contentResolver.delete(uri, null, null)
        "保存失败".showToast()
        return
    }
    val success = withContext(Dispatchers.IO) {
        FileUtil.copyFile(file, os)
    }
    if (success) {
        "保存成功".showToast()
        // uri.path is the path portion of the content URI, not a filesystem path.
        MediaScannerConnection.scanFile(
            activity, arrayOf(uri.path),
            arrayOf("video/mp4")
        ) { path, uri -> logD("scanned into media store: $uri") }
    } else {
        "保存失败".showToast()
    }
}
