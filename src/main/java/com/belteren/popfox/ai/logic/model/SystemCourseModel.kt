/*
 * Holds a course's display and pricing fields, plus nested types for applicant avatars and
 * per-lesson progress; every field has a default, so an instance can be built with no arguments.
 */
package com.belteren.popfox.ai.logic.model

import java.math.BigDecimal

data class SystemCourseModel(
    val classify: String = "",
    val frontCover: String = "",
    val id: String = "",
    val jumpType: String = "",
    val name: String = "",
    val no: String = "",
    var originalPrice: BigDecimal? = null,
    var sellingPrice: BigDecimal? = null,
    val priceUnit: String = "",
    val startTime: String = "",
    val suggestions: String = "",
    val systemCourseId: String = "",
    val thumbnail: String = "",
    val type: String = "",
    val applicantInfos: List<ApplicantInfo> = listOf()
) {
    data class ApplicantInfo(
        val headPortrait: String = "",
        val name: String = ""
    )

    data class Lesson(
        val completed: Boolean = false,
        val frontCover: String = "",
        val id: String = "",
        val name: String = "",
        val serialNumber: String = "",
        val stars: Int = 0,
        val unlockDate: String = "",
        val unlocked: Boolean = false,
        val clockedIn: Boolean = false,
    )
}
