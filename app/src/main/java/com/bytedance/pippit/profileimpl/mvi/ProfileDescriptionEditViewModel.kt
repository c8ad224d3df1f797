/*
 * Turns editor intents into state updates and one-off events. The starting text and each edit are
 * cut to maxLength by truncateToLength. Back emits ClosePage, and save emits the current text only
 * when it differs from the starting text.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.mimenix.ui.mvi.BaseMviViewModel

internal class ProfileDescriptionEditViewModel :
    BaseMviViewModel<ProfileDescriptionEditUiState, ProfileDescriptionEditIntent, ProfileDescriptionEditEvent>() {
    override fun createInitialState(): ProfileDescriptionEditUiState = ProfileDescriptionEditUiState()

    override fun handleIntent(uiIntent: ProfileDescriptionEditIntent) {
        when (uiIntent) {
            is ProfileDescriptionEditIntent.Initialize -> setState {
                // Null becomes empty, and both fields get the same truncated text, so hasChanges
                // starts out false.
                val limitedDescription = truncateToLength(uiIntent.description ?: "", maxLength)
                copy(
                    description = limitedDescription,
                    initialDescription = limitedDescription,
                )
            }
            is ProfileDescriptionEditIntent.ChangeDescription -> {
                val currentState = currentState()
                // The warning is checked against the raw input before the state stores the
                // truncated version.
                if (exceedsLimit(uiIntent.description, currentState.maxLength)) {
                    sendEvent(ProfileDescriptionEditEvent.ShowLengthLimitReached)
                }
                setState {
                    copy(description = truncateToLength(uiIntent.description, maxLength))
                }
            }
            ProfileDescriptionEditIntent.ClickBack -> sendEvent(ProfileDescriptionEditEvent.ClosePage)
            ProfileDescriptionEditIntent.ClickSave -> {
                val currentState = currentState()
                // With no net change, save sends no event at all, not even ClosePage.
                if (currentState.hasChanges) {
                    sendEvent(ProfileDescriptionEditEvent.SaveAndClose(currentState.description))
                }
            }
        }
    }
}
