/*
 * Serializes any object with a lazily built Gson that uses SortedSerializer for Any. toJson
 * returns an empty string if serialization throws.
 */
package com.ss.android.ugc.aweme.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object SortedGsonUtil {

    @JvmStatic
    private val gson by lazy {
        createGson()
    }

    fun createGson() : Gson {
        return GsonBuilder()
                .registerTypeAdapter(Any::class.java, SortedSerializer())
                .create()
    }

    @JvmStatic
    fun toJson(any: Any?) : String {
        return try {
            // Passing Any::class.java as the type makes Gson use the adapter registered for Any.
            gson.toJson(any, Any::class.java)
        } catch (throwable :Throwable) {
            ""
        }
    }

}
