/*
 * Reducer that writes a new progress value into the upload entry whose key matches and leaves all
 * other entries untouched.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class UploadProgressUpdate(
    private val upload: ProfileProductUpload,
    private val progress: Float,
) : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        return state.copy(
            uploads = state.uploads.map { item ->
                if (item.key == upload.key) item.copy(progress = progress) else item
            },
        )
    }
}
