/*
 * Delete handler: it reports a "delete" event, then passes the current form to handleDelete with
 * an OnDeleteResult that stores the returned form in the same holder.
 */
package com.bytedance.dreamina.storyimpl.creation

import androidx.compose.runtime.MutableState

private class OnDeleteClicked(
    private val activity: CreateCharacterActivity,
    private val stateHolder: MutableState<CreateCharacterFormState>
) : () -> Unit {
    override fun invoke() {
        activity.reportPage("delete", stateHolder.value)
        activity.handleDelete(stateHolder.value, OnDeleteResult(stateHolder))
    }
}
