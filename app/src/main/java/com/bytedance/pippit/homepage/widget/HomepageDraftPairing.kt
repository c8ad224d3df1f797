package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.skill.InputBoxPreloadSkill
import com.bytedance.pippit.inputbox.widget.InputBoxUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Pairs the UI state with the latest preload skill before homepage draft sync.
 */
internal suspend fun pairHomepageDraft(
    uiStateFlow: Flow<InputBoxUiState>,
    preloadSkillStateFlow: Flow<InputBoxPreloadSkill>
): Flow<Pair<InputBoxUiState, InputBoxPreloadSkill>> {
    // Emits nothing until both flows have emitted; afterwards each new value of either is paired
    // with the other's latest.
    return combine(
        uiStateFlow,
        preloadSkillStateFlow
    ) { uiState, preloadSkill ->
        uiState to preloadSkill
    }
}
