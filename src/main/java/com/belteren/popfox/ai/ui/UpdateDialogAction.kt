/*
 * Runs when the update dialog is confirmed. It closes the dialog and keeps the screen on. When
 * flag is true it downloads in-process through DownloadTask while showing a progress dialog;
 * otherwise it starts and binds DownloadService, whose connection begins the download.
 * MainActivityListener later clears the screen flag.
 */
package com.belteren.popfox.ai.ui

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.ui.download.DownloadService
import com.belteren.popfox.ai.ui.download.DownloadTask

internal class UpdateDialogAction(
    private val activity: MainActivity,
    private val flag: Boolean
) : () -> Unit {
    override fun invoke() {
        // dismissAllowingStateLoss avoids an exception if the activity state has already been
        // saved.
        activity.updateDialog?.dismissAllowingStateLoss()

        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            // 下载开始禁止设备自动息屏
            activity.bindingLottie.bottomNavigationBar.ivHomePage.setKeepScreenOn(true)
        }
        else{
            // 下载开始禁止设备自动息屏
            activity.binding.bottomNavigationBar.ivHomePage.setKeepScreenOn(true)
        }


        if (flag) {
            activity.downloadProgress = ProgressDialog(activity)
            activity.downloadProgress?.apply {
                setTitle("版本更新")
                setIcon(R.mipmap.ic_launcher)
                setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                setCancelable(false)
                isIndeterminate = false
            }?.show()

            // A URL with no slash is rejected here, because lastIndexOf would return -1 and
            // substring(-1) would throw. The progress dialog is closed before returning.
            if (activity.downloadUrl.indexOf("/",0,false) == -1) {
                "请检查链接！".showToast()
                activity.downloadProgress?.dismiss()
                return
            }

            // The leading slash is kept, so for .../files/app.apk the fileName becomes /app.apk.
            activity.fileName =
                activity.downloadUrl.substring(activity.downloadUrl.lastIndexOf("/"))
            DownloadTask(activity.listener).execute(activity.downloadUrl, activity.fileName)
        } else {
            val intent = Intent(activity, DownloadService::class.java)
            activity.configViewModel.isUpdate = true
            activity.startService(intent)
            // Starting the service before binding keeps it running after an unbind. The bind
            // delivers the binder to activity.connection, which starts the download.
            activity.bindService(intent, activity.connection, Context.BIND_AUTO_CREATE)
        }
    }
}
