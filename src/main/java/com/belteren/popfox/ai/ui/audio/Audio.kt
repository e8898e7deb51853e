/*
 * Immutable record of one lesson's audio track, its course, cover image and an integer progress
 * value.
 */
package com.belteren.popfox.ai.ui.audio

import android.graphics.Bitmap

data class Audio(
    val courseId: String = "",
    val courseName: String = "",
    val lessonId: String = "",
    val title: String = "",
    val name: String = "",
    val url: String = "",
    val frontCoverUrl: String = "",
    val frontCover: Bitmap?,
    val progress: Int = 0
)
