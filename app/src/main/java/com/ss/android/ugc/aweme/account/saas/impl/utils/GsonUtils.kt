/*
 * One lazily created Gson instance serves every call. The parse methods catch any exception and
 * return null, or an empty list in toList.
 */
package com.ss.android.ugc.aweme.account.saas.impl.utils

import com.google.gson.Gson
import com.google.gson.JsonElement

import java.lang.reflect.Type

object GsonUtils {
    private val gson: Gson by lazy { Gson() }

    fun toJson(obj: Any): String = gson.toJson(obj)

    fun toJsonElement(obj: Any): JsonElement = gson.toJsonTree(obj)

    fun <T> fromJson(jsonString: String, clazz: Class<T>) = try {
        gson.fromJson(jsonString, clazz)
    } catch (e: Exception) {
        null
    }

    fun <T> fromJson(jsonString: String, type: Type) = try {
        gson.fromJson<T>(jsonString, type)
    } catch (e: Exception) {
        null
    }

    fun <T> toList(jsonString: String, arrayClass: Class<Array<T>>): List<T> {
        return try {
            // A null parse result, as from the JSON literal null, also becomes an empty list.
            gson.fromJson(jsonString, arrayClass)?.toList() ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }
}
