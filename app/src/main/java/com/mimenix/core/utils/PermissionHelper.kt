/*
 * Runs a callback only when the activity holds all the listed permissions, asking through
 * PermissionUtil when any is missing. The camera flow chains two checks, so audio is requested
 * only after camera is granted.
 */
package com.mimenix.core.utils

import android.Manifest
import android.app.Activity
import com.lm.components.permission.PermissionRequest
import com.lm.components.permission.PermissionUtil

object PermissionHelper {

    private val permissions: List<String> = PermissionUtil.getStoragePermissions()

    fun doWithCameraPermission(
        activity: Activity,
        scene: String,
        callback: () -> Unit
    ) {
        doWithPermission(activity, scene, listOf(Manifest.permission.CAMERA)) {
            doWithPermission(activity, scene, listOf(Manifest.permission.RECORD_AUDIO)) {
                callback()
            }
        }
    }

    fun doWithPermission(
        activity: Activity,
        scene: String,
        permissions: List<String>,
        callback: () -> Unit
    ) {
        if (!PermissionUtil.hasPermissions(activity, permissions)) {
            val request = PermissionRequest
                .create(activity, scene, permissions)
                .addImportantPermissions(permissions)
            PermissionUtil.requestPermission(request) { result ->
                for (permission in permissions) {
                    // If any requested permission is missing from succeedList, the callback is
                    // skipped and nothing is reported.
                    if (permission !in result.succeedList) {
                        return@requestPermission
                    }
                }
                callback()
            }
        } else {
            callback()
        }
    }
}
