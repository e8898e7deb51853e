/*
 * Holds one live stream's times, name, preview image, pull URL, status and subscription flag.
 * Every field has a default.
 */
package com.belteren.popfox.ai.logic.model

data class LiveStreamingModel(
    val endTime: String = "",
    val id: String = "",
    val livePreviewImg: String = "",
    val name: String = "",
    val pullUrl: String = "",
    val startTime: String = "",
    val startWarmUpTime: String = "",
    val status: String = "",
    val subscribed: Boolean = false
)
