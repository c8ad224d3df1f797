/*
 * Closes the crop screen, returning the name of the avatar update outcome to the caller.
 */
package com.bytedance.dreamina.account

import android.app.Activity
import android.content.Intent
import com.bytedance.dreamina.account.userinfo.IBDUserInfoOperation

internal fun AvatarCropActivity.finishWithUploadResult(result: IBDUserInfoOperation.UpdateAvatarResult) {
    val intent = Intent().apply {
        putExtra("avatar_submit_result_new", result.name)
    }
    // The result code is RESULT_OK whatever the outcome; the outcome is only in the extra.
    setResult(Activity.RESULT_OK, intent)
    finish()
}
