package com.bytedance.dreamina.database

import com.google.gson.reflect.TypeToken

class PublishConvert {
    /**
     * Gson type token for List<String>
     */
    fun jsonToListString(): TypeToken<List<String>> = object : TypeToken<List<String>>() {}
}
