/*
 * Pairs a type and key with an optional body map, null by default.
 */
package com.belteren.popfox.ai.logic.model

import java.util.HashMap

data class ShareRequest(
    val type: String,
    val key: String,
    val body: HashMap<String, Any>? = null
)
