/*
 * Pairs a teaching aid's name with its introduction text, both empty by default.
 */
package com.belteren.popfox.ai.logic.model

data class TeachingAid(
    val introduction: String = "",
    val name: String = ""
)
