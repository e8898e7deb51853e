/*
 * Carousel entry pairing an image string and a dwell time with reassignable file info that
 * defaults to a new FileInfo.
 */
package com.belteren.popfox.ai.logic.model

data class Carousel(
    val image: String = "",
    val dwellTime: Int = 0,//停留时间
    var imageInfo: FileInfo = FileInfo(),
)
