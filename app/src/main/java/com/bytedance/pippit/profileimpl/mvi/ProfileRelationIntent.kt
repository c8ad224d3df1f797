package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.mimenix.ui.mvi.MviUiEvent
import com.mimenix.ui.mvi.MviUiIntent

/**
 * What the relation list page asks its view model to do.
 */
internal sealed class ProfileRelationIntent : MviUiIntent {
    data class Initialize(val request: ProfileRelationRouteRequest) : ProfileRelationIntent()
    data class SelectTab(val tab: ProfileRelationTab) : ProfileRelationIntent()
    data class SelectSort(val order: ProfileRelationSortOrder) : ProfileRelationIntent()
    data class ClickProfile(val targetSecUid: String) : ProfileRelationIntent()
    data class ClickFollow(val targetSecUid: String) : ProfileRelationIntent()
    data class ConfirmUnfollow(val targetSecUid: String) : ProfileRelationIntent()
    data class FollowLoginCompleted(val succeeded: Boolean) : ProfileRelationIntent()
    data class ViewerScopeChanged(val viewerSecUid: String?) : ProfileRelationIntent()

    object ToggleSortMenu : ProfileRelationIntent()
    object DismissSortMenu : ProfileRelationIntent()
    object Retry : ProfileRelationIntent()
    object LoadMore : ProfileRelationIntent()
    object RefreshVisibleSnapshot : ProfileRelationIntent()
    object ViewerChanged : ProfileRelationIntent()
    object ClickBack : ProfileRelationIntent()
}

/**
 * What the relation list view model asks its page to do once.
 */
sealed class ProfileRelationEvent : MviUiEvent {
    data class ShowError(val message: String) : ProfileRelationEvent()
    data class RequestUnfollowConfirmation(val targetSecUid: String) : ProfileRelationEvent()
    data class OpenProfile(
        val targetSecUid: String,
        val relationState: ProfileRelationState,
        val rawParams: Map<String, String> = emptyMap(),
    ) : ProfileRelationEvent()

    object RequestFollowLogin : ProfileRelationEvent()
    object ClosePage : ProfileRelationEvent()
}

/** Where a tap on a relation list row leads: the viewer's own profile, another's, or nowhere. */
sealed class ProfileRelationDestination {
    object Owner : ProfileRelationDestination()
    data class Guest(val targetSecUid: String) : ProfileRelationDestination()
    object Invalid : ProfileRelationDestination()
}
