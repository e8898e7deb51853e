/*
 * Holds a question with options, audio, analysis and an integer answer; only isDesc and isPlaying
 * can change after construction.
 */
package com.belteren.popfox.ai.logic.model

data class QuestionModel(
    val analyze: String = "",
    val answer: Int = 0,
    val id: String = "",
    val options: List<Option> = emptyList(),
    val question: String = "",
    val questionAudio: AudioFile = AudioFile(),
    var isDesc: Boolean = false,
    var isPlaying: Boolean = false
)
