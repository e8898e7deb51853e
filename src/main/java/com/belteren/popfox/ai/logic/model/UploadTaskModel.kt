/*
 * Holds one upload task's record as a data class whose properties are read-only, except progress,
 * isUpload and taskId, which can be reassigned after construction.
 */
package com.belteren.popfox.ai.logic.model

/**
 * Every property has a default, so a no-argument instance works, and equals, hashCode and copy
 * also cover the mutable properties.
 */
data class UploadTaskModel(
    val completeTime: String = "",
    val createdDate: String = "",
    val fileId: String = "",
    val fileSize: Long = 0,
    val id: String = "",
    val interactionRecordId: String = "",
    val lessonId: String = "",
    val levelId: String = "",
    val linkId: String = "",
    val noId: String = "",
    val questionId: String = "",
    val localFilePath: String = "",
    val name: String = "",
    val readableFileSize: String = "",
    val startUploadTime: String = "",
    val status: String = "",
    var progress: Int = 0,
    var isUpload: Boolean = false,
    var taskId: Long = 0
)
