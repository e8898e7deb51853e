package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.FileInfoModel
import okhttp3.MultipartBody

/**
 * 上传私有文件
 *
 * @return [FileInfoModel]
 * @param file [MultipartBody.Part]
 * @param headers [Map]
 */
internal suspend fun Repository.uploadPrivateFileInfo(
    file: MultipartBody.Part,
    headers: Map<String, String>
): FileInfoModel {
    // Unlike uploadPublicFile, this passes the caller's extra headers along with the file part.
    return popfoxNetwork.uploadPrivateFile(file, headers)
}
