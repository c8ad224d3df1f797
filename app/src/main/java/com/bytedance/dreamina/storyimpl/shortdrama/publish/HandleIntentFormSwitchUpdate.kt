/*
 * Reducer for a form switch toggle. It passes the held intent's key and checked flag to withEdit
 * on the publish form, and the result replaces the old form.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishIntent
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState

class HandleIntentFormSwitchUpdate(
    private val intent: DramaPublishIntent,
) : (DramaPublishUiState) -> DramaPublishUiState {

    override fun invoke(state: DramaPublishUiState): DramaPublishUiState {
        // The cast throws ClassCastException unless the intent is ToggleFormSwitch.
        val it = intent as DramaPublishIntent.ToggleFormSwitch
        return state.copy(publishForm = state.publishForm.withEdit(it.key, it.checked))
    }
}
