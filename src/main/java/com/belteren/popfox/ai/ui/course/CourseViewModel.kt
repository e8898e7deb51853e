/*
 * Holds the lists for the course screen's tabs and pages, plus the paged course list. getCourseTab
 * and the three list methods only set trigger values, and switchMap turns each trigger into a
 * repository query. pageNum is shared state: onRefresh resets it to 1 and onLoadMore adds one
 * before requesting, always with a page size of 10.
 */
package com.belteren.popfox.ai.ui.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.MyCourse
import com.belteren.popfox.ai.logic.model.MyCourseModel
import com.belteren.popfox.ai.ui.course.fragment.CourseTypeFragment

class CourseViewModel(val repository: Repository) : ViewModel() {

    val tabs = arrayListOf<String>()

    val itemCodes = arrayListOf<Long>()

    val items = arrayListOf<CourseTypeFragment>()

    val dataList = arrayListOf<MyCourseModel.Data>()

    var pageNum: Int = 1

    private val courseTabLiveData = MutableLiveData<String>()

    val courseTab = Transformations.switchMap(courseTabLiveData) {
        repository.getCourseTab()
    }

    private val myCourseListLiveData = MutableLiveData<MyCourse>()
    val myCourseList = Transformations.switchMap(myCourseListLiveData) { status ->
        repository.getMyCourseList(status.type, status.pageSize, status.pageNum)
    }

    fun getCourseTab() {
        courseTabLiveData.value = ""
    }

    /**
     * Uses the current pageNum without changing it, so it requests again whatever page was last
     * asked for.
     */
    fun getMyCourseList(type: String) {
        myCourseListLiveData.value = MyCourse(type, 10, pageNum)
    }

    fun onRefresh(type: String) {
        pageNum = 1
        myCourseListLiveData.value = MyCourse(type, 10, pageNum)
    }

    fun onLoadMore(type: String) {
        pageNum += 1
        myCourseListLiveData.value = MyCourse(type, 10, pageNum)
    }

}
