/*
 * Plain data holder for one carousel entry; every field defaults to an empty string, and only type
 * and url can be reassigned.
 */
package com.belteren.popfox.ai.logic.model

data class CarouselContentCarouselContent(
    var type: String = "",  //类型
    var url: String = "",  //url
    val videoCover: String = "",  //视频封面
    val videoId: String = "",  //视频id
)
