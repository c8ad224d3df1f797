/*
 * Reducer that passes the held intent's show flag to withShowSkill on the skill disclosure state
 * and stores the result.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishIntent
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState

class HandleIntentSkillUpdate(
    private val intent: DramaPublishIntent,
) : (DramaPublishUiState) -> DramaPublishUiState {

    override fun invoke(state: DramaPublishUiState): DramaPublishUiState {
        // The cast throws ClassCastException unless the intent is ToggleShowSkill.
        val it = intent as DramaPublishIntent.ToggleShowSkill
        return state.copy(skillDisclosure = state.skillDisclosure.withShowSkill(it.show))
    }
}
