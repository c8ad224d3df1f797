/*
 * Resets the editor with an empty draft, no uploads and no error, and clears both busy flags.
 */
package com.bytedance.pippit.profileimpl.mvi

internal object ClearDraftReducer : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState =
        state.copy(error = null, draft = ProfileProductDraft(), uploads = emptyList(), uploading = false, saving = false)
}
