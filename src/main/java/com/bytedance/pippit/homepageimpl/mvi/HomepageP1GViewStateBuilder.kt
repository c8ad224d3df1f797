package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageapi.model.HomepageRouteTarget
import com.bytedance.pippit.homepageimpl.config.PippitHomepageToolItemConfig

private fun PippitHomepageToolItemConfig.buildToolRoute(): ConfiguredToolRoute? {
    // Only a deep link makes a route; no route or no deep link gives null.
    val deepLink = route?.deepLink ?: return null
    return ConfiguredToolRoute(
        target = HomepageRouteTarget.DEEP_LINK,
        value = deepLink,
    )
}

fun PippitHomepageToolItemConfig.buildToolCard(id: String): HomepageCard? {
    // A config without a title yields no card at all.
    val cardTitle = title ?: return null
    // A missing deep link still yields a card, targeting UNSUPPORTED with a null directUrl.
    val configuredRoute = buildToolRoute()
        ?: ConfiguredToolRoute(
            target = HomepageRouteTarget.UNSUPPORTED,
            value = null,
        )
    return HomepageCard(
        id,
        cardTitle,
        subtitle.orEmpty(),
        null,
        null,
        configuredRoute.target,
        directUrl = configuredRoute.value,
    )
}
