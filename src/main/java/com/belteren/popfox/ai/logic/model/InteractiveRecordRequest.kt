/*
 * Carries one answer plus levelId, noId and answerIndex; the ids default to empty strings,
 * answerIndex to zero.
 */
package com.belteren.popfox.ai.logic.model

import java.math.BigDecimal

data class InteractiveRecordRequest(
    val answer: Answer = Answer(),
    var levelId: String = "",
    var noId: String = "",
    val answerIndex: Int = 0
) {
    /**
     * Score is a BigDecimal, so decimal values keep exact digits.
     */
    data class Answer(
        var answer: String = "",
        var score: BigDecimal = BigDecimal(0),
        var stars: Int = 0,
        var seconds: Long = 0,
        var type: String = ""
    )
}
