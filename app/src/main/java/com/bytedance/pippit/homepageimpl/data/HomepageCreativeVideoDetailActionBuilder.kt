/*
 * Turns a homepage creative card and its string extras into a route to a basic video player, or
 * into an UNSUPPORTED fallback. buildRouteMapping first checks the target_scene extra, then asks
 * buildPayload for a payload, which needs a playable URL from the card's cover info. With a
 * payload it builds player route params and summary tracking params; without one it builds
 * fallback route params and creative tracking params. The resolvers read the first video or image
 * of the cover info and turn blank strings into null through trimToNull and firstNonBlank. Every
 * method first checks quickRedirect and returns the patch's result when the patch reports the call
 * handled.
 */
package com.bytedance.pippit.homepageimpl.data

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.homepageapi.model.HomepageRouteTarget
import java.util.Locale

/**
 * The constructor is private, so the companion's initializer creates the only instance.
 */
class HomepageCreativeVideoDetailActionBuilder private constructor() {
    init {
        // This is the same hotfix hook every method below opens with: when a redirect is set and
        // its result's a flag is true, the patched value is returned and the normal code is
        // skipped.
        val redirect = quickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 66694)
        }
    }

    /**
     * Matches only when target_scene, once trimmed, equals "creative_video_detail" ignoring case.
     * For example, " Creative_Video_Detail " gives true, while a missing or blank value gives
     * false.
     */
    fun isCreativeVideoDetailScene(extra: Map<String, String>): Boolean {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(extra, this, redirect, false, 66689)
            if (result.a) {
                return result.e
            }
        }
        val targetScene = firstNonBlank(extra, "target_scene")
        return targetScene?.equals("creative_video_detail", ignoreCase = true) == true
    }

    fun buildRouteMapping(
        item: HomepageRemoteCreativeItem,
        stableId: String,
        layout: String?,
        extra: Map<String, String>
    ): HomepageCreativeVideoDetailRouteMapping? {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(item, stableId, layout, extra, this, redirect, false, 66690)
            if (result.a) {
                return result.b as HomepageCreativeVideoDetailRouteMapping?
            }
        }
        // A null result means this builder does not apply to the card at all. This differs from
        // the UNSUPPORTED mapping below, which means the scene matched but no payload could be
        // built.
        if (!isCreativeVideoDetailScene(extra)) {
            return null
        }
        val payload = buildPayload(
            item = item,
            stableId = stableId,
            layout = layout,
            extra = extra
        )
        // The URL is payload.link, which is null when the link extra is missing or has an
        // unsupported scheme. The player target is kept even then.
        return if (payload != null) {
            HomepageCreativeVideoDetailRouteMapping(
                target = HomepageRouteTarget.BASIC_VIDEO_PLAYER,
                routeParams = buildPlayerParams(payload, layout),
                url = payload.link,
                trackingParams = buildSummaryParams(payload)
            )
        } else {
            // The scene has already matched here, so with the unpatched buildPayload a null
            // payload means no playable URL was found in the cover info.
            HomepageCreativeVideoDetailRouteMapping(
                target = HomepageRouteTarget.UNSUPPORTED,
                routeParams = buildFallbackParams(
                    stableId = stableId,
                    layout = layout,
                    extra = extra
                ),
                url = null,
                trackingParams = buildCreativeParams(
                    stableId = stableId,
                    extra = extra
                )
            )
        }
    }

    fun buildPayload(
        item: HomepageRemoteCreativeItem,
        stableId: String,
        layout: String?,
        extra: Map<String, String>
    ): HomepageCreativeVideoDetailPayload? {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(item, stableId, layout, extra, this, redirect, false, 66682)
            if (result.a) {
                return result.b as HomepageCreativeVideoDetailPayload?
            }
        }
        // The scene check is repeated so that a direct call, made without buildRouteMapping, still
        // returns null for other scenes.
        val targetScene = firstNonBlank(extra, "target_scene")
        if (targetScene?.equals("creative_video_detail", ignoreCase = true) != true) {
            return null
        }
        // A playable URL is the only cover-derived field whose absence rejects the whole payload.
        val fullVideoUrl = resolvePlayUrl(item.coverInfo) ?: return null

        // When the creative_id extra is missing or blank, it falls back to the card's stableId.
        val creativeId = firstNonBlank(extra, "creative_id") ?: stableId
        val videoId = firstNonBlank(extra, "video_id", "videoId")
        val link = firstNonBlank(extra, "link")?.takeIf(::isSupportedLink)
        val targetType = firstNonBlank(extra, "target_type") ?: "creative_video"
        val coverUrl = resolveCoverUrl(item.coverInfo)
        val aspectRatio = resolveAspectRatio(item.coverInfo)
        val duration = resolveDuration(item.coverInfo)
        val title = trimToNull(item.title)
        val subtitle = trimToNull(item.subtitle)
        // The description extra wins; otherwise the trimmed subtitle is used, so description and
        // subtitle may hold the same text.
        val description = firstNonBlank(extra, "description", "desc") ?: trimToNull(item.subtitle)
        val authorName = firstNonBlank(extra, "author_name", "authorName")
        val likeCount = firstNonBlank(extra, "like_count", "likeCount")
        val shareCount = firstNonBlank(extra, "share_count", "shareCount")
        val cardType = firstNonBlank(extra, "card_type", "cardType")
        val enterFrom = firstNonBlank(extra, "enter_from") ?: "homepage"
        // Without an enter_method extra, a "video_showcase" layout gives "video_showcase_card",
        // and any other or null layout gives "creative_card".
        val enterMethod = firstNonBlank(extra, "enter_method") ?: resolveCardType(layout)
        val rank = firstNonBlank(extra, "rank")

        // rawExtra keeps every incoming extra, which buildPlayerParams later merges under the
        // built keys.
        return HomepageCreativeVideoDetailPayload(
            creativeId = creativeId,
            videoId = videoId,
            link = link,
            targetScene = targetScene,
            targetType = targetType,
            fullVideoUrl = fullVideoUrl,
            coverUrl = coverUrl,
            aspectRatio = aspectRatio,
            duration = duration,
            title = title,
            subtitle = subtitle,
            description = description,
            authorName = authorName,
            likeCount = likeCount,
            shareCount = shareCount,
            cardType = cardType,
            enterFrom = enterFrom,
            enterMethod = enterMethod,
            rank = rank,
            rawExtra = extra
        )
    }

    fun buildPlayerParams(
        payload: HomepageCreativeVideoDetailPayload,
        layout: String?
    ): Map<String, String> {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(payload, layout, this, redirect, false, 66686)
            if (result.a) {
                return result.b as Map<String, String>
            }
        }
        // When no usable link survived, the raw "link" entry is dropped so the merge below cannot
        // reintroduce a link that isSupportedLink rejected.
        val playerExtra = if (trimToNull(payload.link) == null) {
            payload.rawExtra - "link"
        } else {
            payload.rawExtra
        }
        // Optional fields are added only when non-blank after trimming. The fixed keys
        // (native_route, target_scene, target_type, creative_id, enter_from, enter_method) are
        // always present.
        return buildMap {
            put("native_route", "basic_video_player")
            trimToNull(payload.link)?.let { put("link", it) }
            put("target_scene", payload.targetScene)
            put("target_type", payload.targetType)
            put("creative_id", payload.creativeId)
            trimToNull(payload.videoId)?.let { put("video_id", it) }
            trimToNull(layout)?.let { put("layout", it) }
            trimToNull(payload.fullVideoUrl)?.let { put("full_video_url", it) }
            trimToNull(payload.coverUrl)?.let { put("cover_url", it) }
            trimToNull(payload.aspectRatio)?.let { put("aspect_ratio", it) }
            // Duration is in seconds as a Double string, so 12.5 gives "12.5" and 30 gives "30.0".
            payload.duration?.let { put("duration", it.toString()) }
            trimToNull(payload.title)?.let { put("title", it) }
            trimToNull(payload.subtitle)?.let { put("subtitle", it) }
            trimToNull(payload.description)?.let { put("description", it) }
            trimToNull(payload.cardType)?.let { put("card_type", it) }
            put("enter_from", payload.enterFrom)
            put("enter_method", payload.enterMethod)
            trimToNull(payload.authorName)?.let { put("author_name", it) }
            trimToNull(payload.likeCount)?.let { put("like_count", it) }
            trimToNull(payload.shareCount)?.let { put("share_count", it) }
            trimToNull(payload.rank)?.let { put("rank", it) }
        }.let(playerExtra::plus)
    }

    /**
     * A compact tracking map without raw extras. content_id repeats creative_id.
     */
    fun buildSummaryParams(
        payload: HomepageCreativeVideoDetailPayload
    ): Map<String, String> {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(payload, this, redirect, false, 66679)
            if (result.a) {
                return result.b as Map<String, String>
            }
        }
        return buildMap {
            put("creative_id", payload.creativeId)
            put("content_id", payload.creativeId)
            trimToNull(payload.videoId)?.let { put("video_id", it) }
            put("target_scene", payload.targetScene)
            put("target_type", payload.targetType)
            trimToNull(payload.cardType)?.let { put("card_type", it) }
            put("enter_from", payload.enterFrom)
            put("enter_method", payload.enterMethod)
            trimToNull(payload.rank)?.let { put("rank", it) }
        }
    }

    /**
     * Fallback tracking is built from the extras alone. Unlike buildPayload, it reads only the
     * "video_id" and "card_type" spellings, and enter_method defaults to "creative_card" whatever
     * the layout.
     */
    fun buildCreativeParams(
        stableId: String,
        extra: Map<String, String>
    ): Map<String, String> {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(stableId, extra, this, redirect, false, 66688)
            if (result.a) {
                return result.b as Map<String, String>
            }
        }
        return buildMap {
            val creativeId = firstNonBlank(extra, "creative_id") ?: stableId
            put("creative_id", creativeId)
            put("content_id", creativeId)
            firstNonBlank(extra, "video_id")?.let { put("video_id", it) }
            put("target_scene", "creative_video_detail")
            put("target_type", firstNonBlank(extra, "target_type") ?: "creative_video")
            firstNonBlank(extra, "card_type")?.let { put("card_type", it) }
            put("enter_from", firstNonBlank(extra, "enter_from") ?: "homepage")
            put("enter_method", firstNonBlank(extra, "enter_method") ?: "creative_card")
            put("fallback_reason", "invalid_creative_video_detail_payload")
        }
    }

    /**
     * Fallback route params read the same extras as buildCreativeParams but add layout and use the
     * layout-based enter_method default.
     */
    fun buildFallbackParams(
        stableId: String,
        layout: String?,
        extra: Map<String, String>
    ): Map<String, String> {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(stableId, layout, extra, this, redirect, false, 66683)
            if (result.a) {
                return result.b as Map<String, String>
            }
        }
        return buildMap {
            put("target_scene", "creative_video_detail")
            put("target_type", firstNonBlank(extra, "target_type") ?: "creative_video")
            put("creative_id", firstNonBlank(extra, "creative_id") ?: stableId)
            firstNonBlank(extra, "video_id")?.let { put("video_id", it) }
            trimToNull(layout)?.let { put("layout", it) }
            firstNonBlank(extra, "card_type")?.let { put("card_type", it) }
            put("enter_from", firstNonBlank(extra, "enter_from") ?: "homepage")
            put("enter_method", firstNonBlank(extra, "enter_method") ?: resolveCardType(layout))
            put("fallback_reason", "invalid_creative_video_detail_payload")
        }.let(extra::plus)
    }

    private fun resolvePlayUrl(info: HomepageRemoteCreativeCoverInfo?): String? {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(info, this, redirect, false, 66691)
            if (result.a) {
                return result.b as String?
            }
        }
        // Videos are scanned in order, and each tries playerInfo.playUrl, then url, then
        // downloadUrl before moving on. For example, a first video with all three blank and a
        // second whose url is "a" gives "a". A null info or list gives null.
        return info?.videoList.orEmpty().firstNotNullOfOrNull { video ->
            trimToNull(video.playerInfo?.playUrl)
                ?: trimToNull(video.url)
                ?: trimToNull(video.downloadUrl)
        }
    }

    private fun resolveCoverUrl(info: HomepageRemoteCreativeCoverInfo?): String? {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(info, this, redirect, false, 66692)
            if (result.a) {
                return result.b as String?
            }
        }
        // Only the first video is consulted, unlike the play URL scan. After it come the first
        // image's url and then its sceneUrls keys in the listed order.
        val video = info?.videoList?.firstOrNull()
        return trimToNull(video?.coverUrl)
            ?: trimToNull(video?.coverPreviewUrl)
            ?: info?.imageList?.firstOrNull()?.let { image ->
                trimToNull(image.url)
                    ?: image.sceneUrls?.let { sceneUrls ->
                        firstNonBlank(sceneUrls, "preview_high", "preview_medium", "preview_low", "download")
                    }
            }
    }

    private fun resolveAspectRatio(info: HomepageRemoteCreativeCoverInfo?): String? {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(info, this, redirect, false, 66681)
            if (result.a) {
                return result.b as String?
            }
        }
        val video = info?.videoList?.firstOrNull()
        // When a first video exists, images are never consulted, even if that video's dimensions
        // are all invalid. Metadata dimensions are preferred over the top-level width and height.
        val ratio = when {
            video != null -> divideSafely(video.metadata?.width, video.metadata?.height)
                ?: divideSafely(video.width, video.height)

            info != null -> info.imageList?.firstOrNull()?.let { image ->
                divideSafely(image.metadata?.width, image.metadata?.height)
                    ?: divideSafely(image.width, image.height)
            }

            else -> null
        }
        // Locale.US keeps a dot as the decimal separator. For example, 1080 / 1920 gives
        // "0.562500".
        return ratio?.let { String.format(Locale.US, "%.6f", it) }
    }

    private fun resolveDuration(info: HomepageRemoteCreativeCoverInfo?): Double? {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(info, this, redirect, false, 66680)
            if (result.a) {
                return result.b as Double?
            }
        }
        val video = info?.videoList?.firstOrNull() ?: return null
        // Only a finite positive value is accepted. A top-level duration is taken as seconds;
        // metadata durationMs is divided by 1000, so 15000 gives 15.0.
        return video.duration?.takeIf { it.isFinite() && it > 0 }
            ?: video.metadata?.durationMs?.takeIf { it.isFinite() && it > 0 }?.div(1000.0)
    }

    private fun divideSafely(dividend: Double?, divisor: Double?): Double? {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(dividend, divisor, this, redirect, false, 66685)
            if (result.a) {
                return result.b as Double?
            }
        }
        // Missing, NaN, infinite, zero or negative operands give null, so a division by zero or a
        // negative ratio can never be returned.
        return if (
            dividend == null ||
            divisor == null ||
            !dividend.isFinite() ||
            !divisor.isFinite() ||
            dividend <= 0 ||
            divisor <= 0
        ) {
            null
        } else {
            dividend / divisor
        }
    }

    private fun isSupportedLink(link: String): Boolean {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(link, this, redirect, false, 66687)
            if (result.a) {
                return result.e
            }
        }
        val trimmedLink = link.trim()
        val scheme = trimmedLink.substringBefore("://", "").lowercase(Locale.ROOT)
        return scheme in supportedSchemes && trimmedLink.substringAfter("://", "").isNotBlank()
    }

    private fun resolveCardType(layout: String?): String {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(layout, this, redirect, false, 66695)
            if (result.a) {
                return result.b as String
            }
        }
        // A null layout compares unequal, so it gives "creative_card".
        return if (layout.equals("video_showcase", ignoreCase = true)) {
            "video_showcase_card"
        } else {
            "creative_card"
        }
    }

    private fun trimToNull(value: String?): String? {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(value, this, redirect, false, 66684)
            if (result.a) {
                return result.b as String?
            }
        }
        // Returns the trimmed value, or null when it is null or blank.
        return value?.trim()?.takeIf { it.isNotBlank() }
    }

    private fun firstNonBlank(source: Map<String, String>, vararg keys: String): String? {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(source, keys, this, redirect, false, 66696)
            if (result.a) {
                return result.b as String?
            }
        }
        // Keys are tried in order, and the first present, non-blank trimmed value wins. For
        // example, a "video_id" of "  " with a "videoId" of "v1" gives "v1".
        return keys.firstNotNullOfOrNull { key -> source[key]?.trim()?.takeIf { it.isNotBlank() } }
    }

    companion object {
        // Hotfix redirect; when set, calls may be handled by a patch instead.
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
        /**
         * Both lateinit properties are assigned only when the patch does not handle the static
         * initializer. Reading them when they were never assigned throws.
         */
        lateinit var instance: HomepageCreativeVideoDetailActionBuilder
            private set
        /**
         * The schemes are lowercase to match the lowercased scheme taken in isSupportedLink.
         */
        private lateinit var supportedSchemes: Set<String>

        init {
            val redirect = quickRedirect
            // The or short-circuits, so PatchProxy is consulted only when a redirect is set.
            if (redirect == null || !PatchProxy.a(null, redirect, true, 66693).a) {
                instance = HomepageCreativeVideoDetailActionBuilder()
                supportedSchemes = setOf("pippit", "http", "https")
            }
        }
    }
}
