/*
 * Bundles an optional OkHttp multipart file part with string ids, an index and a request body.
 */
package com.belteren.popfox.ai.logic.model

import okhttp3.MultipartBody

data class SubmitInteractiveModel(
    val file: MultipartBody.Part? = null,
    val lessonId: String = "",
    val linkId: String = "",
    val questionId: String = "",
    val body: InteractiveRecordRequest = InteractiveRecordRequest(),
    val index: String = ""
)
