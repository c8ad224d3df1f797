/*
 * Defines the profile page's state as one immutable value whose defaults describe the page before
 * anything loads: phase INITIALIZING, header LOADING, commercial card Resolving, and no identity,
 * user, sections or error.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfilePrimaryTab
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import com.bytedance.pippit.profileapi.model.ProfileWorkType
import com.bytedance.pippit.profileimpl.config.ProfileQuickEntry
import com.bytedance.pippit.profileimpl.data.ProfileCharacterSummary
import com.mimenix.ui.mvi.MviUiState

/**
 * As a data class, each change is a copy() and equality compares every field, so two snapshots
 * with the same values are equal. headerLoadState and noticeUnreadCount are private, so code
 * outside the class cannot read them; while pageIdentity is null, toContentQuery falls back to
 * routeRequest.needsResolution to decide the visitor flag.
 */
data class ProfileUiState(
    val phase2: ProfilePhase2Navigation = ProfilePhase2Navigation(),
    val quickEntries: List<ProfileQuickEntry> = emptyList(),
    val phase: ProfilePagePhase = ProfilePagePhase.INITIALIZING,
    private val headerLoadState: ProfileHeaderLoadState = ProfileHeaderLoadState.LOADING,
    val routeRequest: ProfileRouteRequest = ProfileRouteRequest(),
    val pageIdentity: ProfilePageIdentity? = null,
    val user: ProfileUserUiState? = null,
    val characterSummary: ProfileCharacterSummary? = null,
    val selectedPrimaryTab: ProfilePrimaryTab = ProfilePrimaryTab.WORKS,
    val selectedWorkType: ProfileWorkType = ProfileWorkType.CHALLENGE,
    val sections: List<ProfileContentSection> = emptyList(),
    val primaryTabSections: Map<ProfilePrimaryTab, List<ProfileContentSection>> = emptyMap(),
    private val noticeUnreadCount: Int = 0,
    val followState: ProfileRelationState = ProfileRelationState.UNKNOWN,
    val isFollowActionInProgress: Boolean = false,
    val isPageVisible: Boolean = false,
    val isLikeSummaryVisible: Boolean = false,
    val activeAuthorLabel: ProfileAuthorLabelUiState? = null,
    val isCommercialCardExperimentEnabled: Boolean = false,
    val commercialCardState: ProfileCommercialCardState = ProfileCommercialCardState.Resolving,
    val error: ProfileUnavailableReason? = null,
) : MviUiState
