/*
 * Cleans template settings before they are passed on: blank, excluded and null-valued keys are
 * dropped, video model values are normalized, and a nested "extra" object is cut down to its
 * allowed keys. sanitizeJson flattens a JSONObject into a map, runs the same rules through
 * sanitizeSettings, and rebuilds a fresh JSONObject. Results are collected in LinkedHashMaps, so
 * kept keys keep the order in which they were read.
 */
package com.bytedance.pippit.inputbox.marketing

import org.json.JSONObject

internal object MarketingTemplateSettingsSanitizer {
    // Keys dropped from the settings and from their nested "extra" object.
    private val excludedKeys = setOf(
        "task_type",
        "taskType",
        "home_input_type",
        "homeInputType",
        "edit_type",
        "editType",
        "tool_name",
        "toolName",
        "agent_name",
        "agentName",
        "scene",
        "scene_id",
        "sceneId",
        "business_scene",
        "businessScene",
    )

    private val videoModelKeys = setOf(
        "video_model",
        "videoModel",
        "video_model_key",
        "videoModelKey",
    )

    fun sanitizeSettings(settings: Map<String, Any?>): Map<String, Any?> {
        if (settings.isEmpty()) return emptyMap()

        val cleaned = LinkedHashMap<String, Any?>()
        settings.forEach { (rawKey, rawValue) ->
            val key = rawKey.trim()
            // Keys are trimmed before they are checked and stored. So " scene " is excluded, and
            // if "a" and " a " both appear, the later one overwrites the earlier.
            if (key.isEmpty()) return@forEach
            if (key in excludedKeys) return@forEach

            val value = when (rawValue) {
                // Both Kotlin null and the org.json null marker count as absent, so the key is
                // omitted rather than stored as null.
                null, JSONObject.NULL -> return@forEach
                else -> rawValue
            }

            // For example, " Seedance2.0 " becomes "seedance2.0_vision". An "extra" value that is
            // not an object, or that has no allowed keys left, drops the "extra" key entirely.
            cleaned[key] = when (key) {
                in videoModelKeys -> normalizeVideoModel(value.toString())
                "extra" -> extractExtraJson(value) ?: return@forEach
                else -> value
            }
        }
        return cleaned
    }

    fun sanitizeJson(settings: JSONObject): JSONObject {
        return JSONObject().apply {
            sanitizeSettings(settings.toMap()).forEach { (key, value) ->
                put(key, value)
            }
        }
    }

    // Maps video model aliases to the model keys currently in use; other values are only trimmed.
    fun normalizeVideoModel(raw: String): String {
        // The match ignores case, but an unmatched value keeps its original case; only its
        // whitespace is trimmed.
        return when (raw.trim().lowercase()) {
            "seedance2.0_fast", "seedance2.0_fast_direct" -> "Seedance_2.0_mini_lite"
            "seedance2.0", "seedance2.0_direct" -> "seedance2.0_vision"
            else -> raw.trim()
        }
    }

    private fun extractExtraJson(value: Any?): JSONObject? {
        val extra = when (value) {
            is JSONObject -> value
            is Map<*, *> -> JSONObject(value)
            else -> return null
        }

        val filtered = JSONObject()
        // Only this one level is filtered, and its keys are compared untrimmed.
        extra.keys().forEach { key ->
            if (key in excludedKeys) return@forEach
            filtered.put(key, extra.opt(key))
        }
        return filtered.takeIf { it.length() > 0 }
    }

    private fun JSONObject.toMap(): Map<String, Any?> {
        val result = LinkedHashMap<String, Any?>()
        keys().forEach { key ->
            result[key] = opt(key)
        }
        return result
    }
}
