/*
 * Derives flat string and integer fields for performance reporting from a homepage action and a
 * capability result. The action helpers merge the route's raw params with the tracking params, so
 * tracking values win on shared keys. They then probe keys in a fixed priority order through the
 * private lookup helper, returning an empty string or 0 instead of null. The result helpers map
 * each result variant to a status, a label and a lowercase reason.
 */
package com.bytedance.pippit.homepageimpl.perf

import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageapi.model.HomepageActionType
import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import java.util.Locale

/**
 * Groups action types into coarse route buckets; the when has no else branch, so a new action type
 * must be placed here before this compiles.
 */
internal fun HomepageAction.resolveRouteType(): String = when (actionType) {
    HomepageActionType.OPEN_INPUT_PANEL -> "input_panel"
    HomepageActionType.OPEN_LYNX_CHILD -> "lynx"
    HomepageActionType.OPEN_WEB -> "web"
    HomepageActionType.OPEN_DEEP_LINK,
    HomepageActionType.OPEN_TAB,
    HomepageActionType.OPEN_NATIVE_ROUTE,
    HomepageActionType.OPEN_RESULT,
    -> "native_page"

    HomepageActionType.NOOP,
    HomepageActionType.UNSUPPORTED,
    -> "unknown"
}

/**
 * Key order sets priority: content_id beats creative_id, which beats card_id; if all are missing
 * or blank, the result is an empty string.
 */
internal fun HomepageAction.resolveContentId(): String {
    return firstNonBlankValue(
        routeParams.rawParams + trackingParams,
        "content_id",
        "creative_id",
        "card_id",
    ).orEmpty()
}

/**
 * Only null falls through at the typed steps, so an empty routeParams.sceneId is returned as is
 * rather than reaching the map keys.
 */
internal fun HomepageAction.resolveTaskType(): String {
    val mergedParams = routeParams.rawParams + trackingParams
    return routeParams.sceneId
        ?: initialState?.sceneId
        ?: firstNonBlankValue(
            mergedParams,
            "edit_type",
            "scene_id",
            "task_type",
        )
        ?: routeParams.taskType
        ?: ""
}

internal fun HomepageAction.resolveCreativeType(): String {
    return firstNonBlankValue(
        routeParams.rawParams + trackingParams,
        "creative_type",
        "content_format",
        "card_type",
    ).orEmpty()
}

/**
 * Non-numeric text ends the search: with rank "abc" and position "3", toIntOrNull yields null and
 * the result is 0, not 3.
 */
internal fun HomepageAction.resolveRank(): Int {
    return firstNonBlankValue(
        routeParams.rawParams + trackingParams,
        "rank",
        "position",
    )?.toIntOrNull() ?: 0
}

// Values that look like a URL or carry a query string are not reported as a route path.
internal fun HomepageAction.resolveRoutePath(): String {
    return (
        firstNonBlankValue(
            routeParams.rawParams + trackingParams,
            "native_route",
            "legacy_route_path",
        )
            ?: lynxChannel
            ?: routeParams.channel
            ?: tabKey
            ?: routeParams.sceneId
            ?: routeParams.taskType
            ?: ""
        )
        .takeUnless { "://" in it || "?" in it }
        .orEmpty()
}

/**
 * Pending counts as success here; object variants match by equality and the data-carrying variants
 * match by type.
 */
internal fun HomepageCapabilityResult.resultStatus(): String = when (this) {
    HomepageCapabilityResult.Success,
    HomepageCapabilityResult.LoginAlreadySatisfied,
    HomepageCapabilityResult.RegistrationSucceeded,
    HomepageCapabilityResult.Pending,
    -> "success"

    is HomepageCapabilityResult.Cancelled -> "cancel"
    is HomepageCapabilityResult.Unavailable,
    is HomepageCapabilityResult.Failed,
    -> "fail"
}

/**
 * Unlike resultStatus, Unavailable and Failed get distinct labels, while every success-like
 * variant gives an empty string.
 */
internal fun HomepageCapabilityResult.reasonLabel(): String = when (this) {
    is HomepageCapabilityResult.Cancelled -> "cancelled"
    is HomepageCapabilityResult.Unavailable -> "unavailable"
    is HomepageCapabilityResult.Failed -> "failed"
    HomepageCapabilityResult.Pending,
    HomepageCapabilityResult.LoginAlreadySatisfied,
    HomepageCapabilityResult.RegistrationSucceeded,
    HomepageCapabilityResult.Success,
    -> ""
}

/**
 * Lowercasing with Locale.ROOT keeps the reported reason the same whatever the device language is.
 */
internal fun HomepageCapabilityResult.reasonName(): String = when (this) {
    is HomepageCapabilityResult.Cancelled -> reason.name.lowercase(Locale.ROOT)
    is HomepageCapabilityResult.Unavailable -> reason.name.lowercase(Locale.ROOT)
    is HomepageCapabilityResult.Failed -> reason.name.lowercase(Locale.ROOT)
    HomepageCapabilityResult.Pending,
    HomepageCapabilityResult.LoginAlreadySatisfied,
    HomepageCapabilityResult.RegistrationSucceeded,
    HomepageCapabilityResult.Success,
    -> ""
}

/**
 * Returns the first non-null, non-blank value in key order without trimming, so " x " keeps its
 * spaces; null when no key qualifies.
 */
private fun firstNonBlankValue(
    params: Map<String, String>,
    vararg keys: String,
): String? {
    keys.forEach { key ->
        val value = params[key]
        if (!value.isNullOrBlank()) {
            return value
        }
    }
    return null
}
