/*
 * Callbacks that report one download's progress percentage and how it ended.
 */
package com.belteren.popfox.ai.ui.download

interface DownloadListener {
    fun onProgress(progress: Int)

    fun onSuccess()

    fun onFailed()

    fun onPaused()

    fun onCanceled()
}
