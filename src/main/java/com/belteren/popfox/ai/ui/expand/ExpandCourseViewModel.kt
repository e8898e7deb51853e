/*
 * Backs the expand-course home page and its classified lists. Three trigger LiveData each feed a
 * switchMap into a repository query: the home page, the classify levels for an id, and a paged
 * classify list described by a ColumnModel. pageNum is shared by the paging methods: refresh
 * resets it, and load-more advances it before requesting.
 */
package com.belteren.popfox.ai.ui.expand

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.ColumnModel
import com.belteren.popfox.ai.logic.model.CourseModel
import com.belteren.popfox.ai.logic.model.ExpandCourseModel
import com.belteren.popfox.ai.logic.model.ExpandTabModel

class ExpandCourseViewModel(repository: Repository) : ViewModel() {
    val tabList = ArrayList<ExpandTabModel>()
    val dataList = ArrayList<ExpandCourseModel.Item<*>>()
    val courseList = ArrayList<CourseModel>()

    var pageNum = 1

    private val expandCourseLiveData = MutableLiveData<String>()
    /**
     * The lambda ignores the trigger's string, so setting any value, even the same empty string
     * again, reruns the home query.
     */
    val expandCourse = Transformations.switchMap(expandCourseLiveData) {
        repository.getExpandCourseHome()
    }

    private val expandCourseClassifyLevelLiveData = MutableLiveData<String>()
    val expandCourseClassifyLevels = Transformations.switchMap(expandCourseClassifyLevelLiveData) {
        repository.getExpandCourseClassifyLevels(it)
    }

    private val expandCourseClassifyLiveData = MutableLiveData<ColumnModel>()
    val expandCourseClassify = Transformations.switchMap(expandCourseClassifyLiveData) {
        repository.getExpandCourseClassify(it.pageSize, it.pageNum, it.id, it.classifyLevel)
    }

    fun expandCourseHome() {
        expandCourseLiveData.value = ""
    }

    fun getExpandCourseClassifyLevels(classifyId: String) {
        expandCourseClassifyLevelLiveData.value = classifyId
    }

    /**
     * Requests 100 items at the current pageNum without resetting it, and passes classifyLevel,
     * unlike the refresh and load-more paths.
     */
    fun getExpandCourseClassify(id: String, classifyLevel: String) {
        expandCourseClassifyLiveData.value = ColumnModel(100, pageNum, id, classifyLevel)
    }


    fun onRefresh() {
        expandCourseLiveData.value = ""
    }

    fun onRefreshExpandCourseClassify(id: String) {
        pageNum = 1
        expandCourseClassifyLiveData.value = ColumnModel(10, pageNum, id)
    }

    fun onLoadMoreExpandCourseClassify(id: String) {
        // Pre-increment: with pageNum at 1 after a refresh, this requests page 2 and leaves
        // pageNum at 2.
        expandCourseClassifyLiveData.value = ColumnModel(10, ++pageNum, id)
    }
}
