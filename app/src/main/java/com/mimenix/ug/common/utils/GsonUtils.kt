package com.mimenix.ug.common.utils

import com.google.gson.Gson

object GsonUtils {
    /**
     * One shared instance, built once and reused by every caller.
     */
    private val gson = Gson()

    fun getGson() : Gson {
        return gson
    }
}
