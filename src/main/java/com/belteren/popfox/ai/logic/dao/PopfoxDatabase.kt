/*
 * Declares the Room database that holds the three download entities and hands out one shared
 * instance, built lazily under a lock on the first call.
 */
package com.belteren.popfox.ai.logic.dao

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(
    entities = [DownloadCourse::class, DownloadFile::class, DownloadTaskFile::class],
    version = 3,
    exportSchema = false
)
abstract class PopfoxDatabase : RoomDatabase() {

    abstract fun downloadCourseDao(): DownloadCourseDao
    abstract fun downloadFileDao(): DownloadFileDao
    abstract fun downloadTaskFileDao(): DownloadTaskFileDao

    companion object {
        private var instance: PopfoxDatabase? = null

        @Synchronized
        fun getDatabase(context: Context): PopfoxDatabase {
            // Later calls return the cached instance and ignore the context passed in.
            instance?.let {
                return it
            }
            return Room.databaseBuilder(
                context.applicationContext,
                PopfoxDatabase::class.java, "popfox_database"
            )
                .fallbackToDestructiveMigration()
                .build().apply {
                    instance = this
                }
        }
    }
}
