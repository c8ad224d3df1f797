/*
 * Pure functions that turn profile route data, cached content pages and account state into the
 * list sections and UI state that a profile screen renders. buildSections is the main path: it
 * looks up cached pages keyed by query plus resolved target uid, then returns a loading, content
 * or empty section, and turns on inline work-type tabs once either work type has items.
 * Unavailable accounts go from account state to an unavailable reason, which then selects both the
 * empty-state section and the message strings. createInitialState starts every page with loading
 * sections, and applyUnavailableState later swaps in the unavailable ones.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.model.ProfileAccountState
import com.bytedance.pippit.profileapi.model.ProfileContentQuery
import com.bytedance.pippit.profileapi.model.ProfilePrimaryTab
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import com.bytedance.pippit.profileapi.model.ProfileWorkType
import com.bytedance.pippit.profileimpl.R
import com.mimenix.core.utils.getString

/**
 * True only when both the selected primary tab and the selected work type equal the query's; the
 * query's routeRequest is not compared.
 */
fun matchesQuery(query: ProfileContentQuery, current: ProfileUiState): Boolean =
    current.selectedPrimaryTab == query.primaryTab && current.selectedWorkType == query.workType

fun isPhaseAvailable(phase: ProfilePagePhase): Boolean = phase != ProfilePagePhase.UNAVAILABLE

/**
 * Matches on the pair of interaction and the state's error, so any other reason (INVISIBLE,
 * NETWORK, ILLEGAL_ROUTE) or a missing error gives null.
 */
fun ProfileUiState.getUnavailableMessageRes(interaction: ProfileUnavailableInteraction): Int? =
    when (interaction to error) {
        ProfileUnavailableInteraction.VIEW to ProfileUnavailableReason.FAKE -> R.string.pipuikit_profile_no_view_fake
        ProfileUnavailableInteraction.VIEW to ProfileUnavailableReason.BANNED -> R.string.pipuikit_profile_no_view_banned
        ProfileUnavailableInteraction.VIEW to ProfileUnavailableReason.CANCELLED -> R.string.pipuikit_profile_no_view_cancelled
        ProfileUnavailableInteraction.FOLLOW to ProfileUnavailableReason.FAKE -> R.string.pipuikit_profile_no_follow_fake
        ProfileUnavailableInteraction.FOLLOW to ProfileUnavailableReason.BANNED -> R.string.pipuikit_profile_no_follow_banned
        ProfileUnavailableInteraction.FOLLOW to ProfileUnavailableReason.CANCELLED -> R.string.pipuikit_profile_no_follow_cancelled
        else -> null
    }

/**
 * Only the VIEW interaction is checked, so this is true just for FAKE, BANNED or CANCELLED errors.
 */
fun ProfileUiState.hasUnavailableMessage(): Boolean =
    getUnavailableMessageRes(ProfileUnavailableInteraction.VIEW) != null

/**
 * Returns one section whose id ends in _LOADING, for example WORKS_CHALLENGE_LOADING, so it never
 * shares an id with the content section for the same tab and work type.
 */
fun buildLoadingSections(
    query: ProfileContentQuery,
    showInlineTabs: Boolean = false,
): List<ProfileContentSection> {
    return listOf(
        ProfileContentSection(
            id = "${query.primaryTab.name}_${query.workType.name}_LOADING",
            title = query.getSectionTitle(),
            items = emptyList(),
            listState = ProfileContentListState.LOADING,
            canSwitchWorkType = showInlineTabs,
        ),
    )
}

fun buildUnavailableSections(
    query: ProfileContentQuery,
    reason: ProfileUnavailableReason,
): List<ProfileContentSection> {
    // INVISIBLE reuses the fake-account empty state, and the NETWORK and ILLEGAL_ROUTE reasons
    // fall back to the generic one.
    val emptyState = when (reason) {
        ProfileUnavailableReason.FAKE -> ProfileContentEmptyState.ACCOUNT_FAKE
        ProfileUnavailableReason.BANNED -> ProfileContentEmptyState.ACCOUNT_BANNED
        ProfileUnavailableReason.CANCELLED -> ProfileContentEmptyState.ACCOUNT_CANCELLED
        ProfileUnavailableReason.INVISIBLE -> ProfileContentEmptyState.ACCOUNT_FAKE
        ProfileUnavailableReason.NETWORK,
        ProfileUnavailableReason.ILLEGAL_ROUTE,
        -> ProfileContentEmptyState.GENERIC
    }
    return buildEmptySections(query, emptyState)
}

/**
 * NORMAL also maps to INVISIBLE, so every account state yields some unavailable reason.
 */
