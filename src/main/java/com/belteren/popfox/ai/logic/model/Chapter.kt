package com.belteren.popfox.ai.logic.model

// 章节实体类
data class Chapter(
    var localThumbnail: String = "",  // 本地缩略图
    var isPlaying: Boolean = false,
    val name: String = "",  // 章节名称
    val demoVideoId: String = "",  // 示例视频ID
    val thumbnailFileInfo: FileInfo = FileInfo(),  // 缩略图文件信息
    val audioFile: AudioFile = AudioFile(),  // 音频文件
    val videoStickerInfo: List<VideoStickerInfo> = emptyList(),  // 视频贴纸信息列表
    val promptSubtitle: PromptSubtitle = PromptSubtitle(), // 提示字幕
)
