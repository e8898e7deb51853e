/*
 * Calendar query that requires a courseId, while lessonId, year and month are optional.
 */
package com.belteren.popfox.ai.logic.model

data class CalendarRequest(
    val courseId: String,
    val lessonId: String = "",
    val year: Int = 0,//年份
    val month: Int = 0// 月份
)
