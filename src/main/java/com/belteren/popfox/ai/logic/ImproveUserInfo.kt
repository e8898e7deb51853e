/*
 * Completes the user's profile by opening a coroutine scope in which improveUserInfoBody uploads
 * the avatar and then sends the profile request.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.User
import kotlinx.coroutines.coroutineScope
import okhttp3.MultipartBody

/**
 * 完善用户信息
 *
 * @return [Result<Model<User>>]
 * @param body [HashMap]
 * @param file [MultipartBody.Part]
 */
internal suspend fun Repository.improveUserInfo(
    body: HashMap<String, Any>,
    file: MultipartBody.Part
): Result<Model<User>> =
    coroutineScope {
        // A failed upload or request is thrown from here, not returned as Result.failure.
        improveUserInfoBody(this@improveUserInfo, body, file)
    }
