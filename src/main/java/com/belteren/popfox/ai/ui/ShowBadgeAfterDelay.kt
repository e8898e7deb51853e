/*
 * Waits 300 ms, then passes the badge's activated icon, star, name and activation time to
 * MainActivity.initBadge.
 */
package com.belteren.popfox.ai.ui

import com.belteren.popfox.ai.logic.model.ItemBadge
import kotlinx.coroutines.delay

internal suspend fun showBadgeAfterDelay(
    activity: MainActivity,
    data: ItemBadge
) {
    delay(300)
    activity.apply {
        initBadge(
            data.activatedIcon,
            data.star,
            data.name,
            data.userBadgeDetails.activationTime
        )
    }
}
