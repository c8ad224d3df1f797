/*
 * Copies the Compose-held form state into the activity's formState field.
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.runtime.MutableState

private suspend fun CreateCharacterActivity.syncFormStateFromCompose(state: MutableState<CreateCharacterFormState>) {
    formState = state.value
}
