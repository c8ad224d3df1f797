/*
 * LynxView extensions for sending events and attaching reporting data. sendEvent sends a global
 * event when the JS runtime is enabled and falls back to the event bus otherwise.
 * putReportingParams builds a page id from the schema, bid and channel, then hands container,
 * schema and version info to the view.
 */
package com.bytedance.android.anniex.utils

import android.net.Uri

import com.bytedance.salamander.anniex.SLPageIdUtils
import com.zenlafen.react.bridge.JavaOnlyArray
import com.zenlafen.tasm.LynxView

internal fun LynxView.sendEvent(name: String, params: JavaOnlyArray) {
    if (enableJSRuntime()) {
        sendGlobalEvent(name, params)
    } else {
        triggerEventBus(name, params)
    }
}

/**
 * 为上报事件填充页面与容器信息
 */
internal fun LynxView.putReportingParams(
    schema: String,
    bizTag: String? = null,
    channel: String? = null,
    templateVersion: Long? = null,
) {
    // The schema is parsed only when both values are blank; if either is given, both are used as
    // passed, nulls included.
    val pair = if (bizTag.isNullOrBlank() && channel.isNullOrBlank()) {
        // A schema that fails to parse yields a null bid and channel instead of throwing.
        runCatching { parseBizTagAndChannel(Uri.parse(schema)) }.getOrElse { Pair(null, null) }
    } else {
        Pair(bizTag, channel)
    }
    val pageId = SLPageIdUtils.generatePageId(schema, pair.first, pair.second)
    val params: MutableMap<String, Any?> = mutableMapOf<String, Any?>("page_id" to pageId).apply {
        // container info
        this["container_name"] = "Anniex"
        this["container_sdk_version"] = "10.2.0"

        // url info
        this["schema"] = schema
        // res_version is left out entirely when no template version is given.
        if (templateVersion != null) {
            this["res_version"] = templateVersion
        }
    }
    putParamsForReportingEvents(params)
}

/** A Lynx schema names its business as bid and its resource channel as channel. */
internal fun parseBizTagAndChannel(uri: Uri): Pair<String?, String?> =
    Pair(uri.getQueryParameter("bid"), uri.getQueryParameter("channel"))
