package com.mimenix.ug_dy_back_tips.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.ug_dy_back_tips.data.RouteContext

data class DyBackTipsSchemaRule(
    @SerializedName("host") private val host: String? = null,
    @SerializedName("path") private val path: String? = null,
    @SerializedName("query") private val rawQueryGroups: List<Map<String, String>>? = null,
) {
    companion object {
        /**
         * No host, path or query groups, so this rule matches every route.
         */
        val empty = DyBackTipsSchemaRule(
            host = null,
            path = null,
            rawQueryGroups = emptyList(),
        )
    }

    // Drops entries with a blank key or value, and groups left empty
    fun getQueryGroups(): List<Map<String, String>> {
        return rawQueryGroups.orEmpty().mapNotNull { group ->
            group.filterKeys(String::isNotBlank)
                .filterValues(String::isNotBlank)
                .takeIf(Map<String, String>::isNotEmpty)
        }
    }

    // Host and path must match one of the route's URIs when set; with query groups, all params of at least one group must match
    fun matches(routeContext: RouteContext): Boolean {
        val uris = routeContext.getUris().filterNotNull()
        // Host and path are checked separately, so they may match different URIs.
        if (!host.isNullOrBlank() && uris.none { it.host == host }) return false
        if (!path.isNullOrBlank() && uris.none { it.path == path }) return false
        // Groups [{a=1,b=2},{c=3}] match when a=1 and b=2, or when c=3; values are non-blank, so a
        // missing param fails its group.
        return getQueryGroups().isEmpty() || getQueryGroups().any { group ->
            group.all { (key, value) ->
                routeContext.getParam(key) == value
            }
        }
    }
}
