/*
 * Holds review-reminder state for a screen and runs three reminder requests through the
 * repository: listing reminders, marking one as popped up and marking it read. Each observable
 * request follows one pattern: a public method writes a private trigger LiveData, and switchMap
 * calls the repository, so results only flow while the matching LiveData is observed.
 * asyncMarkReviewPoppedUp is the one call that skips this and exposes no result.
 */
package com.belteren.popfox.ai.ui.common.ui.videmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.ReviewReminderModel
import com.belteren.popfox.ai.logic.model.TwoParamRequest

class ReviewsRemindViewModel(val repository: Repository): ViewModel() {

    /**
     * Public mutable state held by the ViewModel, so values set here outlive configuration changes
     * that recreate the view.
     */
    var currentPosition: Int = 0
    var haveRead: Boolean = false
    var list: ArrayList<ReviewReminderModel> = ArrayList()
    var datas: ArrayList<ItemModel<*>> = ArrayList()

    private val reviewRemindListLiveData = MutableLiveData<TwoParamRequest>()

    val reviewRemindList: LiveData<Result<Model<List<ReviewReminderModel>>>> = Transformations.switchMap(reviewRemindListLiveData) {
       repository.queryReviewRemindList(it.param1, it.param2)
    }

    fun queryReviewRemindList(levelId: String, noId: String) {
        // levelId becomes param1 and noId becomes param2, matching the order in which the
        // switchMap passes them to the repository.
        reviewRemindListLiveData.value = TwoParamRequest(levelId, noId)
    }

    private val markReviewPoppedUpLiveData = MutableLiveData<TwoParamRequest>()

    val markReviewPoppedUp: LiveData<Result<Model<Unit>>> = Transformations.switchMap(markReviewPoppedUpLiveData) {
        repository.markReviewPoppedUp(it.param1, it.param2)
    }

    fun asyncMarkReviewPoppedUp(levelId: String, noId: String) {
        repository.asyncMarkReviewPoppedUp(levelId, noId)
    }


    fun markReviewPoppedUp(levelId: String, noId: String) {
        markReviewPoppedUpLiveData.value = TwoParamRequest(levelId, noId)
    }

    private val markReviewReadLiveData = MutableLiveData<HashMap<String, Any>>()

    val markReviewRead: LiveData<Result<Model<Unit>>> = Transformations.switchMap(markReviewReadLiveData) {
        repository.markReviewRead(it)
    }

    fun markReviewRead(body: HashMap<String, Any>) {
        markReviewReadLiveData.value = body
    }

}
