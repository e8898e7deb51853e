/*
 * Bundles a video file with its subtitles and a voice role.
 */
package com.belteren.popfox.ai.logic.model

data class MaterialVideoInfo(
    val videoFile: VideoFile = VideoFile(),
    val subtitles: List<Subtitle> = listOf(),
    val voiceRole: String = ""
)
