/*
 * Turns a Lynx bridge call's params and report map into OpenChallengeDetailParams. parse reads the
 * cursor, item ids, config and page source, and builds IpPlayInfoStoryParams only for IP-play
 * pages. When the page token is an IP-play token, the source channel and play id come from the
 * hosting activity's intent URIs, through resolveSourceIdentity and parseSourceIdentity.
 * getStringList and firstNonBlankValue turn missing or blank values into an empty list or an empty
 * string.
 */
package com.ralmedor.host.lynx.method

import android.app.Activity
import android.net.Uri
import com.bytedance.dreamina.storyapi.model.IpPlayInfoStoryParams
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.core.lynx.ILynxActivity

object OpenChallengeDetailParamsParser {

    fun parse(
        params: ReadableMap,
        reportParams: Map<String, Any?>,
        activity: Activity?,
    ): OpenChallengeDetailParams {
        // The cursor arrives as a string, and any non-numeric value falls back to 0, so "12" gives
        // 12 and "abc" gives 0.
        val enterFrom = params.getString("cursor", "0").toIntOrNull() ?: 0
        val itemIds = getStringList(params, "itemIds")
        val config = params.getMap("config")
        val pageFrom = reportParams.firstNonBlankValue("page_from", "pageFrom")
        val pageToken = params.getString("pageToken", "")
        // toInt truncates, so a position of 2.9 becomes 2.
        val position = params.getDouble("position", 0.0).toInt()
        val isIpPlayPage = IpPlayInfoStoryParams.isIpPlayRef(
            pageFrom = pageFrom,
            pageToken = pageToken,
        )
        // Throws IllegalArgumentException for an IP-play page with no item ids, which also keeps
        // itemIds.indices non-empty for the coerceIn below.
        require(!isIpPlayPage || itemIds.isNotEmpty()) { "itemIds is required for ip_play_info_ref" }
        // This uses a different check from isIpPlayPage, so the source lookup depends only on the
        // page token.
        val sourceIdentity = if (IpPlayInfoStoryParams.isIpPlayPageToken(pageToken)) {
            resolveSourceIdentity(
                activity = activity,
            )
        } else {
            null
        }
        val ipPlayInfoStoryParams = if (isIpPlayPage) {
            // The position is clamped into the list, so with 3 ids a position of 7 becomes 2 and
            // -1 becomes 0.
            IpPlayInfoStoryParams(
                pageToken = pageToken,
                itemIds = itemIds,
                position = position.coerceIn(itemIds.indices),
                bottomButtonText = config?.getString("bottomButtonText", null),
                disableCutSame = config?.getBoolean("disableCutSame", false) ?: false,
                disableCutSameTips = config?.getString("disableCutSameTips", null),
                disableCutSameInspirationTypes = getStringList(
                    map = config,
                    key = "disableCutSameInspirationTypes",
                ),
                loginEnterMethod = reportParams.firstNonBlankValue(
                    "loginEnterMethod",
                    "login_enter_method",
                ),
                loginEnterFrom = reportParams.firstNonBlankValue(
                    "loginEnterFrom",
                    "login_enter_from",
                ),
                sourceChannel = sourceIdentity?.channel,
                sourcePlayId = sourceIdentity?.playId,
            )
        } else {
            null
        }
        return OpenChallengeDetailParams(
            cursor = enterFrom,
            itemIds = itemIds,
            allowLoadMore = config?.getBoolean("allowLoadMore", true) ?: true,
            pageFrom = pageFrom,
            ipPlayInfoParams = ipPlayInfoStoryParams,
            storyPlaySourceIdentity = sourceIdentity,
        )
    }

    // Checks the intent data first, then the "deeplink" extra.
    private fun resolveSourceIdentity(activity: Activity?): IpPlayInfoStoryParams.RouteIdentity? {
        // No identity is read from an activity that is not an ILynxActivity or is finishing or
        // destroyed.
        if (activity !is ILynxActivity || activity.isFinishing || activity.isDestroyed) return null

        val intent = activity.intent ?: return null
        // A deeplink string that fails to parse becomes null instead of throwing.
        val deeplinkUri = intent.getStringExtra("deeplink")?.let { deeplink ->
            runCatching { Uri.parse(deeplink) }.getOrNull()
        }
        // The sequence is lazy, so the deeplink is only examined when the intent data yields no
        // identity.
        return sequenceOf(intent.data, deeplinkUri)
            .mapNotNull(::parseSourceIdentity)
            .firstOrNull()
    }

    /**
     * Returns null for a null or non-hierarchical URI such as an opaque "mailto:" one, and any
     * exception from buildRouteIdentity also becomes null.
     */
    fun parseSourceIdentity(uri: Uri?): IpPlayInfoStoryParams.RouteIdentity? {
        if (uri == null || !uri.isHierarchical) return null

        return runCatching {
            IpPlayInfoStoryParams.buildRouteIdentity(
                channel = uri.getQueryParameter("channel"),
                playId = uri.getQueryParameter("play_id"),
                scene = uri.host,
                path = uri.path,
            )
        }.getOrNull()
    }

    /**
     * Returns an empty list when the map, key or array is missing, and drops null or blank
     * entries, so ["a", "", null] gives ["a"].
     */
    private fun getStringList(map: ReadableMap?, key: String): List<String> {
        val array = map?.getArray(key) ?: return emptyList()
        return buildList {
            for (index in 0 until array.size()) {
                val value = array.getString(index)
                if (!value.isNullOrBlank()) {
                    add(value)
                }
            }
        }
    }

    /**
     * Returns the value of the first key that is neither blank nor the literal text "null", else
     * "", so {"page_from": null, "pageFrom": "feed"} yields "feed".
     */
    private fun Map<String, Any?>.firstNonBlankValue(vararg keys: String): String {
        keys.forEach { key ->
            val value = this[key]?.toString()
            if (!value.isNullOrBlank() && value != "null") {
                return value
            }
        }
        return ""
    }
}
