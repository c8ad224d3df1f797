/*
 * Records in the SavedStateHandle the id of the handled initial skill request, so the check
 * survives recreation. Only one id is kept, so marking a new request makes earlier ids read as
 * unhandled.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class ShortDramaInitialSkillState(
    private val savedState: SavedStateHandle,
) : ViewModel() {

    fun markRequestHandled(requestId: String) {
        savedState[KEY_INITIAL_SKILL_HANDLED] = requestId
    }

    fun isRequestHandled(requestId: String): Boolean {
        return savedState.get<String>(KEY_INITIAL_SKILL_HANDLED) == requestId
    }

    private companion object {
        private const val KEY_INITIAL_SKILL_HANDLED = "short_drama_initial_skill_handled"
    }
}
