/*
 * Pairs an id with an address model and submits both together when run is called.
 */
package com.belteren.popfox.ai.logic

import com.belteren.popfox.ai.logic.model.AddressInfoModel

/**
 * 配送地址异步任务
 * 提交用户收货地址信息
 */
internal class AsyncDeliveryAddressJob(
    private val repository: Repository,
    private val id: String,
    private val model: AddressInfoModel,
) {
    /**
     * 提交配送地址信息
     */
    suspend fun run() {
        // Both values go through unchanged.
        repository.popfoxNetwork.asyncDeliveryAddress(id, model)
    }
}
