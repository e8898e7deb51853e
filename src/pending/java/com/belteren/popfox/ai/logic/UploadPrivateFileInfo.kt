/*
 * Passes a multipart file and its metadata headers to the network upload call.
 */
package com.belteren.popfox.ai.logic

import okhttp3.MultipartBody

suspend fun Repository.uploadPrivateFileInfo(file: MultipartBody.Part, headers: Map<String, String>) =
    popfoxNetwork.asyncUploadPrivateFile(file, headers)
