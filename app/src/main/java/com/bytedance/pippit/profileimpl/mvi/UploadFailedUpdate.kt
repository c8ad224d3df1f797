/*
 * Reducer that flags the upload entry with the matching key as failed and sets the state's error
 * to a localized upload-failed message.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.R
import com.mimenix.core.utils.getString

internal class UploadFailedUpdate(
    private val upload: ProfileProductUpload,
) : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        return state.copy(
            error = getString(R.string.pippit_profile_product_upload_failed),
            uploads = state.uploads.map { item ->
                if (item.key == upload.key) item.copy(failed = true) else item
            },
        )
    }
}
