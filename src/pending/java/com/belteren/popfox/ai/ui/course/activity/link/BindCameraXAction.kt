package com.belteren.popfox.ai.ui.course.activity.link

/**
 * A thin wrapper; all camera binding happens in bindCameraX.
 */
private fun LinkMultipleImgVideoStyle1Activity.bindCameraXAction() {
    bindCameraX()
}
