/*
 * Holds calendar and cash-back state for one course screen and turns three kinds of request into
 * repository calls. cashBackInfo, applyCashBack and calendarInfo each set their own trigger
 * LiveData, and switchMap maps the latest value to getCashBackInfo, applyCashBack or
 * getCalendarInfo and exposes that call's LiveData. currentMonth, cashBack, availableMonth and
 * dataList are plain fields for the screen; nothing here updates them from results.
 */
package com.belteren.popfox.ai.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.belteren.popfox.ai.logic.Repository
import com.belteren.popfox.ai.logic.model.AvailableMonth
import com.belteren.popfox.ai.logic.model.CalendarInfoModel
import com.belteren.popfox.ai.logic.model.CalendarRequest
import com.belteren.popfox.ai.logic.model.CashBackModel
import com.belteren.popfox.ai.logic.model.DateInfo
import com.belteren.popfox.ai.logic.model.Model

import java.util.ArrayList

import kotlin.Result
import kotlin.Unit

class CalendarViewModel(repository: Repository) : ViewModel() {
    /**
     * Starts at 0, and no method in this class changes it.
     */
    var currentMonth: Int = 0
    var cashBack = CashBackModel()
    val availableMonth = ArrayList<AvailableMonth>()
    val dataList = ArrayList<DateInfo>()

    private val cashBackInfoLiveData = MutableLiveData<String>()
    val cashBackInfo: LiveData<Result<Model<CashBackModel>>> = Transformations.switchMap(cashBackInfoLiveData) {
        repository.getCashBackInfo(it)
    }

    private val applyCashBackLiveData = MutableLiveData<String>()
    val applyCashBack: LiveData<Result<Model<Unit>>> = Transformations.switchMap(applyCashBackLiveData) {
        repository.applyCashBack(it)
    }

    private val calendarInfoLiveData = MutableLiveData<CalendarRequest>()
    val calendarInfo: LiveData<Result<Model<CalendarInfoModel>>> = Transformations.switchMap(calendarInfoLiveData) {
        repository.getCalendarInfo(it.courseId, it.year, it.month)
    }

    fun cashBackInfo(courseId: String) {
        cashBackInfoLiveData.value = courseId
    }

    fun applyCashBack(courseId: String) {
        applyCashBackLiveData.value = courseId
    }

    fun calendarInfo(courseId: String, year: Int, month: Int) {
        // Named year and month arguments are used, so CalendarRequest's other parameters keep
        // their defaults. ClockInViewModel builds the same type positionally with a lesson id
        // instead.
        calendarInfoLiveData.value = CalendarRequest(courseId, year = year, month = month)
    }
}
