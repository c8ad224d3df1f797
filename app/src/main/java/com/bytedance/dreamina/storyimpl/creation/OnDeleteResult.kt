/*
 * Callback for handleDelete that replaces the shared form state with the form it receives.
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.runtime.MutableState

internal class OnDeleteResult(
    private val stateHolder: MutableState<CreateCharacterFormState>
) : (CreateCharacterFormState) -> Unit {
    override fun invoke(updatedForm: CreateCharacterFormState) {
        stateHolder.value = updatedForm
    }
}
