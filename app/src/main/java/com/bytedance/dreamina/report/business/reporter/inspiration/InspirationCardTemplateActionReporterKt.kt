/*
 * Checks the template_info string for template action reports and returns its trimmed text, or
 * null when it is not a JSON object naming a template id.
 */
@file:JvmName("InspirationCardTemplateActionReporterKt")

package com.bytedance.dreamina.report.business.reporter.inspiration

import com.google.gson.JsonParser

/**
 * 模板上报参数 [com.bytedance.dreamina.report.business.reporter.inspiration.InspirationCardTemplateActionReporter.templateInfo]
 * 必须是 JSON 对象字符串，且至少包含 template_id / templateId，否则返回 null。
 */
fun normalizeTemplateInfo(templateInfo: String?): String? {
    if (templateInfo == null) return null
    val raw = templateInfo.trim().takeIf { it.isNotEmpty() } ?: return null
    // Arrays, bare values and malformed text fail parsing or asJsonObject, and runCatching turns
    // that into null.
    val obj = runCatching { JsonParser().parse(raw).asJsonObject }.getOrNull() ?: return null
    // Keys are tried lazily in order. Numbers and booleans pass through asString, but JsonNull and
    // nested objects do not, so {"template_id":"","templateId":7} is accepted.
    val templateId = sequenceOf("template_id", "templateId")
        .map { key -> obj.get(key)?.takeIf { it.isJsonPrimitive }?.asString }
        .firstOrNull { !it.isNullOrBlank() }
    return raw.takeIf { templateId != null }
}
