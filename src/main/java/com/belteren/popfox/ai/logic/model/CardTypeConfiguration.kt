/*
 * Card type description made of six string fields that all default to empty, including both an
 * icon and an inactive icon.
 */
package com.belteren.popfox.ai.logic.model

data class CardTypeConfiguration(
    val cardType: String = "",
    val description: String = "",
    val icon: String = "",
    val id: String = "",
    val inactiveIcon: String = "",
    val name: String = ""
)
