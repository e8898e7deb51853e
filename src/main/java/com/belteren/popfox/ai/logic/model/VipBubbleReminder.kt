/*
 * Holds a reminder's enabled flag, id, image and name, and is disabled by default.
 */
package com.belteren.popfox.ai.logic.model

data class VipBubbleReminder(
    val enabled: Boolean = false,
    val id: String = "",
    val image: String = "",
    val name: String = ""
)
