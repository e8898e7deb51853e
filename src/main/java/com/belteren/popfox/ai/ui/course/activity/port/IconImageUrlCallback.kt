/*
 * Stores a resolved icon URL on one link and starts resource unzipping once that link is the last
 * one in Tool.links.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.util.Tool

class IconImageUrlCallback(
    private val link: Link,
    private val index: Int,
    private val activity: PortCourseDownloadActivity,
) : (String) -> Unit {
    override fun invoke(url: String) {
        // A blank URL falls back to the URL held in the link's iconFileInfo.
        link.iconImageUrl = if (url.isNotBlank()) url else link.iconFileInfo.url
        logD("iconImageUrl:${link.iconImageUrl}")
        val links = Tool.links!!
        // Unzip once the icon of the last link has been resolved
        if (index == links.links.size - 1) {
            activity.unzipResource()
        }
    }
}
