// Stand-in for the effect platform SDK's default JSON converter (com.ss.ugc.effectplatform.bridge.jsonconverter.androidJsonConverter),
// which no registry serves: converts with Gson.
package com.ss.ugc.effectplatform.bridge.jsonconverter

import com.google.gson.Gson

fun androidJsonConverter(): IJsonConverter = IJsonConverter(object : IAndroidJsonConverter {
    private val gson = Gson()

    override fun <T> convertObjToJson(obj: T): String = gson.toJson(obj)

    override fun <T> convertJsonToObj(json: String, cls: Class<T>): T = gson.fromJson(json, cls)
})
