/*
 * Checks a Lynx card-area route request against the ranking carousel and, when it matches, returns
 * a copy that opens the hot gameplay ranking as a native route carrying the carousel's session;
 * otherwise it returns null.
 */
package com.bytedance.pippit.homepageimpl.lynx

import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageapi.model.HomepageActionType
import com.bytedance.pippit.homepageapi.model.HomepageCanonicalActionType
import com.bytedance.pippit.homepageapi.model.HomepageRouteParams
import com.bytedance.pippit.homepageimpl.data.HomepageRankingCarousel
import com.bytedance.pippit.homepageimpl.mvi.isAlbumEntryAction

internal fun HomepageLynxCardAreaActionRouteRequest.toRankingRouteRequest(
    carousel: HomepageRankingCarousel,
): HomepageLynxCardAreaActionRouteRequest? {
    if (!carousel.session.isActive()) return null
    // A missing inspirationId means the "more" entry, while a present one must belong to a
    // carousel item: "abc" builds the id "hot_gameplay_ranking:abc", and no id builds
    // "hot_gameplay_ranking:more".
    val inspirationId = action.routeParams.rawParams["inspirationId"] as String?
    if (inspirationId != null && carousel.items.none { it.inspirationId == inspirationId }) return null

    val targetAction = HomepageAction(
        actionId = "hot_gameplay_ranking:${inspirationId ?: "more"}",
        actionType = HomepageActionType.OPEN_NATIVE_ROUTE,
        routeParams = HomepageRouteParams(
            rawParams = mapOf("native_route" to "hot_gameplay_ranking") +
                (inspirationId?.let { mapOf("inspirationId" to it) }.orEmpty()),
            rankingSession = carousel.session,
        ),
        canonicalType = HomepageCanonicalActionType.NATIVE_STATE,
    )
    // The incoming request must already agree with the rebuilt target on id, the "nativeState"
    // type string, login flag and action contents, and any mismatch returns null.
    if (actionId != targetAction.actionId ||
        actionType != "nativeState" ||
        loginRequired != targetAction.isAlbumEntryAction ||
        !action.matchesExpected(targetAction, actionType)
    ) {
        return null
    }
    // Only the action is swapped for the rebuilt one, so its route params carry the live carousel
    // session.
    return copy(
        loginRequired = targetAction.isAlbumEntryAction,
        action = targetAction,
    )
}
