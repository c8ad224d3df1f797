/*
 * Reducer that restarts the upload entry whose key matches. It sets that entry's progress to zero
 * and clears its failed flag, and leaves other entries and fields as they are.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class ResetUploadProgressUpdate(
    private val upload: ProfileProductUpload,
) : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        return state.copy(
            uploads = state.uploads.map { item ->
                if (item.key == upload.key) item.copy(progress = 0f, failed = false) else item
            },
        )
    }
}
