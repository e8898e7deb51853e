/*
 * Supports video check-in. It loads a participation record through a trigger LiveData and passes
 * reward and upload calls straight to the repository. The reward amounts and today flags are plain
 * mutable fields that callers read and set.
 */
package com.belteren.popfox.ai.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository
import java.util.HashMap
import okhttp3.MultipartBody

class VideoCheckInViewModel(val repository: Repository) : ViewModel() {

    /**
     * 单日首次提交的奖励
     */
    var rewardsForTheFirstSubmissionInSingleDay = 0
    var todayHasCheckInRewards = false

    /**
     * 单日首次分享的奖励
     */
    var shareRewardsForTheFirstTimeInSingleDay = 0
    var todayHasShareRewards = false


    private val participationRecordLiveData = MutableLiveData<String>()

    val participationRecord = Transformations.switchMap(participationRecordLiveData) {
        repository.getParticipationRecord(it)
    }

    fun participationRecord(id:String){
        participationRecordLiveData.value = id
    }

    /**
     * Unlike participationRecord, these methods return the repository's result directly, so each
     * call starts its own request and the caller observes what it returns.
     */
    fun asyncIssueCheckInRewards(participationRecordId :String)
         = repository.issueCheckInRewards(participationRecordId)

    fun asyncIssueSharingRewards(participationRecordId: String)
         = repository.issueSharingRewards(participationRecordId)

    fun asyncVideoCheckIn(file: MultipartBody.Part,body: HashMap<String, Any>)
         = repository.asyncVideoCheckIn(file,body)
}
