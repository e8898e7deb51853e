/*
 * Room data-access interface for DownloadFile rows. Its suspend writes are keyed on fileId. Its
 * Flow queries re-emit whenever the table changes, giving either one path or name looked up by
 * fileId, or all paths for a literal type tag.
 */
package com.belteren.popfox.ai.logic.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadFileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFile(file: DownloadFile)

    /**
     * With REPLACE, when fileId values repeat inside the list, the row inserted last is kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFileAll(files: List<DownloadFile>)

    /**
     * Matches the row by fileId. If no row has that id, nothing changes.
     */
    @Update
    suspend fun updateFile(file: DownloadFile)

    @Delete
    suspend fun deleteFile(file: DownloadFile)

    /**
     * Emits null while no row has this fileId.
     */
    @Query("select filePath from DownloadFile where fileId = :fileId")
    fun queryFilePath(fileId: String): Flow<String?>

    @Query("select fileName from DownloadFile where fileId = :fileId")
    fun queryFileName(fileId: String): Flow<String?>

    /**
     * Only rows whose type is exactly 'game' match, so the tag is case-sensitive.
     */
    @Query("select filePath from DownloadFile where type = 'game'")
    fun queryGameEnv(): Flow<List<String>>

    @Query("select filePath from DownloadFile where type = 'ae'")
    fun queryAEAll(): Flow<List<String>>

    @Query("select filePath from DownloadFile where type = 'game'")
    fun queryGameAll(): Flow<List<String>>
}
