package com.bytedance.pippit.homepageapi.model

import android.net.Uri
import java.net.URI
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.Locale

data class HomepageTemplateCardReflowPayload(
    val templateId: String,
    val source: String = "",
    val rawParams: Map<String, String> = emptyMap(),
    val title: String? = null,
    val coverUrl: String? = null,
    val coverWidth: Int? = null,
    val coverHeight: Int? = null,
    val coverAspectRatio: Float? = null,
    val likesCount: Long? = null,
    val usageText: String? = null
) {
    companion object {
        private val SOURCE_KEYS = listOf("source", "enter_from", "enterFrom", "entrance_from", "entranceFrom")
        private val ZLINK_KEYS = listOf(
            "zlink",
            "zlink_click_time",
            "zlinkClickTime",
            "",
            "",
            "ug_open_third_app_cert_id",
            "ugOpenThirdAppCertId"
        )
        private val TITLE_KEYS =
            arrayOf("title", "template_title", "templateTitle", "inspiration_title", "inspirationTitle", "name")
        private val COVER_KEYS = arrayOf(
            "cover_url",
            "coverUrl",
            "coverURL",
            "cover_image_url",
            "coverImageUrl",
            "compressed_cover_image_url",
            "compressedCoverImageUrl",
            "image_url",
            "imageUrl",
            "thumbnail_url",
            "thumbnailUrl",
            "cover"
        )
        private val ROUTE_KEYS = listOf(
            "zlink",
            "JLRouteURL",
            "schema",
            "deeplink",
            "deep_link",
            "url",
            "link",
            "target_url",
            "targetUrl"
        )

        fun fromUri(uri: Uri, defaultSource: String = ""): HomepageTemplateCardReflowPayload? {
            val params = uri.queryParameterNames.associateWith { uri.getQueryParameter(it).orEmpty() }
            val paramsWithRoute = params + ("route_pattern" to buildRouteKey(uri))
            return fromParams(paramsWithRoute, defaultSource)
        }

        fun fromParams(params: Map<String, String>, defaultSource: String = ""): HomepageTemplateCardReflowPayload? {
            val normalized = withRoutePattern(extractRouteParams(params))
            if (!isReflowCandidate(normalized, defaultSource)) return null
            val templateId = firstNonBlank(normalized, "inspiration_id", "inspirationId", "template_id", "templateId")
                ?: pickItemId(normalized)
            if (templateId.isNullOrBlank()) return null
            val likesCount = firstNonBlank(normalized, "likes_count", "like_count", "likeCount")
                ?.toLongOrNull()
            val usageText = likesCount?.toString()
                ?: firstNonBlank(normalized, "usage_text", "usageText")
            return HomepageTemplateCardReflowPayload(
                templateId = templateId,
                source = resolveSource(normalized, defaultSource),
                rawParams = normalized,
                title = firstNonBlank(normalized, *TITLE_KEYS),
                coverUrl = firstNonBlank(normalized, *COVER_KEYS),
                coverWidth = firstNonBlank(normalized, "cover_width", "coverWidth")?.toIntOrNull(),
                coverHeight = firstNonBlank(normalized, "cover_height", "coverHeight")?.toIntOrNull(),
                coverAspectRatio = firstNonBlank(normalized, "cover_aspect", "coverAspect", "aspect", "ratio")
                    ?.let { parseAspectRatio(it) },
                likesCount = likesCount,
                usageText = usageText
            )
        }

        private fun buildRouteKey(uri: Uri): String {
            val host = uri.host.orEmpty()
            val path = uri.path.orEmpty()
            return "$host/$path"
        }

        // Query params nested in route links are merged first, so the outer params win on conflicts.
        private fun extractRouteParams(params: Map<String, String>): Map<String, String> {
            val nestedParams = ROUTE_KEYS.mapNotNull { params[it] }
                .fold(emptyMap<String, String>()) { acc, raw -> acc + parseQueryParams(raw) }
            return nestedParams + params
        }

        private fun withRoutePattern(params: Map<String, String>): Map<String, String> {
            val existing = firstNonBlank(params, "route_pattern", "JLRoutePattern")
            if (existing != null) {
                return params + ("route_pattern" to normalizeText(existing))
            }
            val fromZlink = listOf("zlink", "JLRouteURL").firstNotNullOfOrNull { key ->
                params[key]?.let { parsePippitRoute(it) }
            }
            if (fromZlink != null) {
                return params + ("route_pattern" to fromZlink)
            }
            return params
        }

        private fun parseQueryParams(raw: String): Map<String, String> {
            val targets = listOf(raw, decodeUrl(raw)).distinct()
            var merged = emptyMap<String, String>()
            for (target in targets) {
                val query = extractRawQuery(target) ?: target.substringAfter("?", target)
                    .takeIf { it.contains("=") }
                if (query.isNullOrBlank()) continue
                merged = merged + parseQueryString(query)
            }
            return merged
        }

        private fun extractRawQuery(raw: String): String? {
            return runCatching { URI(raw).rawQuery }.getOrNull()?.takeIf { it.isNotBlank() }
        }

        private fun parseQueryString(raw: String): Map<String, String> {
            val result = mutableListOf<Pair<String, String>>()
            raw.split("&").forEach { part ->
                val index = part.indexOf("=")
                if (index <= 0) return@forEach
                val key = decodeUrl(part.substring(0, index)).trim()
                val value = decodeUrl(part.substring(index + 1)).trim()
                if (key.isNotBlank()) {
                    result.add(key to value)
                }
            }
            return result.toMap()
        }

        // Builds "host/path" from the first pippit:// link found in the raw or decoded value.
        private fun parsePippitRoute(raw: String): String? {
            val targets = listOf(raw, decodeUrl(raw)).distinct()
            for (target in targets) {
                val uri = runCatching { URI(target) }.getOrNull() ?: continue
                val host = uri.host.orEmpty()
                if (host.isBlank()) continue
                if (uri.scheme?.equals("pippit", ignoreCase = true) == true) {
                    val path = uri.path.orEmpty()
                    return normalizeText("$host/$path")
                }
            }
            return null
        }

        private fun decodeUrl(raw: String): String {
            return runCatching {
                URLDecoder.decode(raw, StandardCharsets.UTF_8.name())
            }.getOrElse { raw }
        }

        private fun normalizeText(raw: String): String {
            return raw.trim().lowercase(Locale.ROOT)
        }

        private fun pickItemId(params: Map<String, String>): String? {
            val ids = params["itemIds"]?.split(",")
                ?.map { it.trim() }
                ?.filter { it.isNotBlank() }
                .orEmpty()
            if (ids.isEmpty()) return null
            val position = params["position"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0
            return ids.getOrNull(position) ?: ids.last()
        }

        private fun resolveSource(params: Map<String, String>, defaultSource: String): String {
            if (isImageAnchorTemplate(params)) {
                return findSourceValue(params) ?: "anchor"
            }
            if (params["homepage_template_card_reflow"] == "1") {
                findSourceValue(params)?.let { return it }
            }
            if (isTemplateShare(params)) {
                return "share"
            }
            if (hasZlinkParam(params)) {
                return "share"
            }
            if (hasShareValue(params, defaultSource)) {
                return "share"
            }
            val explicit = params["source"]
            if (!explicit.isNullOrBlank()) {
                return explicit
            }
            if (defaultSource.isNotBlank()) return defaultSource
            val hasShareData = firstNonBlank(
                params,
                "title",
                "cover_url",
                "cover_image_url",
                "likes_count"
            ) != null
            return if (hasShareData) "share" else "aweme"
        }

        private fun findSourceValue(params: Map<String, String>): String? {
            for (key in SOURCE_KEYS) {
                val value = params[key]?.trim()
                if (value != null &&
                    (value.equals("aweme", ignoreCase = true) || value.equals("douyin", ignoreCase = true))
                ) {
                    return value.lowercase(Locale.ROOT)
                }
            }
            return null
        }

        private fun hasShareValue(params: Map<String, String>, defaultSource: String): Boolean {
            if (defaultSource.equals("share", ignoreCase = true)) {
                return true
            }
            return SOURCE_KEYS.any { key ->
                params[key]?.trim()?.equals("share", ignoreCase = true) == true
            }
        }

        private fun isReflowCandidate(params: Map<String, String>, defaultSource: String): Boolean {
            if (params["homepage_template_card_reflow"] == "1") return true
            if (isImageAnchorTemplate(params)) return true
            if (isTemplateShare(params)) return true
            if (hasZlinkParam(params)) return true
            return isShareRequest(params, defaultSource)
        }

        private fun isShareRequest(params: Map<String, String>, defaultSource: String): Boolean {
            return hasShareValue(params, defaultSource)
        }

        private fun isTemplateShare(params: Map<String, String>): Boolean {
            val shareType = firstNonBlank(params, "share_type", "shareType") ?: return false
            return shareType.equals("template_share", ignoreCase = true)
        }

        private fun isImageAnchorTemplate(params: Map<String, String>): Boolean {
            return params["image_anchor_type"]?.trim()
                ?.equals("template", ignoreCase = true) == true
        }

        private fun hasZlinkParam(params: Map<String, String>): Boolean {
            return ZLINK_KEYS.any { !params[it].isNullOrBlank() }
        }

        private fun firstNonBlank(params: Map<String, String>, vararg keys: String): String? {
            for (key in keys) {
                val value = params[key]?.trim()
                if (!value.isNullOrBlank()) return value
            }
            return null
        }

        // Returns width / height from a number, a named shape or a "w<delimiter>h" pair.
        private fun parseAspectRatio(raw: String): Float? {
            val value = raw.trim().lowercase(Locale.ROOT)
            value.toFloatOrNull()?.let { if (it > 0f) return it }
            return when (value) {
                "square", "1:1" -> 1f
                "9:16", "portrait", "3:4", "vertical" -> 9f / 16f
                "16:9", "4:3", "wide", "horizontal", "landscape" -> 16f / 9f
                else -> {
                    val delimiter = listOf(":", "/", "", "*").firstOrNull { value.contains(it) } ?: return null
                    val parts = value.split(delimiter)
                    if (parts.size != 2) return null
                    val widthValue = parts[0].toFloatOrNull()?.takeIf { it > 0f } ?: return null
                    val heightValue = parts[1].toFloatOrNull()?.takeIf { it > 0f } ?: return null
                    widthValue / heightValue
                }
            }
        }
    }
}
