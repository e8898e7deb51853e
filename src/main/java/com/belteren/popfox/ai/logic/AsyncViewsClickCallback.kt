/*
 * Passes the views click body unchanged to the network layer's callback.
 */
package com.belteren.popfox.ai.logic

internal suspend fun Repository.asyncViewsClickCallback(body: HashMap<String, Any>) {
    popfoxNetwork.asyncViewsClickCallback(body)
}
