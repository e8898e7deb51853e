package com.belteren.popfox.ai.ui.course.activity.link

import android.Manifest
import android.app.Activity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The record and camera links' own lesson (seed-records.json). */
const val RECORDS = "ls-records"

/** The child allows the microphone, the camera and storage. */
fun grantRecording() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
    Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
)

/**
 * The microphone: Robolectric's MediaRecorder writes nothing, so the sound the screen's recorder
 * was started on is written to the file it was given (the screen's filePath).
 */
fun Activity.speak() {
    val path = javaClass.getDeclaredField("filePath").apply { isAccessible = true }.get(this) as String
    File(path).writeBytes(ByteArray(4096) { (it * 7).toByte() })
}
