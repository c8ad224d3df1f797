/*
 * Holds one shared Gson instance, reachable as property or getter.
 */
package com.mimenix.ug.common.utils

import com.google.gson.Gson

object GsonUtils {
    @get:JvmName("gsonValue")
    val gson = Gson()

    fun getGson() : Gson {
        return gson
    }
}
