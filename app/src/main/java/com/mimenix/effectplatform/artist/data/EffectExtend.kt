/*
 * Stores typed attributes of Effect and EffectCategoryModel objects as keys inside their extra
 * JSON string. Each getter reads through parseExtra, which caches the parsed object per string
 * content, and returns 0, an empty string or false when extra is empty or cannot be parsed. Each
 * setter parses extra afresh, puts one key and assigns the reserialized string back to extra. The
 * next getter therefore sees new content and parses it under a new cache key. getSourceType
 * derives a source type from the stored platform code.
 */
package com.mimenix.effectplatform.artist.data

import android.text.TextUtils
import android.util.LruCache
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.ss.android.ugc.effectmanager.effect.model.EffectCategoryModel
import com.mimenix.performance.setting.PerformanceProvider
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * Capacity of jsonLruCache, counted in entries rather than bytes.
 */
private const val maxCacheSize = 300

private val jsonLruCache = LruCache<String, JSONObject>(maxCacheSize)

private val jsonMapCache = ConcurrentHashMap<String, JSONObject>()

// Parsed extras are cached: by the full string in a bounded LRU cache, or in an unbounded map otherwise.
private fun parseExtra(str: String): JSONObject {
    // The flag picks the cache for the whole call; both branches key on the raw string, so equal
    // strings share one parsed object.
    if (PerformanceProvider.jvmMemoryOptConfig.jsonCahceMd5Key) {
        val key = str

        // Returned objects are shared between callers, so they may only be read, as every getter
        // here does, never modified.
        var json = jsonLruCache[key]
        if (json == null) {
            json = JSONObject(str)
            jsonLruCache.put(key, json)
        }
        return json
    } else {
        var json = jsonMapCache[str]
        if (json == null) {
            json = JSONObject(str)
            jsonMapCache.put(str, json)
        }
        return json
    }
}

private fun putIntExtra(extra: String?, key: String, value: Int): String? {
    return try {
        // A null or blank extra starts a fresh object; malformed non-blank text throws and is
        // caught below.
        val json = if (extra.isNullOrBlank()) JSONObject() else JSONObject(extra)
        json.put(key, value)
        json.toString()
    } catch (t: Throwable) {
        extra
    }
}

private fun getIntExtra(extra: String?, key: String): Int {
    return try {
        // A blank but non-empty string passes this check, then fails to parse and ends in the
        // catch, giving 0.
        if (TextUtils.isEmpty(extra)) {
            0
        } else {
            // A missing key or a value that cannot be read as an int yields the default 0.
            parseExtra(extra ?: "").optInt(key, 0)
        }
    } catch (t: Throwable) {
        0
    }
}

private fun putStringExtra(extra: String?, key: String, value: String): String? {
    return try {
        val json = if (extra.isNullOrBlank()) JSONObject() else JSONObject(extra)
        json.put(key, value)
        json.toString()
    } catch (t: Throwable) {
        extra
    }
}

private fun getStringExtra(extra: String?, key: String): String {
    return try {
        if (TextUtils.isEmpty(extra)) {
            ""
        } else {
            // A missing key yields an empty string.
            parseExtra(extra ?: "").optString(key) ?: ""
        }
    } catch (t: Throwable) {
        ""
    }
}

private fun putBooleanExtra(extra: String?, key: String, value: Boolean): String? {
    return try {
        val json = if (extra.isNullOrBlank()) JSONObject() else JSONObject(extra)
        json.put(key, value)
        json.toString()
    } catch (t: Throwable) {
        extra
    }
}

private fun getBooleanExtra(extra: String?, key: String): Boolean {
    return try {
        if (TextUtils.isEmpty(extra)) {
            false
        } else {
            // A missing key or a non-boolean value yields false.
            parseExtra(extra ?: "").optBoolean(key)
        }
    } catch (t: Throwable) {
        false
    }
}

fun Effect.getEffectType(): Int {
    return getIntExtra(extra, "effect_type_ex")
}

fun Effect.setEffectType(value: Int) {
    extra = putIntExtra(extra, "effect_type_ex", value)
}

fun Effect.getSourcePlatform(): Int {
    return getIntExtra(extra, "source_platform_ex")
}

/**
 * Platform codes 1, 2, 3 and 9 pass through unchanged, and 0 becomes 2. Because a missing key
 * reads as 0, an effect with no source_platform_ex returns 2. Any other code, such as 5, returns
 * 0.
 */
fun Effect.getSourceType(): Int {
    return when (getSourcePlatform()) {
        0 -> {
            2
        }

        1 -> {
            1
        }

        2 -> {
            2
        }

        3 -> {
            3
        }

        9 -> {
            9
        }

        else -> {
            0
        }
    }
}

fun Effect.setSourcePlatform(value: Int) {
    extra = putIntExtra(extra, "source_platform_ex", value)
}

fun Effect.setSubType(value: Int) {
    extra = putIntExtra(extra, "sub_type", value)
}

fun Effect.getAuthorId(): String {
    return getStringExtra(extra, "author_id_ex")
}

fun Effect.setAuthorId(value: String) {
    extra = putStringExtra(extra, "author_id_ex", value)
}

fun Effect.getBizExtra(): String {
    return getStringExtra(extra, "biz_extra_ex")
}

fun Effect.setBizExtra(value: String) {
    extra = putStringExtra(extra, "biz_extra_ex", value)
}

fun Effect.getDescription(): String {
    return getStringExtra(extra, "description_ex")
}

fun Effect.setDescription(value: String) {
    extra = putStringExtra(extra, "description_ex", value)
}

fun Effect.getAvatar(): String {
    return getStringExtra(extra, "avatar_ex")
}

fun Effect.setAvatar(value: String) {
    extra = putStringExtra(extra, "avatar_ex", value)
}

fun Effect.getHasFavorite(): Boolean {
    return getBooleanExtra(extra, "has_favorite_ex")
}

fun Effect.setHasFavorite(value: Boolean) {
    extra = putBooleanExtra(extra, "has_favorite_ex", value)
}

fun Effect.getAuthorName(): String {
    return getStringExtra(extra, "author_name_ex")
}

fun Effect.setAuthorName(value: String) {
    extra = putStringExtra(extra, "author_name_ex", value)
}

fun Effect.getRequestId(): String {
    return getStringExtra(extra, "request_id")
}

fun Effect.setRequestId(value: String) {
    extra = putStringExtra(extra, "request_id", value)
}

/**
 * Never yields null, since getStringExtra falls back to an empty string.
 */
fun Effect.getAigcParam(): String? {
    return getStringExtra(extra, "aigc_param")
}

fun Effect.getCommercialScope(): Int {
    return getIntExtra(extra, "commercial_scope")
}

fun Effect.getDigitHuman(): String {
    return getStringExtra(extra, "digit_human")
}

fun Effect.setDigitHuman(value: String) {
    extra = putStringExtra(extra, "digit_human", value)
}

fun Effect.isBusiness(): Boolean {
    return getBooleanExtra(extra, "is_business")
}

fun Effect.setIsBusiness(value: Boolean) {
    extra = putBooleanExtra(extra, "is_business", value)
}

fun Effect.getPublishSource(): String? {
    return getStringExtra(extra, "publish_source")
}

/**
 * Uses the same put helper as Effect, so a malformed extra is left unchanged.
 */
fun EffectCategoryModel.setPanelName(value: String) {
    extra = putStringExtra(extra, "panel_name", value)
}

fun EffectCategoryModel.setPanelSource(value: String) {
    extra = putStringExtra(extra, "panel_source", value)
}
