/*
 * Uploads one multipart file with the given headers through the repository's network client and
 * returns the resulting file information.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.FileInfoModel

import okhttp3.MultipartBody

internal class DeferredFileInfoAction(
    private val repository: Repository,
    private val file: MultipartBody.Part,
    private val headers: Map<String, String>
) {
    suspend operator fun invoke(): FileInfoModel =
        repository.popfoxNetwork.asyncUploadPrivateFile(file, headers)
}
