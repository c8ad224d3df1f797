/*
 * Loads the chosen image into the crop view, or logs the error and closes the screen if loading
 * fails.
 */
package com.bytedance.dreamina.account

import com.mimenix.core.image.glideImageLoader
import com.mimenix.core.image.loadBitmapSync
import com.mimenix.infrastructure.util.SizeUtil
import com.mimenix.log.BLog

internal suspend fun AvatarCropActivity.loadImage(uri: String) {
    // The screen width and height are passed as the target size for the decoded bitmap.
    glideImageLoader.loadBitmapSync(this, uri, SizeUtil.getScreenWidth(this), SizeUtil.getScreenHeight(this))
        .onSuccess { bitmap ->
            avatarCropView.setImageBitmap(bitmap)
        }
        .onFailure {
            BLog.logThrowableWithMessage("AccountLog", "load img fail", it)
            this.finish()
        }
}
