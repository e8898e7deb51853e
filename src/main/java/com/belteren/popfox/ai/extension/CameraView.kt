package com.belteren.popfox.ai.extension

import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.engine.CameraEngine
import com.otaliastudios.cameraview.engine.offset.Angles

/**
 * The device orientation, in degrees, that the camera engine rotates pictures and videos by. The
 * screens that record sideways set it themselves; CameraView keeps it in its engine's angles.
 */
var CameraView.deviceOrientation: Int
    get() = Angles::class.java.getDeclaredField("mDeviceOrientation").run {
        isAccessible = true
        getInt(engineAngles())
    }
    @JvmName("assignDeviceOrientation")
    set(value) = engineAngles().setDeviceOrientation(value)

fun CameraView.setDeviceOrientation(orientation: Int) {
    deviceOrientation = orientation
}

private fun CameraView.engineAngles(): Angles =
    (CameraView::class.java.getDeclaredField("mCameraEngine").run {
        isAccessible = true
        get(this@engineAngles)
    } as CameraEngine).angles
