package com.mimenix.core.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONArray
import org.json.JSONObject
import java.lang.reflect.Type

/** The app's shared Gson ([gson]). */
fun getGson(): Gson = gson

/** JSON text of this value; org.json values give their own text. */
fun Any?.toJson(): String = when (this) {
    is JSONObject, is JSONArray -> toString()
    else -> gson.toJson(this)
}

@JvmName("toJsonOf")
fun toJson(obj: Any?): String = obj.toJson()

@JvmName("fromJsonOf")
fun <T> fromJson(json: String, clazz: Class<T>): T = gson.fromJson(json, clazz)

@JvmName("fromJsonOf")
fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)

fun <T> String.fromJson(clazz: Class<T>): T = gson.fromJson(this, clazz)

fun <T> String.fromJson(type: Type): T = gson.fromJson(this, type)

inline fun <reified T> String.fromJson(): T = getGson().fromJson(this, object : TypeToken<T>() {}.type)

/** JSON text for a log line; "" when it can't be serialized. */
fun Any?.toJson4Log(): String = runCatching { toJson() }.getOrDefault("")
