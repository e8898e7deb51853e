/*
 * Describes an album with its expansion courses, cover, text, original and selling prices, and its
 * ownership, VIP and offline flags.
 */
package com.belteren.popfox.ai.logic.model

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Every property has a default, so a no-argument constructor exists; both prices start at a zero
 * BigDecimal.
 */
@Keep
data class AlbumModel(
    val chargingMethod: String= "",
    val expansionCourses: List<CourseModel> = emptyList(),
    val frontCover: String="",
    val have: Boolean=false,
    val introduction: String="",
    val name: String="",
    val offline: Boolean=false,
    val originalPrice: BigDecimal= 0.toBigDecimal(),
    val sellingPrice: BigDecimal= 0.toBigDecimal(),
    val suggestions: String="",
    val systemCourseId: String="",
    val unlockGear: String="",
    val vipCourse: Boolean=false
)
