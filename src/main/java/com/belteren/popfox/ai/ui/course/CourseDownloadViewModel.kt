/*
 * Turns a download request for one lesson resource into a repository call. Each call to
 * downloadResource posts a new LinksRequest, and switchMap swaps the observed stream to the
 * repository's result for those ids and that bit rate.
 */
package com.belteren.popfox.ai.ui.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.LinksRequest

class CourseDownloadViewModel(val repository: Repository) :
    ViewModel() {

    private val downloadResourceLiveData = MutableLiveData<LinksRequest>()
    val downloadResource = Transformations.switchMap(downloadResourceLiveData) { results ->
        repository.downloadResources(
            results.lessonId, results.levelId, results.noId, results.videoBitRate
        )
    }


    fun  downloadResource(lessonId: String,
                          levelId: String,
                          noId: String,
                          videoBitRate: String) {
        // This must be set on the main thread. Each assignment runs the switchMap lambda again,
        // even with the same ids, but only while downloadResource is observed.
        downloadResourceLiveData.value =
            LinksRequest(lessonId,  levelId,  noId, videoBitRate)
    }
}
