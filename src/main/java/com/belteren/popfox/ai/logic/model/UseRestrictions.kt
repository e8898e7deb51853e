/*
 * Pairs a BigDecimal amount with a type string, defaulting to zero and empty.
 */
package com.belteren.popfox.ai.logic.model

import java.math.BigDecimal

data class UseRestrictions(
    val amount: BigDecimal = BigDecimal(0),
    val type: String = ""
)
