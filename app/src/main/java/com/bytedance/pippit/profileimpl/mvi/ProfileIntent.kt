package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfilePrimaryTab
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import com.bytedance.pippit.profileapi.model.ProfileWorkType
import com.bytedance.pippit.profileimpl.config.ProfileQuickEntry
import com.mimenix.ui.mvi.MviUiIntent

/**
 * What the profile page asks its view model to do.
 */
sealed class ProfileIntent : MviUiIntent {
    data class Initialize(val request: ProfileRouteRequest) : ProfileIntent()
    data class PageVisibilityChanged(val visible: Boolean) : ProfileIntent()
    data class SelectPrimaryTab(val tab: ProfilePrimaryTab) : ProfileIntent()
    data class SelectWorkType(val workType: ProfileWorkType) : ProfileIntent()
    data class SelectPhase2Tab(val tab: ProfilePhase2Tab) : ProfileIntent()
    data class SelectPhase2Work(val work: ProfilePhase2Work) : ProfileIntent()
    data class SelectPhase2Asset(val asset: ProfilePhase2Asset) : ProfileIntent()
    data class ContentBecameVisible(val item: ProfileContentItem) : ProfileIntent()
    data class ClickContent(val item: ProfileContentItem) : ProfileIntent()
    data class ClickEmptyState(val workType: ProfileWorkType) : ProfileIntent()
    data class QuickEntryVisible(val entry: ProfileQuickEntry, val ownerSecUid: String?) : ProfileIntent()
    data class ClickQuickEntry(val entry: ProfileQuickEntry, val ownerSecUid: String?) : ProfileIntent()
    data class ClickAuthorLabel(val label: String) : ProfileIntent()
    data class ClickIdentityField(val field: ProfileIdentityField) : ProfileIntent()
    data class SubmitDescription(val description: String) : ProfileIntent()
    data class ClickMessages(val hasRedDot: Boolean) : ProfileIntent()
    data class ClickSettings(val hasRedDot: Boolean) : ProfileIntent()
    data class FollowLoginCompleted(val isLoggedIn: Boolean) : ProfileIntent()
    data class SyncCommercialState(
        val accountKey: String?,
        val login: Boolean,
        val resetPrevious: Boolean = false,
    ) : ProfileIntent()
    data class BlockInteraction(
        val action: ProfilePersonalHomepageAction,
        val snapshot: ProfileBlockInteractionSnapshot,
        val menuOwner: ProfileBlockInteractionSnapshot? = null,
    ) : ProfileIntent()

    object Retry : ProfileIntent()
    object RefreshContent : ProfileIntent()
    object RefreshHeader : ProfileIntent()
    object LoadMore : ProfileIntent()
    object ClickBack : ProfileIntent()
    object ClickMore : ProfileIntent()
    object MoreBecameVisible : ProfileIntent()
    object ClickFollow : ProfileIntent()
    object ConfirmUnfollow : ProfileIntent()
    object ToggleLikeSummary : ProfileIntent()
    object DismissAuthorLabel : ProfileIntent()
    object ClickFollowers : ProfileIntent()
    object ClickFollowing : ProfileIntent()
    object ClickCharacters : ProfileIntent()
    object ClickNotice : ProfileIntent()
    object ClickCredits : ProfileIntent()
    object ClickCreditsStore : ProfileIntent()
    object ClickCommercialBenefit : ProfileIntent()
    object ClickMembership : ProfileIntent()
    object RefreshCommercialState : ProfileIntent()
}

/** The profile page's top tabs in the phase 2 layout. */
enum class ProfilePhase2Tab { WORKS, ASSETS, MATERIALS, LIKED }

/** The kinds of work under the phase 2 works tab. */
enum class ProfilePhase2Work { THEATER, INSPIRATION, SKILL, CHARACTER }

/** The kinds of asset under the phase 2 assets tab. */
enum class ProfilePhase2Asset { CHARACTER, PRODUCT, FILES }

/** The identity fields the owner may edit. */
enum class ProfileIdentityField { AVATAR, NICKNAME, DESCRIPTION }
