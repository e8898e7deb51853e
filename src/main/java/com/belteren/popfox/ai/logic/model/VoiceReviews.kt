/*
 * Mutable voice review state: position starts at 1, and the play and read flags change in place.
 */
package com.belteren.popfox.ai.logic.model

data class VoiceReviews(
    var position: Int = 1,
    var voiceReviewsUrl:String = "",
    var voiceSeconds:String = "", //设置语音时长
    var isPlaying:Boolean = false,
    var haveRead:Boolean = false, //是否已经读过
)
