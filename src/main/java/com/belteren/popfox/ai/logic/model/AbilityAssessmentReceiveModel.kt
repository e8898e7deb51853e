/*
 * Bundles a FirstLessonInfo with three string ids, and every field has a default.
 */
package com.belteren.popfox.ai.logic.model

data class AbilityAssessmentReceiveModel(
    val firstLessonInfo: FirstLessonInfo = FirstLessonInfo(),
    val levelId: String = "",
    val noId: String = "",
    val studentId: String = ""
)
