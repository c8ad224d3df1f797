/*
 * One-shot events from the description editor: a length-limit notice, save and close, or close
 * alone.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.mimenix.ui.mvi.MviUiEvent

sealed class ProfileDescriptionEditEvent : MviUiEvent {
    object ShowLengthLimitReached : ProfileDescriptionEditEvent()

    data class SaveAndClose(
        val description: String,
    ) : ProfileDescriptionEditEvent()

    object ClosePage : ProfileDescriptionEditEvent()
}
