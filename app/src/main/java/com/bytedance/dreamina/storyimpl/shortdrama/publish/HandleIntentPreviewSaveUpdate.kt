/*
 * Reducer that replaces the state's preview save state with the state carried by the held intent.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishIntent
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState

class HandleIntentPreviewSaveUpdate(
    private val intent: DramaPublishIntent,
) : (DramaPublishUiState) -> DramaPublishUiState {

    override fun invoke(state: DramaPublishUiState): DramaPublishUiState {
        // The cast throws ClassCastException for any intent other than UpdatePreviewSaveState.
        val it = intent as DramaPublishIntent.UpdatePreviewSaveState
        return state.copy(previewSaveState = it.state)
    }
}
