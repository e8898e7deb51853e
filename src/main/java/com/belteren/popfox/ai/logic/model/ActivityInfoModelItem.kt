/*
 * Immutable entry where every field has a default, so no-argument construction works.
 */
package com.belteren.popfox.ai.logic.model

import java.math.BigDecimal

data class ActivityInfoModelItem(
    val endTime: String = "",
    val faceValue: BigDecimal = BigDecimal(0),
    val id: String = "",
    val label: String = "",
    val name: String = "",
    val received: Boolean = false,
    val salesPrice: BigDecimal = BigDecimal(0),
    val startTime: String = "",
    val type: String = ""
)
