/*
 * Value with string fields, a FileInfo and a VideoFile list, all defaulted.
 */
package com.belteren.popfox.ai.logic.model

data class EndingInfo(
    val id: String="",
    val name: String="",
    val type: String="",
    val file: FileInfo=FileInfo(),
    val videoFile: List<VideoFile> = emptyList()
)
