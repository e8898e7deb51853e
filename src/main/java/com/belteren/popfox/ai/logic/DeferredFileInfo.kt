/*
 * Uploads the part as a private video, with a fixed second argument.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.FileInfoModel
import okhttp3.MultipartBody

internal suspend fun Repository.deferredFileInfo(file: MultipartBody.Part): FileInfoModel =
    popfoxNetwork.videoUploadPrivateFile(file,"9")
