/*
 * Callback tied to the second preview: after permission is granted it sets isPermission, opens
 * linkPreviewView2 with device orientation 270, makes it visible and hides linkImg2.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import com.belteren.popfox.ai.extension.setDeviceOrientation
import com.belteren.popfox.ai.extension.gone
import com.belteren.popfox.ai.extension.visible

private class PermissionGrantedPreview2(
    private val activity: LinkHostActivity
) : () -> Unit {
    override fun invoke() {
        activity.isPermission = true
        // The preview is opened and oriented before it is made visible, so the view is already set
        // up when it appears.
        activity.binding.linkPreviewView2.open()
        activity.binding.linkPreviewView2.setDeviceOrientation(270)
        activity.binding.linkPreviewView2.visible()
        activity.binding.linkImg2.gone()
    }
}
