/*
 * Room data-access interface for DownloadCourse rows, with suspend writes and a Flow that emits
 * the whole table again each time it changes.
 */
package com.belteren.popfox.ai.logic.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadCourseDao {
    /**
     * A row whose courseId already exists is overwritten instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCourse(course: DownloadCourse)

    @Delete
    suspend fun deleteCourse(file: DownloadCourse)

    @Query("delete from DownloadCourse where userId = :userId")
    suspend fun deleteCourseAll(userId: String)

    /**
     * Returns every user's rows, while the bulk delete removes only one userId.
     */
    @Query("select * from DownloadCourse")
    fun queryCourseAll(): Flow<List<DownloadCourse>>
}
