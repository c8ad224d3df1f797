/*
 * Logs the start of an upload, then sets isUploading and resets uploadProgress to 0 in a single
 * state copy.
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.runtime.MutableState
import com.mimenix.log.BLog

private class OnUploadStarted(
    private val stateHolder: MutableState<CreateCharacterFormState>
) : () -> Unit {
    override fun invoke() {
        BLog.info("CreateCharacterActivity", "开始上传图片...")
        stateHolder.value = stateHolder.value.copy(isUploading = true, uploadProgress = 0)
    }
}
