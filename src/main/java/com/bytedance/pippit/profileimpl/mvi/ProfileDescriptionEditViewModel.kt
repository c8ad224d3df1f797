package com.bytedance.pippit.profileimpl.mvi

import com.mimenix.ui.mvi.BaseMviViewModel
import com.mimenix.ui.mvi.MviUiIntent

internal class ProfileDescriptionEditViewModel : BaseMviViewModel() {
    override fun initialState(): ProfileDescriptionEditUiState = ProfileDescriptionEditUiState()

    override fun handleIntent(intent: MviUiIntent) {
        // Throws ClassCastException for any intent that is not a ProfileDescriptionEditIntent.
        handleIntent(intent as ProfileDescriptionEditIntent)
    }

    fun handleIntent(uiIntent: ProfileDescriptionEditIntent) {
        when (uiIntent) {
            is ProfileDescriptionEditIntent.Initialize -> setState {
                // Both fields get the same text, so a fresh load reports no changes.
                val limitedDescription = (uiIntent.description ?: "").truncateToLength(maxLength)
                copy(
                    description = limitedDescription,
                    initialDescription = limitedDescription,
                )
            }
            is ProfileDescriptionEditIntent.ChangeDescription -> {
                val currentState = uiState as ProfileDescriptionEditUiState
                // Over-limit input still updates the text, cut to maxLength, after the event is
                // sent.
                if (uiIntent.description.exceedsLimit(currentState.maxLength)) {
                    sendEvent(ProfileDescriptionEditEvent.ShowLengthLimitReached)
                }
                setState {
                    copy(description = uiIntent.description.truncateToLength(maxLength))
                }
            }
            ProfileDescriptionEditIntent.ClickBack -> sendEvent(ProfileDescriptionEditEvent.ClosePage)
            ProfileDescriptionEditIntent.ClickSave -> {
                val currentState = uiState as ProfileDescriptionEditUiState
                // A save without changes sends no event, so the page stays open.
                if (currentState.hasChanges) {
                    sendEvent(ProfileDescriptionEditEvent.SaveAndClose(currentState.description))
                }
            }
        }
    }
}
