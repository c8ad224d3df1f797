/*
 * Null-safe helpers that read typed values from an org.json object and fall back to a default or a
 * new empty container.
 */
package com.bytedance.sdk.bytebridge.base.utils

import org.json.JSONArray
import org.json.JSONObject

object JsonHelper {

    fun optLongOrDefault(jsonObject: JSONObject?, key: String, defaultValue: Any): Long {
        // A missing key makes optString return an empty string, which Long.valueOf rejects, so the
        // default is returned; for example "42" gives 42, and "abc" gives the default.
        jsonObject ?: return defaultValue as Long
        val result = jsonObject.optString(key)
        val defaultLong = defaultValue as Long
        return try {
            java.lang.Long.valueOf(result)
        } catch (parseException: NumberFormatException) {
            defaultLong
        }
    }

    fun optJSONObjectOrEmpty(jsonObject: JSONObject?, key: String): JSONObject {
        jsonObject ?: return JSONObject()
        // 特殊key表示返回全部参数
        if (key == "__all_params__") {
            return jsonObject
        }
        // A missing key, or a value that is not an object, gives a fresh empty JSONObject.
        return try {
            jsonObject.optJSONObject(key) ?: JSONObject()
        } catch (e: Exception) {
            JSONObject()
        }
    }

    fun optJSONArrayOrEmpty(jsonObject: JSONObject?, key: String): JSONArray {
        jsonObject ?: return JSONArray()
        return try {
            jsonObject.optJSONArray(key) ?: JSONArray()
        } catch (e: Exception) {
            JSONArray()
        }
    }
}
