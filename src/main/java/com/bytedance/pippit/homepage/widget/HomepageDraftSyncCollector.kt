package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.skill.InputBoxPreloadSkill
import com.bytedance.pippit.inputbox.widget.InputBoxUiState

/**
 * Consumes paired homepage draft events and persists them into the shared draft store.
 */
internal suspend fun HomeInputBoxFragment.syncHomepageDraft(
    draftEvent: Pair<InputBoxUiState, InputBoxPreloadSkill>
) {
    val (uiState, preloadSkillState) = draftEvent
    // Speech permission is read when syncing rather than carried in the event, so it reflects the
    // moment of persisting.
    HomeInputBoxDraftStore.syncFromUiState(
        uiState = uiState,
        hasRequestedSpeechPermission = getSpeechPermissionState().hasRequested(),
        preloadSkillState = preloadSkillState
    )
}
