/*
 * Describes one rhythm practice item: speed, recording seconds, sort position, background audio,
 * video and separate timing for each hand.
 */
package com.belteren.popfox.ai.logic.model

/**
 * Every field has a default, so RhythmData() yields zero counts and empty per-hand timing lists.
 */
data class RhythmData(
    val speed: String = "",
    val videoRecordingSeconds: Int = 0,
    val sortOrder:Int = 0,
    val practiceBackgroundAudio:AudioFile = AudioFile(),
    val videoFile:VideoFile = VideoFile(),
    val leftHandRhythmSeconds:RhythmSeconds = RhythmSeconds(),
    val rightHandRhythmSeconds:RhythmSeconds = RhythmSeconds(),
)
