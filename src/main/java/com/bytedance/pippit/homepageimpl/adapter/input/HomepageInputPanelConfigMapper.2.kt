package com.bytedance.pippit.homepageimpl.adapter.input

import com.bytedance.pippit.inputbox.model.VideoPreferenceConfig
import com.bytedance.pippit.inputbox.model.VideoPreferenceOption
import org.json.JSONObject
import java.util.Locale

private fun parseVideoPreferenceConfig(rawConfig: String): VideoPreferenceConfig? {
    // Malformed JSON yields null instead of throwing, so callers can fall through to another key.
    val json = runCatching { JSONObject(rawConfig) }.getOrNull() ?: return null
    // Each slot accepts camelCase or snake_case names; a config that reports itself empty becomes
    // null.
    return VideoPreferenceConfig(
        parseVideoPreferenceOptionByKeys(json, "visualStyle", "visual_style"),
        parseVideoPreferenceOptionByKeys(json, "characterImage", "character_image"),
        parseVideoPreferenceOptionByKeys(json, "voiceStyle", "voice_style"),
        parseVideoPreferenceOptionByKeys(json, "videoEmotion", "video_emotion"),
    ).takeIf { !it.isEmpty() }
}

/**
 * The result is never null. The display text tries "value", then "name", then "label", else empty.
 */
private fun parseVideoPreferenceOption(json: JSONObject): VideoPreferenceOption? {
    return VideoPreferenceOption(
        json.optInt("id", 0),
        json.optString("key", ""),
        json.optString(
            "value",
            json.optString("name", json.optString("label", "")),
        ),
    )
}

fun Map<String, String>.getFirstNonBlankString(vararg keys: String): String? {
    return keys.firstNotNullOfOrNull { key ->
        this[key].takeIf { !it.isNullOrBlank() }
    }
}

/**
 * Blank values and values that fail to parse are skipped, so a later key can still supply the
 * config.
 */
fun Map<String, String>.findVideoPreferenceConfig(vararg keys: String): VideoPreferenceConfig? {
    return keys.firstNotNullOfOrNull { key ->
        val rawConfig = this[key]
        rawConfig
            ?.takeIf { it.isNotBlank() }
            ?.let { parseVideoPreferenceConfig(it) }
    }
}

/**
 * Values that are not integers after trimming are skipped in favour of the next key.
 */
fun Map<String, String>.getIntValue(vararg keys: String): Int? {
    return keys.firstNotNullOfOrNull { key ->
        this[key]?.trim()?.toIntOrNull()
    }
}

/**
 * Only the first non-blank key is stripped of a unit, e.g. "15S" or "15秒" gives 15. If that fails,
 * every key is retried as a plain integer.
 */
fun Map<String, String>.getDurationSeconds(vararg keys: String): Int? {
    return getFirstNonBlankString(*keys)
        ?.trim()
        ?.lowercase(Locale.ROOT)
        ?.removeSuffix("s")
        ?.removeSuffix("秒")
        ?.toIntOrNull()
        ?: getIntValue(*keys)
}

fun Map<String, String>.getAspectRatio(vararg keys: String): Int? {
    // Known ratio labels map to fixed codes; anything else is read as a plain number.
    return when (getFirstNonBlankString(*keys)?.trim()?.lowercase(Locale.ROOT)) {
        "1:1" -> 1
        "16:9" -> 2
        "9:16" -> 3
        "4:3" -> 4
        "3:4" -> 5
        "推荐" -> 0
        "original" -> 0
        "auto" -> 0
        else -> getIntValue(*keys)
    }
}

/**
 * Only "1", "true", "0" and "false" are recognised, ignoring case; any other value moves on to the
 * next key.
 */
fun Map<String, String>.getBooleanValue(vararg keys: String): Boolean? {
    return keys.firstNotNullOfOrNull { key ->
        when (this[key]?.trim()?.lowercase(Locale.ROOT)) {
            "1", "true" -> true
            "0", "false" -> false
            else -> null
        }
    }
}

private fun parseVideoPreferenceOptionByKeys(
    json: JSONObject,
    vararg keys: String,
): VideoPreferenceOption? {
    // Top-level keys win over "selections"; within each level, keys are tried in the order passed.
    keys.firstNotNullOfOrNull { key ->
        json.optJSONObject(key)
            ?.let { parseVideoPreferenceOption(it) }
    }?.let { return it }

    // Falls back to the nested "selections" object.
    val selections = json.optJSONObject("selections") ?: return null
    return keys.firstNotNullOfOrNull { key ->
        selections.optJSONObject(key)
            ?.let { parseVideoPreferenceOption(it) }
    }
}
