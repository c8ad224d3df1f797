/*
 * Back handler: it reports a "back" page event with the current form, then calls the activity's
 * cancelWithReason with "back".
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.runtime.MutableState

private class OnBackClicked(
    private val activity: CreateCharacterActivity,
    private val stateHolder: MutableState<CreateCharacterFormState>
) : () -> Unit {
    override fun invoke() {
        activity.reportPage("back", stateHolder.value)
        activity.cancelWithReason("back")
    }
}
