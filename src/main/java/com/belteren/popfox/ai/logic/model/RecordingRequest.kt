/*
 * Carries course, file and lesson ids plus a star count; every field defaults to empty or zero.
 */
package com.belteren.popfox.ai.logic.model

data class RecordingRequest(
    val courseId: String = "",
    val fileId: String = "",
    val lessonId: String = "",
    val stars: Int = 0
)
