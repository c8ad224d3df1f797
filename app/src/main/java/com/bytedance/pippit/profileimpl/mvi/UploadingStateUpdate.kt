/*
 * Reducer that clears any error and sets the uploading flag only when the given upload list is
 * non-empty; an empty list sets it to false.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class UploadingStateUpdate(
    private val uploads: List<ProfileProductUpload>,
) : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        return state.copy(error = null, uploading = uploads.isNotEmpty())
    }
}
