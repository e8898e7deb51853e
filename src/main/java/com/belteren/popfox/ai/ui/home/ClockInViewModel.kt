/*
 * Sends a clock-in for one lesson of a course. clockIn wraps both ids in a CalendarRequest, and
 * switchMap passes them to the repository and exposes the result as clockIn.
 */
package com.belteren.popfox.ai.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.CalendarRequest
import com.belteren.popfox.ai.logic.model.Model

import kotlin.Result
import kotlin.Unit

class ClockInViewModel(repository: Repository) : ViewModel() {
    private val clockInLiveData = MutableLiveData<CalendarRequest>()
    /**
     * Only courseId and lessonId are read here; year and month keep whatever defaults
     * CalendarRequest gives them.
     */
    val clockIn: LiveData<Result<Model<Unit>>> = Transformations.switchMap(clockInLiveData) {
        repository.clockIn(it.courseId, it.lessonId)
    }

    fun clockIn(courseId: String, lessonId: String) {
        clockInLiveData.value = CalendarRequest(courseId, lessonId)
    }
}
