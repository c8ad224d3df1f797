package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailSnapshot
import com.bytedance.pippit.profileimpl.data.ProfileCharacter
import com.bytedance.pippit.profileimpl.data.ProfileCharacterSort
import com.bytedance.pippit.profileimpl.data.ProfileCharacterVisibility
import com.mimenix.ui.mvi.MviUiEvent
import com.mimenix.ui.mvi.MviUiIntent

/**
 * What the character list page asks its view model to do.
 */
sealed class ProfileCharacterListIntent : MviUiIntent {
    data class Initialize(val request: ProfileCharacterListRouteRequest) : ProfileCharacterListIntent()
    data class SelectVisibility(val visibility: ProfileCharacterVisibility) : ProfileCharacterListIntent()
    data class SelectSort(val sort: ProfileCharacterSort) : ProfileCharacterListIntent()
    data class VisibleCharactersChanged(val characterIds: Set<String>) : ProfileCharacterListIntent()
    data class VisibilityChangeSucceeded(val characterId: String, val isPublic: Boolean) : ProfileCharacterListIntent()
    data class SelectCharacterVisibility(val characterId: String, val isPublic: Boolean) : ProfileCharacterListIntent()
    data class CharacterUpdated(val snapshot: ProfileCharacterDetailSnapshot) : ProfileCharacterListIntent()
    data class CharacterDeleted(val characterId: String) : ProfileCharacterListIntent()
    data class ClickCharacter(val characterId: String) : ProfileCharacterListIntent()
    data class ClickAllWorks(val characterId: String) : ProfileCharacterListIntent()
    data class ClickInvite(val characterId: String) : ProfileCharacterListIntent()
    data class ClickWork(val characterId: String, val workIndex: Int) : ProfileCharacterListIntent()

    object Retry : ProfileCharacterListIntent()
    object LoadMore : ProfileCharacterListIntent()
    object Refresh : ProfileCharacterListIntent()
    object ClickBack : ProfileCharacterListIntent()
    object ClickOwnerEmptyCharacterLibrary : ProfileCharacterListIntent()
}

/**
 * What the character list view model asks its page to do once.
 */
sealed class ProfileCharacterListEvent : MviUiEvent {
    data class OpenCasting(val character: ProfileCharacter) : ProfileCharacterListEvent()
    data class OpenDetail(
        val characterId: String,
        val isOwner: Boolean,
        val targetSecUid: String,
        val authorId: String,
    ) : ProfileCharacterListEvent()
    data class OpenWork(val launch: ProfileCharacterWorkLaunch) : ProfileCharacterListEvent()

    object ClosePage : ProfileCharacterListEvent()
    object VisibilityUpdateFailed : ProfileCharacterListEvent()
    object OpenAssetTabCharacterLibrary : ProfileCharacterListEvent()
}
