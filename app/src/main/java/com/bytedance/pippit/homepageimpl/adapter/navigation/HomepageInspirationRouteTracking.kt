/*
 * Returns the input unchanged unless it parses to one of two detail paths and the tracking source
 * is a creation card. In that case it rebuilds the query, with the existing parameters first and
 * the report parameters last.
 */
package com.bytedance.pippit.homepageimpl.adapter.navigation

import android.net.Uri

/**
 * 为「创作灵感 / 挑战活动」详情原生路由补充埋点上下文参数。
 *
 * <p> 通过 {@code source_scene} 判断来源：
 * 仅当来源为 creation 卡时，才注入 {@code entranceFrom=creation_card/tabName=creation}，
 * 并以 {@code reportParams.} 前缀写入 query。
 */
internal fun String.appendReportParams(
    tracking: Map<String, String>,
): String {
    val uri = runCatching { Uri.parse(this) }.getOrNull() ?: return this
    val isInspirationDetail =
        uri.scheme == "pippit" &&
            uri.host == "ralmedor" &&
            uri.path in setOf("/inspiration_detail", "/challenge_detail")
    if (!isInspirationDetail) {
        return this
    }

    val fromCreationCard =
        tracking["source_scene"] in setOf("creation_card", "creative_card", "creative_card_for_new_user")
    if (!fromCreationCard) {
        return this
    }

    val reportParams = linkedMapOf<String, String>().apply {
        put("entranceFrom", "creation_card")
        put("tabName", "creation")
        listOf("source_scene", "content_id", "creative_id", "creation_type", "creative_strategy_name")
            .forEach { key ->
                tracking[key]?.trim()?.takeIf { it.isNotEmpty() }?.let { put(key, it) }
            }
    }
    val prefixedReportParams = reportParams.mapKeys { "reportParams.${it.key}" }

    // Existing parameters whose names clash with a report key are dropped, so each report key
    // appears once; other names keep all repeated values in their original order.
    val preservedQueryParams = linkedMapOf<String, List<String>>()
    uri.queryParameterNames.forEach { name ->
        if (name !in prefixedReportParams) {
            preservedQueryParams[name] = uri.getQueryParameters(name)
        }
    }

    // The query is cleared and rebuilt because appending alone would duplicate keys already
    // present.
    val builder = uri.buildUpon().clearQuery()
    preservedQueryParams.forEach { (name, values) ->
        values.forEach { value ->
            builder.appendQueryParameter(name, value)
        }
    }
    prefixedReportParams.forEach { (key, value) ->
        builder.appendQueryParameter(key, value)
    }
    return builder.build().toString()
}
