/*
 * Holds three required strings as one immutable value, compared field by field.
 */
package com.belteren.popfox.ai.logic.model

data class ThreeParamRequest(
    val param1: String,
    val param2: String,
    val param3: String
)
