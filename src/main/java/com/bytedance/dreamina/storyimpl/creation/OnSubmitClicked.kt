/*
 * Submit handler: it copies the current form, stamps it with the activity's first-publish and
 * entry-source fields, and passes it to submitForm.
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.runtime.MutableState

private class OnSubmitClicked(
    private val activity: CreateCharacterActivity,
    private val stateHolder: MutableState<CreateCharacterFormState>
) : () -> Unit {
    override fun invoke() {
        // The stamped copy is not stored here, so the holder only changes when OnSubmitFormResult
        // writes the returned form back.
        activity.submitForm(
            form = stateHolder.value.copy(
                isFirstPublish = activity.isFirstPublish,
                enterFrom = activity.enterFrom,
                entranceFrom = activity.entranceFrom,
                sourceType = activity.sourceType,
                pageSourceType = activity.pageSourceType
            ),
            onResult = OnSubmitFormResult(stateHolder)
        )
    }
}
