package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileCharacterDetailSnapshot
import com.bytedance.pippit.profileimpl.data.ProfileCharacterCreatorScope
import com.bytedance.pippit.profileimpl.data.ProfileCharacterWorkType
import com.mimenix.ui.mvi.MviUiIntent

/**
 * What the character detail page asks its view model to do.
 */
sealed class ProfileCharacterDetailIntent : MviUiIntent {
    data class Initialize(
        val characterId: String,
        val isOwner: Boolean,
        val targetSecUid: String?,
        val authorId: String?,
        val enterFrom: String?,
    ) : ProfileCharacterDetailIntent()
    data class SelectCreatorScope(val scope: ProfileCharacterCreatorScope) : ProfileCharacterDetailIntent()
    data class SelectWorkType(val workType: ProfileCharacterWorkType) : ProfileCharacterDetailIntent()
    data class ApplyCharacterUpdate(val snapshot: ProfileCharacterDetailSnapshot) : ProfileCharacterDetailIntent()
    data class SelectVisibility(val isPublic: Boolean) : ProfileCharacterDetailIntent()
    data class ClickWork(val workIndex: Int) : ProfileCharacterDetailIntent()

    object Refresh : ProfileCharacterDetailIntent()
    object Retry : ProfileCharacterDetailIntent()
    object LoadMore : ProfileCharacterDetailIntent()
    object ClickAvatar : ProfileCharacterDetailIntent()
    object ClickInfo : ProfileCharacterDetailIntent()
    object ClickEdit : ProfileCharacterDetailIntent()
    object ClickInvite : ProfileCharacterDetailIntent()
    object ClickBack : ProfileCharacterDetailIntent()
}
