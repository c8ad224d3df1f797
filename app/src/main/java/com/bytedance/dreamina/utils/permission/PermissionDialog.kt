/*
 * Reports whether a runtime permission is currently denied and the system will no longer show a
 * rationale for requesting it.
 */
package com.bytedance.dreamina.utils.permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

/**
 * 查询用户是否勾选了不再提示
 */
fun isPermanentlyDenied(activity: Activity, permission: String): Boolean {
    // Below API 23 this always returns false.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            activity.checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED &&
            !activity.shouldShowRequestPermissionRationale(permission)
}
