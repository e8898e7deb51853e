/*
 * Pairs a question id with a chosen option index, defaulting to empty and zero.
 */
package com.belteren.popfox.ai.logic.model

data class AnswerModel(
    val questionId:String="",
    val optionIndex:Int=0
)
