/*
 * Describes one video by id, file name, URL, cover, bit rate and transform type, all stored as
 * strings.
 */
package com.belteren.popfox.ai.logic.model

data class WelcomeVideo(
    val bitRate: String = "",
    val filename: String = "",
    val frontCover: String = "",
    val id: String = "",
    val transformType: String = "",
    val url: String = ""
)
