/*
 * Stores and reads Gson-serialized objects in Keva by key; a null object erases the key, and blank
 * content or a parse or write failure is logged, giving null or no change instead of an exception.
 */
package com.ss.android.ugc.aweme.utils

import com.bytedance.keva.Keva
import com.google.gson.reflect.TypeToken
import com.ss.android.agilelogger.ALog

inline fun <reified T> Keva.getGsonObject(key: String): T? {
    val content = this.getString(key, "")
    return try {
        if (content.isNullOrBlank()) {
            null
        } else {
            GsonUtil.getGson().fromJson(
                content,
                object : TypeToken<T>() {}.type
            )
        }
    } catch (e: Exception) {
        ALog.w(
            "CommonKevaUtils",
            "can not read or parse data to ${T::class.java.simpleName}, content=$content",
            e
        )
        null
    }
}

inline fun <reified T> Keva.storeGsonObject(key: String, obj: T?) {
    try {
        if (obj == null) {
            this.erase(key)
        } else {
            val content = GsonUtil.toJson(obj)
            this.storeString(key, content)
        }
    } catch (e: Exception) {
        ALog.w(
            "CommonKevaUtils",
            "can storeGsonObject ${T::class.java.simpleName}, key=$key",
            e
        )
    }
}
