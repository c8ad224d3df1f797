/*
 * Turns the homepage tool JSON into a PippitHomepageToolV2Config, checking each value's JSON type
 * by hand before any typed binding. deserialize requires an object root, reads the optional
 * sections object into three string-id lists, and passes each tools element through parseTool.
 * parseTool type-checks the fields it relies on, then has a plain Gson bind the object. The
 * helpers treat a missing key and JSON null alike, as absent values that pass.
 */
package com.bytedance.pippit.homepageimpl.config

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import kotlin.text.Regex

class ScenarioToolsJsonAdapter : JsonDeserializer<PippitHomepageToolV2Config> {
    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext,
    ): PippitHomepageToolV2Config {
        val root = requireObject(json)
        val sections = root["sections"]
            ?.takeUnless { it.isJsonNull }
            ?.let(::requireObject)
        // A tool that fails validation becomes a null entry instead of failing the whole config.
        val tools = root["tools"]
            ?.takeUnless { it.isJsonNull }
            ?.let { value ->
                if (!value.isJsonArray) throw JsonParseException("tools_not_array")
                // For example, the array [{"id":"a"}, 5] yields [tool a, null], so list positions
                // still match the input.
                value.asJsonArray.map { element -> runCatching { parseTool(element) }.getOrNull() }
            }

        return PippitHomepageToolV2Config(
            sections = sections?.let {
                ScenarioSectionsConfig(
                    enhanced = it.readStringArray("enhanced"),
                    regular = it.readStringArray("regular"),
                    all = it.readStringArray("all"),
                )
            },
            tools = tools,
        )
    }

    private fun parseTool(element: JsonElement): ScenarioToolConfig {
        val root = requireObject(element)
        listOf("id", "title", "subtitle", "badge").forEach { root.validateString(it) }
        listOf("start_at_ms", "end_at_ms").forEach { key ->
            val value = root[key]?.takeUnless { it.isJsonNull } ?: return@forEach
            // The regex rejects decimals and exponents such as 1.5 or 1e3, and toLongOrNull
            // rejects integers past the Long range.
            if (!value.isJsonPrimitive || !value.asJsonPrimitive.isNumber || !value.asString.matches(integerRegex) || value.asString.toLongOrNull() == null) {
                throw JsonParseException("invalid_time")
            }
        }
        // Only route.schema is checked here, and any other route keys are left to Gson.
        root["route"]?.takeUnless { it.isJsonNull }?.let(::requireObject)?.validateString("schema")
        root["icons"]?.takeUnless { it.isJsonNull }?.let(::requireObject)?.let { icons ->
            listOf("enhanced", "regular", "more").forEach { key ->
                icons[key]?.takeUnless { it.isJsonNull }?.let(::requireObject)?.let {
                    it.validateString("icon_key")
                    it.validateString("icon_url")
                }
            }
        }
        // A new Gson with no registered adapters binds the object, and only after every check
        // above has passed.
        return Gson().fromJson(root, ScenarioToolConfig::class.java)
    }

    private fun requireObject(element: JsonElement): JsonObject {
        if (!element.isJsonObject) throw JsonParseException("expected_object")
        return element.asJsonObject
    }

    private fun JsonObject.validateString(key: String) {
        val value = this[key]?.takeUnless { it.isJsonNull } ?: return
        if (!value.isJsonPrimitive || !value.asJsonPrimitive.isString) throw JsonParseException("invalid_string:$key")
    }

    /**
     * A non-string item throws, and deserialize does not catch it, so one bad id fails the whole
     * config.
     */
    private fun JsonObject.readStringArray(key: String): List<String>? {
        val value = this[key]?.takeUnless { it.isJsonNull } ?: return null
        if (!value.isJsonArray) throw JsonParseException("section_not_array")
        return value.asJsonArray.map { item ->
            if (!item.isJsonPrimitive || !item.asJsonPrimitive.isString) throw JsonParseException("reference_not_string")
            item.asString
        }
    }

    private companion object {
        /**
         * An optional minus, then digits with no leading zeros, so 42 and -7 match but 007 does
         * not.
         */
        private val integerRegex = Regex("-?(0|[1-9][0-9]*)")
    }
}
