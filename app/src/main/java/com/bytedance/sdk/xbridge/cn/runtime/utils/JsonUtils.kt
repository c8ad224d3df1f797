/*
 * Converts objects to and from JSON text through one Gson instance that is kept for the object's
 * lifetime.
 */
package com.bytedance.sdk.xbridge.cn.runtime.utils

import com.google.gson.Gson

object JsonUtils {
    private val gson = Gson()

    /**
     * 将对象转成JSON字符串
     */
    fun toJson(obj: Any): String {
        return gson.toJson(obj)
    }

    /**
     * 将JSON字符转成对象
     */
    fun <T> fromJson(json: String, typeClass: Class<T>): T {
        return gson.fromJson<T>(json, typeClass)
    }
}
