/*
 * Turns a homepage route decision into a native route request and hands it to the launcher, or
 * reports an invalid-payload result when no request can be built. A non-blank decision URL is used
 * as is. Otherwise a route key, taken from the native_route param or the action id, picks how the
 * target URL is found: the provider's image agent schema, a normalized link param, or a fallback.
 * Decision params are cut down to a fixed allowlist. For the image design route they get defaults
 * and are merged into the URL rather than sent separately.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

import android.app.Activity

import com.bytedance.pippit.homepageapi.model.HomepageCapabilityResult
import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import com.bytedance.pippit.homepageapi.model.HomepageRouteDecision

import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class HomepageNativeRouteAdapter(
    private val launcher: HomepageNativeRouteLauncher,
    private val schemaProvider: HomepageNativeRouteSchemaProvider,
) {

    companion object {
        /**
         * Allowlist for decision params forwarded as query params; any other raw param is dropped
         * on both request paths.
         */
        private val allowedQueryKeys = setOf(
            "current_page",
            "enter_from",
            "enter_method",
            "entrance_from",
            "entry",
            "edit_type",
            "from_page",
            "initial_task_type",
            "open_type",
            "page_from",
            "skill_id",
            "source",
            "tab_name",
        )
        /**
         * Schemes accepted for home ops lynxview links; the inspiration detail path checks its own
         * scheme separately.
         */
        private val allowedSchemes = setOf("aweme", "sslocal", "snssdk1775")
    }

    fun resolveCapability(
        activity: Activity,
        decision: HomepageRouteDecision,
    ): HomepageCapabilityResult {
        // A null request means the payload could not be resolved, so the launcher is never called
        // in that case.
        val request = decision.buildRequest()
            ?: return HomepageCapabilityResult.Unavailable(
                reason = HomepageFallbackReason.INVALID_PAYLOAD,
                decision = decision,
                message = "homepage native route payload is invalid",
            )
        return launcher.launch(
            activity = activity,
            request = request,
            decision = decision,
        )
    }

    private fun HomepageRouteDecision.buildRequest(): HomepageNativeRouteRequest? {
        // A non-blank url takes priority over native_route and actionId; rawParams are then only
        // filtered, never given route defaults.
        url?.takeIf(String::isNotBlank)?.let { deepLink ->
            return HomepageNativeRouteRequest(
                routeId = "deep_link",
                schema = deepLink.appendReportParams(trackingParams),
                prompt = initialState?.prompt,
                queryParams = rawParams.filterKeys(allowedQueryKeys::contains),
            )
        }

        // native_route wins over actionId; if both are missing the payload is invalid.
        val routeKey = rawParams["native_route"] ?: actionId ?: return null
        val requestParams = rawParams
            .filterKeys(allowedQueryKeys::contains)
            .withRouteDefaults(routeKey)
        val routeUrl = resolveRouteUrl(routeKey, rawParams)
            ?: return null
        val targetUrl = routeUrl
            .applyRouteParams(routeKey, requestParams)
            ?.appendReportParams(trackingParams)
            ?: return null
        // For ai_image_design the params were already merged into targetUrl, so they are not sent
        // a second time.
        val routeParams = if (routeKey == "ai_image_design") {
            emptyMap()
        } else {
            requestParams
        }

        return HomepageNativeRouteRequest(
            routeId = routeKey,
            schema = targetUrl,
            prompt = initialState?.prompt,
            queryParams = routeParams,
        )
    }

    /**
     * Only ai_image_design gets defaults. Four keys are forced, overriding caller values, while
     * the two entry keys keep any non-blank caller value: enter_from=banner stays, and an empty
     * entrance_from becomes tool_box.
     */
    private fun Map<String, String>.withRouteDefaults(routeKey: String): Map<String, String> {
        if (routeKey != "ai_image_design") {
            return this
        }

        return toMutableMap().apply {
            this["current_page"] = "creation"
            this["edit_type"] = "sales_poster"
            this["tab_name"] = "creation"
            this["page_from"] = "creation"
            putIfBlank("entrance_from", "tool_box")
            putIfBlank("enter_from", "tool_box")
        }
    }

    private fun MutableMap<String, String>.putIfBlank(key: String, value: String) {
        if (this[key].isNullOrBlank()) {
            this[key] = value
        }
    }

    private fun resolveRouteUrl(
        routeKey: String,
        rawParams: Map<String, String>,
    ): String? {
        // ai_image_design uses the provider schema only if it passes isImageAgentLink, else null
        // rejects the payload; deep_link needs a link param that normalizeLink accepts.
        return when (routeKey) {
            "ai_image_design" -> schemaProvider.schema
                .takeIf(::isImageAgentLink)

            "deep_link" -> rawParams["link"]
                ?.let(::normalizeLink)

            else -> ""
        }
    }

    private fun String.applyRouteParams(
        routeKey: String,
        params: Map<String, String>,
    ): String {
        if (routeKey != "ai_image_design") {
            return this
        }
        return mergeQueryParams(params)
    }

    /**
     * Params override existing query keys of the same name, but blank params are skipped so an
     * existing value survives. A URL that fails to parse is returned unmerged.
     */
    private fun String.mergeQueryParams(params: Map<String, String>): String {
        if (params.isEmpty()) {
            return this
        }
        val uri = runCatching { URI(this) }.getOrNull() ?: return this
        // Insertion order keeps existing keys where they were and appends new ones after them,
        // e.g. channel=x&edit_type=a plus edit_type=sales_poster gives
        // channel=x&edit_type=sales_poster.
        val merged = linkedMapOf<String, String>()
        merged.putAll(parseDecodedQuery())
        merged.putAll(
            params
                .filterValues(String::isNotBlank)
        )
        return buildString {
            append(uri.scheme)
            append("://")
            append(uri.rawAuthority.orEmpty())
            append(uri.rawPath.orEmpty())
            if (merged.isNotEmpty()) {
                append('?')
                // Existing values were decoded by parseDecodedQuery, so every key and value is
                // re-encoded here and nothing is double-encoded.
                append(
                    merged.entries.joinToString("&") { (key, value) ->
                        "${key.encodeQueryValue()}=${value.encodeQueryValue()}"
                    }
                )
            }
            uri.rawFragment?.takeIf(String::isNotBlank)?.let { fragment ->
                append('#')
                append(fragment)
            }
        }
    }

    fun String.encodeQueryValue(): String {
        // Uses form encoding, so a space becomes + rather than %20.
        return URLEncoder.encode(this, StandardCharsets.UTF_8.name())
    }

    /**
     * Home ops links pass through unchanged; anything else must be rewritten into an inspiration
     * detail link or it is rejected.
     */
    private fun normalizeLink(link: String): String? {
        if (link.isBlank()) return null
        if (isHomeOpsLink(link)) return link
        return normalizeInspirationDetailLink(link)
    }

    private fun isImageAgentLink(link: String): Boolean {
        val params = link.parseRawQuery()
        // Compares raw, undecoded values, so a percent-encoded channel does not match.
        return params["channel"] == "pippit_image_agent" && !params["bundle"].isNullOrBlank()
    }

    private fun isHomeOpsLink(link: String): Boolean {
        val uri = runCatching { URI(link) }.getOrNull() ?: return false
        if (uri.scheme !in allowedSchemes || uri.host != "lynxview") return false
        val params = link.parseRawQuery()
        return params["channel"] == "pippit_home_ops" && params["bundle"] == "homepage_ops"
    }

    private fun normalizeInspirationDetailLink(link: String): String? {
        val uri = runCatching { URI(link) }.getOrNull() ?: return null
        // uri.path is the decoded path, so an encoded form of either allowed path still matches.
        if (uri.scheme != "pippit" || uri.host != "ralmedor") return null
        val path = uri.path
        if (path !in setOf("/inspiration_detail", "/challenge_detail")) return null

        val params = link.parseRawQuery()
        // Keys are tried in order and the matched key is kept, so the position rule below can tell
        // an itemIds list from a single id.
        val itemIds = params.firstNonBlankParam(
            "inspiration_id",
            "inspirationId",
            "itemIds",
        ) ?: return null
        val ids = itemIds.value
            .split(",")
            .map(String::trim)
            .filter(String::isNotBlank)
        // An id value made only of commas or spaces yields no ids and rejects the link.
        if (ids.isEmpty()) return null
        // Negative positions clamp to 0; a missing or non-numeric position becomes 0.
        val position = params["position"]
            ?.decodeQueryComponent()
            ?.trim()
            ?.toIntOrNull()
            ?.coerceAtLeast(0)
            ?: 0
        // Only an itemIds list honours the requested position; single ids always start at 0.
        val itemIndex = if (itemIds.key == "itemIds") {
            // Blank ids were filtered out, so this only checks range: itemIds=a,b,c with position
            // 1 picks b, and position 5 rejects the link.
            position.takeIf { !ids.getOrNull(it).isNullOrBlank() } ?: return null
        } else {
            0
        }
        val itemId = ids.getOrNull(itemIndex) ?: return null
        val pageFrom = params.firstNonBlankParam(
            "reportParams.pageFrom",
            "pageFrom",
            "page_from",
        )?.value ?: "inspiration"
        val pageNumber = params["pageNum"]
            ?.decodeQueryComponent()
            ?.trim()
            ?.takeIf(String::isNotBlank)
            ?: "1"
        val allowLoadMore = params["config.allowLoadMore"]
            ?.decodeQueryComponent()
            ?.trim()
            ?.takeIf(String::isNotBlank)
            ?: "false"

        // The rebuilt link carries only these keys, so any other incoming param and the fragment
        // are dropped. pageNum is passed through without a numeric check.
        val queryParams = linkedMapOf(
            "inspiration_id" to itemId,
            "initInspirationId" to itemId,
            "itemIds" to ids.joinToString(","),
            "position" to itemIndex.toString(),
            "pageNum" to pageNumber,
            "config.allowLoadMore" to allowLoadMore,
            "reportParams.pageFrom" to pageFrom,
            "detail_entry_source" to "homepage_recommendation",
        )
        return buildString {
            append("pippit://ralmedor")
            append(path)
            append('?')
            append(
                queryParams.entries.joinToString("&") { (key, value) ->
                    "$key=${value.encodeQueryValue()}"
                }
            )
        }
    }

    private fun String.parseRawQuery(): Map<String, String> {
        return runCatching {
            URI(this).rawQuery
                ?.split("&")
                .orEmpty()
                .mapNotNull { pair ->
                    val separatorIndex = pair.indexOf("=")
                    // Pairs with no '=' or an empty key are skipped; a value may itself contain
                    // '=' because only the first one splits.
                    if (separatorIndex <= 0) {
                        null
                    } else {
                        pair.substring(0, separatorIndex) to pair.substring(separatorIndex + 1)
                    }
                }
                .toMap()
        }.getOrDefault(emptyMap())
    }

    /**
     * Same splitting as parseRawQuery, but keys and values are decoded, which suits merging before
     * re-encoding.
     */
    private fun String.parseDecodedQuery(): Map<String, String> {
        return runCatching {
            URI(this).rawQuery
                ?.split("&")
                .orEmpty()
                .mapNotNull { pair ->
                    val separatorIndex = pair.indexOf("=")
                    if (separatorIndex <= 0) {
                        null
                    } else {
                        pair.substring(0, separatorIndex).decodeQueryComponent() to
                            pair.substring(separatorIndex + 1).decodeQueryComponent()
                    }
                }
                .toMap()
        }.getOrDefault(emptyMap())
    }

    private fun Map<String, String>.firstNonBlankParam(vararg keys: String): QueryValue? {
        for (key in keys) {
            val value = this[key]?.decodeQueryComponent()?.trim()
            if (!value.isNullOrBlank()) {
                return QueryValue(key = key, value = value)
            }
        }
        return null
    }

    private fun String.decodeQueryComponent(): String {
        // A + decodes to a space; malformed percent escapes leave the text as it was instead of
        // failing.
        return runCatching { URLDecoder.decode(this, StandardCharsets.UTF_8.name()) }
            .getOrDefault(this)
    }

    private data class QueryValue(
        val key: String,
        val value: String,
    )
}
