/*
 * Holds a month and year as integers, each zero when omitted.
 */
package com.belteren.popfox.ai.logic.model

import androidx.annotation.Keep

@Keep
data class AvailableMonth(
    val month: Int = 0,
    val year: Int = 0,
)
