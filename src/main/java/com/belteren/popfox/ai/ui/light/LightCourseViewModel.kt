/*
 * Backs a course home screen and a course detail screen with two switchMap chains. A String set on
 * a private trigger makes the repository fetch, and observers of lightCourse or lightCourseDetail
 * receive the result. The other public lists and the cashBack flag are plain state that the screen
 * keeps across recreation.
 */
package com.belteren.popfox.ai.ui.light

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.Lesson
import com.belteren.popfox.ai.logic.model.LightCourseDetailModel
import com.belteren.popfox.ai.logic.model.LightCourseModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.ui.common.ui.BaseFragment

class LightCourseViewModel(repository: Repository) : ViewModel() {

    val items = ArrayList<BaseFragment>()
    val itemCodes = ArrayList<Long>()

    val lessons = ArrayList<Lesson>()

    val dataList = ArrayList<LightCourseModel.Item<*>>()

    var cashBack = false

    private val lightCourseLiveData = MutableLiveData<String>()

    /**
     * The lambda ignores the emitted string, so getLightCourseHome, onRefresh and onLoadMore all
     * send the same home request, with no paging value.
     */
    val lightCourse: LiveData<Result<Model<LightCourseModel>>> =
        Transformations.switchMap(lightCourseLiveData) { repository.getLightCourseHome() }

    private val lightCourseDetailLiveData = MutableLiveData<String>()

    val lightCourseDetail: LiveData<Result<Model<LightCourseDetailModel>>> =
        Transformations.switchMap(lightCourseDetailLiveData) { repository.getLightCourseDetail(it) }

    fun getLightCourseHome() {
        lightCourseLiveData.value = ""
    }

    fun getLightCourseDetail(courseId: String) {
        lightCourseDetailLiveData.value = courseId
    }

    fun onRefresh() {
        lightCourseLiveData.value = ""
    }

    fun onLoadMore() {
        lightCourseLiveData.value = ""
    }
}
