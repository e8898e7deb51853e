/*
 * A bound, lifecycle-aware service that runs one APK download at a time through DownloadTask and
 * shows its state in notification id 1. The binder's startDownload records the URL and file name,
 * creates the task with the internal listener and moves the service to the foreground. The
 * internal listener updates or removes the notification, shows toasts, clears downloadTask so a
 * new download may start, and forwards each event to the listener registered through the binder.
 * On success, a registered listener handles the install; without one, the service installs the
 * file from the public Downloads directory after a short delay.
 */
package com.belteren.popfox.ai.ui.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Binder
import android.os.Build
import android.os.Environment
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.extension.installApk
import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.extension.showToast
import com.belteren.popfox.ai.ui.MainActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadService : LifecycleService() {

    /**
     * Set only while a task runs; startDownload starts nothing while it is set, and every terminal
     * callback resets it to null.
     */
    private var downloadTask: DownloadTask? = null

    /**
     * Kept after a task ends, so cancelDownload can still tell that a download was started and
     * delete its file.
     */
    private var downloadUrl = ""

    /**
     * Name inside the public Downloads directory, shared by the task, getQueueTask, the install
     * path and cancellation.
     */
    private var fileName = ""

    /** 绑定方（MainActivity）的监听，下载进度与结果同时交给它 */
    private var downloadListener: DownloadListener? = null

    private val listener = object : DownloadListener {
        override fun onProgress(progress: Int) {
            logD(progress.toString())
            // Uses id 1, the id passed to startForeground, so each update replaces the current
            // notification instead of adding another.
            getNotificationManager().notify(1, getNotification("下载中...", progress))
            downloadListener?.onProgress(progress)
        }

        override fun onSuccess() {
            downloadTask = null
            // stopForeground(true) removes the foreground notification, and the notify below then
            // posts a new, dismissable one under the same id.
            stopForeground(true)
            // -1 is not greater than 0, so getNotification leaves out the progress bar and
            // percentage text.
            getNotificationManager().notify(1, getNotification("下载成功", -1))
            // 绑定方在场时由它发起安装，否则由服务自己安装
            if (downloadListener != null) {
                downloadListener?.onSuccess()
            } else lifecycleScope.launch {
                delay(500)
                withContext(Dispatchers.Main) {
                    val apkFile = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + File.separator + fileName)
                    this@DownloadService.installApk(apkFile)
                }
            }
            "下载成功".showToast()
        }

        override fun onFailed() {
            downloadTask = null
            stopForeground(true)
            getNotificationManager().notify(1, getNotification("下载失败", -1))
            "下载失败".showToast()
            downloadListener?.onFailed()
        }

        override fun onPaused() {
            // The partial file is kept, but a later startDownload creates a new task, which
            // deletes it and starts again from byte zero.
            downloadTask = null
            stopForeground(true)
            "下载暂停".showToast()
            downloadListener?.onPaused()
        }

        override fun onCanceled() {
            downloadTask = null
            stopForeground(true)
            // Cancelling removes the notification instead of posting a final state.
            getNotificationManager().cancel(1)
            "下载取消".showToast()
            downloadListener?.onCanceled()
        }

    }

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        // Each bind returns a new DownloadBinder, but as an inner class every instance works on
        // this service's shared fields.
        return DownloadBinder()
    }

    private fun getNotificationManager() = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

    private fun getNotification(title: String, progress: Int): Notification {
        // Registers the low-importance channel on every call; creating a channel that already
        // exists does not add a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("更新", "版本更新", NotificationManager.IMPORTANCE_LOW)
            getNotificationManager().createNotificationChannel(channel)
        }
        val intent = Intent(this, MainActivity::class.java)
        val stackBuilder = TaskStackBuilder.create(this)
        stackBuilder.addNextIntentWithParentStack(intent) // 添加返回栈
        // A tap opens MainActivity with its parent stack, and FLAG_UPDATE_CURRENT reuses the
        // PendingIntent for request code 0.
        val pendingIntent: PendingIntent? = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        val notificationBuilder = NotificationCompat.Builder(this, "更新")
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
        notificationBuilder.setContentIntent(pendingIntent)
        // Only positive progress shows a bar: the start passes 0 and final states pass -1, so both
        // show just a title, while 42 shows "42%" with the bar at 42 of 100.
        if (progress > 0) {
            notificationBuilder.setContentText("${progress}%")
            notificationBuilder.setProgress(100, progress, false)
        }
        return notificationBuilder.build()
    }

    inner class DownloadBinder : Binder() {
        fun setDownloadListener(listener: DownloadListener) {
            // Replaces any earlier listener, and events sent before this call reach only the
            // service's own listener.
            downloadListener = listener
        }

        /** 当前下载任务保存的安装包 */
        fun getQueueTask(): File {
            // Rebuilt from the last name passed to startDownload, the same path the task writes
            // to.
            return File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + File.separator + fileName)
        }

        fun startDownload(url: String, name: String) {
            // Ignored while a task runs, so a second call neither restarts it nor changes the URL
            // or name.
            if (downloadTask == null) {
                downloadUrl = url
                fileName = name
                downloadTask = DownloadTask(listener)
                // Runs doInBackground off the main thread with params[0] as the URL and params[1]
                // as the file name.
                downloadTask!!.execute(downloadUrl, fileName)
                // Uses id 1, so later notify calls on that id update this foreground notification.
                startForeground(1, getNotification("下载中...", 0))
                "下载中...".showToast()
            }
        }

        fun pauseDownload() {
            if (downloadTask != null) {
                // Only sets a flag; the task stops at its next chunk and reports through onPaused.
                downloadTask!!.pausedDownload()
            }
        }

        fun cancelDownload() {
            if (downloadTask != null) {
                // The task deletes its own partial file once it sees the flag, and onCanceled then
                // removes the notification.
                downloadTask!!.cancelDownload()
            } else {
                // With no running task, for example after a pause or failure, the cleanup happens
                // here, but only if a download was started before.
                if (downloadUrl.isNotBlank()) {
                    val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + File.separator + fileName)
                    if (file.exists()) {
                        file.delete()
                    }
                    getNotificationManager().cancel(1)
                    stopForeground(true)
                    "下载取消".showToast()
                }
            }
        }
    }
}
