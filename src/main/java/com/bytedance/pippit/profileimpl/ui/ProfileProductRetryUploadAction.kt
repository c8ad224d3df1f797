/*
 * Retries an upload by sending a RetryUpload intent with its key, but only when that upload has
 * failed and no upload is currently running.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.mvi.ProfileProductIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileProductState
import com.bytedance.pippit.profileimpl.mvi.ProfileProductUpload

class ProfileProductRetryUploadAction internal constructor(
    private val upload: ProfileProductUpload,
    private val state: ProfileProductState,
    private val onIntent: (ProfileProductIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Example: a failed upload while isUploading is true returns here without sending any
        // intent.
        if (!upload.isFailed || state.isUploading) return
        onIntent(ProfileProductIntent.RetryUpload(upload.key))
    }
}
