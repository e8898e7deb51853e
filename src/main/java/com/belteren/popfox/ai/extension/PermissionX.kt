/*
 * Wraps PermissionX runtime-permission requests for several fixed permission sets in top-level
 * helpers, one per host type. Each helper builds the same chain. It starts PermissionX from the
 * activity or fragment and declares the permissions. It shows a rationale dialog for denials the
 * library reports as explainable, and a settings dialog for denials that can no longer be
 * requested. The final request callback runs the caller's block only when every permission was
 * granted, and otherwise shows a toast. Dialog text comes from string resources via
 * GlobalUtil.getString. Overloads differ only by host type, and Kotlin picks the most specific one
 * for the argument given.
 */
package com.belteren.popfox.ai.extension

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.belteren.popfox.ai.R
import com.belteren.popfox.ai.util.GlobalUtil

/**
 * <uses-permission android:name="android.permission.WRITE_EXTERNAL_STORAGE" />
 */
fun requestWriteExternalStoragePermission(activity: AppCompatActivity, block: () -> Unit) {
    // The two dialog callbacks fire only for permissions the user denied. The request callback
    // fires once the whole flow ends, so block runs after the user has answered, not synchronously
    // inside this call.
    PermissionX.init(activity)
        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .onExplainRequestReason { scope, denied ->
            scope.showRequestReasonDialog(
                denied,
                GlobalUtil.getString(R.string.request_permission_picture_processing),
                GlobalUtil.getString(R.string.ok),
                GlobalUtil.getString(R.string.cancel)
            )
        }
        .onForwardToSettings { scope, denied ->
            scope.showForwardToSettingsDialog(
                denied,
                GlobalUtil.getString(R.string.request_permission_picture_processing),
                GlobalUtil.getString(R.string.settings),
                GlobalUtil.getString(R.string.cancel)
            )
        }
        .request { allGranted, _, _ ->
            if (allGranted) {
                // Reached only when WRITE_EXTERNAL_STORAGE is granted. The granted and denied
                // lists are ignored, so a denial ends in the toast and the caller gets no
                // callback.
                block.invoke()
            } else {
                "拒绝的权限将会影响您的正常使用".showToast()
            }
        }
}

/**
 * RECORD_AUDIO
 */
fun requestWriteRecordAudioPermission(activity: AppCompatActivity, block: () -> Unit) {
    // Same flow as the storage request but for RECORD_AUDIO, with the record rationale string used
    // in both the explain dialog and the settings dialog.
    PermissionX.init(activity)
        .permissions(Manifest.permission.RECORD_AUDIO)
        .onExplainRequestReason { scope, denied ->
            scope.showRequestReasonDialog(
                denied,
                GlobalUtil.getString(R.string.request_permission_record_processing),
                GlobalUtil.getString(R.string.ok),
                GlobalUtil.getString(R.string.cancel)
            )
        }
        .onForwardToSettings { scope, denied ->
            scope.showForwardToSettingsDialog(
                denied,
                GlobalUtil.getString(R.string.request_permission_record_processing),
                GlobalUtil.getString(R.string.settings),
                GlobalUtil.getString(R.string.cancel)
            )
        }
        .request { allGranted, _, _ ->
            if (allGranted) {
                // The caller's action runs only on grant; on denial block is never called.
                block.invoke()
            } else {
                "拒绝的权限将会影响您的正常使用".showToast()
            }
        }
}

/**
 * Fragment-hosted twin of the activity version, with the same permission, strings and outcome, and
 * the fragment passed to PermissionX.init as the host.
 */
