/*
 * Gives the storage-read permissions to request on the running Android version, recomputed on each
 * access.
 */
package com.bytedance.dreamina.utils.permission

import android.Manifest
import android.os.Build
import com.lm.components.permission.PermissionUtil

object PermissionFix {

    val requiredPermissions: List<String>
        get() {
            // Below API 33 this is only READ_EXTERNAL_STORAGE; from 33 on it is PermissionUtil's
            // media permission list.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            } else {
                // Android 13+ 不再需要
                PermissionUtil.getMediaPermissions()
            }
        }

}