private fun ProfileAccountState.toUnavailableReason(): ProfileUnavailableReason = when (this) {
    ProfileAccountState.INVISIBLE -> ProfileUnavailableReason.INVISIBLE
    ProfileAccountState.FAKE -> ProfileUnavailableReason.FAKE
    ProfileAccountState.BANNED -> ProfileUnavailableReason.BANNED
    ProfileAccountState.CANCELLED -> ProfileUnavailableReason.CANCELLED
    ProfileAccountState.NORMAL -> ProfileUnavailableReason.INVISIBLE
}

fun buildEmptySections(
    query: ProfileContentQuery,
    emptyState: ProfileContentEmptyState,
    showInlineTabs: Boolean = false,
): List<ProfileContentSection> {
    return listOf(
        ProfileContentSection(
            id = "${query.primaryTab.name}_${query.workType.name}_EMPTY",
            title = query.getSectionTitle(),
            items = emptyList(),
            listState = ProfileContentListState.EMPTY,
            emptyState = emptyState,
            canSwitchWorkType = showInlineTabs,
        ),
    )
}

/**
 * Under WORKS the title depends on the work type; under LIKED both work types share one title.
 */
fun ProfileContentQuery.getSectionTitle(): String = when (primaryTab) {
    ProfilePrimaryTab.WORKS -> {
        if (workType == ProfileWorkType.CHALLENGE) {
            getString(R.string.pipuikit_profile_tab_challenge)
        } else {
            getString(R.string.pipuikit_profile_tab_inspiration)
        }
    }

    ProfilePrimaryTab.LIKED -> getString(R.string.pipuikit_profile_tab_liked)
}

fun buildSections(
    query: ProfileContentQuery,
    targetSecUid: String?,
    contentCache: Map<ProfileContentCacheKey, ProfileContentPage>,
    loadingMoreKeys: Set<ProfileContentCacheKey>,
    loadMoreErrorKeys: Set<ProfileContentCacheKey>,
): List<ProfileContentSection> {
    // The key for the requested page. The two keys below rebuild the query for each work type with
    // the same route and tab, so both pages can be inspected whatever work type is selected.
    val actualQuery = ProfileContentCacheKey(query, targetSecUid)
    val challengeKey = ProfileContentCacheKey(
        query = ProfileContentQuery.create(
            routeRequest = query.routeRequest,
            primaryTab = query.primaryTab,
            workType = ProfileWorkType.CHALLENGE
        ),
        resolvedTargetSecUid = targetSecUid
    )
    val inspirationKey = ProfileContentCacheKey(
        query = ProfileContentQuery.create(
            routeRequest = query.routeRequest,
            primaryTab = query.primaryTab,
            workType = ProfileWorkType.INSPIRATION
        ),
        resolvedTargetSecUid = targetSecUid
    )
    
    val challengePage = contentCache[challengeKey]
    val inspirationPage = contentCache[inspirationKey]
    val hasChallengeItems = challengePage?.items?.isNotEmpty() == true
    val hasInspirationItems = inspirationPage?.items?.isNotEmpty() == true
    // Inline work-type tabs are shown once either work type has content.
    val showInlineTabs = hasChallengeItems || hasInspirationItems

    // No cached page means nothing has been fetched yet, so a loading section is shown, still
    // carrying the inline-tab flag.
    val page = contentCache[actualQuery]
        ?: return buildLoadingSections(query, showInlineTabs = showInlineTabs)
    if (page.items.isNotEmpty()) {
        // Order sets precedence: an in-flight load-more beats a recorded load-more error, which
        // beats hasMore. A key found in both sets yields LOADING_MORE.
        val sectionState = when {
            loadingMoreKeys.contains(actualQuery) -> ProfileContentListState.LOADING_MORE
            loadMoreErrorKeys.contains(actualQuery) -> ProfileContentListState.LOAD_MORE_ERROR
            page.hasMore -> ProfileContentListState.CONTENT
            else -> ProfileContentListState.END
        }
        return listOf(
            ProfileContentSection(
                id = "${query.primaryTab.name}_${query.workType.name}",
                title = query.getSectionTitle(),
                items = page.items,
                listState = sectionState,
                errorText = if (sectionState == ProfileContentListState.LOAD_MORE_ERROR) {
                    getString(R.string.pipuikit_profile_content_retry)
                } else {
                    null
                },
                canSwitchWorkType = showInlineTabs,
            ),
        )
    }
    // Reached only when the current page is cached but empty; if both work types are cached and
    // empty, a tab-wide empty state replaces the per-work-type one, and showInlineTabs is
    // necessarily false here.
    if (challengePage != null && challengePage.items.isEmpty() && inspirationPage != null && inspirationPage.items.isEmpty()) {
        val emptyState = if (query.primaryTab == ProfilePrimaryTab.LIKED) {
            ProfileContentEmptyState.ALL_LIKED
        } else {
            ProfileContentEmptyState.ALL_WORKS
        }
        return buildEmptySections(query, emptyState, showInlineTabs)
    }
    // Otherwise the other work type is unfetched or has items, so the per-work-type empty state is
    // used; for example, LIKED with INSPIRATION gives LIKED_INSPIRATION.
    return buildEmptySections(query, query.workType.emptyStateFor(query.primaryTab), showInlineTabs = showInlineTabs)
}