fun requestWriteRecordAudioPermission(fragment: Fragment, block: () -> Unit) {
    PermissionX.init(fragment)
        .permissions(Manifest.permission.RECORD_AUDIO)
        .onExplainRequestReason { scope, denied ->
            scope.showRequestReasonDialog(
                denied,
                GlobalUtil.getString(R.string.request_permission_record_processing),
                GlobalUtil.getString(R.string.ok),
                GlobalUtil.getString(R.string.cancel)
            )
        }
        .onForwardToSettings { scope, denied ->
            scope.showForwardToSettingsDialog(
                denied,
                GlobalUtil.getString(R.string.request_permission_record_processing),
                GlobalUtil.getString(R.string.settings),
                GlobalUtil.getString(R.string.cancel)
            )
        }
        .request { allGranted, _, _ ->
            if (allGranted) {
                // As in the activity version, only a full grant reaches the caller.
                block.invoke()
            } else {
                "拒绝的权限将会影响您的正常使用".showToast()
            }
        }
}

/**
 * Unlike the other helpers, this one reports the outcome both ways through the state argument, so
 * callers can react to a denial as well as a grant.
 */
fun requestWriteRecordAudioPermissionState(fragment: Fragment, block: (state:Int) -> Unit) {
    PermissionX.init(fragment)
        .permissions(Manifest.permission.RECORD_AUDIO)
        .onExplainRequestReason { scope, denied ->
            scope.showRequestReasonDialog(
                denied,
                GlobalUtil.getString(R.string.request_permission_record_processing),
                GlobalUtil.getString(R.string.ok),
                GlobalUtil.getString(R.string.cancel)
            )
        }
        .onForwardToSettings { scope, denied ->
            scope.showForwardToSettingsDialog(
                denied,
                GlobalUtil.getString(R.string.request_permission_record_processing),
                GlobalUtil.getString(R.string.settings),
                GlobalUtil.getString(R.string.cancel)
            )
        }
        .request { allGranted, _, _ ->
            if (allGranted) {
                block.invoke(1)   //允许权限:1
            } else {
                // Denial still calls block, with 2, before the toast is shown. This is the only
                // helper here whose block runs on denial.
                block.invoke(2)   //拒绝权限:2
                "拒绝的权限将会影响您的正常使用".showToast()
            }
        }
}

/**
 * CAMERA
 */
fun requestCameraStatePermission(activity: AppCompatActivity, block: () -> Unit) {
    // An AppCompatActivity argument resolves requestCameraStatePermission to this overload,
    // because AppCompatActivity extends FragmentActivity and is more specific. Such callers
    // therefore request CAMERA alone, while the FragmentActivity overload further down also asks
    // for WRITE_EXTERNAL_STORAGE.
    PermissionX.init(activity)
        .permissions(Manifest.permission.CAMERA)
        .onExplainRequestReason { scope, denied ->
            scope.showRequestReasonDialog(
                denied,
                GlobalUtil.getString(R.string.request_permission_access_camera_info),
                GlobalUtil.getString(R.string.ok),
                GlobalUtil.getString(R.string.cancel)
            )
        }
        .onForwardToSettings { scope, denied ->
            scope.showForwardToSettingsDialog(
                denied,
                GlobalUtil.getString(R.string.request_permission_access_camera_info),
                GlobalUtil.getString(R.string.settings),
                GlobalUtil.getString(R.string.cancel)
            )
        }
        .request { allGranted, _, _ ->
            if (allGranted) {
                block.invoke()
            } else {
                "拒绝的权限将会影响您的正常使用".showToast()
            }
        }
}

/**
 * CAMERA + RECORD_AUDIO
 */
fun requestCameraRecordPermission(activity: AppCompatActivity, block: () -> Unit) {
    // Both permissions go in one request. allGranted is true only if CAMERA and RECORD_AUDIO are
    // both granted, and the camera rationale string is shown for whichever of them was denied.
    PermissionX.init(activity)
        .permissions(Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO)
        .onExplainRequestReason { scope, denied ->
            scope.showRequestReasonDialog(
                denied,
                GlobalUtil.getString(R.string.request_permission_access_camera_info),
                GlobalUtil.getString(R.string.ok),
                GlobalUtil.getString(R.string.cancel)
            )
        }
        .onForwardToSettings { scope, denied ->
            scope.showForwardToSettingsDialog(
                denied,
                GlobalUtil.getString(R.string.request_permission_access_camera_info),
                GlobalUtil.getString(R.string.settings),
                GlobalUtil.getString(R.string.cancel)
            )
        }
        .request { allGranted, _, _ ->
            if (allGranted) {
                // If, say, CAMERA is granted but RECORD_AUDIO is denied, allGranted is false and
                // block is skipped even though one permission is held.
                block.invoke()
            } else {
                "拒绝的权限将会影响您的正常使用".showToast()
            }
        }
}

