/*
 * Holds the detail of a course as plain data: the course's own descriptive data, its levels with
 * prices, and each level's first-lesson info, in nested data classes. Every property has a
 * default, so each type can be built with no arguments.
 */
package com.belteren.popfox.ai.logic.model

import java.math.BigDecimal

/**
 * Default list values are created anew on each construction, so two default instances never share
 * one mutable item or activityInfo list.
 */
data class SystemCourseDetailModel(
    val deadlineForRegistration: String = "",
    val id: String = "",
    val levels: List<Level> = listOf(),
    val no: String = "",
    val priceUnit: String = "",
    val startTime: String = "",
    val status: String = "",
    val systemCourse: SystemCourseModel = SystemCourseModel(),
    val unlockMethod: String = "",
    val cashBack: Boolean = false,
    val item: MutableList<ItemModel<*>> = arrayListOf(),
    val activityInfo: MutableList<ActivityInfoModelItem> = arrayListOf(),
) {
    /**
     * Nested without inner, so it is built without an enclosing SystemCourseDetailModel instance.
     */
    data class SystemCourseModel(
        val carouselContents: MutableList<CarouselContentCarouselContent> = arrayListOf(),
        val classify: String = "",
        val frontCover: String = "",
        val id: String = "",
        val introduction: List<String> = listOf(),
        val name: String = "",
        val suggestions: String = "",
        val thumbnail: String = "",
        val type: String = ""
    )

    /**
     * Only the var properties can change after construction; data class equals and hashCode
     * include them, so toggling isChecked changes equality.
     */
    data class Level(
        val have: Boolean = false,
        val hasStudyPlan: Boolean = false,
        val id: String = "",
        val name: String = "",
        val abbreviation: String = "",
        val originalPrice: BigDecimal = BigDecimal(0),
        val sellingPrice: BigDecimal = BigDecimal(0),
        var isChecked: Boolean = false,
        var startTime: String = "",
        var no: String = "",
        var purchasedNoId: String = "",
        var verticalScreen: Boolean = false,
        val firstLessonInfo: SystemCourseLessonInfo = SystemCourseLessonInfo(),
    )

    data class SystemCourseLessonInfo(
        val id: String = "",
        val module: String = "",
        val name: String = "",
        val serialNumber: String = "",
        val unit: String = ""
    )
}
