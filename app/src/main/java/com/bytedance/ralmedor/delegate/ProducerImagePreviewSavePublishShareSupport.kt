package com.bytedance.ralmedor.delegate

import org.json.JSONObject

fun String.appendPageFrom(pageFrom: String?): String {
    if (pageFrom.isNullOrBlank()) return this
    // Non-JSON input is returned unchanged; blank input starts from an empty object.
    val root = runCatching { JSONObject(if (isBlank()) "{}" else this) }.getOrNull() ?: return this
    val report = root.optJSONObject("report") ?: JSONObject()
    report.put("page_from", pageFrom)
    report.put("pageFrom", pageFrom)
    root.put("report", report)
    return root.toString()
}
