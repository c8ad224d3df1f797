/*
 * Chooses a canonical action type from a route target, the input mode and string route params.
 * Most targets map straight to one type. INPUT_PANEL depends on the input mode.
 * BASIC_VIDEO_PLAYER, SKILL_DETAIL, NATIVE_ROUTE and UNSUPPORTED check route params through
 * private predicates that read the native_route, target_scene, link and fallback_reason keys.
 */
package com.bytedance.pippit.homepageimpl.data

import com.bytedance.pippit.homepageapi.model.HomepageCanonicalActionType
import com.bytedance.pippit.homepageapi.model.HomepageInputMode
import com.bytedance.pippit.homepageapi.model.HomepageRouteTarget

private val allowedSchemes = setOf("pippit", "http", "https")

private fun isBasicVideoDetailRoute(payload: Map<String, String>): Boolean = payload["native_route"] == "basic_video_player" && payload["target_scene"] == "creative_video_detail"

private fun isDeepLinkRoute(payload: Map<String, String>): Boolean = payload["native_route"] == "deep_link" && !payload["link"].isNullOrBlank()

private fun isAllowedSchemeLink(link: String?): Boolean {
    val scheme = link.orEmpty().trim().substringBefore("://", "").lowercase()
    return scheme in allowedSchemes && link.orEmpty().trim().substringAfter("://", "").isNotBlank()
}

/**
 * A creative video fallback needs the detail scene, a non-blank reason and a link with an allowed
 * scheme.
 */
private fun isCreativeVideoFallback(payload: Map<String, String>): Boolean = payload["target_scene"] == "creative_video_detail" &&
    !payload["fallback_reason"].isNullOrBlank() && isAllowedSchemeLink(payload["link"])

fun HomepageRouteTarget.resolveCanonicalActionType(
    inputMode: HomepageInputMode,
    routeParams: Map<String, String>,
): HomepageCanonicalActionType = when (this) {
    // Only DIRECT_SEND submits to the agent, and every other input mode opens a tool.
    HomepageRouteTarget.INPUT_PANEL -> if (inputMode == HomepageInputMode.DIRECT_SEND) HomepageCanonicalActionType.AGENT_SUBMIT else HomepageCanonicalActionType.TOOL
    HomepageRouteTarget.AGENT -> HomepageCanonicalActionType.AGENT_SUBMIT
    HomepageRouteTarget.INDEPENDENT_LYNX -> HomepageCanonicalActionType.LYNX_CHILD
    HomepageRouteTarget.WEB -> HomepageCanonicalActionType.WEB
    HomepageRouteTarget.DEEP_LINK, HomepageRouteTarget.TEMPLATE_LANDING -> HomepageCanonicalActionType.DEEP_LINK
    // Upgrades to CREATIVE_VIDEO_DETAIL only when both the route and the scene keys match, and
    // otherwise returns NATIVE_STATE.
    HomepageRouteTarget.BASIC_VIDEO_PLAYER -> if (isBasicVideoDetailRoute(routeParams)) HomepageCanonicalActionType.CREATIVE_VIDEO_DETAIL else HomepageCanonicalActionType.NATIVE_STATE
    HomepageRouteTarget.TAB -> HomepageCanonicalActionType.TAB
    // A deep_link route with a non-blank link becomes DEEP_LINK, and other params fall back to
    // NATIVE_STATE.
    HomepageRouteTarget.SKILL_DETAIL, HomepageRouteTarget.NATIVE_ROUTE -> if (isDeepLinkRoute(routeParams)) HomepageCanonicalActionType.DEEP_LINK else HomepageCanonicalActionType.NATIVE_STATE
    HomepageRouteTarget.RESULT -> HomepageCanonicalActionType.EXTERNAL_RESULT
    HomepageRouteTarget.FALLBACK -> HomepageCanonicalActionType.FALLBACK
    HomepageRouteTarget.NOOP -> HomepageCanonicalActionType.NOOP
    // Returns FALLBACK instead of UNSUPPORTED when the params describe a creative video fallback.
    HomepageRouteTarget.UNSUPPORTED -> if (isCreativeVideoFallback(routeParams)) HomepageCanonicalActionType.FALLBACK else HomepageCanonicalActionType.UNSUPPORTED
}
