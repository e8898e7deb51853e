package com.belteren.popfox.ai.logic.model

/**
 * Type, local paths, playback and camera flags, and subtitle can change after creation;
 * cameraOpeningTime defaults to 15.
 */
data class Content(
    var type: String = "",// 素材类型
    val frontCover: String = "",// 封面
    val videoFileId: String = "",// 视频文件ID
    val cameraOpeningTime: Int = 15,// 打开摄像头时间
    val frontCoverFileInfo: FileInfo = FileInfo(),// 封面图片信息
    var videoFilePath: String = "",// 视频文件路径
    var frontCoverPath: String = "",// 封面图片路径
    var isVideoPlayer: Boolean = false,// 是否在播放视频
    var isOpenCamera: Boolean = false,// 是否打开摄像头
    var subtitleText: String = ""// 字幕文本
)
