/*
 * Bundles text with a toneValue, a demonstrationTone audio file and separate FileInfo images for
 * the read and unread states, all defaulted.
 */
package com.belteren.popfox.ai.logic.model

data class TextData(
    val text: String = "",
    val toneValue: Int = 0,
    val demonstrationTone: AudioFile = AudioFile(),
    val unreadImageFileInfo: FileInfo = FileInfo(),
    val readImageFileInfo: FileInfo = FileInfo()
)
