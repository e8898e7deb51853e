/*
 * Pairs an OkHttp multipart file part with a module string, and both are required.
 */
package com.belteren.popfox.ai.logic.model

import okhttp3.MultipartBody

data class UploadFileModelRequest(
    val file: MultipartBody.Part,
    val module: String
)
