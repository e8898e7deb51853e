/*
 * Links a video file string with its subtitles, a list that defaults to empty rather than null.
 */
package com.belteren.popfox.ai.logic.model

data class VideoInfo (
    val videoFile: String = "",
    val subtitles: List<Subtitle> = emptyList()
)
