/*
 * Holds a badge's activation time and status as strings, both defaulting to empty.
 */
package com.belteren.popfox.ai.logic.model

data class UserBadgeDetails(
    val activationTime: String = "",
    val status: String = ""
)
