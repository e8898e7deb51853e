/*
 * Download file record whose equality and hashing use only fileId.
 */
package com.belteren.popfox.ai.logic.model

data class BookDownloadFileModel(
    val fileId: String = "",
    val downloadUrl: String = "",
    val downloadName: String = "",
    val type: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BookDownloadFileModel

        // Same fileId with a different url, name or type still counts as equal, so sets keep one.
        if (fileId != other.fileId) return false

        return true
    }

    override fun hashCode(): Int {
        return fileId.hashCode()
    }
}
