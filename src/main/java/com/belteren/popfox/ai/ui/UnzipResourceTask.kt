/*
 * Runs unzipResourceFiles on the IO dispatcher, suspends the caller until it finishes, then logs
 * success.
 */
package com.belteren.popfox.ai.ui

import com.belteren.popfox.ai.extension.logD

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 资源解压任务
 * 放在IO做操作
 */
suspend fun unzipResourceTask() {
    withContext(Dispatchers.IO){
        unzipResourceFiles()
    }

    logD("资源解压成功")
}
