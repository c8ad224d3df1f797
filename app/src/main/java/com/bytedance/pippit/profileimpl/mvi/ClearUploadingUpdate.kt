/*
 * Reducer that marks the state as no longer uploading and leaves every other field unchanged.
 */
package com.bytedance.pippit.profileimpl.mvi

internal object ClearUploadingUpdate : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        return state.copy(uploading = false)
    }
}
