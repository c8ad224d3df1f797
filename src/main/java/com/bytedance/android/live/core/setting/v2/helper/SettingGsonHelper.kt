/*
 * Keeps one shared Gson instance with custom adapters for HashMap<String, Any> and Boolean. It
 * converts stored setting values to a requested type by parsing their toString form.
 */
package com.bytedance.android.live.core.setting.v2.helper

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.HashMap

object SettingGsonHelper {
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(object : TypeToken<HashMap<String, Any>>() {}.type, MapDeserializerDoubleAsIntFix())
        .registerTypeAdapter(Boolean::class.java, SettingBooleanTypeAdapter())
        .create()

    val gson2: Gson
        get() = gson

    fun <T> fromJson(value: Any, type: Type?): T{
        // String (or unknown) targets are first encoded as a JSON string literal
        if ((type == String::class.java) || (type == null)) {
            val str = gson.toJson(value.toString())
            return gson.fromJson(str, type ?: String::class.java)
        }
        // For non-string targets, value.toString() is parsed directly as JSON, so the value must
        // already render as valid JSON text.
        return gson.fromJson(value.toString(), type)
    }
}
