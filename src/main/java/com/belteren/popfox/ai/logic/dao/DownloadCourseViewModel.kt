/*
 * Passes course-download storage calls from the UI to Repository. Insert and clear-all start
 * coroutines in viewModelScope, switch to the IO dispatcher and return at once, so callers cannot
 * await them, and the work is cancelled if the ViewModel is cleared. Reads come back as a Flow for
 * the caller to collect.
 */
package com.belteren.popfox.ai.logic.dao

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belteren.popfox.ai.logic.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadCourseViewModel(val repository: Repository): ViewModel() {
    fun insertCourse(course: DownloadCourse) {
        viewModelScope.launch { withContext(Dispatchers.IO) {
            repository.insertCourse(course)
        } }
    }

    /**
     * Unlike the other writes, this suspends, so the caller chooses the coroutine scope and
     * dispatcher.
     */
    suspend fun deleteCourse(course: DownloadCourse) { repository.deleteCourse(course) }
    fun deleteCourseAll() { viewModelScope.launch { withContext(Dispatchers.IO) {
        repository.deleteCourseAll()
    } } }
    fun queryCourseAll(): Flow<List<DownloadCourse>> = repository.queryCourseAll()
}
