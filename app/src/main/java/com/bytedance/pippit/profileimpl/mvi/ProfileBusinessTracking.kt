/*
 * Declares the tracking calls the profile screen makes for homepage actions, content items,
 * commercial cards and follow-relation changes, plus a Noop implementation that reports nothing.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileRelationState

interface ProfileBusinessTracking {
    /**
     * subTab, isSelf and isFromOwner default to null, so callers pass only the values that apply.
     */
    fun trackPersonalHomepage(
        action: ProfilePersonalHomepageAction,
        state: ProfileUiState,
        subTab: String? = null,
        isSelf: Boolean? = null,
        isFromOwner: Boolean? = null,
    )

    fun trackContentItem(
        action: String,
        item: ProfileContentItem,
        state: ProfileUiState,
    )

    /**
     * Has an empty default body, so implementations such as Noop need not override it.
     */
    fun trackCommercialCard(
        action: ProfileCommercialCardAction,
        card: ProfileCommercialCardState.Visible,
    ) = Unit

    fun trackRelationChange(
        before: ProfileRelationState,
        after: ProfileRelationState,
        toUserId: String,
        enterFrom: ProfileUserFollowEntry,
    )

    /**
     * Overrides the three abstract calls with empty bodies and inherits the empty
     * trackCommercialCard, so every call is ignored.
     */
    object Noop : ProfileBusinessTracking {
        override fun trackPersonalHomepage(
            action: ProfilePersonalHomepageAction,
            state: ProfileUiState,
            subTab: String?,
            isSelf: Boolean?,
            isFromOwner: Boolean?,
        ) = Unit

        override fun trackContentItem(
            action: String,
            item: ProfileContentItem,
            state: ProfileUiState,
        ) = Unit

        override fun trackRelationChange(
            before: ProfileRelationState,
            after: ProfileRelationState,
            toUserId: String,
            enterFrom: ProfileUserFollowEntry,
        ) = Unit
    }
}
