/*
 * Sends the field map, which improveUserInfoBody fills with headPortrait, to the profile endpoint
 * and returns the reply model.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.Model
import com.belteren.popfox.ai.logic.model.User

/**
 * 完善用户信息请求
 *
 * @return [Model<User>]
 * @param body [HashMap]
 */
internal suspend fun Repository.improveUserInfoRequest(body: HashMap<String, Any>): Model<User> {
    return popfoxNetwork.improveUserInfo(body)
}
