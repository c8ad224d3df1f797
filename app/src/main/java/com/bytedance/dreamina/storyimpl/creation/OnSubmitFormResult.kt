/*
 * Callback for submitForm that stores whatever form it receives in the shared state holder,
 * replacing the previous value.
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.runtime.MutableState

internal class OnSubmitFormResult(
    private val stateHolder: MutableState<CreateCharacterFormState>
) : (CreateCharacterFormState) -> Unit {
    override fun invoke(updatedForm: CreateCharacterFormState) {
        stateHolder.value = updatedForm
    }
}
