/*
 * Reducer built around one intent. It copies that intent's enabled flag into the state's
 * permission state through withEnableCoCreation.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishIntent
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState

class HandleIntentCoCreationUpdate(
    private val intent: DramaPublishIntent,
) : (DramaPublishUiState) -> DramaPublishUiState {

    override fun invoke(state: DramaPublishUiState): DramaPublishUiState {
        // The cast throws ClassCastException for any intent other than ToggleEnableCoCreation, so
        // only build this reducer with that intent.
        val it = intent as DramaPublishIntent.ToggleEnableCoCreation
        return state.copy(permissionState = state.permissionState.withEnableCoCreation(it.enabled))
    }
}
