/*
 * Serializes a list of strings to a JSON array string, creating a fresh Gson instance on each
 * call.
 */
package com.lemon.lv.database

import com.google.gson.Gson

class FieldConvert {

    fun listToJsonString(list: List<String>): String {
        val gson = Gson()
        return gson.toJson(list)
    }
}
