/*
 * Describes a recording file by name, id, URL, public flag and transform type.
 */
package com.belteren.popfox.ai.logic.model

data class RecordingFileModel(
    val filename: String = "",
    val id: String = "",
    val publicFile: Boolean = false,
    val transformType: String = "",
    val url: String = ""
)
