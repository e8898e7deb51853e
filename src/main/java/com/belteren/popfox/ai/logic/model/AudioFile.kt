/*
 * Holds an audio file's id and url, both empty by default.
 */
package com.belteren.popfox.ai.logic.model

import androidx.annotation.Keep

@Keep
data class AudioFile(
    val id: String = "",
    val url: String = ""
)
