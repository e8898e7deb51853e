/*
 * Generic wrapper pairing a typed payload with a trace id that may be null.
 */
package com.belteren.popfox.ai.logic.model

data class Model<T>(
    val data: T,
    val traceId: String?
)
