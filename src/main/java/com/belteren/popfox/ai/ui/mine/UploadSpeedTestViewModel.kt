/*
 * Sends a speed test file part to the repository and exposes the result as LiveData, while
 * cancelAll passes a cancel request straight through to the repository.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository

import okhttp3.MultipartBody

class UploadSpeedTestViewModel(val repository: Repository) : ViewModel() {

    // ================================
    // 上传网络测速文件
    // ================================
    private val uploadSpeedTestLiveData = MutableLiveData<MultipartBody.Part>()
    val uploadSpeedTest = Transformations.switchMap(uploadSpeedTestLiveData) {
        repository.uploadSpeedTest(it)
    }

    fun uploadSpeedTest(body: MultipartBody.Part) {
        // This uses setValue, so it must run on the main thread, and each call runs the repository
        // upload again.
        uploadSpeedTestLiveData.value = body
    }

    // ================================
    // 全部取消
    // ================================
    fun cancelAll() = repository.cancelAll()

}
