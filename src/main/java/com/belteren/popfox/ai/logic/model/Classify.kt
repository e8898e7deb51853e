/*
 * Holds an entry's id, name, type, jump type, course type and image as strings.
 */
package com.belteren.popfox.ai.logic.model

data class Classify(
    val id: String = "",
    val name: String = "",
    val type: String = "",
    val jumpType: String = "",
    val courseType: String = "",
    val image: String = ""
)
