package com.belteren.popfox.ai.logic.model

/**
 * @Desc 文件信息
 */
data class FileInfo(
    val id: String = "",
    val url: String = "",
    val filename: String = ""
)
