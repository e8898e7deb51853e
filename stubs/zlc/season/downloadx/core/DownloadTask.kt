// Stand-in for DownloadX's DownloadTask, DownloadParam, DownloadConfig and task manager (not
// served): the file is fetched with OkHttp into a temporary file and renamed when complete; state
// and progress are published as a StateFlow.
package zlc.season.downloadx.core

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import zlc.season.downloadx.Progress
import zlc.season.downloadx.State

/**
 * DownloadParam fills a blank saveName from the last path segment of the URL and keys tasks by the
 * URL plus the target path, and DefaultTaskManager returns a running task with the same key
 * instead of making a new one. start runs fetch in the caller's scope on the IO dispatcher. fetch
 * returns at once for a non-empty existing file; otherwise it streams into a ".download" file,
 * publishes Downloading at most every 200 ms, checks the length and renames the file. The result
 * reaches the state flow as Succeed, Stopped or Failed.
 */
class DownloadParam(val url: String, saveName: String, savePath: String) {
    val saveName: String = saveName.ifBlank { url.substringBefore('?').substringAfterLast('/') }
    val savePath: String = savePath
    val tag: String get() = url + "|" + File(savePath, saveName).path
}

class DownloadConfig(
    val taskManager: TaskManager = DefaultTaskManager,
    val httpClient: OkHttpClient = defaultClient
) {
    companion object {
        internal val defaultClient: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
        }
    }
}

interface TaskManager {
    fun add(scope: CoroutineScope, param: DownloadParam, config: DownloadConfig): DownloadTask
    fun remove(task: DownloadTask)
    fun removeAll()
}

object DefaultTaskManager : TaskManager {
    private val tasks = LinkedHashMap<String, DownloadTask>()

    @Synchronized
    override fun add(scope: CoroutineScope, param: DownloadParam, config: DownloadConfig): DownloadTask {
        val running = tasks[param.tag]
        if (running != null && running.isRunning()) return running
        return DownloadTask(scope, param, config).also { tasks[param.tag] = it }
    }

    @Synchronized
    override fun remove(task: DownloadTask) {
        task.stop()
        tasks.remove(task.param.tag)
    }

    /** Stops every known task and forgets it. */
    @Synchronized
    override fun removeAll() {
        tasks.values.forEach { it.stop() }
        tasks.clear()
    }
}

class DownloadTask(
    val coroutineScope: CoroutineScope,
    val param: DownloadParam,
    private val config: DownloadConfig
) {
    private val stateFlow = MutableStateFlow<State>(State.None())
    private var job: Job? = null

    fun state(): Flow<State> = stateFlow.asStateFlow()

    fun file(): File = File(param.savePath, param.saveName)

    fun isRunning(): Boolean = job?.isActive == true

    /** Starts the transfer unless it runs already; a file already saved counts as succeeded. */
    fun start() {
        if (isRunning()) return
        stateFlow.value = State.Waiting().withProgress(stateFlow.value.progress)
        job = coroutineScope.launch {
            try {
                val done = withContext(Dispatchers.IO) { fetch() }
                stateFlow.value = State.Succeed().withProgress(done)
            } catch (e: kotlinx.coroutines.CancellationException) {
                stateFlow.value = State.Stopped().withProgress(stateFlow.value.progress)
                throw e
            } catch (e: Exception) {
                stateFlow.value = State.Failed().withProgress(stateFlow.value.progress)
            }
        }
    }

    fun stop() {
        val running = job ?: return
        job = null
        if (running.isActive) {
            running.cancel()
            stateFlow.value = State.Stopped().withProgress(stateFlow.value.progress)
        }
    }

    fun remove() {
        config.taskManager.remove(this)
    }

    private suspend fun fetch(): Progress {
        val target = file()
        if (target.isFile && target.length() > 0) {
            return Progress(target.length(), target.length())
        }
        target.parentFile?.mkdirs()
        val temp = File(target.path + ".download")
        val request = Request.Builder().url(param.url).build()
        config.httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${param.url}")
            val body = response.body ?: throw IOException("Empty body for ${param.url}")
            val total = body.contentLength().coerceAtLeast(0)
            var done = 0L
            var lastPublished = 0L
            body.byteStream().use { input ->
                temp.outputStream().use { output ->
                    val buffer = ByteArray(16 * 1024)
                    while (true) {
                        coroutineContextEnsureActive()
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        val now = System.currentTimeMillis()
                        if (now - lastPublished > 200) {
                            lastPublished = now
                            stateFlow.value = State.Downloading().withProgress(Progress(done, total))
                        }
                    }
                }
            }
            if (total > 0 && done != total) throw IOException("Incomplete download of ${param.url}")
            if (target.exists()) target.delete()
            if (!temp.renameTo(target)) throw IOException("Cannot move ${temp.path} to ${target.path}")
            return Progress(done, if (total > 0) total else done)
        }
    }

    private suspend fun coroutineContextEnsureActive() {
        kotlin.coroutines.coroutineContext.ensureActive()
    }
}
