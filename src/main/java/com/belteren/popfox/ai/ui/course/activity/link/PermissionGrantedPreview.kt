/*
 * Callback run after permission is granted: it sets isPermission, then opens only the preview
 * picked by isSelectFirst and sets its device orientation to 270. The other preview is left
 * untouched, and neither preview's visibility changes here.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import com.belteren.popfox.ai.extension.setDeviceOrientation

private class PermissionGrantedPreview(private val activity: LinkHostActivity) : () -> Unit {
    override fun invoke() {
        activity.isPermission = true
        if (activity.isSelectFirst) {
            activity.binding.linkPreviewView1.open()
            activity.binding.linkPreviewView1.setDeviceOrientation(270)
        } else {
            activity.binding.linkPreviewView2.open()
            activity.binding.linkPreviewView2.setDeviceOrientation(270)
        }
    }
}
