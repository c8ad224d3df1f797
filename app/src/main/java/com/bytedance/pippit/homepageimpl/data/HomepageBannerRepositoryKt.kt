/*
 * Turns one raw banner item into a HomepageTopBanner, or returns null when a check fails. Checks
 * run in order over id, text, icon key, action type and link, and the first failure returns null.
 * A passing item gets an OPEN_DEEP_LINK action whose action id and route params carry the trimmed
 * banner id.
 */
package com.bytedance.pippit.homepageimpl.data

import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageapi.model.HomepageActionType
import com.bytedance.pippit.homepageapi.model.HomepageRouteParams
import java.net.URI

/** Validates a raw banner item and maps it to a top banner; returns null when any field is invalid. */
fun RawHomepageBannerItem.toHomepageTopBanner(): HomepageTopBanner? {
    val bannerId = id.trimToNull() ?: return null
    val bannerText = text.trimToNull() ?: return null
    // Kotlin's toByteArray uses UTF-8, so the 64 limit counts encoded bytes, not characters.
    if (bannerId.toByteArray().size > 64) return null
    // The limit counts code points, so an emoji stored as a surrogate pair counts as one of the
    // 80.
    if (bannerText.codePointCount(0, bannerText.length) > 80) return null
    val iconKey = this.iconKey.trimToNull() ?: return null
    // Only ASCII keys pass, and the match below is case-sensitive, so "Hot" returns null.
    if (iconKey.toByteArray().size > 32 || iconKey.any { it.code > 0x7f }) return null
    val icon = when (iconKey) {
        "sparkle" -> HomepageBannerIcon.SPARKLE
        "hot" -> HomepageBannerIcon.HOT
        "new" -> HomepageBannerIcon.NEW
        else -> return null
    }
    val rawAction = action ?: return null
    if (rawAction.actionType.trimToNull() != "open_schema") return null
    val link = rawAction.value.trimToNull() ?: return null
    if (link.toByteArray().size > 2048 || !link.startsWith("pippit://", ignoreCase = true)) return null
    val uri = runCatching { URI(link) }.getOrNull() ?: return null
    if (!uri.scheme.equals("pippit", ignoreCase = true) || (uri.host.isNullOrBlank() && uri.path.isNullOrBlank())) return null
    return HomepageTopBanner(
        id = bannerId,
        text = bannerText,
        icon = icon,
        action = HomepageAction(
            actionId = "homepage_banner_$bannerId",
            actionType = HomepageActionType.OPEN_DEEP_LINK,
            url = link,
            routeParams = HomepageRouteParams(rawParams = mapOf("banner_id" to bannerId)),
        ),
    )
}

/**
 * Returns null for null, empty or whitespace-only text, and otherwise the trimmed text.
 */
private fun String?.trimToNull(): String? = this?.trim()?.takeIf { it.isNotEmpty() }
