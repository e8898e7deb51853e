/*
 * Declares a data class of read-only strings and integers, all with defaults, so it can be built
 * with no arguments; equality compares every property.
 */
package com.belteren.popfox.ai.logic.model

data class LiveAdModel(
    val clickTimes: Int = 0,
    val clickUV: Int = 0,
    val endTime: String = "",
    val id: String = "",
    val image: String = "",
    val jumpType: String = "",
    val liveStreamingActivityId: String = "",
    val name: String = "",
    val onlineType: String = "",
    val sortOrder: Int = 0,
    val startTime: String = "",
    val status: String = "",
    val value: String = ""
)
