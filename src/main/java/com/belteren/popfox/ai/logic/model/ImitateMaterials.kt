package com.belteren.popfox.ai.logic.model

/**
 * 模仿秀的材料
 */
data class ImitateMaterials(
    val image: String = "",
    val imageFileInfo: FileInfo = FileInfo(),
    val audioFile: FileInfo = FileInfo(), // 音频文件信息
    val audioRecordingTimeSeconds: Int = 0, // 音频录制时长(秒)
)
