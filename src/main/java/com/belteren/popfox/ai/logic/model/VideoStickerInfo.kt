/*
 * Describes a video sticker by file ids, a name and three FileInfo records for the thumbnail,
 * background music and preview.
 */
package com.belteren.popfox.ai.logic.model

/**
 * Only the two local preview paths are var, so they can be set after construction, while the rest
 * stay val.
 */
data class VideoStickerInfo(var localSmallPreview: String = "",
                            var localPreview: String = "",
                            val stickerFileId: String = "",
                            val stickerLicenseFileId: String = "",
                            val name: String = "",
                            val thumbnailFileInfo: FileInfo = FileInfo(),
                            val backgroundMusicFileInfo: FileInfo = FileInfo(),
                            val previewFileInfo: FileInfo = FileInfo(),
    )
