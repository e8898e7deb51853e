/*
 * Holds a begin and end integer pair, both zero by default.
 */
package com.belteren.popfox.ai.logic.model

data class ShowTime(
    val begin: Int = 0,
    val end: Int = 0
)
