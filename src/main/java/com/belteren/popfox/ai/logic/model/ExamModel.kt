/*
 * Immutable exam record; every property has a default (empty string, false, zero or a new
 * ExamMaterial), so the no-argument constructor builds an empty instance.
 */
package com.belteren.popfox.ai.logic.model

data class ExamModel(
    val admissionTicketNumber: String = "",
    val canExam: Boolean = false,
    val desc: String = "",
    val examMaterial: ExamMaterial = ExamMaterial(),
    val examType: String = "",
    val examineeId: String = "",
    val examineeName: String = "",
    val examineeNumber: Int = 0,
    val idNumber: String = "",
    val levelName: String = "",
    val recordableTimes: Int = 0
)
