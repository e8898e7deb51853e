/*
 * Describes a downloaded book and its lessons; every property has a default, so either class can
 * be built with no arguments.
 */
package com.belteren.popfox.ai.logic.model

/**
 * Only followUpCompleted can be reassigned; other book fields change through copy().
 */
data class BooksDownloadModel(
    var followUpCompleted: Boolean = false,
    val frontCover: String = "",
    val lessonInfos: List<LessonInfo> = emptyList(),
    val name: String = "",
    val numberOfWordsToLearn: Int = 0,
    val wordCount: String = "",
    val offline: Boolean = false,
) {
    /**
     * The three myRecording fields are var, so a lesson's own recording can be set after creation.
     */
    data class LessonInfo(
        val audioFileId: String = "",
        val audioUrl: String = "",
        val audioFilename: String = "",
        val id: String = "",
        val imageFileId: String = "",
        val imageUrl: String = "",
        val imageFilename: String = "",
        val introduction: String = "",
        val translation: String = "",
        var myRecording: String = "",
        var myRecordingFileId: String = "",
        var myRecordingFilename: String = ""
    )
}
