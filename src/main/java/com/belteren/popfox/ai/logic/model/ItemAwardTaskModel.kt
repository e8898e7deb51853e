/*
 * Record of one award task whose fields all have defaults, so a no-argument constructor exists.
 */
package com.belteren.popfox.ai.logic.model

data class ItemAwardTaskModel(
    val id: String = "",
    val uploadTime: String = "",
    val bubbleGumRewards: Int = 0,
    val status: String = "",
    val reasonForRejection: String = ""
)
