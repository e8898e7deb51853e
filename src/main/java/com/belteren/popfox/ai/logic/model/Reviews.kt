/*
 * Holds one review with reviewer details plus text and voice content; every field defaults to an
 * empty value or false, so an instance can be built with no arguments.
 */
package com.belteren.popfox.ai.logic.model

/**
 * Only haveRead and isPlaying are var, so these two flags can change on an existing instance while
 * the other fields stay fixed.
 */
data class Reviews(
    var haveRead: Boolean = false,
    val reviewerHeadPortrait: String = "",
    val reviewerName: String = "",
    val reviewerUserId: String = "",
    val textReviews: String = "",
    val voiceReviews: String = "",
    val voiceReviewsUrl: String = "",
    val voiceReviewList:List<String> = emptyList(),
    val voiceSeconds: String = "",
    val readTime: String = "",
    var isPlaying: Boolean = false,
)
