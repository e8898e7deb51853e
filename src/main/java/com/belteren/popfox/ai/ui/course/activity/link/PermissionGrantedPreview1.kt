/*
 * Callback tied to the first preview: after permission is granted it sets isPermission, opens
 * linkPreviewView1 with device orientation 270, makes it visible and hides linkImg1.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import com.belteren.popfox.ai.extension.setDeviceOrientation
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible

private class PermissionGrantedPreview1(
    private val activity: LinkHostActivity
) : () -> Unit {
    override fun invoke() {
        activity.isPermission = true
        // The preview is opened and oriented before it is made visible, so the view is already set
        // up when it appears.
        activity.binding.linkPreviewView1.open()
        activity.binding.linkPreviewView1.setDeviceOrientation(270)
        activity.binding.linkPreviewView1.visible()
        activity.binding.linkImg1.gone()
    }
}
