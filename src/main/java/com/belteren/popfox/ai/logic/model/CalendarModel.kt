/*
 * Pairs a day with a type, and only the type can be reassigned.
 */
package com.belteren.popfox.ai.logic.model

data class CalendarModel(
    val day: Int = 0,
    var type: Int = 0
)
