/*
 * Immutable description of one picture-book entry; every field has a default, so it can be built
 * with no arguments.
 */
package com.belteren.popfox.ai.logic.model

data class PictureBookInfo(
    val maximumInterruptionTime: Int = 2,
    val audioFile: AudioFile = AudioFile(),
    val imageFile: String = "",
    val imageFileInfo: FileInfo = FileInfo(),
    val evaluationType:String="",//评估方式
    val evaluationQuestionType:String="",
    val followUpContent:String="",
    val evaluationContent:String=""
)
