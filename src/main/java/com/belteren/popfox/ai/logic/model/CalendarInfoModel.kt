/*
 * Calendar data holding nested dateInfos lists beside a separate dates list that can be
 * reassigned; every list defaults to empty.
 */
package com.belteren.popfox.ai.logic.model

data class CalendarInfoModel(
    val availableMonths: List<AvailableMonth> = listOf(),
    val currentMonth: Int = 0,
    val dateInfos: List<List<DateInfo>> = listOf(),
    var dates: ArrayList<DateInfo> = arrayListOf()
)
