/*
 * Bundles a cover image string, subtitles and a video file, each defaulting to empty.
 */
package com.belteren.popfox.ai.logic.model

data class HostInfo(
    val frontCover: String = "",
    val subtitles: List<Subtitle> = emptyList(),
    val videoFile: VideoFile = VideoFile()
)
