/*
 * Holds one course's check-in summary, with empty-string or zero defaults for any value left out.
 */
package com.belteren.popfox.ai.logic.model

data class CheckInDetailModel(
    val comprehensiveDescription: String = "",
    val courseName: String = "",
    val lessonSignedInCount: Int = 0,
    val lessonUnlockedCount: Int = 0,
    val rule: String = ""
)