/**
 * Without needsResolution the result is always CHALLENGE. Otherwise the work_type param wins over
 * landing, then source, then the CHALLENGE default; an unrecognised work_type value falls through
 * to landing.
 */
fun ProfileRouteRequest.resolveWorkType(): ProfileWorkType {
    if (!needsResolution) return ProfileWorkType.CHALLENGE
    rawParams["work_type"]?.parseWorkType()?.let { return it }
    rawParams["landing"]?.parseWorkType()?.let { return it }
    return if (source == "inspiration_detail") {
        ProfileWorkType.INSPIRATION
    } else {
        ProfileWorkType.CHALLENGE
    }
}

/**
 * Comparison ignores case and surrounding whitespace, so " Inspiration " parses as INSPIRATION.
 */
private fun String.parseWorkType(): ProfileWorkType? = when (trim().lowercase()) {
    "challenge" -> ProfileWorkType.CHALLENGE
    "inspiration" -> ProfileWorkType.INSPIRATION
    else -> null
}

/**
 * Returns null until both pages are cached, prefers CHALLENGE when both have items, and returns
 * null again when both are empty.
 */
fun pickWorkType(
    challengePage: ProfileContentPage?,
    inspirationPage: ProfileContentPage?,
): ProfileWorkType? = when {
    challengePage == null || inspirationPage == null -> null
    challengePage.items.isNotEmpty() -> ProfileWorkType.CHALLENGE
    inspirationPage.items.isNotEmpty() -> ProfileWorkType.INSPIRATION
    else -> null
}

/**
 * Single section with an _ERROR id suffix and the network error text; inline tabs stay off unless
 * requested.
 */
fun buildErrorSections(
    query: ProfileContentQuery,
    showInlineTabs: Boolean = false,
): List<ProfileContentSection> {
    return listOf(
        ProfileContentSection(
            id = "${query.primaryTab.name}_${query.workType.name}_ERROR",
            title = query.getSectionTitle(),
            items = emptyList(),
            listState = ProfileContentListState.ERROR,
            errorText = getString(R.string.pipuikit_profile_content_network_error),
            canSwitchWorkType = showInlineTabs,
        ),
    )
}

/**
 * Any pair not listed, including LIKED with INSPIRATION, maps to LIKED_INSPIRATION.
 */
fun ProfileWorkType.emptyStateFor(primaryTab: ProfilePrimaryTab): ProfileContentEmptyState {
    return when (primaryTab to this) {
        ProfilePrimaryTab.WORKS to ProfileWorkType.CHALLENGE -> ProfileContentEmptyState.CHALLENGE
        ProfilePrimaryTab.WORKS to ProfileWorkType.INSPIRATION -> ProfileContentEmptyState.INSPIRATION
        ProfilePrimaryTab.LIKED to ProfileWorkType.CHALLENGE -> ProfileContentEmptyState.LIKED_CHALLENGE
        else -> ProfileContentEmptyState.LIKED_INSPIRATION
    }
}

/**
 * needsResolution picks the VISITOR phase, otherwise OWNER; the header starts loading and the
 * sections start as a loading section without inline tabs.
 */
fun createInitialState(
    request: ProfileRouteRequest,
    primaryTab: ProfilePrimaryTab,
    workType: ProfileWorkType,
    showPrivacyTips: Boolean,
): ProfileUiState {
    val query = ProfileContentQuery.create(request, primaryTab, workType)
    return ProfileUiState(
        phase = if (request.needsResolution) {
            ProfilePagePhase.VISITOR
        } else {
            ProfilePagePhase.OWNER
        },
        headerLoadState = ProfileHeaderLoadState.LOADING,
        routeRequest = request,
        selectedPrimaryTab = primaryTab,
        selectedWorkType = workType,
        sections = buildLoadingSections(query),
    )
}

/**
 * Sets error to the derived reason, which getUnavailableMessageRes then reads. Sections come from
 * the passed query, while the selected tab is forced to WORKS, and an INVISIBLE reason yields the
 * fake-account empty state but no message.
 */
fun applyUnavailableState(
    current: ProfileUiState,
    identity: ProfilePageIdentity,
    user: ProfileUserUiState,
    query: ProfileContentQuery,
): ProfileUiState {
    val unavailableReason = user.accountState.toUnavailableReason()
    return current.copy(
        phase = ProfilePagePhase.UNAVAILABLE,
        headerLoadState = ProfileHeaderLoadState.CONTENT,
        pageIdentity = identity,
        user = user,
        selectedPrimaryTab = ProfilePrimaryTab.WORKS,
        followState = ProfileRelationState.UNKNOWN,
        error = unavailableReason,
        sections = buildUnavailableSections(query, unavailableReason),
    )
}
