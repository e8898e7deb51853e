/*
 * Holds one course with its consultant; each field defaults to empty, zero or a new
 * ConsultantModel.
 */
package com.belteren.popfox.ai.logic.model

data class OrderSystemCourseModel(
    val courseConsultant: ConsultantModel = ConsultantModel(),
    val courseName: String = "",
    val no: String = "",
    val startDate: String = "",
    val totalLessons: Int = 0
)
