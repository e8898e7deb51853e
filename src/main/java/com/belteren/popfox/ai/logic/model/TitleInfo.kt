/*
 * Groups a title's id, name, type, file and video list, where every field has a default and the
 * list starts empty.
 */
package com.belteren.popfox.ai.logic.model

data class TitleInfo(
    val id: String = "",
    val name: String = "",
    val type: String = "",
    val file: FileInfo = FileInfo(),
    val videoFile: List<VideoFile> = emptyList()
)
