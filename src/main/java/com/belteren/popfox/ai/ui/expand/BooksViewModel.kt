/*
 * Starts book downloads through a switchMap trigger keyed by id, and sends course completion
 * straight to the repository without exposing any result.
 */
package com.belteren.popfox.ai.ui.expand

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository

class BooksViewModel(val repository: Repository) : ViewModel() {
    private val downloadBooksLiveData = MutableLiveData<String>()
    val downloadBooks = Transformations.switchMap(downloadBooksLiveData) { repository.downloadBooks(it) }
    fun downloadBooks(id: String) {
        downloadBooksLiveData.value = id
    }

    /**
     * 异步触发课程完成
     */
    fun asyncUploadComplete(courseId: String) {
        // Any return value is dropped, so observers cannot see success or failure from this call.
        repository.asyncCompletePictureBook(courseId)
    }
}
