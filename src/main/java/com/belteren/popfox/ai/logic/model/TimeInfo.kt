/*
 * Holds minute, second and millisecond counts, each defaulting to zero when omitted.
 */
package com.belteren.popfox.ai.logic.model

data class TimeInfo(
    val minute: Int = 0,
    val second: Int = 0,
    val millis: Int = 0
)
