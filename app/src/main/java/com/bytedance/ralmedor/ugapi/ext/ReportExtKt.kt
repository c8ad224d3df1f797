/*
 * Pulls a template id out of a template-info JSON string held in a map or JSONObject, trying
 * camelCase keys before snake_case, and returns null when the input is missing, blank or not
 * parseable.
 */
@file:JvmName("ReportExtKt")

package com.bytedance.ralmedor.ugapi.ext

import org.json.JSONObject

fun extractTemplateInfo(extraLog: Map<String, Any?>?): String? {
    if (extraLog == null) return null
    // A blank templateInfo falls back to template_info, and a value that is not a String becomes
    // null through the safe cast.
    val value = (extraLog["templateInfo"] as? String)?.takeIf { it.isNotBlank() }
        ?: extraLog["template_info"] as? String
    if (value.isNullOrBlank()) return null
    return extractTemplateId(value)
}

fun extractTemplateInfoFromJson(obj: JSONObject?): String? {
    if (obj == null) return null
    val value = obj.optString("templateInfo").takeIf { it.isNotBlank() }
        ?: obj.optString("template_info").takeIf { it.isNotBlank() }
    if (value.isNullOrBlank()) return null
    return extractTemplateId(value)
}

private fun extractTemplateId(value: String?): String? {
    if (value == null) return null
    val obj = parseJsonObject(value)
    // For example, {"template_id":"","templateId":"42"} yields 42, while an empty final id returns
    // null.
    val templateId = obj?.optString("template_id")?.takeIf { it.isNotBlank() }
        ?: obj?.optString("templateId")
    return templateId?.takeIf { it.isNotEmpty() }
}

fun parseJsonObject(value: String?): JSONObject? {
    if (value.isNullOrBlank()) return null
    return try {
        JSONObject(value)
    } catch (e: Throwable) {
        null
    }
}
