/*
 * Passes the id straight to the network layer's VIP click callback.
 */
package com.belteren.popfox.ai.logic

internal suspend fun Repository.asyncVipClickCallback(id: String) {
    popfoxNetwork.asyncVipClickCallback(id)
}
