package com.belteren.popfox.ai.extension

import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.internal.OrientationHelper

/**
 * Fixes the device orientation (0, 90, 180, 270) the camera view uses for its preview and outputs,
 * as the landscape-only record screens call it after opening the camera. CameraView 2.7.2 has no
 * public setter for it, so the value is handed to the view's own orientation callback, the way a
 * turn of the device reports it.
 */
fun CameraView.setDeviceOrientation(deviceOrientation: Int) {
    val field = CameraView::class.java.getDeclaredField("mCameraCallbacks")
    field.isAccessible = true
    (field.get(this) as OrientationHelper.Callback).onDeviceOrientationChanged(deviceOrientation)
}
