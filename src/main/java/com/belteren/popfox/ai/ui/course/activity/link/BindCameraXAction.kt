/*
 * Extension on the activity that only forwards to its bindCameraX method.
 */
package com.belteren.popfox.ai.ui.course.activity.link

internal fun LinkMultipleImgVideoStyle1Activity.bindCameraXAction() {
    bindCameraX()
}
