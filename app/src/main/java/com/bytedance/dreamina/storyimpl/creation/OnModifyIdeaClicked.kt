/*
 * Modify-idea handler: it reports a "back" page event with the current form, then calls
 * cancelWithReason with "modify_idea".
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.runtime.MutableState

private class OnModifyIdeaClicked(
    private val activity: CreateCharacterActivity,
    private val stateHolder: MutableState<CreateCharacterFormState>
) : () -> Unit {
    override fun invoke() {
        activity.reportPage("back", stateHolder.value)
        activity.cancelWithReason("modify_idea")
    }
}
