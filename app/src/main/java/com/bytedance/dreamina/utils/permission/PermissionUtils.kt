/*
 * Wraps Android permission checks in one object. checkPermission turns a single check into GRANTED
 * or DENIED and logs each step. hasPermission combines those results for a list, and it tolerates
 * denied media permissions when the partial-media permission is granted. isPermanentlyDenied finds
 * permissions the system will no longer prompt for. Below API 23, checkPermission reports granted
 * and isPermanentlyDenied reports false.
 */
package com.bytedance.dreamina.utils.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.lm.components.permission.PermissionSettingUtil
import com.mimenix.log.BLog

object PermissionUtils {
    fun openPermissionSettings(context: Context, asNewTask: Boolean = false) {
        PermissionSettingUtil.openPermissionSettings(context, asNewTask)
    }

    fun isPermanentlyDenied(activity: Activity, permissions: List<String>): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false
        }
        for (permission in permissions) {
            // shouldShowRequestPermissionRationale is also false for a permission never requested,
            // so such a permission also counts here, and the first match returns true.
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED &&
                !activity.shouldShowRequestPermissionRationale(permission)
            ) {
                return true
            }
        }
        return false
    }

    fun checkPermission(context: Context, permission: String): Int {
        var checkStatus = PackageManager.PERMISSION_GRANTED
        BLog.info("PermissionUtils", "checkPermission enter, permission: $permission")
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            BLog.info("PermissionUtils", "checkPermission, rom version: ${Build.VERSION.SDK_INT}")
            // 0 equals PackageManager.PERMISSION_GRANTED.
            return 0
        }
        try {
            val result = ContextCompat.checkSelfPermission(context, permission)
            BLog.info("PermissionUtils", "checkPermission, permission: $permission, result: $result")
            // Any non-granted result is normalized to PERMISSION_DENIED.
            if (result != PackageManager.PERMISSION_GRANTED) {
                checkStatus = PackageManager.PERMISSION_DENIED
            }
        } catch (e: Throwable) {
            // After a thrown error, checkStatus keeps its initial PERMISSION_GRANTED value.
            BLog.logThrowableWithMessage("PermissionUtils", "checkPermission error: ${e.message}", e)
        }
        BLog.info("PermissionUtils", "checkPermission exit, permission: $permission")
        return checkStatus
    }

    fun hasPermission(context: Context, permissionNames: List<String>): Boolean {
        // An empty list counts as not granted.
        if (permissionNames.isNullOrEmpty()) {
            BLog.info("PermissionUtils", "hasPermission, permissionNames is null or empty!")
            return false
        }
        // Android 14 上，用户选择部分媒体文件
        val hasMediaUserSelectedPermission =
            permissionNames.contains("android.permission.READ_MEDIA_VISUAL_USER_SELECTED") &&
                    checkPermission(
                        context,
                        "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"
                    ) == PackageManager.PERMISSION_GRANTED
        // A denied media permission is tolerated only if READ_MEDIA_VISUAL_USER_SELECTED is both
        // listed and granted. E.g. with [READ_MEDIA_IMAGES, READ_MEDIA_VIDEO,
        // READ_MEDIA_VISUAL_USER_SELECTED] and only the last granted, the result is true. A denied
        // CAMERA in the same list still returns false.
        permissionNames.forEach { permission ->
            if (checkPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                if (!isMediaPermission(permission) || !hasMediaUserSelectedPermission) {
                    return false
                }
            }
        }
        return true
    }

    fun isMediaPermission(permission: String): Boolean {
        // READ_MEDIA_VISUAL_USER_SELECTED is not in this list, but because the exception requires
        // it to be granted, it never causes a false result.
        return permission in listOf(
            android.Manifest.permission.READ_MEDIA_IMAGES,
            android.Manifest.permission.READ_MEDIA_VIDEO,
            android.Manifest.permission.READ_MEDIA_AUDIO
        )
    }
}
