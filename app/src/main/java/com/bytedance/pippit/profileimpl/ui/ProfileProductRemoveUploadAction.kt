/*
 * Invoking this action sends a RemoveUpload intent carrying the stored upload's key to onIntent.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.mvi.ProfileProductIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileProductUpload

class ProfileProductRemoveUploadAction internal constructor(
    private val onIntent: (ProfileProductIntent) -> Unit,
    private val upload: ProfileProductUpload,
) : () -> Unit {
    override fun invoke() {
        // Only the upload's key is passed on, not the upload object itself.
        onIntent(ProfileProductIntent.RemoveUpload(upload.key))
    }
}
