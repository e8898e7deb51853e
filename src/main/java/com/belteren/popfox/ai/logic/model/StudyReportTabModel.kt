/*
 * Immutable name and two ids, plus isCheck, the only mutable field.
 */
package com.belteren.popfox.ai.logic.model

data class StudyReportTabModel(
    val name: String = "",
    val noId: String = "",
    val levelId: String = "",
    var isCheck: Boolean = false
)
