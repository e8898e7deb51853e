// Stand-in for DownloadX's download() entry point and State (not served): a download task bound to
// the caller's scope, its transfer handed on to OkHttp.
package zlc.season.downloadx

import kotlinx.coroutines.CoroutineScope
import zlc.season.downloadx.core.DownloadConfig
import zlc.season.downloadx.core.DownloadParam
import zlc.season.downloadx.core.DownloadTask

/** Creates (or returns the running) task that saves [url] as [saveName] under [savePath]. */
fun CoroutineScope.download(
    url: String,
    saveName: String = "",
    savePath: String = "",
    downloadConfig: DownloadConfig = DownloadConfig()
): DownloadTask {
    val param = DownloadParam(url, saveName, savePath)
    return downloadConfig.taskManager.add(this, param, downloadConfig)
}

/** Bytes done out of total; total is 0 while the server has not told the length. */
class Progress(val downloadSize: Long = 0, val totalSize: Long = 0)

sealed class State {
    var progress: Progress = Progress()
        internal set

    class None : State()
    class Waiting : State()
    class Downloading : State()
    class Stopped : State()
    class Failed : State()
    class Succeed : State()

    internal fun withProgress(p: Progress): State = apply { progress = p }
}
