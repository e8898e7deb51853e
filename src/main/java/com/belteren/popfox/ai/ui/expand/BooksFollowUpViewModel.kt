/*
 * Drives two independent follow-up requests: uploading a recording and marking the follow-up
 * complete. Each public method sets its own trigger LiveData, and switchMap turns each new value
 * into a repository call whose result appears on the matching exposed LiveData.
 */
package com.belteren.popfox.ai.ui.expand

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.RecordingFileRequest

class BooksFollowUpViewModel(
    repository: Repository
) : ViewModel() {
    private val submitRecordingLiveData = MutableLiveData<RecordingFileRequest>()
    val submitRecording =
        Transformations.switchMap(submitRecordingLiveData) { repository.submitRecording(it) }

    /**
     * The body goes to the repository unchanged; the caller decides its keys.
     */
    private val completeFollowUpLiveData = MutableLiveData<HashMap<String, Any>>()
    val completeFollowUp = Transformations.switchMap(completeFollowUpLiveData) {
        repository.completeFollowUp(it)
    }

    fun submitRecording(recording: RecordingFileRequest) {
        submitRecordingLiveData.value = recording
    }

    /**
     * 完成跟读
     */
    fun completeFollowUp(body: HashMap<String, Any>) {
        completeFollowUpLiveData.value = body
    }
}
