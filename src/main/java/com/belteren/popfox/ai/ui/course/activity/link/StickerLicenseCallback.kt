/*
 * A string callback that stores each received value as the activity's mStickerLicense, overwriting
 * any previous one.
 */
package com.belteren.popfox.ai.ui.course.activity.link

/**
 * 贴纸许可证回调Lambda类
 */
private class StickerLicenseCallback(
    private val activity: LinkMyTypeMyShowRecorderActivity
) : (String) -> Unit {

    override fun invoke(licenseUrl: String) {
        activity.mStickerLicense = licenseUrl
    }
}
