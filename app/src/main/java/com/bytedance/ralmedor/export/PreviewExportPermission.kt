/*
 * Picks the permission request that must pass before an export of a given type proceeds, and
 * reports the outcome as a Boolean through the callback.
 */
package com.bytedance.ralmedor.export

import com.mimenix.core.ext.requestPermissions
import com.mimenix.core.ext.requestStoragePermission

/**
 * A true result means the export may go ahead. For GIF on Q and newer, the callback is called at
 * once with true; otherwise the request helpers supply the result, and scene is passed along to
 * them.
 */
fun android.app.Activity.checkExportPermission(type: com.ralmedor.editapi.export.ExportType, scene: String, callback: (Boolean) -> Unit) {
    when (type) {
        com.ralmedor.editapi.export.ExportType.GIF -> {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                // Android Q 以上不需要存储权限
                callback(true)
            } else {
                // Android Q 以下需要存储权限
                requestPermissions(listOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), scene, callback)
            }
        }
        else -> {
            // 其他类型需要存储权限
            requestStoragePermission(scene, callback)
        }
    }
}
