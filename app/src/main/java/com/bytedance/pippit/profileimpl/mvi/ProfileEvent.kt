package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileWorkType
import com.mimenix.ui.mvi.MviUiEvent

/**
 * What the profile view model asks its page to do once.
 */
sealed class ProfileEvent : MviUiEvent {
    data class ShowError(val message: String) : ProfileEvent()
    data class ShowMoreMenu(val isBlocked: Boolean, val snapshot: ProfileBlockInteractionSnapshot) : ProfileEvent()
    data class OpenContentDetail(
        val item: ProfileContentItem,
        val pageMode: ProfilePageMode,
        val visitedSecUid: String?,
    ) : ProfileEvent()
    data class OpenIdentityEditor(val field: ProfileIdentityField, val initialValue: String?) : ProfileEvent()
    data class OpenQuickEntry(val url: String, val ownerSecUid: String) : ProfileEvent()
    data class OpenRelationList(val request: ProfileRelationRouteRequest) : ProfileEvent()
    data class OpenCharacterList(val request: ProfileCharacterListRouteRequest) : ProfileEvent()
    data class OpenWorkTypeTab(val workType: ProfileWorkType) : ProfileEvent()
    data class OpenCreditsStore(val action: ProfileCreditsEntryAction, val schemaUrl: String?) : ProfileEvent()
    data class OpenMembership(val schemaUrl: String?) : ProfileEvent()

    object ClosePage : ProfileEvent()
    object OpenCredits : ProfileEvent()
    object OpenNoticeCenter : ProfileEvent()
    object OpenSettings : ProfileEvent()
    object RequestFollowLogin : ProfileEvent()
    object RequestUnfollowConfirmation : ProfileEvent()
    object ShowIdentityUpdateInReview : ProfileEvent()
}

/** What the credits entry leads to: a recharge for members, a subscription for others. */
enum class ProfileCreditsEntryAction { RECHARGE, REQUEST_SUBSCRIPTION }
