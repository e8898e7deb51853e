/*
 * Carries levelId, noId and module strings, with paging defaulting to page 0 and size 10.
 */
package com.belteren.popfox.ai.logic.model

data class StudyPlanCheckInRequest(
    val levelId: String = "",
    val noId:String="",
    val module:String="",
    val pageNum: Int = 0,
    val pageSize: Int = 10
)
