/*
 * Holds two required strings, and neither has a default, so both must be passed.
 */
package com.belteren.popfox.ai.logic.model

data class TwoParamRequest(
    val param1: String,
    val param2: String
)
