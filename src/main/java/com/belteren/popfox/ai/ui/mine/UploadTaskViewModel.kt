/*
 * Loads the upload task list through a trigger LiveData and forwards upload events (start
 * parameters, single completion, failed recording answers) straight to the repository with no
 * observable result.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.InteractiveRecordRequest
import com.belteren.popfox.ai.logic.model.UploadTaskModel

class UploadTaskViewModel(val repository: Repository) : ViewModel() {

    val dataList = ArrayList<UploadTaskModel>()

    // ================================
    // 获取上传任务列表
    // ================================
    private val uploadTaskLiveData = MutableLiveData<String>()
    val uploadTask = Transformations.switchMap(uploadTaskLiveData) {
        repository.getUploadTaskList()
    }
    // JVM 名称与 uploadTask 的 getter 区分
    @JvmName("getUploadTask_2")
    fun getUploadTask() {
        // The empty string carries nothing, since the switchMap lambda ignores it; setting it only
        // runs getUploadTaskList again, so every call reloads the list.
        uploadTaskLiveData.value = ""
    }

    // 单个异步上传完成给后台
    fun asyncUploadComplete(id: String, fileId: String) = repository.asyncUploadComplete(id, fileId)
    // 上传任务准备参数
    fun asyncTaskStartUpload(map: HashMap<String, Any>) =repository.asyncTaskStartUpload(map)
    // 提交录音失败的互动题
    fun asyncSubmitRecordingFailedInteractive(lessonId: String, levelId: String,
                                              questionId: String, body: InteractiveRecordRequest) {
        // Unlike the other forwarding methods, which return whatever the repository returns, this
        // one returns Unit.
        repository.asyncSubmitRecordingFailedInteractive(lessonId, levelId, questionId, body)
    }

}
