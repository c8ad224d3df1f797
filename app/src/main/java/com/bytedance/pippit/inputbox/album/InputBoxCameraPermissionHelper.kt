/*
 * Requests the camera and record-audio runtime permissions through the PermissionHelper builder,
 * giving each request its tip and rejection string resources. The video request chains the two.
 * The audio request starts only after the camera is granted, and it is posted to the main looper.
 * It is dropped if isActive() returns false by the time it runs. Camera denial and settings-page
 * callbacks are empty, so only a grant leads to further work.
 */
package com.bytedance.pippit.inputbox.album

import com.bytedance.pippit.inputbox.R
import android.Manifest
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import com.bytedance.dreamina.ui.permission.PermissionHelper

internal object InputBoxCameraPermissionHelper {
    /**
     * The handler is created on first use. Posting to it defers the audio request to a later
     * main-loop turn instead of starting it inside the camera grant callback.
     */
    val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @Suppress("LocalVariableName", "PublicApiImplicitType")
    private fun runCameraPermissionRequest(activity: ComponentActivity, onGranted: () -> Unit) {
        val `_tipTitle` = R.string.album_permission_camera_tip_title
        val `_tipMessage` = R.string.album_permission_camera_tip_message
        val `_tipReject` = R.string.album_permission_camera_tip_reject
        PermissionHelper.Builder()
            .withPermissions(arrayOf(Manifest.permission.CAMERA))
            .setTipsResIds(`_tipTitle`, `_tipMessage`)
            .setRetainContentResId(`_tipReject`)
            .setOnGranted(onGranted)
            .setOnDenied {
            }
            .setOnOpenSettingsPage {
            }
            .build()
            .requestPermission(activity)
    }

    fun requestCameraPermission(activity: ComponentActivity, onGranted: () -> Unit) {
        runCameraPermissionRequest(activity, onGranted)
    }

    fun requestVideoPermission(
        activity: ComponentActivity,
        isActive: () -> Boolean,
        onGranted: () -> Unit
    ) {
        runCameraPermissionRequest(activity) {
            mainHandler.post {
                // isActive is evaluated when the posted task runs. If the screen went away between
                // the camera grant and this turn, the audio request is skipped and onGranted is
                // never called.
                if (!isActive()) return@post
                requestRecordAudioPermission(activity, onGranted)
            }
        }
    }

    /**
     * onDenied and onOpenSettingsPage default to no-ops. requestVideoPermission relies on those
     * defaults because it passes neither.
     */
    fun requestRecordAudioPermission(
        activity: ComponentActivity,
        onGranted: () -> Unit,
        onDenied: () -> Unit = {},
        onOpenSettingsPage: () -> Unit = {}
    ) {
        PermissionHelper.Builder()
            .withPermissions(arrayOf(Manifest.permission.RECORD_AUDIO))
            .setTipsResIds(
                R.string.record_audio_permission_tip_title,
                R.string.record_audio_permission_tip_message
            )
            .setRetainContentResId(R.string.record_audio_permission_tip_reject)
            .setOnGranted(onGranted)
            .setOnDenied(onDenied)
            .setOnOpenSettingsPage(onOpenSettingsPage)
            .build()
            .requestPermission(activity)
    }
}
