/*
 * Checks and requests the album's read access to photos and videos, choosing between the legacy
 * storage permission and the per-type media permissions by Android version. Checks map the album
 * media type to the permission library's pick type and classify the state as all granted, partly
 * granted or denied. Requests suspend the caller until the permission callback fires, then report
 * whether full or partial access was obtained.
 */
package com.bytedance.dreamina.albumapi.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import com.bytedance.dreamina.albumapi.model.AlbumMediaType
import com.bytedance.dreamina.utils.coroutine.resumeWithValueIfActive
import com.bytedance.dreamina.utils.permission.PermissionUtils
import com.lm.components.permission.PermissionRequest
import com.lm.components.permission.PermissionUtil
import com.mimenix.log.BLog
import kotlinx.coroutines.suspendCancellableCoroutine

object AlbumPermissionUtil {

    /**
     * The when is exhaustive over the three album types, so a new AlbumMediaType will not compile
     * here until it is mapped.
     */
    private fun AlbumMediaType.toMediaPickType(): PermissionUtil.MediaPickType {
        return when (this) {
            AlbumMediaType.ALL -> PermissionUtil.MediaPickType.ALL
            AlbumMediaType.IMAGE -> PermissionUtil.MediaPickType.IMAGE
            AlbumMediaType.VIDEO -> PermissionUtil.MediaPickType.VIDEO
        }
    }

    private fun resolveGrantResult(
        context: Context,
        type: PermissionUtil.MediaPickType
    ): PermissionUtil.MediaGrantResult {
        // From Android 13 the per-type media permissions replace READ_EXTERNAL_STORAGE, and every
        // permission of the pick type must be held for full access.
        val fullGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasPermission(context, *type.permissions.toTypedArray())
        } else {
            hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        return when {
            fullGranted -> PermissionUtil.MediaGrantResult.ALL_GRANTED
            // On Android 14 and up, a user who allowed only some photos holds just
            // READ_MEDIA_VISUAL_USER_SELECTED, which counts as partial access.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                    && hasPermission(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) ->
                PermissionUtil.MediaGrantResult.PART_GRANTED

            else -> PermissionUtil.MediaGrantResult.ALL_DENIED
        }
    }

    suspend fun requestLegacyMediaReadPermission(activity: ComponentActivity): Boolean =
        suspendCancellableCoroutine { continuation ->
            PermissionUtil.requestPermission(
                PermissionRequest.create(
                    activity,
                    "album",
                    listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                ).addImportantPermissions(listOf(Manifest.permission.READ_EXTERNAL_STORAGE))
            ) {
                // The answer is re-read from the system after the dialog rather than taken from
                // the callback.
                continuation.resumeWithValueIfActive(
                    hasPermission(
                        activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
            }
        }

    fun getMediaGrantResult(
        context: Context?,
        type: AlbumMediaType
    ): PermissionUtil.MediaGrantResult? {
        val pickType = type.toMediaPickType()
        // A null context yields null, which isMediaGranted and isPartGranted both treat as not
        // granted.
        return if (context != null) {
            resolveGrantResult(context, pickType)
        } else {
            null
        }
    }

    /**
     * Partial access counts as granted: on Android 14 with only selected photos allowed, both this
     * and isPartGranted return true.
     */
    fun isMediaGranted(context: Context?, type: AlbumMediaType = AlbumMediaType.ALL): Boolean {
        val result = getMediaGrantResult(context, type)
        return result == PermissionUtil.MediaGrantResult.ALL_GRANTED
                || result == PermissionUtil.MediaGrantResult.PART_GRANTED
    }

    fun isPartGranted(context: Context?, type: AlbumMediaType): Boolean {
        return getMediaGrantResult(context, type) == PermissionUtil.MediaGrantResult.PART_GRANTED
    }

    fun hasPermission(context: Context, vararg permissionNames: String): Boolean {
        // An empty list returns false, so an empty permission set from a pick type never reads as
        // full access.
        if (permissionNames.isEmpty()) {
            BLog.c("AlbumPermissionUtil", "hasPermission, permissionNames is null or empty!")
            return false
        }
        var isAllGranted = true
        // Stops at the first permission that is not granted, so the result is true only if every
        // name is granted.
        for (element in permissionNames) {
            if (PermissionUtils.checkPermission(
                    context,
                    element
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                isAllGranted = false
                break
            }
        }
        return isAllGranted
    }

    suspend fun requestImageVideoPermissionSuspend(
        activity: ComponentActivity,
        checkPermanentDenied: Boolean = false,
        shouldShowPermanentDeniedRequestPermissionDialog: Boolean = false,
        type: AlbumMediaType = AlbumMediaType.ALL
    ): Boolean {
        // Below Android 13 the type is ignored, and only the legacy storage permission is
        // requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return requestLegacyMediaReadPermission(activity)
        }
        val pickType = type.toMediaPickType()
        return suspendCancellableCoroutine { continuation ->
            with(PermissionUtil) {
                activity.requestImageVideoPermission(
                    scene = "album",
                    pickType = pickType
                ) {
                    // A partial grant resolves to true, matching isMediaGranted.
                    continuation.resumeWithValueIfActive(
                        it == PermissionUtil.MediaGrantResult.ALL_GRANTED
                            || it == PermissionUtil.MediaGrantResult.PART_GRANTED
                    )
                }
            }
        }
    }
}
