/*
 * Holds a cover URL and a list of PlayInfo entries, each wrapping one play URL.
 */
package com.belteren.popfox.ai.logic.model

data class VideoInfoModel (
    val coverURL: String = "",
    val playInfos: List<PlayInfo> = emptyList()
) {
    data class PlayInfo (
        val playUrl: String = ""
    )
}
