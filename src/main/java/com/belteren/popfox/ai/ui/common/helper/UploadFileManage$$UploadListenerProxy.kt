package com.belteren.popfox.ai.ui.common.helper

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.UploadTask

// Aria 按类名查找此监听代理
class `UploadFileManage$$UploadListenerProxy` : AptNormalTaskListener<UploadTask>() {
    /**
     * This stays uninitialised until setListener runs. A callback arriving before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var obj: UploadFileManage
    override fun onTaskComplete(task: UploadTask) {
        obj.taskComplete(task)
    }

    override fun onTaskRunning(task: UploadTask) {
        obj.running(task)
    }

    /**
     * The exception is dropped; taskFail only receives the task. Aria 3.8.16 ends every HTTP upload
     * the server answered in a failure with no exception (its merge step for downloads deletes the
     * file): that one is a completion.
     */
    override fun onTaskFail(task: UploadTask, e: Exception?) {
        if (e == null && task.entity.responseStr.orEmpty().isNotBlank()) obj.taskComplete(task) else obj.taskFail(task)
    }

    override fun setListener(obj: Any) {
        // Any object other than UploadFileManage fails here with ClassCastException.
        this.obj = obj as UploadFileManage
    }
}
