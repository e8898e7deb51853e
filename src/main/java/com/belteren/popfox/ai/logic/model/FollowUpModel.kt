/*
 * Wraps a list of FollowUp entries with a separate total, which is stored as given and not derived
 * from the list size.
 */
package com.belteren.popfox.ai.logic.model

data class FollowUpModel(
    val list: List<FollowUp> = listOf(),
    val total: Int = 0
)
