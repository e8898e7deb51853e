/*
 * Downloads a URL into a named file in the public Downloads directory on an AsyncTask worker
 * thread and reports the result through DownloadListener. doInBackground first reads the length
 * with getContentLength, then fetches the body in a second request and copies it in 1 KB chunks
 * while publishing percentages. onProgressUpdate and onPostExecute pass these to the listener on
 * the main thread. pausedDownload and cancelDownload only set volatile flags, which the copy loop
 * checks once per chunk. The integer that doInBackground returns chooses the callback in
 * onPostExecute.
 */
package com.belteren.popfox.ai.ui.download

import android.os.AsyncTask
import android.os.Environment
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadTask(
    val listener: DownloadListener
) : AsyncTask<String, Int, Int>() {

    companion object {
        /**
         * Result codes returned by doInBackground and matched to listener callbacks in
         * onPostExecute.
         */
        const val TYPE_SUCCESS = 0

        const val TYPE_FAILED = 1

        const val TYPE_PAUSED = 2

        const val TYPE_CANCELED = 3
    }

    /**
     * Volatile because the main thread sets it and the worker thread reads it.
     */
    @Volatile
    private var isCanceled = false

    @Volatile
    private var isPaused = false

    /**
     * Highest percentage already forwarded, read and written only in onProgressUpdate.
     */
    private var lastProgress = 0

    override fun doInBackground(vararg params: String?): Int {
        var inputStream: BufferedInputStream? = null
        var saveFile: RandomAccessFile? = null
        var file: File? = null
        try {
            val downloadedLength = 0L
            val url = params[0]!!
            file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + File.separator + params[1])
            // Removes an existing file with that name, so every run writes from an empty file.
            if (file.exists()) {
                file.delete()
            }
            val contentLength = getContentLength(url)
            // getContentLength returns 0 for a response that is not successful, which ends the
            // task as failed before the body request is made.
            if (contentLength == 0L) {
                return TYPE_FAILED
            } else {

                val client = OkHttpClient()
                val request = Request.Builder()
                    .url(url)
                    .build()
                val response = client.newCall(request).execute()
                // use closes the response on every exit, including the early pause and cancel
                // returns.
                response.use {
                    val bodyStream = it.body?.byteStream()
                    saveFile = RandomAccessFile(file, "rw")
                    val buffer = ByteArray(1024)
                    inputStream = BufferedInputStream(bodyStream!!)
                    var total = 0
                    var len = inputStream!!.read(buffer)
                    while (len >= 0) {
                        if (isCanceled) {
                            return TYPE_CANCELED
                        } else if (isPaused) {
                            return TYPE_PAUSED
                        }
                        total += len
                        saveFile!!.write(buffer, 0, len)
                        len = inputStream!!.read(buffer)
                        // With contentLength 2048 and total 1024, this gives 1024 * 100 / 2048 =
                        // 50; the Long math keeps total * 100 from overflowing Int above about 21
                        // MB.
                        val progress = ((total.toLong() + downloadedLength) * 100 / contentLength).toInt()
                        publishProgress(progress)
                    }
                }
                return TYPE_SUCCESS
            }
        } catch (e: Exception) {
            // Any exception, such as a missing body or an I/O error, falls through to TYPE_FAILED
            // below.
            e.printStackTrace()
        } finally {
            inputStream?.close()
            saveFile?.close()
            // Deletes the partial file only on cancel, so a paused or failed download leaves its
            // bytes on disk.
            if (isCanceled && file != null) {
                file.delete()
            }
        }
        return TYPE_FAILED
    }

    override fun onProgressUpdate(vararg values: Int?) {
        val progress = values[0]
        if (progress != null) {
            // Forwards only rising values, so a run of 50, 50, 51 from many small chunks reaches
            // the listener as 50 and 51.
            if (progress > lastProgress) {
                listener.onProgress(progress)
                lastProgress = progress
            }
        }
    }

    override fun onPostExecute(status: Int?) {
        when (status) {
            TYPE_FAILED -> listener.onFailed()
            TYPE_SUCCESS -> listener.onSuccess()
            TYPE_PAUSED -> listener.onPaused()
            TYPE_CANCELED -> listener.onCanceled()
        }
    }

    fun pausedDownload() {
        isPaused = true
    }

    fun cancelDownload() {
        isCanceled = true
    }

    @Throws(IOException::class)
    fun getContentLength(downloadUrl: String): Long {
        val client = OkHttpClient()
        val request = Request.Builder().url(downloadUrl).build()
        val response = client.newCall(request).execute()
        response.use {
            if (it.isSuccessful) {
                // Sends a full GET only to read its length, and use closes the body without
                // reading it.
                return it.body!!.contentLength()
            }
        }
        return 0L
    }
}
