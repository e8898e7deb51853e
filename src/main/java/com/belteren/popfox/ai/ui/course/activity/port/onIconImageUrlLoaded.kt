/*
 * Sets the link's icon URL from the loaded value, or from its file info URL when that value is
 * blank, and calls unzipResource once the last link's index arrives.
 */
package com.belteren.popfox.ai.ui.course.activity.port

import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.util.Tool

internal fun PortTwoCourseDownloadActivity.onIconImageUrlLoaded(
    link: Link,
    index: Int,
    icon: String
) {
    if (icon.isNotBlank()) {
        link.iconImageUrl = icon
    } else {
        link.iconImageUrl = link.iconFileInfo.url
    }
    if (index == Tool.links!!.links.size - 1) {
        unzipResource()
    }
}
