/*
 * Reports storage and media-permission state for logging: the current media grant result, a
 * numeric code for it, and a description of storage volumes and video content URIs that is cached
 * after the first success.
 */
package com.mimenix.gallery.local.common.ext

import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.lm.components.permission.PermissionUtil
import com.lm.components.permission.PermissionUtil.MediaGrantResult
import com.mimenix.core.context.hostEnv
import com.mimenix.gallery.local.trace.Logger

val mediaGrantResult: MediaGrantResult get() = PermissionUtil.getMediaGrantResult(hostEnv().application)

/**
 * Null and any unlisted result map to -1.
 */
val MediaGrantResult?.grantCode: Int
    get() = when (this) {
        MediaGrantResult.ALL_GRANTED -> 1
        MediaGrantResult.ALL_DENIED -> 0
        MediaGrantResult.PART_GRANTED -> 2
        else -> -1
    }

/**
 * Empty means not yet computed; because failures and pre-Q devices return an empty string without
 * caching it, those cases rerun the query on every access.
 */
private var cachedDeviceInfo = ""
val deviceExternalInfo: String
    get() {
        if (cachedDeviceInfo.isNotEmpty()) return cachedDeviceInfo
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Scoped storage is inferred when the external storage directory equals the root
                // directory.
                val isScopeStorage = Environment.getExternalStorageDirectory() == Environment.getRootDirectory()
                val external = MediaStore.getExternalVolumeNames(hostEnv().application).joinToString()
                val deviceInfo = "isScopeStorage: $isScopeStorage, device volumes: $external"
                Logger.info("Environment", deviceInfo)
                val primary = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                val external2 = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                val normal = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                val modes = "primary: $primary, external: $external2, normal:$normal"
                Logger.info("Environment", modes)
                // Both lines are logged separately, then joined with a newline and cached.
                return "$deviceInfo\n$modes".also {
                    cachedDeviceInfo = it
                }
            }
        }.onFailure {
            Logger.log("Environment", "logDevice", it)
        }
        return ""
    }
