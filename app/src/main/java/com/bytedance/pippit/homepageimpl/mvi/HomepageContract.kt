/*
 * Converts homepage cards into navigation actions and answers small questions the homepage state
 * logic asks about cards, actions and UI state. A card's route target picks the action type, and
 * its params, tracking data and an optional title are copied into the action. Separate predicates
 * decide whether an action opens the album entry, which text a P1G card shows, and whether the
 * carousel should pause or the draft counts as cleared, all based on the blocker set and visible
 * overlays.
 */
package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageapi.model.HomepageActionType
import com.bytedance.pippit.homepageapi.model.HomepageInitialState
import com.bytedance.pippit.homepageapi.model.HomepageInputMode
import com.bytedance.pippit.homepageapi.model.HomepageRouteParams
import com.bytedance.pippit.homepageapi.model.HomepageRouteTarget

/**
 * True only when the page is visible for the carousel, no blocker or overlay is pending, and the
 * caller passes shouldClear as false.
 */
internal fun HomepageUiState.isDraftCleared(
    shouldClear: Boolean,
): Boolean = pageVisibleForCarousel && !hasPendingContent() && !shouldClear

/**
 * A missing native_route key yields null, which never equals the string, so such actions are not
 * treated as this route.
 */
private fun HomepageAction.isAiImageDesignRoute(): Boolean =
    actionType == HomepageActionType.OPEN_NATIVE_ROUTE &&
        routeParams.rawParams["native_route"] == "ai_image_design"

/**
 * Several targets map to the same action type, for example three of them to OPEN_NATIVE_ROUTE, and
 * any target not listed becomes UNSUPPORTED.
 */
private fun HomepageRouteTarget.toActionType(): HomepageActionType = when (this) {
    HomepageRouteTarget.INPUT_PANEL -> HomepageActionType.OPEN_INPUT_PANEL
    HomepageRouteTarget.TAB -> HomepageActionType.OPEN_TAB
    HomepageRouteTarget.BASIC_VIDEO_PLAYER -> HomepageActionType.OPEN_NATIVE_ROUTE
    HomepageRouteTarget.NATIVE_ROUTE -> HomepageActionType.OPEN_NATIVE_ROUTE
    HomepageRouteTarget.SKILL_DETAIL -> HomepageActionType.OPEN_NATIVE_ROUTE
    HomepageRouteTarget.INDEPENDENT_LYNX -> HomepageActionType.OPEN_LYNX_CHILD
    HomepageRouteTarget.TEMPLATE_LANDING -> HomepageActionType.OPEN_DEEP_LINK
    HomepageRouteTarget.WEB -> HomepageActionType.OPEN_WEB
    HomepageRouteTarget.DEEP_LINK -> HomepageActionType.OPEN_DEEP_LINK
    HomepageRouteTarget.RESULT -> HomepageActionType.OPEN_RESULT
    HomepageRouteTarget.NOOP -> HomepageActionType.NOOP
    else -> HomepageActionType.UNSUPPORTED
}

// Agent-style input panels (UNIFIED_AGENT / NEST) are opened without a title.
private fun resolveCardTitle(card: HomepageCard): String? {
    // Task types are compared ignoring case, and the title is dropped only when the target is also
    // INPUT_PANEL, so a TAB card with task type "nest" keeps its title.
    return if (
        card.target != HomepageRouteTarget.INPUT_PANEL ||
        (!card.taskType.equals("UNIFIED_AGENT", ignoreCase = true) &&
            !card.taskType.equals("NEST", ignoreCase = true))
    ) {
        card.title
    } else {
        null
    }
}

/**
 * A null initialState makes the first two checks false, leaving only the route check.
 */
internal val HomepageAction.isAlbumEntryAction: Boolean
    get() = initialState?.inputMode == HomepageInputMode.DIRECT_SEND ||
        initialState?.settings?.get("initial_action") == "album" ||
        isAiImageDesignRoute()

/**
 * The JVM getter of the property above already takes this name and signature, so the function
 * needs a different JVM name to avoid a clash.
 */
@JvmName("isAlbumEntryActionOf")
internal fun isAlbumEntryAction(action: HomepageAction): Boolean = action.isAlbumEntryAction

// A video showcase card plays and advances by itself, so it needs a host that allows auto-scroll.
internal fun requiresAutoScroll(card: HomepageP1GCard): Boolean = card.isVideoShowcase

/**
 * With usageText " " and footerText "Try", a video showcase gets "" while other layouts get "Try".
 */
internal val HomepageP1GCard.resolveP1GText: String
    get() = if (isVideoShowcase) {
        usageText.takeIf { it.isNotBlank() }.orEmpty()
    } else {
        usageText.takeIf { it.isNotBlank() } ?: footerText.takeIf { it.isNotBlank() }.orEmpty()
    }

internal val HomepageP1GCard.isVideoShowcase: Boolean
    get() = layout == HomepageP1GCardLayout.VIDEO_SHOWCASE

/**
 * Returns a new set, so adding a blocker already present or removing an absent one leaves the
 * contents unchanged.
 */
internal fun Set<HomepageCarouselBlocker>.updateCarouselBlockers(
    blocker: HomepageCarouselBlocker,
    active: Boolean,
): Set<HomepageCarouselBlocker> {
    return if (active) {
        this + blocker
    } else {
        this - blocker
    }
}

internal fun HomepageUiState.hasPendingContent(): Boolean =
    carouselBlockers.isNotEmpty() ||
        preferenceOnboarding.shouldShow ||
        douyinAuthorizationReminder.shouldShow ||
        debugSchemePanel.isVisible

/**
 * Same conditions as hasPendingContent plus pull-to-refresh, so a change to one list must be made
 * to the other.
 */
internal fun HomepageUiState.isCarouselPaused(): Boolean =
    isPullRefreshing ||
        carouselBlockers.isNotEmpty() ||
        preferenceOnboarding.shouldShow ||
        douyinAuthorizationReminder.shouldShow ||
        debugSchemePanel.isVisible

internal fun HomepageCard.toHomepageAction(): HomepageAction {
    // The key on the right wins in Map plus, so any entry_id already in the card's params is
    // replaced by cardId.
    val mergedRawParams = rawParams + mapOf("entry_id" to cardId)
    val mergedTrackingParams = trackingParams + mapOf("entry_id" to cardId)

    return HomepageAction(
        actionId = actionId ?: cardId,
        actionType = target.toActionType(),
        routeParams = HomepageRouteParams(
            channel = lynxChannel,
            taskType = taskType,
            sceneId = sceneId,
            generateId = generateId,
            rawParams = mergedRawParams,
            rankingSession = rankingSession,
        ),
        initialState = HomepageInitialState(
            taskType = taskType,
            sceneId = sceneId,
            prompt = prompt,
            generateId = generateId,
            presetMessageParts = presetMessageParts,
            prependMessageParts = prependMessageParts,
            presetMessagePartSource = presetMessagePartSource,
            inputMode = inputMode,
            marketingCreativeLaunchContext = marketingCreativeLaunchContext,
            generalAgentSettings = generalAgentSettings,
            settings = buildMap {
                // The map is left empty when no title applies, so the title key is absent rather
                // than null.
                resolveCardTitle(this@toHomepageAction)?.let { put("title", it) }
            },
            trackingParams = mergedTrackingParams,
        ),
        lynxChannel = lynxChannel,
        url = url,
        tabKey = tabKey,
        generateId = generateId,
        trackingParams = mergedTrackingParams,
        canonicalType = canonicalActionType,
    )
}
