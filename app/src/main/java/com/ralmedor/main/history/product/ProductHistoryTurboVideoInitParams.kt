/*
 * Assembles the JSON parameter set for re-running a video-generation history action, with
 * camelCase keys. buildParams first copies what the original video part parameter JSON holds
 * through the alias table. It then fills each still-missing key by searching the action's raw
 * fields, report params and embedded video, image and asset JSON. Scalar values go through
 * placeholder filtering, while list-like values are parsed from JSON text and cleaned recursively.
 * Each fill step writes only keys that are still absent, so earlier sources win, and
 * buildParamsForKeys narrows the result to a chosen key set.
 */
package com.ralmedor.main.history.product

import org.json.JSONArray
import org.json.JSONObject

object ProductHistoryTurboVideoInitParams {
    /**
     * Linked sets keep insertion order, so passing one to buildParamsForKeys inserts the keys in
     * the order written here.
     */
    val orderedParamKeys = linkedSetOf(
        "durationSec",
        "language",
        "ratio",
        "model",
        "resolution",
    )
    val defaultParamKeys = linkedSetOf(
        "language",
        "ratio",
        "model",
        "durationSec",
        "resolution",
    )

    /**
     * Precedence for each key is: mapped original part params, then getDurationSec (for
     * durationSec only), then the source keys listed on each line, in order. For example, with no
     * part params and rawAction holding aspect_ratio "16:9", ratio becomes "16:9".
     */
    fun buildParams(action: ProductHistoryAction): JSONObject {
        return buildMappedParams(action).apply {
            if (!has("durationSec")) {
                ProductHistoryVideoPostToolParams.getDurationSec(action)?.let { durationSec ->
                    put("durationSec", durationSec)
                }
            }
            putParamIfAbsent(this, "durationSec", action, "durationSec", "duration_sec", "duration")
            putParamIfAbsent(this, "language", action, "language")
            putParamIfAbsent(this, "ratio", action, "ratio", "aspect_ratio", "aspectRatio")
            putParamIfAbsent(this, "model", action, "model", "model_id", "modelId")
            putParamIfAbsent(this, "resolution", action, "resolution")
            putParamIfAbsent(this, "prompt", action, "prompt", "display_prompt", "displayPrompt", "title")
            putObjectParamIfAbsent(this, "images", action, "images")
            putObjectParamIfAbsent(this, "videos", action, "videos")
            putObjectParamIfAbsent(this, "imitationVideos", action, "imitationVideos", "imitation_videos")
            putObjectParamIfAbsent(this, "characters", action, "characters")
        }
    }

    /**
     * Builds the full parameter set first, then copies only the requested keys it contains and
     * skips absent ones, so an empty key set gives an empty object.
     */
    fun buildParamsForKeys(
        action: ProductHistoryAction,
        keys: Set<String>,
    ): JSONObject {
        val source = buildParams(action)
        return JSONObject().apply {
            keys.forEach { key ->
                if (source.has(key)) {
                    put(key, source.opt(key))
                }
            }
        }
    }

    private fun putParamIfAbsent(
        target: JSONObject,
        targetKey: String,
        action: ProductHistoryAction,
        vararg sourceKeys: String,
    ) {
        if (target.has(targetKey)) return
        // A missing or placeholder value leaves the key absent rather than writing an empty entry.
        val value = findFirstValue(action, *sourceKeys) ?: return
        target.put(targetKey, value)
    }

    private fun putObjectParamIfAbsent(
        target: JSONObject,
        targetKey: String,
        action: ProductHistoryAction,
        vararg sourceKeys: String,
    ) {
        if (target.has(targetKey)) return
        // Unlike the scalar path, this value skips normalizeValue, so a "0" or "null" string
        // survives as text.
        val value = findParsedValue(action, *sourceKeys) ?: return
        target.put(targetKey, value)
    }

    private fun firstNonBlank(vararg values: String?): String? {
        return values.firstNotNullOfOrNull { value ->
            value?.takeIf { it.isNotBlank() }
        }
    }

    // Placeholder values such as "0", "null", "undefined" or "none" count as missing.
    private fun normalizeValue(value: String?): String? {
        val text = value?.trim().orEmpty()
        if (text.isBlank()) return null
        // Matching happens after findRawValue has already chosen a source, so a "0" in rawAction
        // hides a real value in reportParams for the same key, and the lookup moves on to the next
        // key.
        if (text == "0") return null
        if (text.equals("null", ignoreCase = true)) return null
        if (text.equals("undefined", ignoreCase = true)) return null
        if (text.equals("none", ignoreCase = true)) return null
        return text
    }

