/*
 * Account balances held as BigDecimal amounts that each default to zero, plus an expiration time
 * kept as a plain string.
 */
package com.belteren.popfox.ai.logic.model

import java.math.BigDecimal

data class BubbleAccountModel(
    val bubbleCoin: BigDecimal = BigDecimal(0),
    val bubbleGum: BigDecimal = BigDecimal(0),
    val diamond: BigDecimal = BigDecimal(0),
    val lastBubbleGumExpirationTime: String = "",
    val lastIssueOfBubbleGum: BigDecimal = BigDecimal(0)
)
