/*
 * A ViewModel for a statistics screen. It packs the three ids into a LinksRequest that triggers
 * the repository query, offers a direct call to mark reviews read, and holds screen state. That
 * state lives in the ViewModel, so it survives configuration changes.
 */
package com.belteren.popfox.ai.ui.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.ItemModel
import com.belteren.popfox.ai.logic.model.LinksRequest

class ClassRoomStatisticsViewModel(val repository: Repository) : ViewModel() {
    private val classroomStatisticsLiveData = MutableLiveData<LinksRequest>()
    /**
     * Unpacks the LinksRequest in the same lessonId, levelId, noId order it was built with.
     */
    val classroomStatistics = Transformations.switchMap(classroomStatisticsLiveData) { repository.getClassroomStatistics(it.lessonId,it.levelId,it.noId) }
    fun getClassroomStatistics(lessonId:String,levelId:String,noId:String){
        classroomStatisticsLiveData.value = LinksRequest(lessonId,levelId,noId)
    }

    /**
     * Has no trigger, so each call goes to the repository directly and returns its result.
     */
    fun asyncMarkReviewRead(body:HashMap<String, Any>) = repository.asyncMarkReviewRead(body)


    var clockIn = false
    var haveRead = false
    val voiceReviewList = ArrayList<String>()
    /**
     * Index into voiceReviewList; it starts at 0, the first entry.
     */
    var voiceReviewPosition = 0
    val leftData = ArrayList<ItemModel<*>>()
    val rightData = ArrayList<ItemModel<*>>()

}
