package com.bytedance.pippit.profileimpl.mvi

internal object CancelImageUploadsReducer : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        // Only the first upload in the list is flagged.
        val uploads = state.uploads.mapIndexed { index, upload ->
            if (index == 0) upload.copy(failed = true) else upload
        }
        // Busy flags clear even when the list is empty and nothing gets flagged.
        return state.copy(uploads = uploads, uploading = false, saving = false)
    }
}
