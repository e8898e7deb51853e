package com.belteren.popfox.ai.logic

/**
 * 解绑设备TOKEN
 *
 * @param repository 数据仓库
 * @param deviceToken 设备TOKEN
 */
suspend fun asyncUnBindDeviceTokenWork(
    repository: Repository,
    deviceToken: String
) {
    // No errors are caught here, so network exceptions reach the caller.
    repository.popfoxNetwork.asyncUnBindDeviceToken(deviceToken)
}
