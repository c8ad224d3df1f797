package com.android.ttcjpaysdk.base.json

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.json.JSONObject

/**
 * Reads pay beans from JSON and writes them back, by their field names; fields marked CJPayIgnore
 * are left out. Unreadable input gives null, which callers treat as "nothing to show".
 */
object CJPayJsonParser {
    private val gson: Gson = GsonBuilder()
        .setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes): Boolean = f.getAnnotation(CJPayIgnore::class.java) != null

            override fun shouldSkipClass(clazz: Class<*>): Boolean = false
        })
        .create()

    @JvmStatic
    fun <T> fromJsonString(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return runCatching { gson.fromJson(json, clazz) }.getOrNull()
    }

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? = fromJsonString(json, clazz)

    @JvmStatic
    fun <T> fromJson(json: JSONObject?, clazz: Class<T>): T? = json?.let { fromJsonString(it.toString(), clazz) }

    @JvmStatic
    fun toJsonObject(obj: Any?): JSONObject? {
        if (obj == null) return null
        return runCatching { JSONObject(gson.toJson(obj)) }.getOrNull()
    }

    @JvmStatic
    fun toJson(obj: Any?): JSONObject? = toJsonObject(obj)
}
