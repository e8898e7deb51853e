/*
 * Pairs an id string with a text string, both defaulting empty.
 */
package com.belteren.popfox.ai.logic.model

data class InvitationModel(
    val id: String = "",
    val text: String = ""
)
