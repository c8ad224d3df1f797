/*
 * Maps a history item's source kind to a display suffix and to a deep-link URL. buildRouteUrl
 * picks a route with resolveRoute, builds the fixed query map with buildQueryParams, then appends
 * its non-blank entries to the route's base schema through buildUrlParams. No state is kept
 * between calls.
 */
package com.ralmedor.main.history.product

import android.net.Uri
import com.mimenix.core.utils.getString

object ProductHistorySourceDetailResolver {

    fun describeSource(kind: ProductHistorySourceKind): String {
        return when (kind) {
            ProductHistorySourceKind.ORIGINAL -> " · 来自灵感"
            ProductHistorySourceKind.CONTINUATION -> " · 续写自"
            // ORIGINAL and CONTINUATION return inline literals, and only REMAKE reads a string
            // resource.
            ProductHistorySourceKind.REMAKE -> getString(R.string.ua_remix_from)
        }
    }

    fun resolveRoute(kind: ProductHistorySourceKind): ProductHistorySourceRoute? {
        return when (kind) {
            ProductHistorySourceKind.ORIGINAL -> ProductHistorySourceRoute(
                baseSchema = "pippit://ralmedor/inspiration_detail",
                includeChallengeContext = false
            )

            // Both non-original kinds open the challenge detail page and add the extra top-level
            // report keys.
            ProductHistorySourceKind.CONTINUATION,
            ProductHistorySourceKind.REMAKE -> ProductHistorySourceRoute(
                baseSchema = "pippit://ralmedor/challenge_detail",
                includeChallengeContext = true
            )
        }
    }

    // Blank values are left out of the query string.
    private fun buildUrlParams(baseSchema: String, params: Map<String, String>): String {
        val builder = Uri.parse(baseSchema).buildUpon()
        params.forEach { (key, value) ->
            if (value.isNotBlank()) {
                builder.appendQueryParameter(key, value)
            }
        }
        return builder.build().toString()
    }

    private fun buildQueryParams(
        inspirationId: String,
        route: ProductHistorySourceRoute
    ): Map<String, String> {
        // linkedMapOf keeps insertion order, so the query parameters appear in this order, with
        // the challenge keys appended last; the same id is sent under four keys.
        val params = linkedMapOf(
            "inspiration_id" to inspirationId,
            "inspirationId" to inspirationId,
            "initInspirationId" to inspirationId,
            "itemIds" to inspirationId,
            "position" to "0",
            "pageNum" to "1",
            "config.allowLoadMore" to "false",
            "reportParams.pageFrom" to "history",
            "reportParams.tabName" to "history",
            "reportParams.enterFrom" to "template"
        )
        if (route.includeChallengeContext) {
            params["pageFrom"] = "history"
            params["tabName"] = "history"
            params["enterFrom"] = "template"
            params["skip_switch_tab"] = "1"
        }
        return params
    }

    fun buildRouteUrl(inspirationId: String, kind: ProductHistorySourceKind): String? {
        // A blank inspirationId is dropped by buildUrlParams, so the URL then has no id keys and
        // keeps only position, pageNum and the report values.
        val route = resolveRoute(kind) ?: return null
        return buildUrlParams(route.baseSchema, buildQueryParams(inspirationId, route))
    }
}
