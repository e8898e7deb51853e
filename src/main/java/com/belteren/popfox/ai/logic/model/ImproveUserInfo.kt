/*
 * Pairs an optional multipart file part with a map of other fields.
 */
package com.belteren.popfox.ai.logic.model

import java.util.HashMap

import okhttp3.MultipartBody

data class ImproveUserInfo (
    val file: MultipartBody.Part? = null,
    val body: HashMap<String, Any>
)
