/*
 * Bundles an OkHttp multipart file with course, lesson and star values; file has no default, and
 * fileId can be reassigned.
 */
package com.belteren.popfox.ai.logic.model

import okhttp3.MultipartBody

data class RecordingFileRequest(
    val file: MultipartBody.Part,
    val courseId: String = "",
    val lessonId: String = "",
    val stars: Int = 0,
    var fileId: String = ""
)
