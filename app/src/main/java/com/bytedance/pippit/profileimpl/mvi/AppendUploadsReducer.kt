/*
 * Appends a batch of new uploads after the existing ones and clears the uploading flag.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class AppendUploadsReducer(private val newUploads: List<ProfileProductUpload>) : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState =
        state.copy(uploads = state.uploads + newUploads, uploading = false)
}
