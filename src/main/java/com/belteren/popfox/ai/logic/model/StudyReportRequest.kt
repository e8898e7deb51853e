/*
 * Paging request for study reports; the defaults ask for page 1 with 10 items per page.
 */
package com.belteren.popfox.ai.logic.model

data class StudyReportRequest(
    val pageSize: Int = 10,
    val pageNum: Int = 1,
    val levelId: String = "",
    val noId: String = "",
)
