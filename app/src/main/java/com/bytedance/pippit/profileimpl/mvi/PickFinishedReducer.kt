/*
 * Ends a pick by storing its error and clearing the uploading and saving flags.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class PickFinishedReducer(private val intent: ProfileProductIntent) : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        // Only PickFinished intents are valid here.
        val pick = intent as ProfileProductIntent.PickFinished
        return state.copy(error = pick.error, uploading = false, saving = false)
    }
}
