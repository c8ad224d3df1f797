/*
 * Normalizes loosely shaped agent-run JSON into snake_case objects and decodes messages into
 * PPMessage. parseMessage normalizes the input, fills in missing thread, run, role, id and
 * timestamp fields, then decodes with a lenient Json that ignores unknown keys. normalizeObject
 * recurses through normalizeValue and the two array helpers. String "message" values holding JSON
 * objects are expanded, while tool_req and tool_resp values pass through untouched.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import com.lemon.clipmonetize.biz.agent_ui_core.model.AgentRole
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.json.JSONArray
import org.json.JSONObject

internal object UnifiedAgentNativeRunActionParser {

    /**
     * Tolerates extra fields and loosely formatted input, so server-side additions do not break
     * decoding.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        isLenient = true
    }

    fun parseMessage(
        messageJson: JSONObject,
        threadId: String,
        runId: String,
        createdAt: Long = System.currentTimeMillis(),
    ): PPMessage {
        val normalized = normalizeObject(messageJson, preserveNestedJsonString = false)
        // Normalization has already dropped null entries, so these defaults apply to both missing
        // and null fields; message_id falls back to an empty string.
        normalized.putIfAbsent("thread_id", threadId)
        normalized.putIfAbsent("run_id", runId)
        normalized.putIfAbsent("role", AgentRole.USER.value)
        normalized.putIfAbsent("message_id", "")
        normalized.putIfAbsent("created_at", createdAt)
        return json.decodeFromString<PPMessage>(normalized.toString())
    }

    fun normalize(payload: JSONObject): JSONObject {
        return normalizeObject(payload, preserveNestedJsonString = false)
    }

    /**
     * Accepts either a nested object or a string holding one; returns null when the key is absent,
     * holds another type or contains unparsable text.
     */
    fun getJsonObject(json: JSONObject, key: String): JSONObject? {
        json.optJSONObject(key)?.let { return it }
        val raw = json.opt(key)?.let { it as? String }

        return raw?.let { parseJsonObject(it) }
    }

    private fun JSONObject.putIfAbsent(key: String, value: Any?) {
        // A JSON null counts as absent, so it gets replaced.
        if (!has(key) || isNull(key)) {
            put(key, value)
        }
    }

    private fun stringifyNested(value: Any?): Any? {
        val normalized = when (value) {
            null, JSONObject.NULL -> null
            is JSONArray -> value.toString()
            is JSONObject -> value.toString()
            else -> value
        }
        return normalized
    }

    /**
     * Only object elements are normalized, with preserveNestedJsonString set so their "data" stays
     * a string; other elements are copied unchanged.
     */
    private fun normalizeContentArray(array: JSONArray): JSONArray {
        return JSONArray().apply {
            for (index in 0 until array.length()) {
                val element = array.opt(index)
                val normalized = if (element is JSONObject) {
                    normalizeObject(element, preserveNestedJsonString = true)
                } else {
                    element
                }
                put(normalized)
            }
        }
    }

    /**
     * Example: "toolReq" becomes "tool_req" and "ThreadId" becomes "thread_id", since index 0 gets
     * no underscore; any key already containing '_' is returned unchanged.
     */
    private fun toSnakeCase(value: String): String {
        if (value.contains('_')) return value
        return buildString {
            value.forEachIndexed { index, character ->
                if (character.isUpperCase()) {
                    if (index > 0) append('_')
                    append(character.lowercaseChar())
                } else {
                    append(character)
                }
            }
        }
    }

    private fun normalizeArrayValues(array: JSONArray): JSONArray {
        return JSONArray().apply {
            for (index in 0 until array.length()) {
                put(normalizeValue(array.opt(index), preserveNestedJsonString = false))
            }
        }
    }

    fun parseJsonObject(value: String): JSONObject? {
        val trimmed = value.trim()
        if (trimmed.isEmpty()) return null
        // Invalid JSON yields null rather than throwing.
        return runCatching { JSONObject(trimmed) }.getOrNull()
    }

    private fun normalizeValue(value: Any?, preserveNestedJsonString: Boolean): Any? {
        return when (value) {
            null, JSONObject.NULL -> null
            is JSONObject -> normalizeObject(value, preserveNestedJsonString)
            is JSONArray -> normalizeArrayValues(value)
            else -> value
        }
    }

    // Converts keys to snake_case and drops null values; with preserveNestedJsonString,
    // a "data" value is kept as a JSON string instead of being normalized.
    private fun normalizeObject(source: JSONObject, preserveNestedJsonString: Boolean): JSONObject {
        val normalized = JSONObject()
        source.keys().forEach { originalKey ->
            val key = toSnakeCase(originalKey)
            val value = source.opt(originalKey)
            if (value == null || value == JSONObject.NULL) {
                return@forEach
            }
            val normalizedValue = when {
                // Checked first, so an object or array under "data" becomes its JSON text.
                preserveNestedJsonString && key == "data" -> stringifyNested(value)
                // For example, "{\"runId\":\"r\"}" becomes an object with run_id; text that is not
                // a JSON object is kept as the original string.
                key == "message" && value is String -> parseJsonObject(value)?.let { normalizeObject(it, preserveNestedJsonString = false) } ?: value
                // Tool payloads keep their original key casing and nulls.
                key == "tool_req" || key == "tool_resp" -> value
                key == "content" && value is JSONArray -> normalizeContentArray(value)
                value is JSONObject -> normalizeObject(value, preserveNestedJsonString = false)
                value is JSONArray -> normalizeArrayValues(value)
                else -> value
            }
            normalized.put(key, normalizedValue)
        }
        return normalized
    }
}
