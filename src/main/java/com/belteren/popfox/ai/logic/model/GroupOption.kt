package com.belteren.popfox.ai.logic.model

// 分组配置
data class GroupOption(
    val previewFileInfo: FileInfo = FileInfo(),
    val overlayFileInfo: FileInfo = FileInfo()
)
