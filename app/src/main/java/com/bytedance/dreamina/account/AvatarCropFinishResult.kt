/*
 * Closes the crop screen and reports a boolean submit outcome to its caller.
 */
package com.bytedance.dreamina.account

import android.app.Activity
import android.content.Intent

internal fun AvatarCropActivity.finishWithResult(result: Boolean) {
    val intent = Intent().apply {
        putExtra("avatar_submit_result", result)
    }
    // True maps to RESULT_OK, false to RESULT_CANCELED; the extra carries the same value.
    setResult(if (result) Activity.RESULT_OK else Activity.RESULT_CANCELED, intent)
    finish()
}
