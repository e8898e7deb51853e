/*
 * Holds one course's detail as an immutable value, with its lessons and watch history nested
 * inside.
 */
package com.belteren.popfox.ai.logic.model

import java.math.BigDecimal

/**
 * Every one of the twenty properties has a default, so LightCourseDetailModel() builds an empty
 * instance with blank strings, false flags, empty lists and zero prices rather than nulls.
 */
data class LightCourseDetailModel(
    val cashBack: Boolean = false,
    val chargingMethod: String = "",
    val collected: Boolean = false,
    val thumbnail: String = "",
    val frontCover: String = "",
    val have: Boolean = false,
    val id: String = "",
    val introduction: String = "",
    val introductions: List<String> = emptyList(),
    val lessons: List<Lesson> = emptyList(),
    val name: String = "",
    val offline: Boolean = false,
    val originalPrice: BigDecimal = BigDecimal(0),
    val sellingPrice: BigDecimal = BigDecimal(0),
    val suggestions: String = "",
    val systemCourseId: String = "",
    val unlockGear: String = "",
    val type: String = "",
    val watchHistory: WatchHistory = WatchHistory(),
    val vipCourse: Boolean = false,
)
