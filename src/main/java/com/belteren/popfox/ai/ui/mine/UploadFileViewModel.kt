/*
 * Wraps two uploads, a private file with its module and a screenshot body, each as a trigger
 * LiveData feeding a switchMap that calls the repository.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.UploadFileModelRequest

import okhttp3.MultipartBody

class UploadFileViewModel(repository: Repository) : ViewModel() {

    // ================================
    // 上传私有文件接口
    // ================================

    private val newUploadPrivateFileLiveData = MutableLiveData<UploadFileModelRequest>()
    /**
     * The repository is called only while this result has an active observer, and each new request
     * replaces the previous source, so an older upload's result stops reaching observers.
     */
    val newUploadPrivateFile = Transformations.switchMap(newUploadPrivateFileLiveData) {
        repository.newUploadPrivateFile(it.file, it.module)
    }
    fun newUploadPrivateFile(file: MultipartBody.Part, module: String) {
        newUploadPrivateFileLiveData.value = UploadFileModelRequest(file, module)
    }
    // 上传截图图片接口
    private val uploadScreenshotLiveData = MutableLiveData<HashMap<String, String>>()
    val submitUploadScreenshot = Transformations.switchMap(uploadScreenshotLiveData) {
        repository.uploadScreenshot(it)
    }
    fun uploadScreenshot(body: HashMap<String, String>) {
        uploadScreenshotLiveData.value = body
    }

}
