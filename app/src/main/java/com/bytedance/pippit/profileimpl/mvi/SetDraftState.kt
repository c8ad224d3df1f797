/*
 * Reducer that stores the intent's draft and clears any error; while selecting, the new draft
 * takes the current draft's images, or an empty list when there is no draft.
 */
package com.bytedance.pippit.profileimpl.mvi

class SetDraftState internal constructor(
    private val intent: ProfileProductIntent.Draft
) : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        val draft = if (state.selecting) {
            intent.value.copy(images = state.draft?.images ?: emptyList())
        } else {
            intent.value
        }
        return state.copy(draft = draft, error = null)
    }

}
