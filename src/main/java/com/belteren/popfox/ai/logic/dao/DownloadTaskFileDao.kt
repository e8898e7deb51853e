/*
 * Room DAO over download_task_file, with suspend functions that insert and delete rows and Flow
 * queries that emit again whenever the table changes.
 */
package com.belteren.popfox.ai.logic.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadTaskFileDao {

    /**
     * Uses Room's default ABORT conflict strategy, so inserting a row whose fileId already exists
     * throws.
     */
    @Insert
    suspend fun insertFile(file: DownloadTaskFile)

    @Delete(entity = DownloadTaskFile::class)
    suspend fun deleteFile(file: DownloadFile)

    @Query("DELETE FROM download_task_file")
    suspend fun deleteAllFile()

    @Query("SELECT fileName FROM download_task_file WHERE fileId = :fileId")
    fun queryFileName(fileId: String): Flow<String?>

    @Query("SELECT filePath FROM download_task_file WHERE fileId = :fileId")
    fun queryFilePath(fileId: String): Flow<String?>
}
