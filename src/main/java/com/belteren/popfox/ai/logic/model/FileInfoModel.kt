/*
 * Holds the descriptive fields of one stored file, with a default for every property so an
 * instance can be built with no arguments.
 */
package com.belteren.popfox.ai.logic.model

/**
 * Two instances left at defaults still compare unequal, because creTime and endPoint each get a
 * fresh Any(), and Any compares by identity.
 */
data class FileInfoModel(
    val contentType: String = "",
    val creTime: Any = Any(),
    val downloadUrl: String = "",
    val endPoint: Any = Any(),
    val fileId: String = "",
    val fileMd5: String = "",
    val fileName: String = "",
    val fileSize: Int = 0,
    val fileSuffix: String = "",
    val fullPath: String = "",
    val isPrivate: Int = 0,
    val name: String = "",
    val status: String = "",
    val templateName: String = ""
)
