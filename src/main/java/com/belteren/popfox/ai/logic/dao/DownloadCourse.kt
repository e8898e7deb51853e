/*
 * Room entity holding one downloaded course per courseId, with its lesson, level, user and time.
 */
package com.belteren.popfox.ai.logic.dao

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class DownloadCourse(
    @PrimaryKey val courseId: String,
    val lessonId: String,
    val levelId: String,
    val noId: String,
    val userId: String,
    val time: Long)
