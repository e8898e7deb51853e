/*
 * Holds an image, name and url, plus a mutable isPlaying flag.
 */
package com.belteren.popfox.ai.logic.model

data class LinkShowModel(
    val img: String = "",
    val name: String = "",
    val url: String = "",
    var isPlaying: Boolean = false
)
