/*
 * Reports a failed avatar upload by being called with an error code and message. It first runs the
 * supplied completion action, then shows a short toast on the given activity. When a patch
 * redirect is installed in the companion and reports support, the whole handling is skipped.
 */
package com.bytedance.dreamina.storyimpl.creation

import android.widget.Toast
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.ext.nonEmptyOrNull

class AvatarUploadFailureHandler(
    private val onUploadDone: () -> Unit,
    private val activity: CreateCharacterActivity,
) : (Int, String) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patch = changeQuickRedirect
        if (patch != null) {
            PatchProxy.dispatch(onUploadDone, activity, this, patch, false, 39858)
        }
    }

    override fun invoke(code: Int, errorMsg: String) {
        val patch = changeQuickRedirect
        if (patch != null) {
            val proxy = PatchProxy.dispatch(
                code,
                errorMsg,
                this,
                patch,
                false,
                39859
            )
            if (proxy.isSupported) {
                return
            }
        }
        // Runs before the message is built, so the completion action fires on every non-redirected
        // failure whatever errorMsg holds.
        onUploadDone()
        // A non-empty message is shown after the upload-failed prefix, and an empty one falls back
        // to the generic retry text. For example, "timeout" gets the prefixed form and "" gets the
        // fallback.
        val message = errorMsg.nonEmptyOrNull()?.let { "上传失败：$it" } ?: "图片上传失败，请重试"
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }
}
