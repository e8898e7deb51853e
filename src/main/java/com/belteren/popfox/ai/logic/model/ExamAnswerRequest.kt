/*
 * Pairs an OkHttp multipart file part with an examinee id string.
 */
package com.belteren.popfox.ai.logic.model

import okhttp3.MultipartBody

data class ExamAnswerRequest(
    val file: MultipartBody.Part,
    val examineeId: String
)
