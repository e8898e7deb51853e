/*
 * Room entity for the download_task_file table, keyed by fileId so each id is stored at most once.
 */
package com.belteren.popfox.ai.logic.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "download_task_file")
data class DownloadTaskFile(
    @PrimaryKey val fileId: String,
    val fileName: String,
    val type: String,
    val filePath: String
)
