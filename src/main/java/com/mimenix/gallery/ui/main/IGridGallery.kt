package com.mimenix.gallery.ui.main

import android.app.Activity
import com.lm.components.permission.PermissionUtil

/**
 * Only the final grant result reaches the callback. A full denial is retried at most once.
 */
fun Activity.requestMediaPermission(
    scene: String,
    allowImage: Boolean = false,
    allowVideo: Boolean = false,
    hasRetried: Boolean = false,
    pickType: PermissionUtil.MediaPickType = PermissionUtil.MediaPickType.ALL,
    callback: ((PermissionUtil.MediaGrantResult) -> Unit)? = null
) {
    PermissionUtil.requestMediaPermission(this, scene, allowImage, allowVideo, pickType) { result, isAllGranted ->
        // Everything denied: ask once more before reporting the result
        if (!isAllGranted && result == PermissionUtil.MediaGrantResult.ALL_DENIED && !hasRetried) {
            // Passing hasRetried as true makes a second full denial reach the callback instead of
            // asking again.
            requestMediaPermission(
                scene,
                allowImage,
                allowVideo,
                true,
                pickType = pickType,
                callback
            )
        } else {
            callback?.invoke(result)
        }
    }
}