    // Drops JSON nulls and converts object keys to camelCase, recursively.
    private fun sanitizeJson(value: Any?): Any? {
        // Null members are dropped from objects, while array elements are kept at their positions.
        if (value == null || value == JSONObject.NULL) return null
        return when (value) {
            is JSONObject -> JSONObject().also { target ->
                value.keys().forEach { key ->
                    val parsed = sanitizeJson(value.opt(key))
                    if (parsed != null) {
                        // Renamed keys can collide: "aspect_ratio" and "aspectRatio" both become
                        // "aspectRatio", and the one visited later overwrites the earlier one.
                        target.put(toCamelCase(key), parsed)
                    }
                }
            }

            is JSONArray -> JSONArray().also { target ->
                for (index in 0 until value.length()) {
                    target.put(sanitizeJson(value.opt(index)))
                }
            }

            else -> value
        }
    }

    /**
     * Returns an empty object when there is no original part param, so buildParams falls back
     * entirely to field lookups.
     */
    private fun buildMappedParams(action: ProductHistoryAction): JSONObject {
        val raw = ProductHistoryVideoPostToolParams.originalVideoPartParam(action) ?: return JSONObject()
        return JSONObject().apply {
            // A target key is written only once, so the earlier alias in keyAliases wins: if both
            // duration_sec and durationSec exist, duration_sec is used.
            keyAliases.forEach { (sourceKey, targetKey) ->
                if (!has(targetKey) && raw.has(sourceKey)) {
                    val value = sanitizeJson(raw.opt(sourceKey))
                    if (value != null) {
                        put(targetKey, value)
                    }
                }
            }
        }
    }

    private fun toCamelCase(key: String): String {
        val builder = StringBuilder(key.length)
        var upperNext = false
        for (char in key) {
            when {
                // Separators are dropped and the next character is uppercased. "model_id" becomes
                // "modelId", "a__b" becomes "aB", and a trailing separator is simply removed.
                char == '_' || char == '-' -> upperNext = true
                upperNext -> {
                    builder.append(char.uppercaseChar())
                    upperNext = false
                }

                else -> builder.append(char)
            }
        }
        return builder.toString()
    }

    private fun findFirstValue(action: ProductHistoryAction, vararg keys: String): String? {
        keys.forEach { key ->
            normalizeValue(findRawValue(action, key))?.let { return it }
        }
        return null
    }

    // Parses JSON array/object text when possible, otherwise keeps the raw string.
    private fun findParsedValue(action: ProductHistoryAction, vararg keys: String): Any? {
        // All keys are searched together, and the first non-blank raw text wins before any parsing
        // happens.
        val rawValue = findRawValue(action, *keys) ?: return null
        // Malformed JSON text falls back to the raw string instead of failing.
        val parsed = runCatching {
            when {
                rawValue.trim().startsWith("[") -> JSONArray(rawValue)
                rawValue.trim().startsWith("{") -> JSONObject(rawValue)
                else -> rawValue
            }
        }.getOrElse { rawValue }
        return sanitizeJson(parsed)
    }

    // Looks in the action fields first, then inside the embedded video, image and asset JSON.
    private fun findRawValue(action: ProductHistoryAction, vararg keys: String): String? {
        // Keys form the outer loop, so an earlier key found in any source beats a later key found
        // in the action fields.
        keys.forEach { key ->
            firstNonBlank(
                action.rawAction[key],
                action.reportParams[key],
                readJsonString(action, "video", key),
                readNestedJsonString(action, "video", "metadata", key),
                readJsonString(action, "image", key),
                readJsonString(action, "asset_identifier", key),
            )?.let { return it }
        }
        return null
    }

    private fun readJsonString(action: ProductHistoryAction, outerKey: String, innerKey: String): String? {
        // A missing, blank or unparsable outer JSON string yields null. optString returns an empty
        // string for an absent key, and that is filtered out too.
        val raw = action.rawAction[outerKey]?.takeIf { it.isNotBlank() } ?: return null
        return runCatching {
            JSONObject(raw).optString(innerKey).takeIf { it.isNotBlank() }
        }.getOrNull()
    }

    private fun readNestedJsonString(
        action: ProductHistoryAction,
        outerKey: String,
        middleKey: String,
        innerKey: String,
    ): String? {
        val raw = action.rawAction[outerKey]?.takeIf { it.isNotBlank() } ?: return null
        return runCatching {
            // Reads video.metadata.<key> only when the video JSON carries a metadata object.
            JSONObject(raw).optJSONObject(middleKey)?.optString(innerKey)?.takeIf { it.isNotBlank() }
        }.getOrNull()
    }

    /**
     * Maps original part parameter names, in snake or camel case, to the camelCase output keys.
     * Their order decides precedence among aliases that share a target.
     */
    private val keyAliases = listOf(
        "duration_sec" to "durationSec",
        "durationSec" to "durationSec",
        "images" to "images",
        "videos" to "videos",
        "language" to "language",
        "prompt" to "prompt",
        "ratio" to "ratio",
        "aspect_ratio" to "ratio",
        "aspectRatio" to "ratio",
        "model" to "model",
        "model_id" to "model",
        "modelId" to "model",
        "imitation_videos" to "imitationVideos",
        "imitationVideos" to "imitationVideos",
        "characters" to "characters",
        "resolution" to "resolution",
    )
}
