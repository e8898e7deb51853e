/*
 * Loads paged course lists, 10 items per request, from three repository sources. Two of them, a
 * course column and a light course classification, are keyed by an id; the light course column is
 * not. Each source has its own trigger LiveData that switchMap turns into a repository call, but
 * all three share one pageNum. The get/load methods request the current pageNum without changing
 * it, onRefresh methods reset it to 1, and onLoadMore methods raise it by one first. courseList is
 * only declared here.
 */
package com.belteren.popfox.ai.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.ColumnModel
import com.belteren.popfox.ai.logic.model.CourseColumnModel
import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.PageModel

import java.util.ArrayList

import kotlin.Result

class ColumnMoreViewModel(repository: Repository) : ViewModel() {
    val courseList = ArrayList<CourseModel>()
    private val courseColumnLiveData = MutableLiveData<ColumnModel>()
    val courseColumn: LiveData<Result<Model<CourseColumnModel>>> = Transformations.switchMap(courseColumnLiveData) {
        repository.getCourseColumn(it.pageSize, it.pageNum, it.id)
    }

    private val lightCourseClassifyLiveData = MutableLiveData<ColumnModel>()
    val lightCourseClassify: LiveData<Result<Model<CourseColumnModel>>> = Transformations.switchMap(lightCourseClassifyLiveData) {
        repository.getLightCourseClassify(it.pageSize, it.pageNum, it.id)
    }

    private val lightCourseColumnLiveData = MutableLiveData<PageModel>()
    val lightCourseColumn: LiveData<Result<Model<CourseColumnModel>>> = Transformations.switchMap(lightCourseColumnLiveData) {
        repository.getLightCourseColumn(it.pageSize, it.pageNum)
    }

    /**
     * This counter is shared by all three lists. For example, after onRefreshCourseColumn and two
     * onLoadMoreCourseColumn calls it is 3, so a following loadLightCourseColumn asks for page 3.
     */
    var pageNum = 1

    /**
     * Asks for whatever page pageNum holds now, which is 1 unless a refresh or load-more has
     * changed it.
     */
    fun getCourseColumn(id: String) {
        courseColumnLiveData.value = ColumnModel(10, pageNum, id)
    }

    fun getLightCourseClassify(id: String) {
        lightCourseClassifyLiveData.value = ColumnModel(10, pageNum, id)
    }

    fun loadLightCourseColumn() {
        lightCourseColumnLiveData.value = PageModel(10, pageNum)
    }

    fun onRefreshCourseColumn(id: String) {
        pageNum = 1
        courseColumnLiveData.value = ColumnModel(10, pageNum, id)
    }

    fun onLoadMoreCourseColumn(id: String) {
        // Pre-increment: pageNum 1 becomes 2 and page 2 is requested, and the count rises before
        // the result is known.
        courseColumnLiveData.value = ColumnModel(10, ++pageNum, id)
    }

    fun onRefreshLightCourseClassify(id: String) {
        pageNum = 1
        lightCourseClassifyLiveData.value = ColumnModel(10, pageNum, id)
    }

    fun onLoadMoreLightCourseClassify(id: String) {
        lightCourseClassifyLiveData.value = ColumnModel(10, ++pageNum, id)
    }

    fun onRefreshLightCourseColumn() {
        pageNum = 1
        lightCourseColumnLiveData.value = PageModel(10, pageNum)
    }

    fun onLoadMoreLightCourseColumn() {
        lightCourseColumnLiveData.value = PageModel(10, ++pageNum)
    }
}
