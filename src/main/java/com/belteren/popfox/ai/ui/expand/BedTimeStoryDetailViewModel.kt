/*
 * Loads a bedtime story's detail by course id. getBedTimeStoryDetail stores the id in a private
 * trigger, and switchMap swaps in a fresh repository query that observers of bedTimeStoryDetail
 * receive.
 */
package com.belteren.popfox.ai.ui.expand

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.Lesson

class BedTimeStoryDetailViewModel(repository: Repository) : ViewModel() {
    private val bedTimeStoryDetailDetailLiveData = MutableLiveData<String>()
    /**
     * This class never reads or writes lessons.
     */
    val lessons = ArrayList<Lesson>()
    val bedTimeStoryDetail = Transformations.switchMap(bedTimeStoryDetailDetailLiveData) {
        repository.getBedTimeStoryDetail(it)
    }

    fun getBedTimeStoryDetail(courseId: String) {
        bedTimeStoryDetailDetailLiveData.value = courseId
    }

}
