/*
 * Describes one course entry with cover and thumbnail strings, a star count and a jump type, all
 * empty or zero by default.
 */
package com.belteren.popfox.ai.logic.model

data class FollowUp(
    val courseId: String = "",
    val courseName: String = "",
    val frontCover: String = "",
    val thumbnail: String = "",
    val stars: Int = 0,
    val jumpType: String = ""
)
