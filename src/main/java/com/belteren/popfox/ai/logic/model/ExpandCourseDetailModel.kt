/*
 * Immutable course-detail record whose properties all have defaults, so a no-argument construction
 * is valid.
 */
package com.belteren.popfox.ai.logic.model

data class ExpandCourseDetailModel(
    val chargingMethod: String = "",
    val collected: Boolean = false,
    val thumbnail: String = "",
    val frontCover: String = "",
    val have: Boolean = false,
    val id: String = "",
    val lessons: List<Lesson> = listOf(),
    val name: String = "",
    val offline: Boolean = false,
    val suggestions: String = "",
    val systemCourseId: String = "",
    val type: String = "",
    val unlockGear: String = "",
)
