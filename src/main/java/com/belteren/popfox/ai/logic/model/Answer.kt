/*
 * Records one submitted answer; linkId, questionId and isPlaying are var, so they can be set after
 * creation.
 */
package com.belteren.popfox.ai.logic.model

data class Answer(
    val answer:String = "",
    val seconds:String = "",
    val stars:Int = 0,
    val type:String = "",
    val submissionTime:String = "",
    var linkId:String = "",
    var questionId:String = "",
    var isPlaying:Boolean = false
)
