/*
 * Connects task-file storage to the UI layer. Inserts and bulk deletes are launched in
 * viewModelScope and switched to the IO dispatcher, and the two per-id lookups pass repository
 * Flows straight through.
 */
package com.belteren.popfox.ai.logic.dao

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belteren.popfox.ai.logic.Repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class DownloadTaskFileViewModel(val repository: Repository) : ViewModel() {

    var fileName: String? = null
    var filePath: String? = null

    fun insertFile(file: DownloadTaskFile) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.insertTaskFile(file)
            }
        }
    }

    /**
     * Fire-and-forget with no completion signal; the clear is cancelled along with the ViewModel
     * if it has not finished.
     */
    fun deleteAllFile() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.deleteAllTaskFile()
            }
        }
    }

    fun queryFileName(fileId: String): Flow<String?> = repository.queryTaskFileName(fileId)

    fun queryFilePath(fileId: String): Flow<String?> = repository.queryTaskFilePath(fileId)

}
