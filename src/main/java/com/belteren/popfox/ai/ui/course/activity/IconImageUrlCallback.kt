/*
 * Stores the icon URL resolved for one link, falling back to the link's file-info URL when the
 * result is blank, then starts unzipping after the last link.
 */
package com.belteren.popfox.ai.ui.course.activity

import com.belteren.popfox.ai.extension.logD
import com.belteren.popfox.ai.logic.model.Link
import com.belteren.popfox.ai.util.Tool

internal class IconImageUrlCallback(
    private val link: Link,
    private val index: Int,
    private val activity: CourseDownloadActivity,
) : (String) -> Unit {
    override fun invoke(url: String) {
        if (!url.isBlank()) {
            link.iconImageUrl = url
        } else {
            link.iconImageUrl = link.iconFileInfo.url
        }
        logD("iconImageUrl:" + link.iconImageUrl)
        // Tool.links must be non-null here; only the callback at the last index starts unzipping,
        // so with 4 links that is index 3.
        if (index == Tool.links!!.links.size - 1) {
            activity.unzipResource()
        }
    }
}
