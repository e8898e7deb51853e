/*
 * Handles download events for the app update. On success or failure it clears the keep-screen-on
 * flag that UpdateDialogAction set, and on success it installs the APK, but only while the app is
 * in the foreground. Progress events drive the activity's progress dialog, while pause and cancel
 * do nothing.
 */
package com.belteren.popfox.ai.ui

import android.os.Build
import android.os.Environment
import com.belteren.popfox.ai.extension.installApk
import com.belteren.popfox.ai.ui.download.DownloadListener
import com.belteren.popfox.ai.util.AppLifecycleObserver
import java.io.File

class MainActivityListener internal constructor(
    private val activity: MainActivity
) : DownloadListener {

    override fun onSuccess() {

        // This API check must match the one in UpdateDialogAction, so that the flag is cleared on
        // the same view that set it.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            // 下载完成允许设备自动息屏
            activity.bindingLottie.bottomNavigationBar.ivHomePage.setKeepScreenOn(false)
        }
        else{
            // 下载完成允许设备自动息屏
            activity.binding.bottomNavigationBar.ivHomePage.setKeepScreenOn(false)
        }

        // 前台安装
        if (AppLifecycleObserver.isForeground) {
            // The path is the public Downloads directory, a separator, then fileName. When
            // UpdateDialogAction set fileName from a URL ending in /app.apk, the leading slash is
            // kept, giving .../Download//app.apk.
            activity.installApk(
                File(
                    "${
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS
                        ).path
                    }${File.separator}${activity.fileName}"
                )
            )
        }
    }

    override fun onFailed() {

        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            // 下载结束允许设备自动息屏
            activity.bindingLottie.bottomNavigationBar.ivHomePage.setKeepScreenOn(false)
        }
        else{
            // 下载结束允许设备自动息屏
            activity.binding.bottomNavigationBar.ivHomePage.setKeepScreenOn(false)
        }
    }

    override fun onPaused() {
        // 无操作
    }


    override fun onProgress(progress: Int) {
        // At 100 the dialog is dismissed instead of updated. The ?. call skips both branches when
        // no dialog was created.
        if (progress == 100) {
            activity.downloadProgress?.dismiss()
        } else {
            activity.downloadProgress?.progress = progress
        }
    }

    override fun onCanceled() {
        // 无操作
    }
}
