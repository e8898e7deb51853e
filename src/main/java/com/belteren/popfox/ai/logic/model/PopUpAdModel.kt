/*
 * Immutable pop-up ad record; every field defaults to an empty string or a default FileInfo.
 */
package com.belteren.popfox.ai.logic.model

data class PopUpAdModel(
    val id:String="",
    val name:String="",
    val jumpType:String="",
    val value:String="",
    val popUpPicture: FileInfo = FileInfo(),
    val type:String= ""
)
