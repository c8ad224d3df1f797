/*
 * Rebuilds a JSON array of payload items in fresh containers, renaming known snake_case keys to
 * camelCase and replacing "data" strings that hold JSON text with the parsed, normalized value.
 * normalizeArray hands each object element to normalizeDataObject and passes any other element
 * through. Nested objects and arrays are walked through normalizeValue, normalizeObject and
 * normalizeArrayValues. normalizeObject also treats a "content" array as another list of items.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import org.json.JSONArray
import org.json.JSONObject

object UnifiedAgentLynxPayloadNormalizer {

    fun normalizeArray(array: JSONArray): JSONArray {
        return normalizeObjectItems(array)
    }

    private fun normalizeValue(value: Any?): Any? {
        return when (value) {
            is JSONObject -> normalizeObject(value)
            is JSONArray -> normalizeArrayValues(value)
            else -> value
        }
    }

    // Strings that hold JSON text are parsed and normalized; anything else is kept as is.
    private fun normalizeStringValue(value: Any?): Any? {
        if (value !is String) return value
        val parsed = parseJsonText(value) ?: return value
        return normalizeValue(parsed) ?: value
    }

    private fun normalizeObjectItems(array: JSONArray): JSONArray {
        val result = JSONArray()
        for (index in 0 until array.length()) {
            val item = array.optJSONObject(index)
            // optJSONObject yields null for non-object elements, so strings, numbers or nested
            // arrays are copied unchanged through opt(index).
            result.put(item?.let { normalizeDataObject(it) } ?: array.opt(index))
        }
        return result
    }

    private fun normalizeObject(json: JSONObject): JSONObject {
        val result = JSONObject()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // If two source keys map to one output key, such as "message_id" and "messageId", the
            // one iterated last overwrites the other.
            val outputKey = toCamelKey(key)
            val value = json.opt(key)
            result.put(
                outputKey,
                when {
                    // The check uses the renamed key, and a "content" array's object elements get
                    // the same treatment as top-level items.
                    outputKey == "content" && value is JSONArray -> normalizeObjectItems(value)
                    // A "data" value that is already an object or array is returned as is and not
                    // walked.
                    outputKey == "data" -> normalizeStringValue(value)
                    value is JSONObject -> normalizeObject(value)
                    value is JSONArray -> normalizeArrayValues(value)
                    else -> value
                }
            )
        }
        return result
    }

    private fun normalizeArrayValues(array: JSONArray): JSONArray {
        val result = JSONArray()
        for (index in 0 until array.length()) {
            result.put(normalizeValue(array.opt(index)))
        }
        return result
    }

    private fun parseJsonText(value: String): Any? {
        val text = value.trim()
        return when {
            text.isEmpty() -> null
            // Malformed text like "{broken" fails to parse and yields null, so the caller keeps
            // the original string.
            text.startsWith("{") -> runCatching { JSONObject(text) }.getOrNull()
            text.startsWith("[") -> runCatching { JSONArray(text) }.getOrNull()
            else -> null
        }
    }

    // Maps known snake_case keys to their camelCase form; other keys are kept.
    private fun toCamelKey(key: String): String {
        return when (key) {
            "message_id" -> "messageId"
            "client_message_id" -> "clientMessageId"
            "thread_id" -> "threadId"
            "run_id" -> "runId"
            "sub_type" -> "subType"
            "created_at" -> "createdAt"
            "is_thought" -> "isThought"
            "is_mention" -> "isMention"
            "pippit_asset_id" -> "pippitAssetId"
            else -> key
        }
    }

    /**
     * Unlike normalizeObject, this has no "content" rule at its own level, though nested objects
     * reach that rule through normalizeValue.
     */
    private fun normalizeDataObject(json: JSONObject): JSONObject {
        val result = JSONObject()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val outputKey = toCamelKey(key)
            val value = json.opt(key)
            result.put(
                outputKey,
                when (outputKey) {
                    "data" -> normalizeStringValue(value)
                    else -> normalizeValue(value)
                }
            )
        }
        return result
    }
}
