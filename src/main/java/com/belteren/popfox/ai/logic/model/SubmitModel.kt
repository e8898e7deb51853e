/*
 * Pairs a question id with a mutable courseware id, both defaulting to empty.
 */
package com.belteren.popfox.ai.logic.model

data class SubmitModel(
    /**
     * 当前的题目ID
     */
    val id: String = "",
    /**
     * 当前的课件ID
     */
    var filedId: String = ""
)
