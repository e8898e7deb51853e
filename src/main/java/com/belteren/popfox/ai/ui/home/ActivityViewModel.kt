/*
 * Turns course ids and coupon requests into repository calls whose results the UI observes. Each
 * public method writes a value into a private MutableLiveData, and switchMap answers by calling
 * the matching Repository method and exposing that call's LiveData. A newer value drops the
 * previous source, so observers only see results for the latest request.
 */
package com.belteren.popfox.ai.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.ActivityInfoModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.ReceiveCouponRequest

import kotlin.Result
import kotlin.Unit

class ActivityViewModel(repository: Repository) : ViewModel() {
    private val activityInfoLiveData = MutableLiveData<String>()
    /**
     * No request is made until getActivityInfo has set a course id and activityInfo has an active
     * observer.
     */
    val activityInfo: LiveData<Result<Model<ActivityInfoModel>>> = Transformations.switchMap(activityInfoLiveData) {
        repository.getActivityInfo(it)
    }

    private val receiveCouponLiveData = MutableLiveData<ReceiveCouponRequest>()
    val receiveCoupon: LiveData<Result<Model<Unit>>> = Transformations.switchMap(receiveCouponLiveData) {
        repository.receiveCoupon(it.id, it.courseId)
    }

    fun getActivityInfo(courseId: String) {
        activityInfoLiveData.value = courseId
    }

    /**
     * Both ids go into one ReceiveCouponRequest so a single trigger value carries them; setting
     * .value must happen on the main thread.
     */
    fun receiveCoupon(id: String, courseId: String) {
        receiveCouponLiveData.value = ReceiveCouponRequest(id, courseId)
    }
}
