/*
 * Holds question audio, question text, image, fill colour and image file info, each with a default
 * when omitted.
 */
package com.belteren.popfox.ai.logic.model

data class Tracking(
    val questionAudio: String = "",
    val questionText: String = "",
    val img: String = "",
    val fillColorValue: String = "",
    val imgFileInfo: FileInfo = FileInfo()
)
