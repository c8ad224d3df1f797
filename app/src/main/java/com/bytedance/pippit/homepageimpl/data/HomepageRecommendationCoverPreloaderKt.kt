/*
 * Picks up to three cover image URLs to preload from a JSON payload of banner and recommend
 * creatives. Creatives are deduplicated by key, and recommends that are already banners are
 * dropped. Each creative's cover comes from its first playable video, otherwise from its first
 * image, otherwise from a top-level cover_url.
 */
package com.bytedance.pippit.homepageimpl.data

import android.net.Uri
import org.json.JSONArray
import org.json.JSONObject

internal fun extractPreloadUrls(rawPayload: String): List<String> {
    val root = JSONObject(rawPayload)
    val banners = root.distinctCreatives("banner_creatives")
    val bannerKeys = banners
        .map { creative -> creative.creativeKey() }
        .toSet()
    val recommends = root.distinctCreatives("recommend_creatives")
        .filterNot { creative -> creative.creativeKey() in bannerKeys }
    val bannerPrefetchLimit = 1
    // With no banners the recommend slots grow from 2 to 3, so at most 3 creatives are chosen
    // either way.
    val recommendPrefetchLimit = if (banners.isEmpty()) 3 else 2
    return (
        banners.take(bannerPrefetchLimit) +
        recommends.take(recommendPrefetchLimit)
        )
        .mapNotNull { creative -> creative.coverUrl() }
        .filter { url -> Uri.parse(url).scheme in setOf("http", "https") }
}

private fun JSONObject.distinctCreatives(key: String): List<JSONObject> {
    return optJSONArray(key).toJsonObjects()
        .filter { creative -> creative.creativeKey().isNotEmpty() }
        .distinctBy { creative -> creative.creativeKey() }
}

private fun JSONArray?.toJsonObjects(): List<JSONObject> {
    if (this == null) return emptyList()
    return buildList {
        for (index in 0 until length()) {
            optJSONObject(index)?.let(::add)
        }
    }
}

private fun JSONObject.creativeKey(): String {
    // A non-empty creative_id wins even if trimming leaves it blank; otherwise card_id is used, or
    // an empty string when neither is a string.
    return (opt("creative_id") as? String)
        ?.takeIf(String::isNotEmpty)
        ?.trim()
        ?: (opt("card_id") as? String).orEmpty().trim()
}

private fun JSONObject.coverUrl(): String? {
    val coverInfo = optJSONObject("cover_info")
    val video = coverInfo.videoList()
        .firstOrNull { item ->
            firstNonBlank(
                item.opt("preview_url"),
                item.optJSONObject("player_info")?.opt("play_url"),
                item.opt("url"),
                item.opt("download_url"),
            ) != null
        }
    // Only a video with some playable URL can supply the cover.
    video?.let { firstNonBlank(it.opt("cover_url"), it.opt("cover_preview_url")) }?.let { return it }
    val image = coverInfo?.optJSONArray("image_list")?.optJSONObject(0)
    val scenes = image?.optJSONObject("scene_urls")
    return firstNonBlank(
        image?.opt("url"),
        scenes?.opt("preview_high"),
        scenes?.opt("preview_medium"),
        scenes?.opt("preview_low"),
        scenes?.opt("download"),
        opt("cover_url").takeIf { coverInfo == null || coverInfo.length() == 0 },
    )
}

private fun JSONObject?.videoList(): List<JSONObject> {
    return this?.optJSONArray("video_list").toJsonObjects()
}

private fun firstNonBlank(vararg values: Any?): String? {
    return values
        .filterIsInstance<String>()
        .firstNotNullOfOrNull { value -> value.takeIf(String::isNotBlank)?.trim() }
}
