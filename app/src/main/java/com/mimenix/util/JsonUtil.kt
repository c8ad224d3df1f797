/*
 * Reads a member of a Gson JsonObject as a string, giving null instead of throwing when it is
 * absent or not a primitive.
 */
package com.mimenix.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

object JsonUtil {

    private val gson: Gson = GsonBuilder().create()

    fun JsonObject.getString(key: String) : String? {
        return kotlin.runCatching {
            return getAsJsonPrimitive(key).asString
        }.getOrNull()
    }
}
