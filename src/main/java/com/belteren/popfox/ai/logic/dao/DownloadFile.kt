/*
 * Room entity recording one downloaded file by fileId, with name, type tag and path.
 */
package com.belteren.popfox.ai.logic.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DownloadFile(
    @PrimaryKey val fileId: String,
    val fileName: String,
    val type: String,
    val filePath: String
)
