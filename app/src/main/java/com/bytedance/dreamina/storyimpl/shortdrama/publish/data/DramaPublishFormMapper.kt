/*
 * Converts publish-form data between Gson trees and models. toJsonArray checks the keys and then
 * writes switch values as key/switch_value objects, and addFormResults attaches that array to a
 * request only when values exist. parse reads a form definition and keeps only well-formed,
 * uniquely keyed fields, returning an empty list instead of throwing.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.data

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishFormField
import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishSwitchValue
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

object DramaPublishFormMapper {

    fun toJsonArray(values: List<DramaPublishSwitchValue>): JsonArray {
        return JsonArray().apply {
            // Every key must be non-blank and unique.
            require(values.all { it.key.isNotBlank() })
            // Fails with IllegalArgumentException before any element is added; for example, keys
            // [a, a] give 1 distinct key against a size of 2.
            require(values.map { it.key }.distinct().size == values.size)
            values.forEach { item ->
                add(
                    JsonObject().apply {
                        addProperty("key", item.key)
                        addProperty("switch_value", item.value)
                    },
                )
            }
        }
    }

    fun addFormResults(request: JsonObject, values: List<DramaPublishSwitchValue>) {
        // An empty list leaves the request without a publish_form_result_list property rather than
        // adding an empty array.
        if (values.isNotEmpty()) {
            request.add("publish_form_result_list", toJsonArray(values))
        }
    }

    fun parse(definitionJson: String?): List<DramaPublishFormField> {
        // Parse failures and a non-object root are caught by runCatching and yield an empty list.
        val root = runCatching { JsonParser().parse(definitionJson).asJsonObject }.getOrNull() ?: return emptyList()
        val fields = root.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
            ?.get("publish_form_field_list")?.takeIf { it.isJsonArray }?.asJsonArray
            ?: return emptyList()
        val objects = fields.mapNotNull { it.takeIf { element -> element.isJsonObject }?.asJsonObject }
        // Occurrence count per key; fields whose key appears more than once are skipped.
        val duplicateKeys = objects.mapNotNull { it.getStringValue("key") }.groupingBy { it }.eachCount()
        // A repeated key drops every copy, so two fields keyed a both vanish, not just the second.
        return objects.mapNotNull { field ->
            val key = field.getStringValue("key")
                ?.takeIf { it.isNotBlank() && duplicateKeys[it] == 1 }
                ?: return@mapNotNull null
            // type must be a string but may be blank, unlike key and title.
            val type = field.getStringValue("type") ?: return@mapNotNull null
            val title = field.getStringValue("title")?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
            // Stays null unless the value is a JSON boolean, so the string "true" gives null.
            val defaultSwitchValue = field.get("default_switch_value")
                ?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isBoolean }
                ?.asBoolean
            DramaPublishFormField(key, type, title, defaultSwitchValue)
        }
    }

    /**
     * Returns null for missing keys and for non-string values such as numbers or objects.
     */
    private fun JsonObject.getStringValue(key: String): String? =
        get(key)?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isString }?.asString
}
