/*
 * A string callback that sets the activity's mMusicUrl, using the sticker's background music URL
 * when the received one is unusable.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import com.belteren.popfox.ai.logic.model.VideoStickerInfo

/**
 * 音乐URL回调Lambda类
 */
private class MusicUrlCallback(
    private val activity: LinkMyTypeMyShowRecorderActivity,
    private val sticker: VideoStickerInfo
) : (String) -> Unit {

    override fun invoke(url: String) {
        // Blank covers both empty and whitespace-only input, so " " picks the sticker URL.
        activity.mMusicUrl = if (url.isBlank()) sticker.backgroundMusicFileInfo.url else url
    }
}
