/*
 * Keeps a lazily created Gson and a lazily built Map<String, String> type token.
 */
package com.mimenix.pay

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object LvPayHelper {

    private val gson: Gson by lazy { Gson() }
    private val orderParamsType by lazy {
        object : TypeToken<Map<String, String>>() {}.type
    }
}
