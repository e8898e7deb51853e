/*
 * Backs a study-report screen with three separate switchMap chains: registration status, learning
 * statistics for a level and number id, and a paged report list with page size 10. Setting a
 * chain's trigger fetches that chain again. The ViewModel also holds screen state such as tabs,
 * report pages and read-aloud entries, so they outlive the view. Mark-as-read requests go straight
 * to the repository.
 */
package com.belteren.popfox.ai.ui.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.StudyReportModel
import com.belteren.popfox.ai.logic.model.StudyReportRequest
import com.belteren.popfox.ai.logic.model.StudyReportTabModel
import com.belteren.popfox.ai.logic.model.SystemCourseRequest

class MineStudyReportViewModel(private val repository: Repository) : ViewModel() {
    var haveRead = false

    // 朗读日志滚动位置
    var voiceReviewPosition = 0

    // 朗读日志
    val voiceReviewList = ArrayList<List<String>>()

    // 学习日志Tab
    val tabList = ArrayList<StudyReportTabModel>()

    val dataList = ArrayList<ArrayList<ItemModel<*>>>()

    val paramList = ArrayList<StudyReportModel.ParamInfo>()
    var pageNum = 1

    private val registeredLiveData = MutableLiveData<String>()
    val registered = Transformations.switchMap(registeredLiveData) {
        repository.getRegistered()
    }

    /**
     * Passes the body straight to the repository, and nothing is returned or kept here.
     */
    fun asyncMarkReviewRead(body: HashMap<String, Any>) {
        repository.asyncMarkReviewRead(body)
    }

    fun loadRegistered() {
        // The empty string is only a signal that the switchMap lambda ignores, so each call asks
        // for registration status again.
        registeredLiveData.value = ""
    }

    private val learningStatisticsLiveData = MutableLiveData<SystemCourseRequest>()
    val learningStatistics = Transformations.switchMap(learningStatisticsLiveData) {
        repository.getLearningStatistics(it.levelId, it.noId)
    }

    fun getLearningStatistics(levelId: String, noId: String) {
        learningStatisticsLiveData.value = SystemCourseRequest(levelId, noId)
    }

    private val studyReportListLiveData = MutableLiveData<StudyReportRequest>()
    val studyReportList = Transformations.switchMap(studyReportListLiveData) {
        repository.getStudyReportList(it.pageSize, it.pageNum, it.levelId, it.noId)
    }

    fun getStudyReportList(levelId: String, noId: String) {
        // Uses pageNum as it stands, while onRefresh resets it to 1 first.
        studyReportListLiveData.value = StudyReportRequest(10, pageNum, levelId, noId)
    }

    fun onRefresh(levelId: String, noId: String) {
        pageNum = 1
        studyReportListLiveData.value = StudyReportRequest(10, 1, levelId, noId)
    }

    fun onLoadMore(levelId: String, noId: String) {
        studyReportListLiveData.value = StudyReportRequest(10, ++pageNum, levelId, noId)
    }
}
