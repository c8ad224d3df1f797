/*
 * Converts string lists to and from JSON text, with all converter objects sharing one lazily
 * created Gson.
 */
package com.lemon.lv.database

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class GsonConvert {

    fun toJsonString(list: List<String>): String {
        return gson.toJson(list)
    }

    fun jsonToListString(json: String): List<String> {
        // The anonymous TypeToken keeps the List<String> type argument, which erasure would
        // otherwise lose.
        return gson.fromJson(json, object :
                TypeToken<List<String>>() {}.type)
    }

    companion object {

        val gson: Gson by lazy { Gson() }
    }
}
