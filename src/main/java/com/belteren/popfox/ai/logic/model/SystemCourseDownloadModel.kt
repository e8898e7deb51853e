/*
 * Describes a downloadable courseware file by name, id, type and path, each defaulting to empty.
 */
package com.belteren.popfox.ai.logic.model

data class SystemCourseDownloadModel(
    /**
     * 文件名称
     */
    val filename: String = "",
    /**
     * 课件ID
     */
    val id: String = "",
    /**
     * 文件类型
     */
    val type: String = "",
    /**
     * 文件路径
     */
    val url: String = ""
)
