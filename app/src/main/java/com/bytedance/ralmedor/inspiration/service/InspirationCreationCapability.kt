/*
 * Decides whether an inspiration item supports quick creation, and of which kind. Template items
 * whose source is "0" always qualify. Any other item needs template info, and a nest item
 * qualifies only when its special setting has a non-blank string tpl_id under
 * nest_template_settings. That setting may be JSON that was encoded as a string one or more times,
 * and it is unwrapped before the lookup.
 */
package com.bytedance.ralmedor.inspiration.service

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationType
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal object InspirationCreationCapability {

    fun resolveQuickCreateKind(item: InspirationDetailItem): InspirationQuickCreateKind? {
        return classifyCreateKind(
            inspirationType = item.inspirationType,
            fromSource = item.fromSource,
            hasTemplateInfo = hasTemplateInfo(item),
            specialSetting = item.originItem?.templateInfo?.specialSetting
        )
    }

    fun hasTemplateInfo(item: InspirationDetailItem): Boolean {
        return item.originItem?.templateInfo != null
    }

    fun hasNestTemplateId(specialSetting: String?): Boolean {
        if (specialSetting.isNullOrBlank()) return false

        val root = parseJsonObject(parseJsonElement(specialSetting)) ?: return false
        val nestTemplateSettings = parseJsonObject(root.get("nest_template_settings")) ?: return false
        val tplId = nestTemplateSettings.get("tpl_id")
        // A numeric or blank tpl_id does not count; only a non-blank JSON string does.
        return tplId?.isJsonPrimitive == true &&
            tplId.asJsonPrimitive.isString &&
            tplId.asString.isNotBlank()
    }

    fun classifyCreateKind(
        inspirationType: String?,
        fromSource: String?,
        hasTemplateInfo: Boolean,
        specialSetting: String?
    ): InspirationQuickCreateKind? {
        return when {
            // This case is checked before template info, so a template item from source "0"
            // qualifies even without template info; this comparison is case-sensitive.
            inspirationType == InspirationType.TEMPLATE.value && fromSource == "0" -> {
                InspirationQuickCreateKind.TEMPLATE
            }

            !hasTemplateInfo -> null

            inspirationType == InspirationType.NEST.value -> {
                if (hasNestTemplateId(specialSetting)) {
                    InspirationQuickCreateKind.NEST
                } else {
                    null
                }
            }

            else -> null
        }
    }

    private fun parseJsonElement(jsonString: String?): JsonElement? {
        // Parse failures give null rather than throwing.
        return runCatching { JsonParser().parse(jsonString) }.getOrNull()
    }

    private fun parseJsonObject(element: JsonElement?): JsonObject? {
        if (element == null) {
            return null
        }

        // Handle double-encoded JSON (string containing JSON string).
        var current: JsonElement = element
        val visited = mutableSetOf<String>()
        // Example: a string element whose text is {"a":1} is parsed again and yields that object.
        while (current.isJsonPrimitive && current.asJsonPrimitive.isString) {
            val content = current.asString
            // A string seen before would loop forever, so a repeat returns null.
            if (!visited.add(content)) {
                return null
            }
            current = parseJsonElement(content) ?: return null
        }

        return if (current.isJsonObject) current.asJsonObject else null
    }
}
