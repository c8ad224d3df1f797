/*
 * Writes one warning line per attribution stage that summarizes business_extra without its values:
 * its shape, which of six allow-listed field names it contains, a trace id, and whether
 * page_from_extra is present.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_main.utils

import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

internal fun logAttributionStage(
    stage: String,
    logExtra: Map<String, Any?>,
) {
    val rawExtra = logExtra["business_extra"]
    // A string is parsed as JSON only to read its keys; unparseable text or a non-object yields no
    // keys.
    val keys = when (rawExtra) {
        is Map<*, *> -> rawExtra.keys
        is String -> runCatching {
            (Json.parseToJsonElement(rawExtra) as? JsonObject)?.keys
        }.getOrNull() ?: emptySet()

        else -> emptySet()
    }
    val minAllowlistFields = listOf(
        "tab_name",
        "edit_type",
        "item_type",
        "template_id",
        "tool_id",
        "generate_id",
    ).filter { keys.contains(it) }

    // Only a 36-character string of hex digits and dashes is logged as the trace id; anything else
    // prints "missing".
    val traceId = (logExtra["business_attribution_trace_id"] as? String)
        ?.takeIf { it.length == 36 && it.all { char -> char in "0123456789abcdefABCDEF-" } }
        ?: "missing"
    val shape = when (rawExtra) {
        null -> "missing"
        is String -> "string"
        is Map<*, *> -> "object"
        else -> "unsupported"
    }

    KMPLog.warning(
        "PippitBusinessAttribution",
        "stage=$stage trace_id=$traceId shape=$shape fields=$minAllowlistFields rights=${logExtra.containsKey("page_from_extra")}"
    )
}
