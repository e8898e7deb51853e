/*
 * Exposes download-file storage to the UI layer. Inserts are launched in viewModelScope and
 * switched to the IO dispatcher, while each query returns the repository's Flow unchanged, so
 * callers collect the results themselves.
 */
package com.belteren.popfox.ai.logic.dao

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belteren.popfox.ai.logic.Repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class DownloadFileViewModel(val repository: Repository) : ViewModel() {

    var fileName: String? = null
    var filePath: String? = null

    /**
     * Returns immediately and gives the caller no completion signal; the insert runs later and is
     * cancelled if the ViewModel is cleared first.
     */
    fun insertFile(file: DownloadFile) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                repository.insertFile(file)
            }
        }
    }

    fun queryFileName(fileId: String): Flow<String?> = repository.queryFileName(fileId)

    fun queryFilePath(fileId: String): Flow<String?> = repository.queryFilePath(fileId)

    fun queryAEAll(): Flow<List<String>> = repository.queryAEAll()

    fun queryGameAll(): Flow<List<String>> = repository.queryGameAll()

    fun queryGameEnv(): Flow<List<String>> = repository.queryGameEnv()
}
