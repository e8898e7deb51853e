/*
 * Describes one video file by bit rate, id and URL, all strings defaulting to empty.
 */
package com.belteren.popfox.ai.logic.model

data class VideoFile (
    val bitRate: String = "",
    val id: String = "",
    val url: String = ""
)
