/*
 * One immutable watch-history record; every string defaults to empty and playbackProgress to zero,
 * so partial data still constructs.
 */
package com.belteren.popfox.ai.logic.model

data class WatchHistory(
    val associationId: String = "",
    val name: String = "",
    val suggestions: String = "",
    val thumbnail: String = "",
    val frontCover: String = "",
    val type: String = "",
    val jumpType: String = "",
    val lessonId: String = "",
    val playbackProgress: Int = 0
)
