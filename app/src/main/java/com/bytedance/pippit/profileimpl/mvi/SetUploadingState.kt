/*
 * Reducer that marks an upload as running and keeps every other field.
 */
package com.bytedance.pippit.profileimpl.mvi

val SetUploadingState = object : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        return state.copy(uploading = true)
    }
}
