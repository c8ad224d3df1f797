/*
 * Lists the one-shot events the character detail screen emits: opening a work, casting, the editor
 * or an avatar preview, the result of a visibility change, and closing the page.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileCharacter
import com.mimenix.ui.mvi.MviUiEvent

/**
 * 详情页单次事件。
 */
sealed class ProfileCharacterDetailEvent : MviUiEvent {
    data class OpenWork(
        val launch: ProfileCharacterWorkLaunch,
    ) : ProfileCharacterDetailEvent()

    data class OpenCasting(
        val character: ProfileCharacter,
    ) : ProfileCharacterDetailEvent()

    data class OpenEditor(
        val character: ProfileCharacter,
    ) : ProfileCharacterDetailEvent()

    data class OpenPreview(
        val avatarUrl: String,
    ) : ProfileCharacterDetailEvent()

    data class VisibilityUpdateSucceeded(
        val character: ProfileCharacter,
    ) : ProfileCharacterDetailEvent()

    /**
     * A failure carries no payload, so one shared object serves every occurrence.
     */
    object VisibilityUpdateFailed : ProfileCharacterDetailEvent()

    object ClosePage : ProfileCharacterDetailEvent()
}
