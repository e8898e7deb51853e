/*
 * Runs the two network calls in order: the avatar upload first, then the profile request carrying
 * the avatar's URL.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import okhttp3.MultipartBody

/**
 * 先上传头像，再用其下载地址完善用户信息
 */
internal suspend fun CoroutineScope.improveUserInfoBody(
    repository: Repository,
    body: HashMap<String, Any>,
    file: MultipartBody.Part
): Result<Model<User>> {
    val fileInfo = async {
        repository.uploadAvatarFile(file)
    }
    // The request needs this URL, so the await finishes the upload before the second call starts;
    // the caller's map is changed in place.
    body["headPortrait"] = fileInfo.await().downloadUrl
    val model = async {
        repository.improveUserInfoRequest(body)
    }
    return Result.success(model.await())
}
