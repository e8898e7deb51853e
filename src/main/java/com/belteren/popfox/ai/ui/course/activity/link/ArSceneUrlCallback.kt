/*
 * A one-argument callback that writes each received string into the activity's mARSceneUrl field,
 * replacing any earlier value.
 */
package com.belteren.popfox.ai.ui.course.activity.link

/**
 * AR场景URL回调Lambda类
 */
private class ArSceneUrlCallback(
    private val activity: LinkMyTypeMyShowRecorderActivity
) : (String) -> Unit {

    override fun invoke(arSceneUrl: String) {
        activity.mARSceneUrl = arSceneUrl
    }
}
