/*
 * Uploads the avatar part through the public file upload endpoint.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.FileInfoModel
import okhttp3.MultipartBody

/**
 * 上传头像文件
 *
 * @return [FileInfoModel]
 * @param file [MultipartBody.Part]
 */
internal suspend fun Repository.uploadAvatarFile(file: MultipartBody.Part): FileInfoModel {
    // The returned downloadUrl becomes the profile's headPortrait field.
    return popfoxNetwork.uploadPublicFile(file)
}