/**
 * CAMERA + RECORD_AUDIO + WRITE_EXTERNAL_STORAGE
 */
fun requestCameraRecordWritePermission(activity: AppCompatActivity, block: () -> Unit) {
    // Three permissions go in one request. The dialogs receive only the denied subset as denied,
    // while the text stays the camera string.
    PermissionX.init(activity)
        .permissions(Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .onExplainRequestReason { scope, denied ->
            scope.showRequestReasonDialog(
                denied,
                GlobalUtil.getString(R.string.request_permission_access_camera_info),
                GlobalUtil.getString(R.string.ok),
                GlobalUtil.getString(R.string.cancel)
            )
        }
        .onForwardToSettings { scope, denied ->
            scope.showForwardToSettingsDialog(
                denied,
                GlobalUtil.getString(R.string.request_permission_access_camera_info),
                GlobalUtil.getString(R.string.settings),
                GlobalUtil.getString(R.string.cancel)
            )
        }
        .request { allGranted, _, _ ->
            if (allGranted) {
                // Runs only when all three permissions are granted; any single denial leads to the
                // toast instead.
                block.invoke()
            } else {
                "拒绝的权限将会影响您的正常使用".showToast()
            }
        }
}

/**
 * Taking FragmentActivity lets hosts that are not AppCompatActivity call this. An
 * AppCompatActivity argument resolves to the earlier overload instead, which asks for the same
 * permission with the same strings, so the choice changes nothing here.
 */
fun requestWriteExternalStoragePermission(activity: FragmentActivity, block: () -> Unit) {
    PermissionX.init(activity)
        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .onExplainRequestReason { scope, denied ->
            scope.showRequestReasonDialog(
                denied,
                GlobalUtil.getString(R.string.request_permission_picture_processing),
                GlobalUtil.getString(R.string.ok),
                GlobalUtil.getString(R.string.cancel)
            )
        }
        .onForwardToSettings { scope, denied ->
            scope.showForwardToSettingsDialog(
                denied,
                GlobalUtil.getString(R.string.request_permission_picture_processing),
                GlobalUtil.getString(R.string.settings),
                GlobalUtil.getString(R.string.cancel)
            )
        }
        .request { allGranted, _, _ ->
            if (allGranted) {
                block.invoke()
            } else {
                "拒绝的权限将会影响您的正常使用".showToast()
            }
        }
}

/**
 * WRITE_EXTERNAL_STORAGE + CAMERA
 */
fun requestCameraStatePermission(activity: FragmentActivity, block: () -> Unit) {
    // Requests WRITE_EXTERNAL_STORAGE and CAMERA together, so a FragmentActivity caller needs both
    // before block runs, whereas the AppCompatActivity overload asks for CAMERA only.
    PermissionX.init(activity)
        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        .onExplainRequestReason { scope, denied ->
            scope.showRequestReasonDialog(
                denied,
                GlobalUtil.getString(R.string.request_permission_access_camera_info),
                GlobalUtil.getString(R.string.ok),
                GlobalUtil.getString(R.string.cancel)
            )
        }
        .onForwardToSettings { scope, denied ->
            scope.showForwardToSettingsDialog(
                denied,
                GlobalUtil.getString(R.string.request_permission_access_camera_info),
                GlobalUtil.getString(R.string.settings),
                GlobalUtil.getString(R.string.cancel)
            )
        }
        .request { allGranted, _, _ ->
            if (allGranted) {
                // Skipped if either permission is denied; the toast is then the only result.
                block.invoke()
            } else {
                "拒绝的权限将会影响您的正常使用".showToast()
            }
        }
}
