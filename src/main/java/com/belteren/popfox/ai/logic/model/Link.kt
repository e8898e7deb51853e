/*
 * Holds one course link's data: its questions, pop-up times in seconds, title and ending info,
 * video files and learning history.
 */
package com.belteren.popfox.ai.logic.model

/**
 * Every property has a default, so a no-argument instance can be built; only completed, unlocked
 * and iconImageUrl can change afterwards.
 */
data class Link(
    val courseClassify: String = "",
    val icon: String = "",
    var completed: Boolean = false,
    val id: String = "",
    val name: String = "",
    val questions: List<Question> = emptyList(),
    val popUpTimeSecondList: List<Int> = emptyList(),
    val titleInfo: TitleInfo = TitleInfo(),
    val endingInfo: EndingInfo = EndingInfo(),
    val type: String = "",
    var unlocked: Boolean = false,
    val videoFile: List<VideoFile> = emptyList(),
    val iconFileInfo: FileInfo = FileInfo(),
    val iconBottomColor: String = "",
    var iconImageUrl: String = "",
    val linkLearningHistory: LinkLearningHistory = LinkLearningHistory()
)
