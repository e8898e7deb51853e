/*
 * Drives three repository queries for system courses: titles, the course list and top navigation.
 * Each is fed by its own private MutableLiveData, whose value a public method sets, and its
 * switchMap output follows the repository's LiveData for the newest value. Titles and list share
 * the SystemCourseRequest type but use separate triggers, so requesting one never reruns the
 * other.
 */
package com.belteren.popfox.ai.ui.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.SystemCourseRequest
import com.belteren.popfox.ai.logic.model.SystemCourseTitle

class SystemCourseViewModel(val repository: Repository) : ViewModel() {
    val dataTitles = arrayListOf<SystemCourseTitle>()
    val dataList = arrayListOf<ItemModel<*>>()

    private val systemCourseTitleLiveData = MutableLiveData<SystemCourseRequest>()
    private val systemCourseListLiveData = MutableLiveData<SystemCourseRequest>()
    private val topNavigationLiveData = MutableLiveData<String>()

    val systemCourseTitle = Transformations.switchMap(systemCourseTitleLiveData) {
        repository.getSystemCourseTitle(it.levelId, it.noId)
    }
    val systemCourseList = Transformations.switchMap(systemCourseListLiveData) {
        repository.getSystemCourseList(it.name, it.levelId, it.noId)
    }
    val topNavigation = Transformations.switchMap(topNavigationLiveData) {
        repository.getTopNavigation(it)
    }

    fun getSystemCourseTitle(levelId: String, noId: String) {
        systemCourseTitleLiveData.value = SystemCourseRequest(levelId, noId)
    }

    /**
     * The list request also carries name, and the arguments go to the constructor in the order
     * levelId, noId, name.
     */
    fun getSystemCourseList(levelId: String, noId: String, name: String) {
        systemCourseListLiveData.value = SystemCourseRequest(levelId, noId, name)
    }

    fun topNavigation(classify: String) {
        topNavigationLiveData.value = classify
    }
}
