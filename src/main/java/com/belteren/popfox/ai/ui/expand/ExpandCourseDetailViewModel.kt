/*
 * Loads an expand course's detail: setting a course id through getExpandCourseDetail makes
 * switchMap drop the previous query and observe repository.getExpandCourseDetail for the new id.
 */
package com.belteren.popfox.ai.ui.expand

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.Lesson

class ExpandCourseDetailViewModel(repository: Repository) : ViewModel() {
    private val expandCourseDetailLiveData = MutableLiveData<String>()
    /**
     * This class never reads or writes lessons.
     */
    val lessons = ArrayList<Lesson>()
    val expandCourseDetail = Transformations.switchMap(expandCourseDetailLiveData) {
        repository.getExpandCourseDetail(it)
    }

    fun getExpandCourseDetail(courseId: String) {
        expandCourseDetailLiveData.value = courseId
    }

}
