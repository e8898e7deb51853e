/*
 * Function object that marks permission as granted on the activity, then opens its link preview
 * view and sets its orientation to 270.
 */
package com.belteren.popfox.ai.ui.course.activity.link

import com.belteren.popfox.ai.extension.deviceOrientation

private class LinkVideoVideoStyle1OnCreateAutoOpenAction(private val activity: LinkVideoVideoStyle1Activity) :
    () -> Unit {

    override fun invoke() {
        activity.run {
            isPermission = true
            binding.linkPreviewView.open()
            binding.linkPreviewView.deviceOrientation = 270
        }
    }
}
