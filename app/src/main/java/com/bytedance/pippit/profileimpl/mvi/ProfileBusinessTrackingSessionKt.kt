/*
 * Turns profile intents into personal-homepage analytics actions, or null when an intent would not
 * change anything or open anything. The public dispatcher maps simple intents directly. It hands
 * identity-field, primary-tab and work-type intents to private overloads that compare the intent
 * with the current ProfileUiState. A null result makes the session's onIntent skip its homepage
 * event.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfilePrimaryTab
import com.bytedance.pippit.profileapi.model.ProfileWorkType

private fun ProfileIntent.ClickIdentityField.toHomepageAction(
    state: ProfileUiState,
): ProfilePersonalHomepageAction? {
    // Returns null unless an identity editor would actually open for this phase, user and field.
    toOpenIdentityEditor(state.phase, state.user, field) ?: return null
    return when (field) {
        ProfileIdentityField.AVATAR -> ProfilePersonalHomepageAction.CLICK_AVATAR
        else -> ProfilePersonalHomepageAction.CLICK_INFO
    }
}

/**
 * Example: a visitor on WORKS who taps LIKED is redirected to WORKS, which matches the selected
 * tab, so null is returned and nothing is reported.
 */
private fun ProfileIntent.SelectPrimaryTab.toHomepageAction(
    state: ProfileUiState,
): ProfilePersonalHomepageAction? {
    // Visitors have no liked tab, so it falls back to works
    val nextTab = if (
        state.phase == ProfilePagePhase.VISITOR &&
        tab == ProfilePrimaryTab.LIKED
    ) {
        ProfilePrimaryTab.WORKS
    } else {
        tab
    }
    // Reselecting the current tab is not reported.
    if (nextTab == state.selectedPrimaryTab) return null
    return when (nextTab) {
        ProfilePrimaryTab.WORKS -> ProfilePersonalHomepageAction.CLICK_WORKS_TAB
        else -> ProfilePersonalHomepageAction.CLICK_LIKE_TAB
    }
}

private fun ProfileIntent.SelectWorkType.toHomepageAction(
    state: ProfileUiState,
): ProfilePersonalHomepageAction? {
    // Reselecting the current work type gives null; CHALLENGE maps to the remix tab and every
    // other type to inspiration.
    if (workType == state.selectedWorkType) return null
    return when (workType) {
        ProfileWorkType.CHALLENGE -> ProfilePersonalHomepageAction.CLICK_REMIX_TAB
        else -> ProfilePersonalHomepageAction.CLICK_INSPIRATION_TAB
    }
}

/**
 * Inside the typed branches, smart casts pick the private overloads above rather than calling this
 * function again.
 */
internal fun ProfileIntent.toHomepageAction(
    state: ProfileUiState,
): ProfilePersonalHomepageAction? = when (this) {
    is ProfileIntent.ClickContent -> ProfilePersonalHomepageAction.CLICK_WORKS
    // A like click is reported only when it would open the summary, i.e. while the summary is
    // hidden.
    ProfileIntent.ToggleLikeSummary -> ProfilePersonalHomepageAction.CLICK_LIKE.takeIf {
        !state.isLikeSummaryVisible
    }

    // Follower and following clicks count only when a relation list event can be built.
    ProfileIntent.ClickFollowers -> ProfilePersonalHomepageAction.CLICK_FAN.takeIf {
        state.buildOpenRelationListEvent(ProfileRelationTab.FOLLOWERS) != null
    }

    ProfileIntent.ClickFollowing -> ProfilePersonalHomepageAction.CLICK_FOLLOW.takeIf {
        state.buildOpenRelationListEvent(ProfileRelationTab.FOLLOWING) != null
    }

    is ProfileIntent.ClickMessages,
    ProfileIntent.ClickNotice,
    -> ProfilePersonalHomepageAction.CLICK_INFORMATION

    is ProfileIntent.ClickSettings -> ProfilePersonalHomepageAction.CLICK_SETTING
    // All three credit-related intents share one homepage action.
    ProfileIntent.ClickCredits,
    ProfileIntent.ClickCreditsStore,
    ProfileIntent.ClickCommercialBenefit,
    -> ProfilePersonalHomepageAction.CLICK_CREDITS

    ProfileIntent.ClickCharacters -> ProfilePersonalHomepageAction.CLICK_CHARACTERS
    ProfileIntent.ClickBack -> ProfilePersonalHomepageAction.BACK
    is ProfileIntent.ClickIdentityField -> toHomepageAction(state)
    is ProfileIntent.SelectPrimaryTab -> toHomepageAction(state)
    is ProfileIntent.SelectWorkType -> toHomepageAction(state)
    else -> null
}
