/*
 * Takes the DownloadService binding, stores its DownloadBinder on the activity, and at once starts
 * downloading downloadUrl into fileName.
 */
package com.belteren.popfox.ai.ui

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.belteren.popfox.ai.ui.download.DownloadService

class MainActivityConnection internal constructor(
    private val activity: MainActivity
) : ServiceConnection {

    override fun onServiceDisconnected(name: ComponentName?) {

    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {

        // The cast throws if the service returns another binder type. A disconnect leaves
        // activity.binder unchanged, because onServiceDisconnected is empty.
        activity.binder = service as DownloadService.DownloadBinder

        activity.binder?.startDownload(activity.downloadUrl,activity.fileName)
    }
}
