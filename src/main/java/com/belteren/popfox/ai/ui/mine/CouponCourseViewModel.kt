/*
 * Loads the courses for one coupon: getCouponCourse sets the id on a trigger LiveData, and
 * couponCourse switchMaps it into the repository request, fetching again on each call while
 * observed.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.ItemModel

class CouponCourseViewModel(repository: Repository):ViewModel() {
    val dataList = ArrayList<ItemModel<*>>()

    private val couponCourseLiveData = MutableLiveData<String>()
    val couponCourse = Transformations.switchMap(couponCourseLiveData) {
        repository.getCouponCourse(it)
    }

    fun getCouponCourse(id:String) {
        couponCourseLiveData.value = id
    }
}
